package galrera.example.com.baifenjianding.utils;

import android.view.View;

/**
 * Turns a button on or off; an off button is drawn faded.
 */
public class V {

    public static void setViewEnable(View view, boolean enable) {
        view.setEnabled(enable);
        view.setAlpha(enable ? 1f : 0.5f);
    }
}
