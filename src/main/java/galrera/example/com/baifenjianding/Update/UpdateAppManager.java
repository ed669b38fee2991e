package galrera.example.com.baifenjianding.Update;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.ui.manager.UIManager;

/**
 * Update dialog. "立即更新" hands the package address to the system (a browser or store downloads
 * it); unless the update is required, both buttons go on to MainActivity ("以后再说" is offered only
 * then).
 */
public class UpdateAppManager {

    public void showDialogFragment(final FragmentActivity activity, final UpdateAppBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + bean.getNewVersion())
                .setMessage(bean.getNewContent())
                .setCancelable(false)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // MainActivity first, so that coming back from the download lands there.
                        if (!bean.isConstraint()) {
                            UIManager.switcher(activity, MainActivity.class);
                        }
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getNewApkUrl())));
                    }
                });
        if (!bean.isConstraint()) {
            builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    UIManager.switcher(activity, MainActivity.class);
                }
            });
        }
        builder.show();
    }
}
