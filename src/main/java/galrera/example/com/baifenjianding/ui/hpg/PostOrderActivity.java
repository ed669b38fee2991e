/*
 * Collects the first page of an appraisal order. It reads a project passed as JSON in the intent,
 * then shows the project name, its default head count and its per-person surcharge. The form
 * switches between a PRIVATE layout (mailing name, phone, province/city/district, address and a
 * three-way choice) and the other layout (appraised person's name, phone, time slot and region).
 * Counter buttons, radio-style image pairs, a time dialog and a shared three-level city picker all
 * write into activity fields. The submit button reads those fields and validates the visible
 * inputs in order, stopping at the first failure with a toast; if every check passes, it hands a
 * key/value map to PostOrder2Activity.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity2;
import galrera.example.com.baifenjianding.bean.JsonBean;
import galrera.example.com.baifenjianding.bean.ProDetailsBean;
import galrera.example.com.baifenjianding.postbean.PostAddorderBean;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.JsonReadUtil;
import galrera.example.com.baifenjianding.utils.StringUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;
import galrera.example.com.baifenjianding.utils.V;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class PostOrderActivity extends BaseActivity2 {

    @BindView(R.id.ptorder_finish)
    ImageView ptorderFinish;
    @BindView(R.id.ptorder_title)
    TextView ptorderTitle;
    @BindView(R.id.ptorder_jian)
    ImageView ptorderJian;
    @BindView(R.id.tv_num)
    TextView prorderNum;
    @BindView(R.id.ptorder_jia)
    ImageView ptorderJia;
    @BindView(R.id.ptorder_moneyperson)
    TextView ptorderMoneyperson;
    @BindView(R.id.prorder_xz1falseimg)
    ImageView prorderXz1falseimg;
    @BindView(R.id.prorder_xz1trueimg)
    ImageView prorderXz1trueimg;
    @BindView(R.id.prorder_xz2falseimg)
    ImageView prorderXz2falseimg;
    @BindView(R.id.prorder_xz2trueimg)
    ImageView prorderXz2trueimg;
    @BindView(R.id.prorder_xz3falseimg)
    ImageView prorderXz3falseimg;
    @BindView(R.id.prorder_xz3trueimg)
    ImageView prorderXz3trueimg;
    @BindView(R.id.prorder_guanxi)
    EditText prorderGuanxi;
    @BindView(R.id.ptorder_titlebar)
    AutoRelativeLayout ptorderTitlebar;
    @BindView(R.id.ptorder_allrl)
    AutoRelativeLayout ptorderAllrl;
    @BindView(R.id.prorder_nameedt)
    EditText prorderNameedt;
    @BindView(R.id.ll_sf_name)
    LinearLayout llSfName;
    @BindView(R.id.ed_sf_name)
    EditText edSfName;
    @BindView(R.id.prorder_phoneedt)
    EditText prorderPhoneedt;
    @BindView(R.id.ptorder_rl1)
    AutoRelativeLayout ptorderRl1;
    @BindView(R.id.prorder_phone)
    EditText prorderPhone;
    @BindView(R.id.ptorder_wytv1)
    TextView ptorderWytv1;
    @BindView(R.id.ll_sfa)
    LinearLayout llSfa;
    @BindView(R.id.prorder_ssqedt)
    TextView prorderSsqedt;
    @BindView(R.id.ptorder_rl2)
    AutoRelativeLayout ptorderRl2;
    @BindView(R.id.ptorder_wytv2)
    TextView ptorderWytv2;
    @BindView(R.id.prorder_addressedt)
    EditText prorderAddressedt;
    @BindView(R.id.ptorder_rl3)
    AutoRelativeLayout ptorderRl3;
    @BindView(R.id.ptorder_wytv3)
    TextView ptorderWytv3;
    @BindView(R.id.ptorder_wytv4)
    TextView ptorderWytv4;
    @BindView(R.id.ptorder_timetv)
    TextView ptorderTimetv;
    @BindView(R.id.ptorder_timerl)
    LinearLayout ptorderTimerl;
    @BindView(R.id.ptorder_rl4)
    AutoRelativeLayout ptorderRl4;
    @BindView(R.id.ptorder_wytv5)
    TextView ptorderWytv5;
    @BindView(R.id.ptorder_addresstv)
    TextView ptorderAddresstv;
    @BindView(R.id.ptorder_addressrl)
    LinearLayout ptorderAddressrl;
    @BindView(R.id.ptorder_rl5)
    AutoRelativeLayout ptorderRl5;
    @BindView(R.id.ptorder_wytv14)
    TextView ptorderWytv14;
    @BindView(R.id.prorder_xz4img)
    ImageView prorderXz4img;
    @BindView(R.id.prorder_xz5img)
    ImageView prorderXz5img;
    @BindView(R.id.prorder_xz6img)
    ImageView prorderXz6img;
    @BindView(R.id.ptorder_wytv6)
    TextView ptorderWytv6;
    @BindView(R.id.ptorder_wyxian1)
    TextView ptorderWyxian1;
    @BindView(R.id.ptorder_wyxian2)
    TextView ptorderWyxian2;
    @BindView(R.id.ptorder_wyxian3)
    TextView ptorderWyxian3;
    @BindView(R.id.ptorder_wyxian4)
    TextView ptorderWyxian4;
    @BindView(R.id.ptorder_wyxian5)
    TextView ptorderWyxian5;
    @BindView(R.id.ptorder_wytv7)
    TextView ptorderWytv7;
    @BindView(R.id.ptorder_wytv8)
    TextView ptorderWytv8;
    @BindView(R.id.ptorder_wytv9)
    TextView ptorderWytv9;
    @BindView(R.id.ptorder_wytv10)
    TextView ptorderWytv10;
    @BindView(R.id.ptorder_wytv11)
    TextView ptorderWytv11;
    @BindView(R.id.ptorder_wytv12)
    TextView ptorderWytv12;
    @BindView(R.id.ptorder_wytv13)
    TextView ptorderWytv13;

    @BindView(R.id.prorder_btn)
    TextView prorderBtn;
    @BindView(R.id.prorder_wyxztv1)
    TextView prorderWyxztv1;
    @BindView(R.id.prorder_wyxztv2)
    TextView prorderWyxztv2;
    @BindView(R.id.prorder_wyxztv3)
    TextView prorderWyxztv3;
    @BindView(R.id.prorder_wyxztv4)
    TextView prorderWyxztv4;
    @BindView(R.id.prorder_wyxztv5)
    TextView prorderWyxztv5;
    @BindView(R.id.prorder_wyxztv6)
    TextView prorderWyxztv6;


    /**
     * numperson is the head count shown in tv_num and sent as "people" on submit; the minus and
     * plus listeners keep it between the project's default number and 99.
     */
    private int numperson, minPeople;

    /**
     * Parsed once in bindProDetails and read again by every click handler and by submit, so all of
     * them depend on initView having run.
     */
    private ProDetailsBean proDetailsBean;
    /**
     * Holds the time-slot string picked in the dialog; it stays null until a choice is made, and
     * the non-private submit branch refuses to continue while it is null or empty.
     */
    private String timer;
    /**
     * Parallel picker data: options1Items holds provinces, options2Items.get(p) holds the city
     * names of province p, and options3Items.get(p).get(c) holds the area names of city c. The
     * picker callback indexes all three with the same positions, so they must stay aligned.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * The province, city and area names from the mailing picker, stored separately because submit
     * sends them under three separate keys.
     */
    private String from_city1;
    private String from_city2;
    private String from_city3;
    /**
     * judicial_s is the region for the non-private branch and private_s is the mailing choice;
     * both are the three picker names joined by two spaces.
     */
    private String judicial_s;
    private String private_s;
    /**
     * One flag for each of the three yes/no image pairs. They start false, so submit sends false
     * unless the matching "true" image was tapped.
     */
    private boolean isxz1 = false;
    private boolean isxz2 = false;
    private boolean isxz3 = false;

    /**
     * Index 0, 1 or 2 of the xz4/xz5/xz6 choice, defaulting to 0; it is put into the map only for
     * PRIVATE projects.
     */
    private int type_week = 0;
    /**
     * Tells the shared picker callback which target to fill: true for the mailing province field,
     * false for the region row. Each click sets it just before the picker opens.
     */
    private boolean B_PRIVATE = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_post_order;
    }


    @Override
    public void initView() throws IOException {
        //接收项目详情数据
        bindProDetails();

    }

    /**
     * Requires the intent extra "proDetailsBean" to hold JSON for ProDetailsBean. Gson returns
     * null for a missing extra, and the getData() call on the next line then throws.
     */
    private void bindProDetails() {
        proDetailsBean = new Gson().fromJson(getIntent().getStringExtra("proDetailsBean"), ProDetailsBean.class);

        prorderNum.setText(proDetailsBean.getData().getDefaultNum() + "");
        // The count starts at the minimum, so the minus button gets false here; the listeners pass
        // true again only when the count is above the minimum.
        V.setViewEnable(ptorderJian, false);
        minPeople = proDetailsBean.getData().getDefaultNum();
        numperson = proDetailsBean.getData().getDefaultNum();
        ptorderTitle.setText(proDetailsBean.getData().getName());
        // For example, a default number of 3 and an additional price of 50 give a line saying at
        // least 3 people, with 50 yuan added for each person beyond 3.
        ptorderMoneyperson.setText("最少鉴定人数为" + proDetailsBean.getData().getDefaultNum() + "人，超过" + proDetailsBean.getData().getDefaultNum() + "人每增加一人，增加" + proDetailsBean.getData().getAdditionalPrice() + "元/人");
        PostAddorderBean postAddorderBean = new PostAddorderBean();
        // getType() must be non-null. PRIVATE shows the mailing rows rl4 and rl5 and hides the
        // public phone, rl2 and both name rows.
        if (proDetailsBean.getData().getType().equals("PRIVATE")) {
            ptorderWytv4.setVisibility(View.GONE);
            prorderPhone.setVisibility(View.GONE);
            ptorderRl2.setVisibility(View.GONE);
            ptorderRl4.setVisibility(View.VISIBLE);
            ptorderRl5.setVisibility(View.VISIBLE);
           llSfa.setVisibility(View.GONE);
           llSfName.setVisibility(View.GONE);
        } else {//公开
            // Every other type shows the name, phone, time and region rows and hides the two
            // mailing rows, the reverse of the PRIVATE branch.
            llSfName.setVisibility(View.VISIBLE);
            ptorderWytv4.setVisibility(View.VISIBLE);
            prorderPhone.setVisibility(View.VISIBLE);
            ptorderRl2.setVisibility(View.VISIBLE);
            ptorderRl4.setVisibility(View.GONE);
            ptorderRl5.setVisibility(View.GONE);
            llSfa.setVisibility(View.VISIBLE);
        }
        //减
        ptorderJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements only while above the minimum. With a default of 2 and a count of 3,
                // one tap gives 2, which equals the default, so minus is switched off.
                if (numperson > proDetailsBean.getData().getDefaultNum()) {
                    --numperson;
                    prorderNum.setText(numperson + "");
                    if (numperson == proDetailsBean.getData().getDefaultNum()) {
                        V.setViewEnable(ptorderJian, false);
                    } else {
                        V.setViewEnable(ptorderJian, true);
                    }
                }
            }
        });
        //加
        ptorderJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps the count at 99; a default of 99 or more makes plus do nothing. The count
                // never falls below the default, so after an increment it is always above it and
                // the else branch re-enables minus.
                if (numperson < 99) {
                    ++numperson;
                    prorderNum.setText(numperson + "");
                    if (numperson == proDetailsBean.getData().getDefaultNum()) {
                        V.setViewEnable(ptorderJian, false);
                    } else {
                        V.setViewEnable(ptorderJian, true);
                    }
                }
            }
        });

                // These values are copied once during setup, so later taps on the counter or the
                // choice images do not change this bean; submit builds its own map from the live
                // fields.
                postAddorderBean.setNumber(numperson);//鉴定人数
                postAddorderBean.setMetachysis(isxz1);//鉴本体
                postAddorderBean.setMarrow(isxz2);//鉴骨髓
                postAddorderBean.setOperation(isxz3);//鉴手术


        // The relation text is read only at setup time; submit reads the EditText again.
        postAddorderBean.setRelation(prorderGuanxi.getText().toString());//鉴定关系


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void initListen() {

    }

    @Override
    public void iniData() {

    }

    /**
     * ButterKnife routes taps on every listed id to this method. The ll_prorder_xz4img to xz6img
     * ids are container rows that are not bound as fields.
     */
    @OnClick({R.id.ptorder_finish, R.id.prorder_ssqedt, R.id.ptorder_addressrl, R.id.ptorder_timerl, R.id.ll_prorder_xz4img, R.id.ll_prorder_xz5img, R.id.ll_prorder_xz6img, R.id.prorder_btn, R.id.prorder_xz1falseimg, R.id.prorder_xz1trueimg, R.id.prorder_xz2falseimg, R.id.prorder_xz2trueimg, R.id.prorder_xz3falseimg, R.id.prorder_xz3trueimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ptorder_finish:
                finish();
                break;
            case R.id.prorder_ssqedt:
                // The flag has to be set before initData, because the picker callback reads it
                // when the user confirms a choice, not when the picker opens.
                B_PRIVATE = true;
                initData();
                break;
            case R.id.ptorder_addressrl:
                B_PRIVATE = false;
                initData();
                break;
            case R.id.ptorder_timerl:
                // Builds 38 entries, a morning and an afternoon slot for each day offset from 1 to
                // 19. For example, i = 1 adds "<date>  上午" and then "<date>  下午".
                List<String> list = new ArrayList<>();
                list.clear();
                for (int i = 1; i < 20; i++) {
                    list.add(StringUtils.beforeAfterDate(i) + "  上午");
                    list.add(StringUtils.beforeAfterDate(i) + "  下午");
                }
                Dialog_Manager.Timer(context, list, new Dialog_Manager.CallBack() {
                    @Override
                    public void back(String s) {
                        // Stores the chosen slot for submit and darkens the text to #333333 to
                        // show that a value is set.
                        timer = s;
                        ptorderTimetv.setText(timer);
                        ptorderTimetv.setTextColor(Color.parseColor("#333333"));
                    }
                });
                break;
            case R.id.ll_prorder_xz4img:

                // Radio behaviour: the picked row's image gets xuanze2 and the other two get
                // xuanze1, while type_week records which row was picked.
                type_week = 0;
                prorderXz4img.setImageResource(R.drawable.xuanze2);
                prorderXz5img.setImageResource(R.drawable.xuanze1);
                prorderXz6img.setImageResource(R.drawable.xuanze1);
                break;
            case R.id.ll_prorder_xz5img:
                type_week = 1;
                prorderXz4img.setImageResource(R.drawable.xuanze1);
                prorderXz5img.setImageResource(R.drawable.xuanze2);
                prorderXz6img.setImageResource(R.drawable.xuanze1);
                break;
            case R.id.ll_prorder_xz6img:
                type_week = 2;
                prorderXz4img.setImageResource(R.drawable.xuanze1);
                prorderXz5img.setImageResource(R.drawable.xuanze1);
                prorderXz6img.setImageResource(R.drawable.xuanze2);
                break;
            case R.id.prorder_btn:
                // Submit first fills the map with project values, then checks the relation and the
                // branch fields in order. Each failed check shows a toast and returns before
                // navigation, so the map is handed over only when it is complete.
                HashMap<String, Object> map = new HashMap<>();
                map.put("appraisal_type", proDetailsBean.getData().getType());//鉴定种类
                map.put("title", proDetailsBean.getData().getName());//项目标题
                map.put("people", numperson);//鉴定人数
                map.put("min_people", proDetailsBean.getData().getDefaultNum());//项目最低鉴定人数
                map.put("money_people", proDetailsBean.getData().getAdditionalPrice());//每人鉴定费
                map.put("money_price", proDetailsBean.getData().getPrice());//最低鉴定支出
                map.put("isxz1", isxz1);// 鉴本体   false  不选中
                map.put("isxz2", isxz2);//鉴骨髓
                map.put("isxz3", isxz3);//鉴手术
                map.put("projectId",proDetailsBean.getData().getId());
                // The relation must be non-empty after trimming and must not be one that
                // AppUtils.GetSting flags; the toast for that case says the relation cannot be
                // only digits.
                if (prorderGuanxi.getText().toString().trim().isEmpty()) {
                    ToastManager.showToast(context, "请输入鉴定关系");
                    return;
                }else if (AppUtils.GetSting(prorderGuanxi.getText().toString().trim())){
                    ToastManager.showToast(context, "鉴定关系不能为纯数字");
                    return;
                }
                map.put("tie", prorderGuanxi.getText().toString().trim());//鉴定关系
                // PRIVATE needs a mailing name, an 11-character phone, a province selection and an
                // address, checked in that order.
                if (proDetailsBean.getData().getType().equals("PRIVATE")) {
                    map.put("type_week", type_week);
                    if (prorderNameedt.getText().toString().trim().isEmpty()) {
                        ToastManager.showToast(context, "请输入邮寄姓名");
                        return;
                    }
                    map.put("from_name", prorderNameedt.getText().toString().trim());
                    // The length check runs on the trimmed text, so "138 0000 0000", with inner
                    // spaces, has 13 characters and is rejected.
                    if (prorderPhoneedt.getText().toString().trim().isEmpty() || prorderPhoneedt.getText().toString().trim().length() != 11) {
                        ToastManager.showToast(context, "请输入邮寄手机号码");
                        return;
                    }
                    map.put("from_phone", prorderPhoneedt.getText().toString().trim());
                    // Only the province is checked, since a single picker confirmation always sets
                    // all three names together.
                    if (from_city1 == null||from_city1.isEmpty()) {
                        ToastManager.showToast(context, "请选择邮寄省市区");
                        return;
                    }
                    map.put("from_city1", from_city1);
                    map.put("from_city2", from_city2);
                    map.put("from_city3", from_city3);

                    if (prorderAddressedt.getText().toString().trim().isEmpty()) {
                        ToastManager.showToast(context, "请输入地址详情");
                        return;
                    }
                    map.put("from_all", prorderAddressedt.getText().toString().trim());
                } else {//公开
                    // Non-private projects need the appraised person's name, an 11-character
                    // phone, a time slot and a region, checked in that order.
                    if (edSfName.getText().toString().trim().isEmpty()) {
                        ToastManager.showToast(context, "请输入鉴定人姓名");
                        return;
                    }
                    map.put("ed_sf_name", edSfName.getText().toString().trim());//鉴定人姓名
                    if (prorderPhone.getText().toString().trim().isEmpty() || prorderPhone.getText().toString().trim().length() != 11) {
                        ToastManager.showToast(context, "请输入正确号码");
                        return;
                    }
                    map.put("ed_phone", prorderPhone.getText().toString().trim());//鉴定人电话
                    if (timer == null||timer.isEmpty()) {
                        ToastManager.showToast(context, "请选择鉴定时间");
                        return;
                    }
                    map.put("timer", timer);//鉴定时间
                    if (judicial_s == null || judicial_s.isEmpty()) {
                        ToastManager.showToast(context, "请选择鉴定地区");
                        return;
                    }
                    map.put("time_city", judicial_s);//鉴定地区
                }

                // Reached only when every check for the branch has passed.
                UIManager.switcher(context, map, PostOrder2Activity.class);

                break;

            // Each yes/no pair works like the xz4 to xz6 row: the tapped image gets xuanze2, its
            // partner gets xuanze1, and the matching isxz flag is set.
            case R.id.prorder_xz1falseimg:
                isxz1 = false;
                prorderXz1falseimg.setImageResource(R.drawable.xuanze2);
                prorderXz1trueimg.setImageResource(R.drawable.xuanze1);
                break;
            case R.id.prorder_xz1trueimg:
                isxz1 = true;
                prorderXz1falseimg.setImageResource(R.drawable.xuanze1);
                prorderXz1trueimg.setImageResource(R.drawable.xuanze2);
                break;
            case R.id.prorder_xz2falseimg:
                isxz2 = false;
                prorderXz2falseimg.setImageResource(R.drawable.xuanze2);
                prorderXz2trueimg.setImageResource(R.drawable.xuanze1);
                break;
            case R.id.prorder_xz2trueimg:
                isxz2 = true;
                prorderXz2falseimg.setImageResource(R.drawable.xuanze1);
                prorderXz2trueimg.setImageResource(R.drawable.xuanze2);
                break;
            case R.id.prorder_xz3falseimg:
                isxz3 = false;
                prorderXz3falseimg.setImageResource(R.drawable.xuanze2);
                prorderXz3trueimg.setImageResource(R.drawable.xuanze1);
                break;
            case R.id.prorder_xz3trueimg:
                isxz3 = true;
                prorderXz3falseimg.setImageResource(R.drawable.xuanze1);
                prorderXz3trueimg.setImageResource(R.drawable.xuanze2);
                break;
            default:
                break;
        }
    }

    /**
     * Reads province.json through JsonReadUtil, parses it, builds the city and area lists for each
     * province, and then opens the picker. It runs again on every tap of either address field.
     */
    private void initData() {
        //解析数据
        ArrayList<JsonBean> mProvinceItem = parseData(JsonReadUtil.getJsonStr(PostOrderActivity.this, "province.json"));
        options1Items = mProvinceItem;
        for (int i = 0; i < mProvinceItem.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < mProvinceItem.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = mProvinceItem.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (mProvinceItem.get(i).getCityList().get(c).getArea() == null
                        || mProvinceItem.get(i).getCityList().get(c).getArea().size() == 0) {
                    // With this placeholder, a city that has no areas returns "" as from_city3
                    // instead of leaving the third column without an index 0.
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(mProvinceItem.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }

        showPickerView();


    }

    private void showPickerView() {
        // The three positions index the parallel lists. For example, 0, 1, 2 picks province 0,
        // that province's city 1 and that city's area 2. The mailing label joins them with one
        // space, while judicial_s and private_s use two spaces.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (B_PRIVATE) {
                    from_city1 = options1Items.get(options1).getPickerViewText();
                    from_city2 = options2Items.get(options1).get(option2);
                    from_city3 = options3Items.get(options1).get(option2).get(options3);
                    private_s = options1Items.get(options1).getPickerViewText() + "  " +
                            options2Items.get(options1).get(option2)
                            + "  " +
                            options3Items.get(options1).get(option2).get(options3);
                    prorderSsqedt.setText(from_city1 + " " + from_city2 + " " + from_city3);
                    prorderSsqedt.setTextColor(Color.parseColor("#333333"));
                } else {
                    judicial_s = options1Items.get(options1).getPickerViewText() + "  " +
                            options2Items.get(options1).get(option2)
                            + "  " +
                            options3Items.get(options1).get(option2).get(options3);
                    ptorderAddresstv.setText(judicial_s);
                    ptorderAddresstv.setTextColor(Color.parseColor("#333333"));
                }


            }
        })
                .setTitleText("城市选择")
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // The picker links its columns through these nested lists, so a change of province
        // refreshes the city and area columns from the same index.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    //解析数据

    private ArrayList<JsonBean> parseData(String result) {//Gson 解析
        // Returns whatever was parsed before an error. Text that is not a JSON array gives an
        // empty list, and a non-object element makes optJSONObject return null, so the following
        // call throws; the catch ends parsing at that element.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }
}
