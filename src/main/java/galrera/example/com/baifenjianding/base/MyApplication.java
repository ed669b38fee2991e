package galrera.example.com.baifenjianding.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import galrera.example.com.baifenjianding.Net.UrlConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The application singleton. Login token, phone and the chosen city are kept in the
 * SharedPreferences file "app" so they survive a restart; Refresh_b1 names the order tab (1-4) to
 * reload on its next resume, 0 for none.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    private static Context appContext;

    public int Refresh_b1 = 0;

    private SharedPreferences preferences;
    private Handler handler;
    /** Open activities, finished together by exitApp. */
    private final List<Activity> activities = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        preferences = getSharedPreferences("app", MODE_PRIVATE);
        handler = new Handler(Looper.getMainLooper());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    public String getToken() {
        return preferences.getString(UrlConfig.TOKEN, "");
    }

    public void setToken(String token) {
        preferences.edit().putString(UrlConfig.TOKEN, token).apply();
    }

    public String getPhone() {
        return preferences.getString(UrlConfig.PHONE, "");
    }

    public void setPhone(String phone) {
        preferences.edit().putString(UrlConfig.PHONE, phone).apply();
    }

    public String getCity() {
        return preferences.getString(UrlConfig.CITY, "");
    }

    public void setCity(String city) {
        preferences.edit().putString(UrlConfig.CITY, city).apply();
    }

    public boolean isLogin() {
        String token = getToken();
        return token != null && !token.isEmpty();
    }

    /** Forgets the login: token and phone are removed. */
    public void exitLogin(Context context) {
        preferences.edit().remove(UrlConfig.TOKEN).remove(UrlConfig.PHONE).apply();
    }

    public void setRefresh_b1(int refresh_b1) {
        Refresh_b1 = refresh_b1;
    }

    /** Runs r on the main thread after delayMillis. */
    public void runOnMainUi(MyRunnable r, long delayMillis) {
        handler.postDelayed(r, delayMillis);
    }

    /** Closes every open screen. */
    public void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * Task for runOnMainUi; callers override run() and call super.run() first.
     */
    public static class MyRunnable implements Runnable {
        @Override
        public void run() {
        }
    }
}
