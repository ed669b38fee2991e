/*
 * Builds the home screen: initView sets up three grids, pull-to-refresh and a rounded image
 * banner, then creates a HomePresenter and requests project and sampling data. The presenter
 * answers through the HomeView callbacks GetHome, GetSampling and GetMess, which refill the shared
 * lists, install fresh adapters and toggle the unread badge. The refresh callback and onResume
 * both use the presenter that initView creates. onResume also requests the unread count when the
 * user is logged in and shows the stored city. onViewClicked sends taps to other screens, the
 * online chat or a phone call.
 */
package galrera.example.com.baifenjianding.ui.frag;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.HomeView;
import galrera.example.com.baifenjianding.Presenter.HomePresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.MethodAdapter;
import galrera.example.com.baifenjianding.adapter.ProJectListAdapter;
import galrera.example.com.baifenjianding.base.BaseFragment;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.MessBean;
import galrera.example.com.baifenjianding.bean.MethodListBean;
import galrera.example.com.baifenjianding.bean.ProjectListBean;
import galrera.example.com.baifenjianding.ui.details.MethodDetailsActivity;
import galrera.example.com.baifenjianding.ui.hpg.AddressActivity;
import galrera.example.com.baifenjianding.ui.hpg.AllMethodsActivity;
import galrera.example.com.baifenjianding.ui.hpg.AllProjectActivity;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.ui.my.MfrMessageActivity;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.GlideImageLoader;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.stx.xhb.xbanner.XBanner;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomePageFragment extends BaseFragment implements HomeView {

    @BindView(R.id.hpg_address)
    TextView hpgAddress;
    @BindView(R.id.hpg_msg)
    ImageView hpgMsg;
    @BindView(R.id.hpg_banner)
    XBanner hpgBanner;
    @BindView(R.id.hpg_allxmrl)
    AutoRelativeLayout hpgAllxmrl;
    @BindView(R.id.hpg_rv1)
    RecyclerView hpgRv1;
    @BindView(R.id.hpg_allcyrl)
    AutoRelativeLayout hpgAllcyrl;
    @BindView(R.id.hpg_rv2)
    RecyclerView hpgRv2;
    @BindView(R.id.hpg_wyimg)
    ImageView hpgWyimg;
    @BindView(R.id.hpg_yyjdimg)
    ImageView hpgYyjdimg;
    @BindView(R.id.hpg_wyimg2)
    ImageView hpgWyimg2;
    @BindView(R.id.hpg_wtzximg)
    ImageView hpgWtzximg;


    Unbinder unbinder;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.hpg_cf)
    PullToRefreshLayout hpgCf;
    @BindView(R.id.recycler_sf)
    RecyclerView recyclerSf;
    @BindView(R.id.hpg_yyjdtv)
    TextView hpgYyjdtv;
    @BindView(R.id.hpg_yyjdtitle)
    TextView hpgYyjdtitle;
    @BindView(R.id.hpg_yyjdrl)
    AutoRelativeLayout hpgYyjdrl;
    @BindView(R.id.hpg_wtzxtv)
    TextView hpgWtzxtv;
    @BindView(R.id.hpg_wtzxtitle)
    TextView hpgWtzxtitle;
    @BindView(R.id.hpg_wtzxrl)
    AutoRelativeLayout hpgWtzxrl;


    @BindView(R.id.image_red)
    ImageView imageRed;
    @BindView(R.id.hpg_rl1)
    AutoLinearLayout hpgRl1;
    /**
     * The list is rebuilt by GetHome for hpgRv1; list1 is filled by GetSampling for hpgRv2; list2
     * is filled by GetHome for recyclerSf. Each is cleared before refilling, so repeated callbacks
     * do not duplicate items.
     */
    private List<ProjectListBean.DataBean.PRIVATEBean> list;
    private ArrayList<MethodListBean.DataBean> list1;
    private List<ProjectListBean.DataBean.PRIVATEBean> list2;
    private HomePresenter presenter;
    /**
     * Shared by several click cases and overwritten on every tap; it holds only the last Intent
     * started.
     */
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected void initView() {
        // Nested scrolling is turned off so these grids scroll with the enclosing page rather than
        // on their own.
        hpgRv1.setHasFixedSize(true);
        hpgRv1.setNestedScrollingEnabled(false);
        hpgRv2.setHasFixedSize(true);
        hpgRv2.setNestedScrollingEnabled(false);
        // Both project grids use four columns, matching GetHome's cap of four items, so each shows
        // at most one row when capped; the sampling grid uses three columns.
        hpgRv1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerSf.setLayoutManager(new GridLayoutManager(getContext(), 4));
        hpgRv2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Only pull-to-refresh is used; the loadMore callback below just closes the footer at
        // once.
        hpgCf.setCanLoadMore(false);


        // Html.fromHtml renders the font tag as a coloured span and br as a line break, so part of
        // the text is highlighted and it spans two lines.
        hpgYyjdtv.setText(Html.fromHtml("全国<font color='#87D03F'>100+</font>司法<br>鉴定所"));
        hpgWtzxtv.setText(Html.fromHtml("<font color='#87D03F'>7*24</font>小时在线<br>解答"));

        // The lists are created before the presenter's first request, so the callbacks never run
        // against a null list.
        list = new ArrayList<>();
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();

        hpgCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                //延迟1200毫秒后刷新
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        hpgCf.finishRefresh();
                        presenter.GetProDetails();
                        presenter.getMethod();
                    }
                }, 1200);
            }

            @Override
            public void loadMore() {
                hpgCf.finishLoadMore();
            }
        });
        // The outline gives the banner corners a radius of 20 px; setClipToOutline below is what
        // makes the content actually clip to that shape.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);
            }
        });
        banner.setClipToOutline(true);
        // The banner shows a fixed set of image addresses loaded through GlideImageLoader; the
        // hpgBanner view is not filled here.
        List<String> list3 = new ArrayList<>();
        list3.add("http://www.pptok.com/wp-content/uploads/2012/08/xunguang-7.jpg");
        list3.add("http://imageprocess.yitos.net/images/public/20160910/99381473502384338.jpg");
        list3.add("http://imageprocess.yitos.net/images/public/20160910/77991473496077677.jpg");
        list3.add("http://imageprocess.yitos.net/images/public/20160906/1291473163104906.jpg");
        banner.setImages(list3).
                setImageLoader(new GlideImageLoader()).
                start();

        // The fragment registers itself as the HomeView before the first requests, so the results
        // have a receiver.
        presenter = new HomePresenter(getActivity());
        presenter.setHomeView(this);

        presenter.GetProDetails();
        presenter.getMethod();


    }


    @OnClick({R.id.hpg_msg, R.id.hpg_allxmrl, R.id.hpg_allcyrl, R.id.hpg_address, R.id.hpg_yyjdrl, R.id.hpg_wtzxrl})
    public void onViewClicked(View view) {
        // Handles only the ids listed in @OnClick; any other id falls through without action.
        switch (view.getId()) {
            case R.id.hpg_msg://我的消息
                UIManager.switcher(getContext(), MfrMessageActivity.class);
                break;
            case R.id.hpg_allxmrl://全部项目
                intent = new Intent(getContext(), AllProjectActivity.class);
                startActivity(intent);
                break;
            case R.id.hpg_allcyrl://全部采样
                intent = new Intent(getContext(), AllMethodsActivity.class);
                startActivity(intent);
                break;
            case R.id.hpg_address://地址选择
                intent = new Intent(getContext(), AddressActivity.class);
                startActivity(intent);
                break;
            case R.id.hpg_yyjdrl:
                UIManager.switcher(getContext(), AllProjectActivity.class);
                break;
            case R.id.hpg_wtzxrl:
                // dialog_consult takes two listeners: the first starts the online chat, and the
                // second opens a further dialog that places a phone call.
                Dialog_Manager.dialog_consult(getContext(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The service screen opens only after setUserInfo reports success;
                        // onFailed and onException are empty, so on failure the tap has no visible
                        // effect.
                        Unicorn.setUserInfo(AppUtils.GetInfo("首页","",""), new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                Unicorn.openServiceActivity(getContext(), "示例客服", null);
                            }

                            @Override
                            public void onFailed(int code) {

                            }

                            @Override
                            public void onException(Throwable exception) {

                            }
                        });
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog_Manager.dialog_call(getContext(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Without CALL_PHONE the tap only asks for permission, using
                                // request code 200, and places no call; the user has to tap again
                                // after granting.
                                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 200);
                                } else {
                                    Intent intent = new Intent();
                                    intent.setData(Uri.parse("tel:05550100000"));
                                    // ACTION_CALL dials directly instead of opening the dialer,
                                    // which is why the permission check above is needed.
                                    intent.setAction(Intent.ACTION_CALL);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                });
                break;


        }

    }

    @Override
    public void GetHome(ProjectListBean bean) {
        // Only a null bean is skipped; the lists and adapters are rebuilt from its data on every
        // call.
        if (bean != null) {
            list.clear();
            list2.clear();
            // With more than four PRIVATE items the two groups are split. For example, 6 private
            // and 3 judicial gives hpgRv1 the first 4 private items and a visible recyclerSf with
            // the 3 judicial ones. With 3 private and 2 judicial, recyclerSf is hidden and hpgRv1
            // shows all 5 items together.
            if (bean.getData().getPRIVATE().size() > 4) {//大于4项图标显示四个
                recyclerSf.setVisibility(View.VISIBLE);
                for (int i = 0; i < 4; i++) {
                    list.add(bean.getData().getPRIVATE().get(i));
                }

                // The judicial grid is capped at four items, the same as the private grid.
                if (bean.getData().getJUDICIAL().size() > 4) {//司法超过四项
                    for (int j = 0; j < 4; j++) {
                        list2.add(bean.getData().getJUDICIAL().get(j));
                    }
                } else {
                    for (int z = 0; z < bean.getData().getJUDICIAL().size(); z++) {
                        list2.add(bean.getData().getJUDICIAL().get(z));
                    }
                }
                ProJectListAdapter proJectAdapter2 = new ProJectListAdapter(getContext(), list2, 1);
                recyclerSf.setAdapter(proJectAdapter2);
            } else {//不超过四项全部显示
                recyclerSf.setVisibility(View.GONE);
                for (int i = 0; i < bean.getData().getPRIVATE().size(); i++) {
                    list.add(bean.getData().getPRIVATE().get(i));
                }

                // In this branch the judicial items are appended to the same list without a cap,
                // so hpgRv1 can hold more than four.
                for (int j = 0; j < bean.getData().getJUDICIAL().size(); j++) {
                    list.add(bean.getData().getJUDICIAL().get(j));
                }
            }
            // A new adapter is built on each call instead of notifying the old one; both grids
            // pass the same third argument, 1.
            ProJectListAdapter proJectAdapter = new ProJectListAdapter(getContext(), list, 1);
            hpgRv1.setAdapter(proJectAdapter);
        }

    }

    @Override
    public void GetSampling(MethodListBean bean) {
        if (bean != null) {
            list1.clear();
            // Copies every item with no cap, unlike the project grids.
            for (int j = 0; j < bean.getData().size(); j++) {
                list1.add(bean.getData().get(j));
            }
            MethodAdapter adapter = new MethodAdapter(R.layout.method_item, list1);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View v, int position) {
                    HashMap<String, Object> map = new HashMap<>();
                    // The id is read from the bean by position; this matches list1, which holds
                    // the same items in the same order. It is handed to MethodDetailsActivity
                    // through the map.
                    map.put("id", bean.getData().get(position).getId());
                    UIManager.switcher(getContext(), map, MethodDetailsActivity.class);
                }
            });
            hpgRv2.setAdapter(adapter);
        }
    }

    @Override
    public void GetMess(MessBean bean) {
        if (bean != null) {
            // The badge is shown when the count is above zero and hidden at zero or below.
            if (bean.getData() > 0) {
                imageRed.setVisibility(View.VISIBLE);
            } else {
                imageRed.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Logged-out users send no request, so the badge keeps whatever state it last had.
        if (MyApplication.getInstance().isLogin()) {
            presenter.GetMess();//请求未读消息
        }
        // Read on every resume, so a city chosen in AddressActivity appears when returning; a null
        // or empty city falls back to the default label.
        if (MyApplication.getInstance().getCity() != null && !MyApplication.getInstance().getCity().isEmpty()) {
            hpgAddress.setText(MyApplication.getInstance().getCity());
        } else {
            hpgAddress.setText("全国");
        }
    }

}
