/*
 * Shows the details of one project and lets the user order it or open a customer-service chat.
 * initView reads the project id from the launching intent and asks ProjectDetailsPresenter for it.
 * getView then fills the header, three text lists, a horizontal strip of report images and the
 * order button from the returned ProDetailsBean. A floating customer-service image can be dragged
 * within relTob, whose size is captured in onWindowFocusChanged. A short tap on it, or a tap on
 * ll_home_kf, sets the Unicorn user info and opens the service screen once that succeeds.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.ProjectDetailsView;
import galrera.example.com.baifenjianding.Presenter.ProjectDetailsPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.BgAdapter;
import galrera.example.com.baifenjianding.adapter.ProDetAdapter;
import galrera.example.com.baifenjianding.adapter.ProDetAdapter3;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.bean.ProDetailsBean;
import galrera.example.com.baifenjianding.ui.hpg.PostOrderActivity;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProjectDetailsActivity extends BaseActivity implements ProjectDetailsView {


    @BindView(R.id.detpro_headimg)
    ImageView detproHeadimg;
    @BindView(R.id.detpro_title)
    TextView detproTitle;
    @BindView(R.id.detpro_price)
    TextView detproPrice;
    @BindView(R.id.detpro_content)
    TextView detproContent;
    @BindView(R.id.detpro_img)
    ImageView detproImg;

    @BindView(R.id.detpro_led1)
    TextView detproLed1;

    @BindView(R.id.detpro_rl1)
    AutoRelativeLayout detproRl1;
    @BindView(R.id.detpro_led1content)
    TextView detproLed1content;
    @BindView(R.id.detmet_rv1)
    RecyclerView detmetRv1;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_xuxian)
    TextView titleXuxian;
    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.detpro_led2)
    TextView detproLed2;

    @BindView(R.id.detpro_rl2)
    AutoRelativeLayout detproRl2;
    @BindView(R.id.detpro_led3)
    TextView detproLed3;
    @BindView(R.id.detpro_rl3)
    AutoRelativeLayout detproRl3;
    @BindView(R.id.detmet_rv3)
    RecyclerView detmetRv3;
    @BindView(R.id.detpro_led5)
    TextView detproLed5;

    @BindView(R.id.detpro_rl5)
    AutoRelativeLayout detproRl5;
    @BindView(R.id.detmet_rv4)
    RecyclerView detmetRv4;
    @BindView(R.id.detpro_led6)
    TextView detproLed6;
    @BindView(R.id.detpro_wyimg)
    ImageView detproWyimg;
    @BindView(R.id.detpro_wytv)
    TextView detproWytv;
    @BindView(R.id.detpro_btn)
    Button detproBtn;
    @BindView(R.id.image_customer)
    ImageView imageCustomer;
    @BindView(R.id.rel_tob)
    AutoRelativeLayout relTob;
    @BindView(R.id.rel_bg)
    AutoRelativeLayout relBg;
    @BindView(R.id.rv_bg)
    RecyclerView rvBg;
    @BindView(R.id.detpro_bgrl)
    AutoRelativeLayout detproBgrl;
    /**
     * Project id from the intent extra "id". It is 0 when the extra is absent.
     */
    private int id;
    private ProjectDetailsPresenter presenter;
    private ProDetailsBean proDetailsBean;
    /**
     * Backing lists for the three RecyclerViews. getView either appends a single value to them or
     * replaces them with a parsed JSON list.
     */
    private List<String> persons;
    private List<String> tipes;
    private List<String> processids;
    private Intent intent;
    private String type = "project";

    // 悬浮按钮相关
    private int containerWidth;
    /**
     * Drag bounds in pixels, taken from relTob. They stay 0 until the window first gains focus.
     */
    private int containerHeight;
    /**
     * How far the finger moved since the previous event. The value is positive when the finger
     * moves left or up.
     */
    private float distanceX;
    private float distanceY;
    /**
     * Screen position at ACTION_DOWN, kept apart from lastX and lastY, which change on every move.
     * It is used on release to judge whether the touch was a tap.
     */
    private float rawX;
    private float rawY;
    float lastX;
    float lastY;
    /**
     * Press time (time_f) and release time (time_l) in milliseconds, compared on ACTION_UP.
     */
    private long time_f;
    private long time_l;
    @Override
    public void initView() throws IOException {
        // imageCustomer must already be bound by ButterKnife when this runs, since the touch
        // listener is attached to it below.
        id = getIntent().getIntExtra("id",0);
        persons = new ArrayList<>();
        tipes = new ArrayList<>();
        processids = new ArrayList<>();
        presenter = new ProjectDetailsPresenter(context);
        // This activity is registered as the presenter's view before the project is requested.
        presenter.setView(this);
        presenter.GetProject(id);
        imageCustomer.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getActionMasked strips the pointer index, so the cases match even with a second
                // finger down.
                switch (event.getActionMasked()){
                    case MotionEvent.ACTION_DOWN:
                        rawX = event.getRawX();
                        rawY = event.getRawY();
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        time_f = System.currentTimeMillis();
                        // Returning true claims the gesture, which is what makes the later MOVE
                        // and UP events reach this listener.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // For example, with lastX at 300 and the finger now at 310, distanceX is
                        // -10, so newX becomes getX()+10 and the image follows the finger.
                        distanceX = (lastX - event.getRawX());
                        distanceY = (lastY - event.getRawY());
                        float newY = imageCustomer.getY() - distanceY;
                        float newX = imageCustomer.getX() - distanceX;
                        // Keeps the image inside the container. With containerHeight 1000 and an
                        // image 120 high, newY is clamped to the range 0 to 880.
                        if (newY < 0) {
                            newY = 0;
                        } else if (newY > containerHeight - imageCustomer.getHeight()) {
                            newY = containerHeight - imageCustomer.getHeight();
                        }

                        if (newX < 0) {
                            newX = 0;
                        } else if (newX > containerWidth - imageCustomer.getWidth()) {
                            newX = containerWidth - imageCustomer.getWidth();
                        }

                        // A zero-duration AnimatorSet moves the image to the new position at once,
                        // on both axes together.
                        ObjectAnimator animator_y = ObjectAnimator.ofFloat(
                                imageCustomer, "y", imageCustomer.getY(), newY);
                        ObjectAnimator animator_x = ObjectAnimator.ofFloat(
                                imageCustomer, "x", imageCustomer.getX(), newX);
                        AnimatorSet animator = new AnimatorSet();
                        animator.playTogether(animator_x, animator_y);
                        animator.setDuration(0);
                        animator.start();
                        // The reference point is advanced so the next MOVE measures only its own
                        // step.
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        time_l = System.currentTimeMillis();
                        //如果是可以视作点击事件则启动聊天窗口
                        if ((Math.abs(event.getRawX() - rawX) < 5||Math.abs(event.getRawY() - rawY) < 5)&&time_l-time_f<150) {
                            // AppUtils.GetInfo builds the user info tagged with this page's label.
                            // The service screen opens only in onSuccess, and failures and
                            // exceptions are ignored, so nothing opens when they occur.
                            Unicorn.setUserInfo(AppUtils.GetInfo("项目详情","",""), new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {
                                    Unicorn.openServiceActivity(context, "示例公司", null);
                                }

                                @Override
                                public void onFailed(int code) {
                                }

                                @Override
                                public void onException(Throwable exception) {
                                }
                            });

                        }
                        break;

                }
                // MOVE and UP report the event as unhandled.
                return false;
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The size is read when focus arrives because relTob has been laid out by then;
            // earlier reads could return 0.
            containerHeight = relTob.getHeight();
            containerWidth = relTob.getWidth();
        }
    }
    @Override
    public void initListen() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields; they are null until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    public void iniData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_project_details;
    }


    @OnClick({R.id.title_finishimg, R.id.ll_home_kf})
    public void onViewClicked(View view) {
        // Back finishes the activity. ll_home_kf runs the same Unicorn flow as a tap on the
        // floating image.
        switch (view.getId()) {
            case R.id.title_finishimg:
                finish();
                break;
            case R.id.ll_home_kf:
                Unicorn.setUserInfo(AppUtils.GetInfo("项目详情","",""), new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        Unicorn.openServiceActivity(context, "示例公司", null);
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
                break;
        }
    }

    @Override
    public void getView(ProDetailsBean bean) {
        // A null bean is ignored, and every view keeps its layout defaults.
        if (bean!=null){
            type = bean.getData().getType();
            // Only type "PRIVATE" shows relBg, the block holding the report image strip; any other
            // type hides it completely.
            if (bean.getData().getType().equals("PRIVATE")){
                relBg.setVisibility(View.VISIBLE);
            }else {
                relBg.setVisibility(View.GONE);
            }
            Gson gson=new Gson();
            // Loads the icon cropped to a circle.
            Glide.with(context).load(bean.getData().getIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(detproHeadimg);
            detproTitle.setText(bean.getData().getName());
            // Appends a per-person unit to the raw price value.
            detproPrice.setText(bean.getData().getPrice()+"元/人");
            detproContent.setText(bean.getData().getRemark());
            detproLed1content.setText(bean.getData().getIntroduction());
            titleTv.setText(bean.getData().getName());
            Glide.with(context).load(bean.getData().getProcessIds()).into(detproImg);
            Log.e("getScope",bean.getData().getScope());
            // A value without "[" is treated as one item. Otherwise it is parsed as a JSON string
            // array, so "abc" gives ["abc"] and ["a","b"] gives two rows. The same rule is applied
            // to tips and modification below.
            if (bean.getData().getScope().indexOf("[")==-1){
                persons.add(bean.getData().getScope());
            }else {
                persons=gson.fromJson(bean.getData().getScope(),new TypeToken<List<String>>(){}.getType());
            }
            if (bean.getData().getTips().indexOf("[")==-1){
                tipes.add(bean.getData().getTips());
            }else {
                tipes=gson.fromJson(bean.getData().getTips(),new TypeToken<List<String>>(){}.getType());
            }
            if (bean.getData().getModification().indexOf("[")==-1){
                processids.add(bean.getData().getModification());
            }else {
                processids=gson.fromJson(bean.getData().getModification(),new TypeToken<List<String>>(){}.getType());

            }
            // Scope and tips share the caiyang_item row layout; the modification list uses
            // ProDetAdapter3 with prodet_item.
            ProDetAdapter proDetAdapt1 = new ProDetAdapter(R.layout.caiyang_item, persons);
            detmetRv1.setLayoutManager(new LinearLayoutManager(context));
            detmetRv1.setAdapter(proDetAdapt1);
            ProDetAdapter proDetAdapt3 = new ProDetAdapter(R.layout.caiyang_item, tipes);
            detmetRv3.setLayoutManager(new LinearLayoutManager(context));
            detmetRv3.setAdapter(proDetAdapt3);
            ProDetAdapter3 proDetAdapt4 = new ProDetAdapter3(R.layout.prodet_item, processids);
            detmetRv4.setLayoutManager(new LinearLayoutManager(context));
            detmetRv4.setAdapter(proDetAdapt4);
            // The listener captures this bean and passes all of it to PostOrderActivity as JSON
            // under "proDetailsBean".
            detproBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent=new Intent(context,PostOrderActivity.class);
                    intent.putExtra("proDetailsBean",new Gson().toJson(bean));
                    startActivity(intent);
                }
            });
            String reportIds = bean.getData().getReportIds();
            List<String> bgdata = new ArrayList<>();
            bgdata.clear();
            // Report ids are comma-separated, so "12,15" yields two entries. An empty string still
            // yields one empty entry, because String.split returns [""].
            String[] split = reportIds.split(",");
            for (int j=0;j<split.length;j++){
                bgdata.add(split[j]);
            }
            rvBg.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // On a tap, the full ReportIds string and the tapped position are passed to
            // ImageActivity through UIManager.switcher.
            BgAdapter bgAdapter=new BgAdapter(context,bgdata, new BgAdapter.CallBack() {
                @Override
                public void back(int position) {
                    HashMap<String, Object> objectHashMap = new HashMap<>();
                    objectHashMap.put("ReportIds",bean.getData().getReportIds());
                    objectHashMap.put("count",position);
                    UIManager.switcher(context,objectHashMap, ImageActivity.class);
                }
            });
            rvBg.setAdapter(bgAdapter);
        }
    }
}
