/*
 * Screen that shows two three-column grids of projects taken from one ProjectListBean. initView
 * prepares both RecyclerViews, links a HomePresenter to this activity and calls GetProDetails.
 * When GetHome receives the bean, its PRIVATE list goes to the first grid and its JUDICIAL list to
 * the second, each in its own ProJectListAdapter. The other HomeView callbacks do nothing, and the
 * back image finishes the activity.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.HomeView;
import galrera.example.com.baifenjianding.Presenter.HomePresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.ProJectListAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.bean.MessBean;
import galrera.example.com.baifenjianding.bean.MethodListBean;
import galrera.example.com.baifenjianding.bean.ProjectListBean;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.IOException;
import java.util.List;

public class AllProjectActivity extends BaseActivity implements HomeView{

    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_xuxian)
    TextView titleXuxian;
    @BindView(R.id.allpro_tv1)
    TextView allproTv1;
    @BindView(R.id.allpro_rv1)
    RecyclerView allproRv1;
    @BindView(R.id.allpro_tv2)
    TextView allproTv2;
    @BindView(R.id.allpro_rv2)
    RecyclerView allproRv2;
    private HomePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_all_project;
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initView() throws IOException {
        titleTv.setText("鉴定项目");
        // setHasFixedSize tells each grid that its size does not depend on adapter content.
        // Turning off nested scrolling keeps each grid out of a parent's nested scroll.
        allproRv1.setHasFixedSize(true);
        allproRv1.setNestedScrollingEnabled(false);

        allproRv2.setHasFixedSize(true);
        allproRv2.setNestedScrollingEnabled(false);

        // Layout managers are set here, before any data arrives, so GetHome only has to attach
        // adapters. Each row holds 3 items, so 7 projects fill 3 rows (3, 3, 1).
        allproRv1.setLayoutManager(new GridLayoutManager(context,3));
        allproRv2.setLayoutManager(new GridLayoutManager(context,3));

        // The presenter gets this view before GetProDetails is called, so the activity is
        // registered before the request starts.
        presenter = new HomePresenter(context);
        presenter.setHomeView(this);
        presenter.GetProDetails();
    }

    @Override
    public void initListen() {

    }

    @OnClick(R.id.title_finishimg)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void GetHome(ProjectListBean projectListBean) {
        // A null bean leaves both grids empty. Both lists are typed as PRIVATEBean, so the same
        // adapter class serves either one, each built with the same trailing argument 2.
        if(projectListBean!=null){
            List<ProjectListBean.DataBean.PRIVATEBean> privateall=projectListBean.getData().getPRIVATE();
            ProJectListAdapter adapter=new ProJectListAdapter(context,privateall,2);
            allproRv1.setAdapter(adapter);

            List<ProjectListBean.DataBean.PRIVATEBean> judicialall=projectListBean.getData().getJUDICIAL();
            ProJectListAdapter adapter1=new ProJectListAdapter(context,judicialall,2);
            allproRv2.setAdapter(adapter1);
        }
    }

    @Override
    public void GetSampling(MethodListBean methodListBean) {

    }

    @Override
    public void GetMess(MessBean messBean) {

    }
}
