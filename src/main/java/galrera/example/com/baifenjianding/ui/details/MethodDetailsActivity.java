/*
 * Shows the sampling instructions for one item. initView reads an int id from the launching intent
 * and asks a MethodPresenter for that id, and GetMethod, the MethodView callback, receives the
 * resulting bean. That callback fills the title, sample count and tool texts, turns the step and
 * note fields into lists for two vertical RecyclerViews, and splits the example field on commas
 * for a horizontal list. Tapping an example item opens ImageActivity with the whole example string
 * and a count from the adapter. The views are bound by ButterKnife in onCreate.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MethodView;
import galrera.example.com.baifenjianding.Presenter.MethodPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.BgAdapter;
import galrera.example.com.baifenjianding.adapter.cyDetailsAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.bean.CaiYangBean;
import galrera.example.com.baifenjianding.ui.manager.UIManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MethodDetailsActivity extends BaseActivity implements MethodView {

    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_xuxian)
    TextView titleXuxian;
    @BindView(R.id.detmet_tit)
    TextView detmetTit;
    @BindView(R.id.detmet_rl1)
    AutoRelativeLayout detmetRl1;
    @BindView(R.id.detmet_rv1)
    RecyclerView detmetRv1;
    @BindView(R.id.detmet_rl2)
    AutoRelativeLayout detmetRl2;
    @BindView(R.id.detmet_led1)
    TextView detmetLed1;
    @BindView(R.id.detmet_led2)
    TextView detmetLed2;
    @BindView(R.id.detmet_ybsl)
    TextView detmetYbsl;
    @BindView(R.id.detmet_rl3)
    AutoRelativeLayout detmetRl3;
    @BindView(R.id.detmet_rv3)
    RecyclerView detmetRv3;
    @BindView(R.id.detmet_led3)
    TextView detmetLed3;
    @BindView(R.id.detmet_cygj)
    TextView detmetCygj;
    @BindView(R.id.detmet_wytitle1)
    TextView detmetWytitle1;
    @BindView(R.id.detmet_wytitle2)
    TextView detmetWytitle2;
    @BindView(R.id.detmet_wytitle3)
    TextView detmetWytitle3;
    @BindView(R.id.detmet_rv4)
    RecyclerView detmetRv4;
    /**
     * Stays 0 when the intent carries no id extra, and 0 is then the id the presenter is asked
     * for.
     */
    private int id = 0;
    private MethodPresenter presenter;
    /**
     * Step texts for the first list. GetMethod may replace this list with a parsed one, so
     * adapters must be given it only after parsing.
     */
    private List<String> persons;
    private List<String> careful;

    @Override
    public void initView() throws IOException {
        titleTv.setText("采样说明");
        presenter = new MethodPresenter(context);
        // The activity is registered as the view before GetMethod is called, so the presenter has
        // this activity to hand its result back to.
        presenter.setMethodView(this);

        persons = new ArrayList<>();
        careful = new ArrayList<>();
        persons.clear();

        if (getIntent() != null) {
            // getIntExtra returns the default 0 if the extra is absent.
            id = getIntent().getIntExtra("id", 0);
        }

        presenter.GetMethod(id);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields from this activity's window, so this runs after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_method_details;
    }

    /**
     * Only the title_finishimg view is wired here; the other bound views get no click handling in
     * this class.
     */
    @OnClick(R.id.title_finishimg)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void GetMethod(CaiYangBean caiYangBean) {
        // A null bean leaves the screen as it is, with no lists attached.
        if (null != caiYangBean) {

            final Gson gson = new Gson();

            detmetTit.setText(caiYangBean.getData().getName());//题
            detmetYbsl.setText(caiYangBean.getData().getNum());//样品

            detmetCygj.setText(caiYangBean.getData().getTool());//工具

            //存入步骤
            if(caiYangBean.getData().getStep().indexOf("[")==-1){
                // Text without '[' is shown as a single step, so "Wash hands" becomes a one-item
                // list.
                persons.add( caiYangBean.getData().getStep());
            }else{
                // Parsing replaces the list rather than adding to it, so the adapter gets the
                // parsed list; text that is not a JSON array stays one item.
                try {
                    persons = gson.fromJson(caiYangBean.getData().getStep(), new TypeToken<List<String>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    persons.add(caiYangBean.getData().getStep());
                }
            }

            //存入注意事项
            if(caiYangBean.getData().getNote().indexOf("[")==-1){
                // Notes follow the same rule as steps. Text without '[' gives one item, a JSON
                // array such as ["a","b"] gives two items, and text with '[' that fails to parse
                // stays one item.
                careful.add( caiYangBean.getData().getNote());
            }else{
                try {
                    careful = gson.fromJson(caiYangBean.getData().getNote(), new TypeToken<List<String>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    careful.add(caiYangBean.getData().getNote());
                }
            }

            detmetRv1.setLayoutManager(new LinearLayoutManager(context));
            // The adapters are built after both parses, so each one gets the final list object
            // rather than one that was later replaced.
            detmetRv1.setAdapter(new cyDetailsAdapter(context, persons));

            detmetRv3.setLayoutManager(new LinearLayoutManager(context));
            detmetRv3.setAdapter(new cyDetailsAdapter(context, careful));


            //示例
            String example = caiYangBean.getData().getExample();
            List<String> list = new ArrayList<>();
            list.clear();
            // split drops trailing empty strings, so "a,b," yields two items, each becoming one
            // entry in the horizontal list.
            String strSpecial[] = example.split(",");
            for (int i = 0; i < strSpecial.length; i++) {
                list.add(strSpecial[i]);
            }

            detmetRv4.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // The callback receives a count from the adapter. It passes that count to
            // ImageActivity together with the whole unsplit example string under ReportIds, not
            // just the tapped item.
            BgAdapter bgAdapter =new BgAdapter(context, list, new BgAdapter.CallBack() {
                @Override
                public void back(int count) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("ReportIds", caiYangBean.getData().getExample());
                    map.put("count", count);
                    UIManager.switcher(context, map, ImageActivity.class);
                }
            });

            detmetRv4.setAdapter(bgAdapter);

        }
    }
}
