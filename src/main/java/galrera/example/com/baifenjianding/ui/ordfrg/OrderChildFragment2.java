/*
 * Shows a second tab of orders as a paged list, loaded through MyOrderPresenter with filter "1"
 * and ten rows per page. Each time the tab becomes visible, or on resume while the shared
 * Refresh_b1 flag is 2, a new presenter is bound and page 1 is requested. Pull-down restarts at
 * page 1; pull-up asks for the next page until the rows held reach the total. GetAll clears
 * allrows on page 1, appends otherwise, and toggles the list against the empty-order view.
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

public class OrderChildFragment2 extends BaseFragment implements MyOrderView{
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    @BindView(R.id.or2_rv)
    RecyclerView or2Rv;
    @BindView(R.id.or2_cf)
    PullToRefreshLayout or2Cf;
    Unbinder unbinder;
    private MyOrderPresenter presenter;
    /**
     * Page of the latest request; while it is 1, GetAll replaces the held rows instead of
     * appending.
     */
    private int pageIndex = 1;
    /**
     * Server total from the latest non-null response, used by loadMore to decide when paging
     * stops.
     */
    private int all_size;

    /**
     * All rows fetched so far; this list is handed to OrderAdapter and later updated in place.
     */
    private List<AllOrder.RowsBean> allrows = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_child_fragment2;
    }

    @Override
    protected void initView() {
        or2Cf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Reset before the runnable is queued, so a pull-up made in the meantime still
                // reads page 1.
                pageIndex = 1;
                // Handed to MyApplication.runOnMainUi with 1500 as its second argument; the
                // indicator is finished as soon as getALL returns.
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        presenter.getALL(pageIndex, 10, "1");
                        or2Cf.finishRefresh();
                    }
                }, 1500);
            }

            @Override
            public void loadMore() {
                // An empty list has no next page, so page 1 is asked for again instead.
                if (allrows == null || allrows.size() <= 0) {
                    pageIndex = 1;
                    MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                        @Override
                        public void run() {
                            super.run();
                            presenter.getALL(pageIndex, 10, "1");
                            or2Cf.finishLoadMore();
                        }
                    }, 1500);

                } else {
                    // Stops once the rows held reach the server total; e.g. total 15 gives pages
                    // of 10 and 5.
                    if (allrows.size() >= all_size) {
                        or2Cf.finishLoadMore();
                        ToastManager.showToast(getContext(), "已加载全部");
                    } else {
                        // Raised before queuing; e.g. 10 rows held moves pageIndex from 1 to 2.
                        pageIndex++;
                        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                            @Override
                            public void run() {
                                super.run();
                                presenter.getALL(pageIndex, 10, "1");
                                or2Cf.finishLoadMore();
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
            // Set even when the total is 0, so a later pull-up compares against 0.
            all_size = order.getTotal();
            if (order.getTotal() > 0) {
                llNoOrder.setVisibility(View.GONE);
                or2Rv.setVisibility(View.VISIBLE);
                if (or2Rv.getLayoutManager() == null) {
                    or2Rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                }
                // Example: a refresh after 20 rows were held returns page 1, which clears the list
                // before its 10 rows are added.
                if (pageIndex == 1) {
                    allrows.clear();
                }
                for (int i = 0; i < order.getRows().size(); i++) {
                    allrows.add(order.getRows().get(i));
                }
                // The adapter is set once and told of each later response; type 2 selects this
                // tab's row layout in OrderAdapter.
                if (or2Rv.getAdapter() == null) {
                    or2Rv.setAdapter(new OrderAdapter(getActivity(), allrows, 2));
                } else {
                    or2Rv.getAdapter().notifyDataSetChanged();
                }
            } else {
                // A total of 0 shows the empty-order view without clearing allrows.
                llNoOrder.setVisibility(View.VISIBLE);
                or2Rv.setVisibility(View.GONE);
            }
        }else {
            // A null response shows the empty view and keeps all_size from the previous one.
            llNoOrder.setVisibility(View.VISIBLE);
            or2Rv.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the shared flag is 2, then resets it to 0 so the reload happens once
        // per setting.
        if (MyApplication.getInstance().Refresh_b1 == 2) {
            presenter = new MyOrderPresenter(getActivity());
            presenter.setMyOrderView(OrderChildFragment2.this);
            pageIndex = 1;
            presenter.getALL(pageIndex, 10, "1");
            MyApplication.getInstance().setRefresh_b1(0);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Each visible hint binds a new presenter and starts again at page 1.
            presenter = new MyOrderPresenter(getActivity());
            presenter.setMyOrderView(OrderChildFragment2.this);
            pageIndex = 1;
            presenter.getALL(pageIndex, 10, "1");
        }
    }
}
