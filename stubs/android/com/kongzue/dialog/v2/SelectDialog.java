// Replaces the kongzue dialog library's SelectDialog: an AlertDialog with a title, a message and two buttons.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class SelectDialog {
    private AlertDialog alertDialog;

    public static SelectDialog show(Context context, String title, String msg,
                                    String okButtonText, DialogInterface.OnClickListener onOkButtonClickListener,
                                    String cancelButtonText, DialogInterface.OnClickListener onCancelButtonClickListener) {
        SelectDialog selectDialog = new SelectDialog();
        // Built from the platform AlertDialog, so the library's own dialog styles do not apply
        // here.
        selectDialog.alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(okButtonText, onOkButtonClickListener)
                .setNegativeButton(cancelButtonText, onCancelButtonClickListener)
                .show();
        return selectDialog;
    }
}
