/*
 * Screen that shows one vertical list of methods. initView sets the title, links a HomePresenter
 * to this activity as its HomeView and calls getMethod. When a MethodListBean reaches GetSampling,
 * its data is wrapped in a MethodAdapter2 and shown in the RecyclerView. The other HomeView
 * callbacks are empty, so the method list is the only data this screen shows. The back image in
 * the title bar just finishes the activity.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.HomeView;
import galrera.example.com.baifenjianding.Presenter.HomePresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.MethodAdapter2;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.bean.MessBean;
import galrera.example.com.baifenjianding.bean.MethodListBean;
import galrera.example.com.baifenjianding.bean.ProjectListBean;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.IOException;

public class AllMethodsActivity extends BaseActivity implements HomeView{

    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_xuxian)
    TextView titleXuxian;
    @BindView(R.id.allmet_rv)
    RecyclerView allmetRv;

    /**
     * Null until initView runs; it is created there with the activity context and registered with
     * this activity as its view.
     */
    private HomePresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_all_methods;
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initView() throws IOException {
        titleTv.setText("采样方法");
        presenter = new HomePresenter(context);
        presenter.setHomeView(this);
        presenter.getMethod();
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

    }

    @Override
    public void GetSampling(MethodListBean methodListBean) {
        // A null bean leaves the list with no adapter, so the screen stays empty instead of
        // failing. The layout manager is set here, together with the adapter, so the RecyclerView
        // gets both only once data arrives.
        if(methodListBean!=null){
            MethodAdapter2 adapter=new MethodAdapter2(R.layout.method_item2,methodListBean.getData());
            allmetRv.setLayoutManager(new LinearLayoutManager(context));
            allmetRv.setAdapter(adapter);
        }
    }

    @Override
    public void GetMess(MessBean messBean) {

    }
}
