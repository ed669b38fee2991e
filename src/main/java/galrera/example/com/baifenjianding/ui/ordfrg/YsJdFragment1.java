/*
 * MyJdPresenter sends each page back through getMyJd, because this fragment registers itself as
 * the presenter's view. pageIndex is shared by the refresh, load-more and resume paths, and
 * getMyJd reads it when an answer arrives to decide whether that page replaces allrows or extends
 * it. Each pull waits 1500 ms on the main thread before sending its request, then ends its
 * animation as soon as the request is sent, not when the answer comes. getType supplies the
 * appraisal kind sent with every request.
 */
package galrera.example.com.baifenjianding.ui.ordfrg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import galrera.example.com.baifenjianding.BaseImpl.MyJdView;
import galrera.example.com.baifenjianding.Presenter.MyJdPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.MyJdAdapter;
import galrera.example.com.baifenjianding.base.BaseFragment;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.MyDetailsBean;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐私类鉴定: the user's PRIVATE appraisals in pages of 10, reloaded from page 1 on every resume,
 * with refresh, load-more and the empty view. YsJdFragment2 shows the JUDICIAL ones.
 */
public class YsJdFragment1 extends BaseFragment implements MyJdView {
    @BindView(R.id.ysjd_rv)
    RecyclerView ysjdRv;
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    @BindView(R.id.ysjd_cf)
    PullToRefreshLayout ysjdCf;
    private MyJdPresenter presenter;
    /**
     * Page of the latest request. getMyJd reads it when the answer arrives, so it must be set
     * before each request is sent.
     */
    private int pageIndex = 1;
    /**
     * Server total from the latest non-empty answer, and 0 after an empty one; loadMore stops once
     * allrows reaches it.
     */
    private int all_size;
    /**
     * The adapter is given this list once. It is cleared and refilled in place, never replaced, so
     * the adapter keeps seeing the current rows.
     */
    private List<MyDetailsBean.RowsBean> allrows = new ArrayList<>();

    protected String getType() {
        return "PRIVATE";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ys_jd;
    }

    @Override
    protected void initView() {
        ysjdRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Built here, before onResume first uses it.
        presenter = new MyJdPresenter(getActivity());
        presenter.setMyJdView(this);
        ysjdCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After the 1500 ms delay the list restarts from page 1; finishRefresh runs right
                // after the request is sent.
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        pageIndex = 1;
                        presenter.getMyJd(pageIndex, 10, getType());
                        ysjdCf.finishRefresh();
                    }
                }, 1500);
            }

            @Override
            public void loadMore() {
                // Example: with all_size 25, pages 1 to 3 bring 10, 10 and 5 rows, so allrows
                // holds 25 and the pull ends with the toast and sends no request.
                if (allrows.size() > 0 && allrows.size() >= all_size) {
                    ysjdCf.finishLoadMore();
                    ToastManager.showToast(getContext(), "已加载全部");
                } else {
                    // With nothing loaded the pull-up asks page 1 again, else the next page.
                    pageIndex = allrows.size() > 0 ? pageIndex + 1 : 1;
                    MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                        @Override
                        public void run() {
                            super.run();
                            presenter.getMyJd(pageIndex, 10, getType());
                            ysjdCf.finishLoadMore();
                        }
                    }, 1500);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume shows progress changed on the detail screens.
        pageIndex = 1;
        // Every load also starts here, including the first one, because initView sends no request.
        presenter.getMyJd(pageIndex, 10, getType());
    }

    @Override
    public void getMyJd(MyDetailsBean bean) {
        // A null bean or a total of 0 takes the empty branch, which also drops any rows loaded
        // earlier.
        if (bean != null && bean.getTotal() > 0) {
            all_size = bean.getTotal();
            llNoOrder.setVisibility(View.GONE);
            ysjdRv.setVisibility(View.VISIBLE);
            // Page 1 replaces the list; later pages append to it.
            if (pageIndex == 1) {
                allrows.clear();
            }
            allrows.addAll(bean.getRows());
            // Set once and told of later pages, so the list keeps its scroll position.
            if (ysjdRv.getAdapter() == null) {
                ysjdRv.setAdapter(new MyJdAdapter(getActivity(), allrows));
            } else {
                ysjdRv.getAdapter().notifyDataSetChanged();
            }
        } else {
            all_size = 0;
            allrows.clear();
            llNoOrder.setVisibility(View.VISIBLE);
            ysjdRv.setVisibility(View.GONE);
        }
    }
}
