/*
 * Lets the user pick a city, either from lists read out of the allcity.json asset or by
 * reverse-geocoding the device's coordinates, and stores the choice with MyApplication.setCity
 * before closing. iniData calls init_city to fill hotCityList and totalCityList, attaches them to
 * the hot-city grid and the full list, and builds alphaIndexer so the letter sidebar can jump to
 * the first city of each key. Tapping the location text goes through address(), a permission
 * request if one is needed, then getAddress, which geocodes on a worker thread and reports back
 * through handler on the main thread.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.City_Adapter;
import galrera.example.com.baifenjianding.adapter.Hot_Adapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.CityEntity;
import galrera.example.com.baifenjianding.utils.GPSUtils;
import galrera.example.com.baifenjianding.utils.JsonReadUtil;
import galrera.example.com.baifenjianding.utils.LetterListView;
import galrera.example.com.baifenjianding.utils.ScrollWithGridView;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressActivity extends BaseActivity implements AbsListView.OnScrollListener {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.address_dingwei)
    TextView addressDingwei;
    @BindView(R.id.hot_city_lv)
    ScrollWithGridView hotCityLv;
    @BindView(R.id.address_wytv1)
    TextView addressWytv1;
    @BindView(R.id.search_city_lv)
    ListView searchCityLv;
    @BindView(R.id.no_search_result_tv)
    TextView noSearchResultTv;
    @BindView(R.id.total_city_lv)
    ListView totalCityLv;
    @BindView(R.id.total_city_letters_lv)
    LetterListView totalCityLettersLv;
    /**
     * Maps a label to the position of the first city in totalCityList carrying that key; filled at
     * the end of iniData.
     */
    private HashMap<String, Integer> alphaIndexer;
    protected List<CityEntity> hotCityList = new ArrayList<>();
    protected List<CityEntity> totalCityList = new ArrayList<>();
    protected List<CityEntity> curCityList = new ArrayList<>();
    /**
     * Set while the full list is dragged or flung, and reset when a sidebar letter is touched.
     */
    private boolean isScroll = false;
    /**
     * Written by the geocoder thread and read by handler when it receives message 1.
     */
    String cityName = "";
    /**
     * Holds the last geocoder result; a lookup that throws leaves the earlier value in place.
     */
    List<Address> addList = null;
    /**
     * Receives messages from the geocoder thread. What 0 shows the locating text. What 1 saves
     * cityName, closes the activity and shows a toast. What 2 (no city found) fails like a
     * missing fix.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                addressDingwei.setText("定位中");
            } else if (msg.what == 1) {
                addressDingwei.setText(cityName);
                MyApplication.getInstance().setCity(cityName);
                finish();
                ToastManager.showToast(context, "地址修改成功");
            } else if (msg.what == 2) {
                ToastManager.showToast(context, "定位失败");
                finish();
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_address;
    }

    @Override
    public void initView() throws IOException {
        // A stored non-empty city is shown; otherwise the text invites the user to locate.
        if (MyApplication.getInstance().getCity()!=null &&(!MyApplication.getInstance().getCity().isEmpty())) {
            addressDingwei.setText(MyApplication.getInstance().getCity());
        } else {
            addressDingwei.setText("去定位");
        }
        titleTv.setText("选择城市");
        // Clicking the current-city text starts locating through address().
        addressDingwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                address();
            }
        });
    }

    private void address() {
        // The check is on coarse location; the request names fine and coarse together under code
        // 200, which onRequestPermissionsResult answers.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 200);
        } else {
            // With permission already held, the coordinates from GPSUtils go straight to
            // getAddress.
            getAddress(GPSUtils.getInstance().getProvince());
        }
    }

    @Override
    public void initListen() {

    }

    @Override
    public void iniData() {
        // The lists have to be filled before the adapters and alphaIndexer are built from them.
        init_city();
        Hot_Adapter hotCityAdapter = new Hot_Adapter(context, hotCityList);
        hotCityLv.setAdapter(hotCityAdapter);
        hotCityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addressDingwei.setText(hotCityList.get(position).getName());
                MyApplication.getInstance().setCity(hotCityList.get(position).getName());
                // The city is stored at once; closing and the success toast are deferred through
                // runOnMainUi with 500.
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        finish();
                        ToastManager.showToast(context, "地址修改成功");
                    }
                },500);
            }
        });


        City_Adapter City_Adapter = new City_Adapter(context, totalCityList);
        totalCityLv.setAdapter(City_Adapter);
        // Works like the hot grid but reads totalCityList, whose positions match the full list's
        // adapter.
        totalCityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addressDingwei.setText(totalCityList.get(position).getName());
                MyApplication.getInstance().setCity(totalCityList.get(position).getName());
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        finish();
                        ToastManager.showToast(context, "地址修改成功");
                    }
                },500);
            }
        });
        totalCityLettersLv.setOnTouchingLetterChangedListener(new LetterListViewListener());
        alphaIndexer = new HashMap<String, Integer>();
        // Records the first index of each run of equal keys: for keys 0, 1, A, A, B it stores
        // 定位→0, 热门→1, A→2, B→4. A key that reappears after a different key overwrites its earlier
        // index.
        for (int i = 0; i < totalCityList.size(); i++) {
            String currentStr = totalCityList.get(i).getKey();
            String previewStr = (i - 1) >= 0 ? totalCityList.get(i - 1).getKey() : " ";
            if (!previewStr.equals(currentStr)) {
                String name = getAlpha(totalCityList.get(i).getKey());
                alphaIndexer.put(name, i);
            }
        }
    }

    /**
     * Turns the special keys 0 and 1 into the labels used as alphaIndexer keys; any other key is
     * its own label. str must not be null, since equals is called on it.
     */
    private String getAlpha(String str) {
        if (str.equals("0")) {
            return "定位";
        } else if (str.equals("1")) {
            return "热门";
        } else {
            return str;
        }
    }

    private class LetterListViewListener implements LetterListView.OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(final String s) {
            isScroll = false;
            // Labels with no entry in alphaIndexer are ignored and the list stays where it is.
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                totalCityLv.setSelection(position);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Finger drags and flings count as scrolling; idle does not.
        if (scrollState == SCROLL_STATE_FLING || scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            isScroll = true;
        } else {
            isScroll = false;
        }
    }

    private void init_city() {
        // Clearing first keeps a repeated call from duplicating entries.
        hotCityList.clear();
        totalCityList.clear();
        curCityList.clear();
        String cityList = JsonReadUtil.getJsonStr(this, "allcity.json");
        try {
            JSONObject object = new JSONObject(cityList);

            // Each entry needs name, key, full, first and code; a missing field throws, and the
            // catch below keeps whatever entries were added before it.
            JSONArray jsonArray = object.getJSONArray("City");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.getString("name");
                String key = jsonObject.getString("key");
                String pinyin = jsonObject.getString("full");
                String first = jsonObject.getString("first");
                String cityCode = jsonObject.getString("code");
                CityEntity countryEntity = new CityEntity();
                countryEntity.setName(name);
                countryEntity.setKey(key);
                countryEntity.setPinyin(pinyin);
                countryEntity.setFirst(first);
                countryEntity.setCityCode(cityCode);
                // Hot cities go only to hotCityList; every other entry goes to totalCityList, and
                // those whose key is neither 0 nor 1 also go to curCityList.
                if (key.equals("热门")) {
                    hotCityList.add(countryEntity);
                } else {
                    if (!countryEntity.getKey().equals("0") && !countryEntity.getKey().equals("1")) {
                        curCityList.add(countryEntity);
                    }
                    totalCityList.add(countryEntity);
                }
            }
            Log.e("hotCityList", totalCityList.size() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and the title_finishimg click to this activity's views once
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.title_finishimg)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Codes 1000, 1001 and 200 are handled alike; only the first result decides, which for
            // request 200 is fine location.
            case 1000:
            case 1001:
            case 200:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getAddress(GPSUtils.getInstance().getProvince());
                } else {
                    Log.i("GPS", "未授权定位权限");
                    ToastManager.showToast(context, "授权失败");
                }
                break;
        }
    }

    /**
     * Expects exactly two strings, latitude then longitude; any other list shows a failure toast
     * and closes. A non-numeric string makes parseDouble throw NumberFormatException.
     */
    public void getAddress(List<String> latlonglist) {
        if (latlonglist == null || latlonglist.size() != 2) {
            ToastManager.showToast(context, "定位失败");
            finish();
            return;
        }
        final double latitude = Double.parseDouble(latlonglist.get(0));
        final double longitude = Double.parseDouble(latlonglist.get(1));
        new Thread(new Runnable() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(MyApplication.getContext());
                // Message 0 shows the locating text before the lookup, which can block.
                handler.sendEmptyMessage(0);
                try {
                    // Asks the geocoder for at most one address.
                    addList = geocoder.getFromLocation(latitude, longitude, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (addList != null && addList.size() > 0) {
                    for (int i = 0; i < addList.size(); i++) {
                        Address add = addList.get(i);
                        Log.e("GPS", add.toString());
                        // cityName is replaced, and every address sends its own message: 1 with
                        // a city, 2 without one.
                        cityName = add.getLocality();
                        handler.sendEmptyMessage(cityName != null ? 1 : 2);
                        Log.i("GPS: ", "location：" + add.getLocality());
                    }
                } else {
                    // No address at all ends like a missing city, with a failure toast and the
                    // activity closing.
                    handler.sendEmptyMessage(2);
                }

            }
        }).start();
    }
}
