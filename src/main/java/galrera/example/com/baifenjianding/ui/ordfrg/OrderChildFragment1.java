/*
 * Shows one tab of orders as a paged list, fetched through MyOrderPresenter with filter "0" and
 * ten rows per page. Becoming visible, or resuming while the shared Refresh_b1 flag is 1, binds a
 * fresh presenter and asks for page 1. Pull-down asks for page 1 again, and pull-up asks for the
 * next page until the rows held reach the server total. GetAll takes each response, clearing
 * allrows on page 1 and appending otherwise, and switches between the list and the empty-order
 * view.
 */
package galrera.example.com.baifenjianding.ui.ordfrg;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MyOrderView;
import galrera.example.com.baifenjianding.Presenter.MyOrderPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.OrderAdapter;
import galrera.example.com.baifenjianding.base.BaseFragment;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.AllOrder;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderChildFragment1 extends BaseFragment implements MyOrderView {
    @BindView(R.id.or1_rv)
    RecyclerView or1Rv;
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    @BindView(R.id.or1_cf)
    PullToRefreshLayout or1Cf;
    Unbinder unbinder;
    private Intent intent;
    private MyOrderPresenter presenter;
    /**
     * Page number of the latest request; while it is 1 the next response replaces the list instead
     * of extending it.
     */
    private int pageIndex = 1;
    /**
     * Server total from the latest non-null response; loadMore compares the count of rows held
     * against it.
     */
    private int all_size;

    /**
     * Rows of every page fetched so far, in order; this list is handed to OrderAdapter and later
     * changed in place.
     */
    private List<AllOrder.RowsBean> allrows = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_child_fragment1;
    }

    @Override
    protected void initView() {
        or1Rv.setHasFixedSize(true);
        or1Rv.setNestedScrollingEnabled(false);
        or1Cf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The request goes through MyApplication.runOnMainUi with 1500 as its second
                // argument; pageIndex is reset inside the runnable, and the refresh indicator is
                // finished straight after getALL returns.
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        pageIndex = 1;
                        presenter.getALL(pageIndex, 10, "0");
                        or1Cf.finishRefresh();
                    }
                }, 1500);

            }

            @Override
            public void loadMore() {
                // With no rows held there is no next page to ask for, so page 1 is requested
                // again.
                if (allrows == null || allrows.size() <= 0) {
                    pageIndex = 1;
                    MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                        @Override
                        public void run() {
                            super.run();
                            presenter.getALL(pageIndex, 10, "0");
                            or1Cf.finishLoadMore();
                        }
                    }, 1500);

                } else {
                    // With total 23 and 10 per page, pages 1 to 3 give 10, 10, 3 rows; at 23 no
                    // further request is made, nor when the rows held pass a total that shrank.
                    if (allrows.size() >= all_size) {
                        or1Cf.finishLoadMore();
                        ToastManager.showToast(getContext(), "已加载全部");
                    } else {
                        // Raised before the runnable is queued; e.g. with 20 rows held pageIndex
                        // goes from 2 to 3.
                        pageIndex++;
                        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                            @Override
                            public void run() {
                                super.run();
                                presenter.getALL(pageIndex, 10, "0");
                                or1Cf.finishLoadMore();
                            }
                        }, 1500);
                    }
                }

            }

        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the shared flag names this tab, then sets it to 0 so a later resume
        // does not reload again.
        if (MyApplication.getInstance().Refresh_b1 == 1) {
            presenter = new MyOrderPresenter(getActivity());
            presenter.setMyOrderView(OrderChildFragment1.this);
            pageIndex = 1;
            presenter.getALL(pageIndex, 10, "0");
            MyApplication.getInstance().setRefresh_b1(0);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // A new presenter is made and bound on each visible hint, so every return to this tab
            // starts over from page 1.
            presenter = new MyOrderPresenter(getActivity());
            presenter.setMyOrderView(OrderChildFragment1.this);
            pageIndex = 1;
            presenter.getALL(pageIndex, 10, "0");

        }
    }

    @Override
    public void GetAll(AllOrder order) {
        // A null response shows the empty view and leaves all_size and allrows as they were.
        if (order != null){
            all_size = order.getTotal();
            if (order.getTotal() > 0) {
                llNoOrder.setVisibility(View.GONE);
                or1Rv.setVisibility(View.VISIBLE);
                if (or1Rv.getLayoutManager() == null) {
                    or1Rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                }
                // Example: with pages 1 and 2 holding 20 rows, a refresh gets page 1 back, so the
                // list is cleared and refilled to 10.
                if (pageIndex == 1) {
                    allrows.clear();
                }
                for (int i = 0; i < order.getRows().size(); i++) {
                    allrows.add(order.getRows().get(i));
                }
                // The adapter over the whole list is set once and told of each later response,
                // so the scroll position stays.
                if (or1Rv.getAdapter() == null) {
                    or1Rv.setAdapter(new OrderAdapter(getActivity(), allrows, 1));
                } else {
                    or1Rv.getAdapter().notifyDataSetChanged();
                }
            } else {
                // A total of 0 hides the list and shows the empty-order view; allrows is not
                // cleared on this path.
                llNoOrder.setVisibility(View.VISIBLE);
                or1Rv.setVisibility(View.GONE);
            }
        }else {
            llNoOrder.setVisibility(View.VISIBLE);
            or1Rv.setVisibility(View.GONE);
        }


    }

}
