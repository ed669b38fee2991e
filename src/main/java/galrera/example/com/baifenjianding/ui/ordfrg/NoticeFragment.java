/*
 * Lists system notices page by page: NoticePresenter fetches a page and calls back getMessage,
 * which replaces or extends allrows and toggles between the list and the empty view. Three fields
 * carry state between the pull gestures and the callback: pageIndex, the page last asked for;
 * all_size, the server total; and allrows, the rows loaded so far, which is also the list
 * NoticeAdapter shows. pageIndex has to be set before each request, because the callback reads it
 * to decide between replacing and appending.
 */
package galrera.example.com.baifenjianding.ui.ordfrg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import galrera.example.com.baifenjianding.BaseImpl.NoticeView;
import galrera.example.com.baifenjianding.Presenter.NoticePresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.NoticeAdapter;
import galrera.example.com.baifenjianding.base.BaseFragment;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.MessageBean;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统通知: the system messages in pages of 10 with refresh, load-more and the empty view.
 */
public class NoticeFragment extends BaseFragment implements NoticeView {
    @BindView(R.id.notice_rv)
    RecyclerView noticeRv;
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    @BindView(R.id.notice_cf)
    PullToRefreshLayout noticeCf;
    private NoticePresenter presenter;
    /**
     * 1-based; read by getMessage when the response arrives, not captured with the request.
     */
    private int pageIndex = 1;
    /**
     * Server total from the last non-empty response; reset to 0 by an empty one.
     */
    private int all_size;
    /**
     * The same list object is given to NoticeAdapter, so changing it and notifying the adapter is
     * enough to update the screen.
     */
    private List<MessageBean.RowsBean> allrows = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void initView() {
        noticeRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        presenter = new NoticePresenter(getActivity());
        // The view must be set before the first request so the result has somewhere to go.
        presenter.setNoticeView(this);
        presenter.getMessage(pageIndex, 10);
        noticeCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The reload is posted with a delay of 1500 through MyApplication; finishRefresh
                // then runs as soon as the request is sent, not when its data arrives.
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        pageIndex = 1;
                        presenter.getMessage(pageIndex, 10);
                        noticeCf.finishRefresh();
                    }
                }, 1500);
            }

            @Override
            public void loadMore() {
                // For example, with a total of 25 and pages of 10: pages 1, 2 and 3 bring allrows
                // to 10, 20 and 25, and the next pull finds 25 >= 25 and only toasts.
                if (allrows.size() > 0 && allrows.size() >= all_size) {
                    noticeCf.finishLoadMore();
                    ToastManager.showToast(getContext(), "已加载全部");
                } else {
                    // With nothing loaded the pull-up asks page 1 again, else the next page.
                    pageIndex = allrows.size() > 0 ? pageIndex + 1 : 1;
                    MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                        @Override
                        public void run() {
                            super.run();
                            presenter.getMessage(pageIndex, 10);
                            noticeCf.finishLoadMore();
                        }
                    }, 1500);
                }
            }
        });
    }

    @Override
    public void getMessage(MessageBean bean) {
        // A null response and one with a total of 0 both lead to the empty view.
        if (bean != null && bean.getTotal() > 0) {
            all_size = bean.getTotal();
            llNoOrder.setVisibility(View.GONE);
            noticeRv.setVisibility(View.VISIBLE);
            // Page 1 replaces the list; later pages append to it.
            if (pageIndex == 1) {
                allrows.clear();
            }
            allrows.addAll(bean.getRows());
            // Set once and told of later pages, so the list keeps its scroll position.
            if (noticeRv.getAdapter() == null) {
                noticeRv.setAdapter(new NoticeAdapter(getActivity(), allrows));
            } else {
                noticeRv.getAdapter().notifyDataSetChanged();
            }
        } else {
            // This happens for any page, so an empty answer to a later page clears everything
            // loaded; the next pull-up then finds allrows empty and asks for page 1.
            all_size = 0;
            allrows.clear();
            llNoOrder.setVisibility(View.VISIBLE);
            noticeRv.setVisibility(View.GONE);
        }
    }
}
