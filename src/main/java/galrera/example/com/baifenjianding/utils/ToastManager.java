/*
 * Shows a message as a short-duration toast on the context the caller passes.
 */
package galrera.example.com.baifenjianding.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class ToastManager {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
