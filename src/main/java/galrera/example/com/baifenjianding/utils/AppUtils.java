package galrera.example.com.baifenjianding.utils;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;

import galrera.example.com.baifenjianding.base.MyApplication;

import com.google.gson.Gson;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Helpers shared by the screens and presenters.
 */
public class AppUtils {

    /** The map as a JSON request body. */
    public static RequestBody GetJson(Map<String, Object> map) {
        return RequestBody.create(StringUtils.JSON, new Gson().toJson(map));
    }

    /** The UMENG_CHANNEL meta-data of the application's manifest; "" when there is none. */
    public static String getUMENGCHANNEL(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.getString("UMENG_CHANNEL") != null) {
                return metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /** The installed build's version name (the manifest's versionName); "" when unknown. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Visitor data for the customer-service chat: the logged-in phone as user id (anonymous when
     * logged out) and the page, order id and order number the chat was opened from.
     */
    public static YSFUserInfo GetInfo(String page, String id, String orderNumber) {
        MyApplication app = MyApplication.getInstance();
        YSFUserInfo info = new YSFUserInfo();
        info.userId = app.isLogin() ? app.getPhone() : null;
        List<Map<String, Object>> data = new ArrayList<>();
        data.add(item("mobile_phone", "手机", app.getPhone()));
        data.add(item("page", "来源页面", page));
        data.add(item("order_id", "订单ID", id));
        data.add(item("order_number", "订单编号", orderNumber));
        info.data = new Gson().toJson(data);
        return info;
    }

    private static Map<String, Object> item(String key, String label, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put("key", key);
        map.put("label", label);
        map.put("value", value);
        return map;
    }

    /** Route to the point in Baidu Maps. */
    public static void goBaiduMap(Context context, double latitude, double longitude, String address) {
        Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + latitude + "," + longitude
                + "|name:" + address + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName());
        openMap(context, new Intent(Intent.ACTION_VIEW, uri), "请先安装百度地图");
    }

    /** Route to the point in Amap (Gaode). */
    public static void goGaodeMap(Context context, double latitude, double longitude, String address) {
        Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + address + "&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.autonavi.minimap");
        openMap(context, intent, "请先安装高德地图");
    }

    private static void openMap(Context context, Intent intent, String missing) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastManager.showToast(context, missing);
        }
    }

    /** Puts text on the clipboard; false when that failed. */
    public static boolean copyStr(Context context, String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** true when the text is made of digits only. */
    public static boolean GetSting(String text) {
        return text.matches("[0-9]+");
    }

    /** The current time, hours and minutes. */
    public static String GetTime() {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
    }

    /** true when a network connection is up. */
    public static boolean isNetworkActive(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
