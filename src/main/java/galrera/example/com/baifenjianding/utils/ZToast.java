package galrera.example.com.baifenjianding.utils;

import android.widget.Toast;

import galrera.example.com.baifenjianding.base.MyApplication;

/**
 * Toasts on the application context, for callers without one at hand.
 */
public class ZToast {

    public static void showShort(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
