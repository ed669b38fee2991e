// Stands in for the auto-layout library's AutoUtils. Our layouts are sized in dp, which Android already scales
// to the screen, so there is no design-size ratio to apply and autoSize leaves the view as it is.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {
    public static void autoSize(View view) {
    }
}
