/*
 * Shows two three-column grids of project entries, one from the PRIVATE list and one from the
 * JUDICIAL list of a ProjectListBean. initView hides the back image, sets the title, gives both
 * grids their layout managers and asks HomePresenter for the project details. The presenter
 * delivers them through the HomeView callback GetHome, which installs a fresh adapter on each
 * grid. Showing the fragment again after it was hidden repeats the request, so both grids are
 * rebuilt from new data.
 */
package galrera.example.com.baifenjianding.ui.frag;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.HomeView;
import galrera.example.com.baifenjianding.Presenter.HomePresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.ProJectListAdapter;
import galrera.example.com.baifenjianding.base.BaseFragment;
import galrera.example.com.baifenjianding.bean.MessBean;
import galrera.example.com.baifenjianding.bean.MethodListBean;
import galrera.example.com.baifenjianding.bean.ProjectListBean;

import butterknife.BindView;
import butterknife.Unbinder;

import java.util.List;

public class YuyueFragment extends BaseFragment implements HomeView {
    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recycler_ys)
    RecyclerView recyclerYs;
    @BindView(R.id.recycler_sf)
    RecyclerView recyclerSf;
    Unbinder unbinder;
    private HomePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yuyue;
    }


    @Override
    protected void initView() {
        titleFinishimg.setVisibility(View.GONE);
        titleTv.setText("鉴定项目");
        // Both grids get their three-column layout before any data arrives, so GetHome only has to
        // attach adapters.
        recyclerYs.setLayoutManager(
                new GridLayoutManager(getContext(), 3)
        );
        recyclerSf.setLayoutManager(
                new GridLayoutManager(getContext(), 3)
        );
        // The presenter reports back to this fragment, so setHomeView has to run before
        // GetProDetails is called.
        presenter = new HomePresenter(getContext());
        presenter.setHomeView(this);
        presenter.GetProDetails();
    }


    @Override
    public void GetMess(MessBean messBean) {

    }

    @Override
    public void GetSampling(MethodListBean methodListBean) {

    }

    @Override
    public void GetHome(ProjectListBean projectListBean) {
        // A null result leaves whatever adapters the grids already show.
        if (projectListBean != null) {
            List<ProjectListBean.DataBean.PRIVATEBean> projectListBeanPRIVATE = projectListBean.getData().getPRIVATE();
            // Each response builds new adapters instead of updating the old ones, so a repeated
            // request replaces the grids' content entirely.
            ProJectListAdapter yscjadapter = new ProJectListAdapter(getContext(), projectListBeanPRIVATE, 2);
            recyclerYs.setAdapter(yscjadapter);

            List<ProjectListBean.DataBean.PRIVATEBean> judicial = projectListBean.getData().getJUDICIAL();
            ProJectListAdapter Judicialadapter = new ProJectListAdapter(getContext(), judicial, 2);
            recyclerSf.setAdapter(Judicialadapter);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible triggers a reload; hiding the fragment sends no request.
        if (hidden == false) {
            presenter.GetProDetails();
        }
    }


}
