/*
 * Shows a third tab of orders as a paged list, loaded through MyOrderPresenter with filter "2" and
 * ten rows per page. A new presenter is bound and page 1 requested whenever the tab becomes
 * visible, or on resume when the shared Refresh_b1 flag is 3. Pull-down reloads page 1 and pull-up
 * asks for the next page until the rows held reach the server total. GetAll clears allrows for
 * page 1, appends for later pages and swaps the list with the empty-order view.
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

public class OrderChildFragment3 extends BaseFragment implements MyOrderView {
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    @BindView(R.id.or3_rv)
    RecyclerView or3Rv;
    @BindView(R.id.or3_cf)
    PullToRefreshLayout or3Cf;
    Unbinder unbinder;
    private MyOrderPresenter presenter;
    /**
     * Page of the latest request; GetAll clears the held rows whenever it is 1.
     */
    private int pageIndex = 1;
    /**
     * Latest server total, kept from the previous response when a null one arrives.
     */
    private int all_size;

    /**
     * Every row fetched so far; passed to OrderAdapter and then changed in place by GetAll.
     */
    private List<AllOrder.RowsBean> allrows = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_child_fragment3;
    }

    @Override
    protected void initView() {
        or3Cf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Reset before queuing the request, which runOnMainUi receives with 1500 as its
                // second argument.
                pageIndex = 1;
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        presenter.getALL(pageIndex, 10, "2");
                        or3Cf.finishRefresh();
                    }
                }, 1500);
            }

            @Override
            public void loadMore() {
                // No rows held means no page to follow, so the first page is fetched again.
                if (allrows == null || allrows.size() <= 0) {
                    pageIndex = 1;
                    MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                        @Override
                        public void run() {
                            super.run();
                            presenter.getALL(pageIndex, 10, "2");
                            or3Cf.finishLoadMore();
                        }
                    }, 1500);

                } else {
                    // Example: total 7 stops after page 1 brings 7 rows; total 12 needs one more
                    // request, for page 2, before the toast shows.
                    if (allrows.size() >= all_size) {
                        or3Cf.finishLoadMore();
                        ToastManager.showToast(getContext(), "已加载全部");
                    } else {
                        // Raised before the runnable is queued, so the request reads the new page
                        // number.
                        pageIndex++;
                        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                            @Override
                            public void run() {
                                super.run();
                                presenter.getALL(pageIndex, 10, "2");
                                or3Cf.finishLoadMore();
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
            // Recorded before the total is checked, so it becomes 0 on an empty result.
            all_size = order.getTotal();
            if (order.getTotal() > 0) {
                llNoOrder.setVisibility(View.GONE);
                or3Rv.setVisibility(View.VISIBLE);
                if (or3Rv.getLayoutManager() == null) {
                    or3Rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                }
                // Example: a refresh after pages 1 to 3 held 30 rows clears the list and refills
                // it with page 1's 10 rows.
                if (pageIndex == 1) {
                    allrows.clear();
                }
                for (int i = 0; i < order.getRows().size(); i++) {
                    allrows.add(order.getRows().get(i));
                }
                // Adapter type 3 corresponds to this tab; it is set once over the full list and
                // told of each later response, so the scroll position stays.
                if (or3Rv.getAdapter() == null) {
                    or3Rv.setAdapter(new OrderAdapter(getActivity(), allrows, 3));
                } else {
                    or3Rv.getAdapter().notifyDataSetChanged();
                }
            } else {
                // A total of 0 shows the empty-order view; rows held from before stay in allrows.
                llNoOrder.setVisibility(View.VISIBLE);
                or3Rv.setVisibility(View.GONE);
            }
        }else {
            // A null response shows the empty view and leaves allrows and all_size unchanged.
            llNoOrder.setVisibility(View.VISIBLE);
            or3Rv.setVisibility(View.GONE);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the shared flag is 3, then clears it to 0 so later resumes skip the
        // reload.
        if (MyApplication.getInstance().Refresh_b1 == 3) {
            presenter = new MyOrderPresenter(getActivity());
            presenter.setMyOrderView(OrderChildFragment3.this);
            pageIndex = 1;
            presenter.getALL(pageIndex, 10, "2");
            MyApplication.getInstance().setRefresh_b1(0);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Each visible hint binds a fresh presenter and restarts at page 1.
            presenter = new MyOrderPresenter(getActivity());
            presenter.setMyOrderView(OrderChildFragment3.this);
            pageIndex = 1;
            presenter.getALL(pageIndex, 10, "2");
        }
    }

}
