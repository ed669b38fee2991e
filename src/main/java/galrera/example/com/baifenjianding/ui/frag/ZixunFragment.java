/*
 * Shows a paged, pull-to-refresh list of ZixunBean rows, ten per request, with an empty-state view
 * when the server reports no rows. RealPresenter delivers each page to getReal, which appends it
 * to allrows, the same list the adapter reads from; page 1 replaces the list instead. pageIndex is
 * the shared cursor: refresh and load-more set it around each delayed request, and getReal reads
 * it when the response arrives to decide whether to clear. all_size holds the latest server total
 * and is what load-more compares against.
 */
package galrera.example.com.baifenjianding.ui.frag;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.realView;
import galrera.example.com.baifenjianding.Presenter.RealPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.ZixunAdapter;
import galrera.example.com.baifenjianding.base.BaseFragment;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.ZixunBean;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ZixunFragment extends BaseFragment implements realView {
    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.zixun_rv)
    RecyclerView zixunRv;
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    @BindView(R.id.zixun_cf)
    PullToRefreshLayout zixunCf;
    @BindView(R.id.title_xuxian)
    TextView titleXuxian;
    Unbinder unbinder;
    private RealPresenter presenter;
    /**
     * Starts at 1, the page the first request asks for, so the first load-more asks for page 2.
     */
    private int pageIndex = 1;
    private int all_size;
    /**
     * The adapter is built over this same list object, so it is cleared and appended in place and
     * never reassigned.
     */
    private List<ZixunBean.RowsBean> allrows = new ArrayList<>();
    private boolean clean_b = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zixun;
    }

    @Override
    protected void initView() {
        titleFinishimg.setVisibility(View.GONE);
        titleTv.setText("鉴定资讯");
        zixunRv.setHasFixedSize(true);
        zixunRv.setNestedScrollingEnabled(false);
        presenter = new RealPresenter(getContext());
        presenter.setRealView(this);
        // The first request asks for page 1 directly, which matches pageIndex's starting value, so
        // its response clears allrows before filling it.
        presenter.getReal(1, 10);
        zixunCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The reload is deferred through runOnMainUi with 1500; pageIndex is reset inside
                // the runnable so the page-1 response replaces the old rows.
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        pageIndex = 1;
                        presenter.getReal(pageIndex, 10);
                        zixunCf.finishRefresh();
                    }
                }, 1500);

            }

            @Override
            public void loadMore() {
                if (allrows != null && allrows.size() > 0) {
                    // Load-more stops when the loaded count reaches the server total.
                    // For example, total 23 needs pages 1 to 3, which give 10, 20 and 23 rows.
                    if (allrows.size() >= all_size) {
                        zixunCf.finishLoadMore();
                        ToastManager.showToast(getContext(), "已加载全部");
                    } else {
                        // pageIndex is raised before the deferred request, and the runnable reads
                        // it when it runs; with 20 rows loaded and a total of 23 it asks for page
                        // 3.
                        pageIndex += 1;
                        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                            @Override
                            public void run() {
                                super.run();
                                presenter.getReal(pageIndex, 10);
                                zixunCf.finishLoadMore();
                            }
                        }, 1500);
                    }
                } else {
                    // With nothing loaded yet, load-more acts like a refresh and starts again from
                    // page 1.
                    pageIndex = 1;
                    MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                        @Override
                        public void run() {
                            super.run();
                            presenter.getReal(pageIndex, 10);
                            zixunCf.finishLoadMore();
                        }
                    }, 1500);
                }
            }
        });
    }

    @Override
    public void getReal(ZixunBean zixunBean) {
        if (zixunBean != null) {
            // The total is stored even when it is 0, so the next load-more compares against the
            // newest value.
            all_size = zixunBean.getTotal();
            if (zixunBean.getTotal() > 0) {
                llNoOrder.setVisibility(View.GONE);
                zixunRv.setVisibility(View.VISIBLE);
                // pageIndex is read when the response arrives, so this follows whichever refresh
                // or load-more set it last.
                if (pageIndex == 1) {
                    allrows.clear();
                }
                for (int i = 0; i < zixunBean.getRows().size(); i++) {
                    allrows.add(zixunBean.getRows().get(i));
                }
                // The adapter and layout manager are installed on the first response; later ones
                // redraw the whole list from allrows and keep the scroll position.
                if (zixunRv.getAdapter() == null) {
                    ZixunAdapter zixunAdapter = new ZixunAdapter(R.layout.zixun_item, allrows);
                    zixunRv.setLayoutManager(new LinearLayoutManager(getContext()));
                    zixunRv.setAdapter(zixunAdapter);
                } else {
                    zixunRv.getAdapter().notifyDataSetChanged();
                }
            } else {
                // A total of 0 hides the list and shows llNoOrder; allrows itself is left as it
                // was.
                llNoOrder.setVisibility(View.VISIBLE);
                zixunRv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public float getSizeInDp() {
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
