/*
 * Shows a paged list of common questions. initView creates a QuestionPresenter, registers this
 * activity as its QuestionView and requests the first 10 rows. Pull-to-refresh and load-more
 * schedule later requests through MyApplication.runOnMainUi after a 1500 ms delay. The presenter
 * hands each result to view(), which reads the shared pageIndex to choose between replacing and
 * appending, and stores the server total in all_size. loadMore compares that total with the rows
 * held to stop paging. pageIndex, all_size and list are shared between the listener callbacks and
 * view().
 */
package galrera.example.com.baifenjianding.ui.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.QuestionView;
import galrera.example.com.baifenjianding.Presenter.QuestionPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.QuestionAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.QuestionBean;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题
 */
public class MyQuestionActivity extends BaseActivity implements QuestionView {
    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_xuxian)
    TextView titleXuxian;
    @BindView(R.id.question_cf)
    PullToRefreshLayout questionCf;
    @BindView(R.id.myquestion_rv)
    RecyclerView myquestionRv;
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    /**
     * Sent as the first argument of getQuestion: 0 for the first load or a refresh, and otherwise
     * the number of rows already held. view() reads it when a response arrives, so it must still
     * hold the value the request was sent with.
     */
    private int pageIndex = 0;
    /**
     * Server total from the latest response, and 0 until the first one arrives.
     */
    private int all_size = 0;
    /**
     * Rows shown so far. It is created in initView and handed to QuestionAdapter on the first
     * non-empty response, then changed in place.
     */
    private List<QuestionBean.RowsBean> list;
    private QuestionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_question;
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initView() throws IOException {
        titleTv.setText("常见问题");

        list = new ArrayList<>();

        // view() is the presenter's only way back, so setQuestionView must run before the first
        // getQuestion.
        presenter = new QuestionPresenter(context);
        presenter.setQuestionView(this);
        presenter.getQuestion(pageIndex, 10);

        // Both callbacks wait 1500 ms before issuing their request.
        questionCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The delayed runnable sets pageIndex to 0, so view replaces the existing rows.
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        pageIndex = 0;
                        presenter.getQuestion(pageIndex, 10);
                        // finishRefresh runs right after the request is issued, not when view()
                        // receives the response.
                        questionCf.finishRefresh();
                    }
                }, 1500);
            }

            @Override
            public void loadMore() {
                // A non-empty list means at least one response has set all_size, so the comparison
                // below uses a real total.
                if (list != null && list.size() > 0) {
                    // Paging ends once the rows held reach or pass the server total.
                    if (list.size() >= all_size) {
                        questionCf.finishLoadMore();
                        // Shown each time the user pulls up once every row is held.
                        ToastManager.showToast(context, "已加载全部");
                    } else {
                        pageIndex = pageIndex + 1;
                        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                            @Override
                            public void run() {
                                super.run();
                                // pageIndex becomes the row count held. With 10 rows and all_size
                                // 25 this requests (10, 10) and view() appends rows 11–20. The
                                // next pull requests (20, 10), and after that 25 >= 25 stops
                                // paging.
                                pageIndex = list.size();
                                presenter.getQuestion(pageIndex, 10);
                                questionCf.finishLoadMore();
                            }
                        }, 1500);
                    }
                } else {
                    // With no rows held, the runnable sets pageIndex to list.size(), which is 0.
                    // The response is then handled like a first load and replaces the list.
                    pageIndex = 1;
                    MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                        @Override
                        public void run() {
                            super.run();
                            pageIndex = list.size();
                            presenter.getQuestion(pageIndex, 10);
                            questionCf.finishLoadMore();
                        }
                    }, 1500);
                }
            }
        });
    }

    @Override
    public void initListen() {

    }

    @OnClick(R.id.title_finishimg)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void view(QuestionBean bean) {
        // A null response leaves the list, the total and the visibility unchanged.
        if (bean != null) {
            // all_size is updated before the empty check, so a total of 0 also makes later
            // load-more calls see the end.
            all_size = bean.getTotal();
            if (bean.getTotal() > 0) {
                llNoOrder.setVisibility(View.GONE);
                myquestionRv.setVisibility(View.VISIBLE);
                // Offset 0 (first load or refresh) replaces the rows; later offsets append.
                if (pageIndex == 0) {
                    list.clear();
                }
                // Rows are added in the order the server returned them.
                for (int i = 0; i < bean.getRows().size(); i++) {
                    list.add(bean.getRows().get(i));
                }
                // The adapter and layout manager are created on the first response and told of
                // later ones, so the scroll position stays after each load.
                if (myquestionRv.getAdapter() == null) {
                    QuestionAdapter adapter = new QuestionAdapter(context, list);
                    myquestionRv.setLayoutManager(new LinearLayoutManager(context));
                    myquestionRv.setAdapter(adapter);
                } else {
                    myquestionRv.getAdapter().notifyDataSetChanged();
                }
            } else {
                // Rows already in list are kept but hidden behind the empty-state layout.
                llNoOrder.setVisibility(View.VISIBLE);
                myquestionRv.setVisibility(View.GONE);
            }
        }
    }
}
