package galrera.example.com.baifenjianding.base;

import android.content.Context;
import android.util.Log;

import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.utils.SpUtils;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * Push start-up, called only after the user has agreed to the privacy terms. The device token the
 * push service hands back is kept under UrlConfig.DEVICE_TOKEN.
 */
public class PushHelper {

    public static void init(final Context context) {
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                SpUtils.put(context, UrlConfig.DEVICE_TOKEN, deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("PushHelper", "register failed: " + s + " " + s1);
            }
        });
    }
}
