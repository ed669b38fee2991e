/*
 * Shows a fourth tab of orders as a paged list, loaded through MyOrderPresenter with filter "3"
 * and ten rows per page. Becoming visible, or resuming while the shared Refresh_b1 flag is 4,
 * binds a new presenter and requests page 1. Pull-down fetches page 1 again and pull-up the next
 * page until the rows held reach the total. GetAll clears allrows for page 1, appends later pages,
 * and shows either the list or the empty-order view.
 */
package galrera.example.com.baifenjianding.ui.ordfrg;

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

public class OrderChildFragment4 extends BaseFragment implements MyOrderView {
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    @BindView(R.id.or4_rv)
    RecyclerView or4Rv;
    @BindView(R.id.or4_cf)
    PullToRefreshLayout or4Cf;
    Unbinder unbinder;
    private MyOrderPresenter presenter;
    /**
     * Page of the latest request; while it is 1 the next response replaces the held rows.
     */
    private int pageIndex = 1;
    /**
     * Server total from the latest non-null response; loadMore stops paging once the rows held
     * reach it.
     */
    private int all_size;

    /**
     * Rows from every page fetched so far; handed to OrderAdapter and changed in place afterwards.
     */
    private List<AllOrder.RowsBean> allrows = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_child_fragment4;
    }

    @Override
    protected void initView() {
        or4Cf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Reset before the runnable is queued; runOnMainUi gets 1500 as its second
                // argument.
                pageIndex = 1;
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        presenter.getALL(pageIndex, 10, "3");
                        or4Cf.finishRefresh();
                    }
                }, 1500);
            }

            @Override
            public void loadMore() {
                // With nothing held there is no next page, so page 1 is requested again.
                if (allrows == null || allrows.size() <= 0) {
                    pageIndex = 1;
                    MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                        @Override
                        public void run() {
                            super.run();
                            presenter.getALL(pageIndex, 10, "3");
                            or4Cf.finishLoadMore();
                        }
                    }, 1500);

                } else {
                    // Stops paging when the rows held reach the total; e.g. total 10 means one
                    // full page and no more requests.
                    if (allrows.size() >= all_size) {
                        or4Cf.finishLoadMore();
                        ToastManager.showToast(getContext(), "已加载全部");
                    } else {
                        // Raised before the request is queued; e.g. 30 rows held moves pageIndex
                        // from 3 to 4.
                        pageIndex++;
                        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                            @Override
                            public void run() {
                                super.run();
                                presenter.getALL(pageIndex, 10, "3");
                                or4Cf.finishLoadMore();
                            }
                        }, 1500);
                    }
                }

            }
        });
    }

    @Override
    public void GetAll(AllOrder order) {
        if (order != null){
            // Stored even when the total is 0, which loadMore then compares against.
            all_size = order.getTotal();
            if (order.getTotal() > 0) {
                llNoOrder.setVisibility(View.GONE);
                or4Rv.setVisibility(View.VISIBLE);
                if (or4Rv.getLayoutManager() == null) {
                    or4Rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                }
                // Example: after 20 rows, a refresh brings page 1, so the list is cleared and
                // holds 10 rows again.
                if (pageIndex == 1) {
                    allrows.clear();
                }
                for (int i = 0; i < order.getRows().size(); i++) {
                    allrows.add(order.getRows().get(i));
                }
                // Adapter type 4 selects this tab's rows; it is set once and told of each later
                // response, so the scroll position stays.
                if (or4Rv.getAdapter() == null) {
                    or4Rv.setAdapter(new OrderAdapter(getActivity(), allrows, 4));
                } else {
                    or4Rv.getAdapter().notifyDataSetChanged();
                }
            } else {
                // A total of 0 shows the empty-order view and keeps whatever allrows held.
                llNoOrder.setVisibility(View.VISIBLE);
                or4Rv.setVisibility(View.GONE);
            }
        }else {
            // A null response shows the empty view and leaves all_size and allrows as they were.
            llNoOrder.setVisibility(View.VISIBLE);
            or4Rv.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the shared flag is 4, then sets it to 0 so the reload runs once.
        if (MyApplication.getInstance().Refresh_b1 == 4) {
            presenter = new MyOrderPresenter(getActivity());
            presenter.setMyOrderView(OrderChildFragment4.this);
            pageIndex = 1;
            presenter.getALL(pageIndex, 10, "3");
            MyApplication.getInstance().setRefresh_b1(0);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // A new presenter is made and bound on each visible hint, restarting from page 1.
            presenter = new MyOrderPresenter(getActivity());
            presenter.setMyOrderView(OrderChildFragment4.this);
            pageIndex = 1;
            presenter.getALL(pageIndex, 10, "3");
        }
    }
}
