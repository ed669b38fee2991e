package galrera.example.com.baifenjianding.utils;

import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Permission results handed on by the screens; nothing in the app waits on them, so the denied
 * ones are only logged.
 */
public class MPermissionUtils {

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                Log.i("MPermissionUtils", "request " + requestCode + ": denied " + permissions[i]);
            }
        }
    }
}
