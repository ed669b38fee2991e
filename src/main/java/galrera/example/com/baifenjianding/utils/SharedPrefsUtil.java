package galrera.example.com.baifenjianding.utils;

import android.content.Context;

/**
 * One stored value: the page MainActivity should show when it next comes up ("OrderFragment" = the
 * order tab, "" = none).
 */
public class SharedPrefsUtil {

    private static final String FILE_NAME = "app";
    private static final String KEY = "main_page";

    public static void putValue(Context context, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(KEY, value).apply();
    }

    public static String getValue(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(KEY, "");
    }
}
