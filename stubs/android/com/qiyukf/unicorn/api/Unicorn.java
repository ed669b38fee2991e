// Stand-in for the customer-chat service (not rebuilt): setting the user always succeeds, and opening the chat
// only shows which chat would open.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.widget.Toast;

public class Unicorn {
    private static YSFUserInfo userInfo;

    public static boolean setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) {
            callback.onSuccess(null);
        }
        return true;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Toast.makeText(context, "在线客服：" + title, Toast.LENGTH_SHORT).show();
    }

    public static void logout() {
        userInfo = null;
    }

    public static void clearCache() {
    }
}
