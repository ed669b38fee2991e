package galrera.example.com.baifenjianding.ui.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import galrera.example.com.baifenjianding.utils.ToastManager;

import java.util.List;

/**
 * The app's dialogs. The View.OnClickListener handed in for a button is called with that button
 * when it is tapped; the dialog closes afterwards.
 */
public class Dialog_Manager {

    public interface CallBack {
        void back(String s);
    }

    public interface expressBack {
        void back(String company, String number);
    }

    /** Passes a dialog button tap on to a View.OnClickListener, with the button as its view. */
    private static DialogInterface.OnClickListener click(final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick(((AlertDialog) dialog).getButton(which));
            }
        };
    }

    /** Consult choice: online chat or a phone call. */
    public static void dialog_consult(Context context, View.OnClickListener chat, View.OnClickListener phone) {
        new AlertDialog.Builder(context)
                .setTitle("咨询客服")
                .setMessage("请选择咨询方式")
                .setPositiveButton("在线咨询", click(chat))
                .setNegativeButton("电话咨询", click(phone))
                .show();
    }

    /** Asks before the customer-service number is called. */
    public static void dialog_call(Context context, View.OnClickListener call) {
        new AlertDialog.Builder(context)
                .setTitle("联系客服")
                .setMessage("是否拨打客服电话?")
                .setPositiveButton("拨打", click(call))
                .setNegativeButton("取消", null)
                .show();
    }

    /** A question with a confirm button (runs ok) and a cancel button (only closes). */
    public static void dialog_currency(Context context, String message, String okText, String cancelText, View.OnClickListener ok) {
        new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage(message)
                .setPositiveButton(okText, click(ok))
                .setNegativeButton(cancelText, null)
                .show();
    }

    /** Notice about the mailed sample (waybill entered or changed). */
    public static void dialog_yj(Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage(message)
                .setPositiveButton("知道了", null)
                .show();
    }

    /** Shows a courier company and its waybill number. */
    public static void kd_dialog(Context context, String company, String number) {
        new AlertDialog.Builder(context)
                .setTitle("快递信息")
                .setMessage("快递公司：" + company + "\n快递单号：" + number)
                .setPositiveButton("确定", null)
                .show();
    }

    /** Appraisal result: raise a dissent or confirm the result. */
    public static void jd_dialog(Context context, View.OnClickListener dissent, View.OnClickListener confirm) {
        new AlertDialog.Builder(context)
                .setTitle("鉴定结果确认")
                .setMessage("请确认鉴定结果,如有疑问可提出异议")
                .setNegativeButton("提出异议", click(dissent))
                .setPositiveButton("确认结果", click(confirm))
                .show();
    }

    /** Prompt on a private appraisal waiting for the sample. */
    public static void Dialog_wx_ys(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage("请按照采样方法完成采样,并将样本邮寄至百分鉴定,寄出后请录入邮寄单号。")
                .setPositiveButton("知道了", null)
                .show();
    }

    /** Prompt on a judicial appraisal being booked. */
    public static void Dialog_wx_sf(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage("工作人员将尽快与您联系,请保持电话畅通。")
                .setPositiveButton("知道了", null)
                .show();
    }

    /** Choice of the map app the route is opened in. */
    public static void dialog_navigation(Context context, View.OnClickListener baidu, View.OnClickListener gaode) {
        new AlertDialog.Builder(context)
                .setTitle("选择地图")
                .setPositiveButton("百度地图", click(baidu))
                .setNegativeButton("高德地图", click(gaode))
                .setNeutralButton("取消", null)
                .show();
    }

    /**
     * Courier entry: a company picked from companies (preset to presetCompany when it is in the
     * list) and a typed waybill number. Confirm with an empty number only toasts.
     */
    public static void GetExpress(final Context context, List<String> companies, String presetCompany, final expressBack back) {
        final Spinner spinner = new Spinner(context);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, companies);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        if (companies.indexOf(presetCompany) >= 0) {
            spinner.setSelection(companies.indexOf(presetCompany));
        }
        final EditText number = new EditText(context);
        number.setHint("请输入快递单号");
        number.setSingleLine(true);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, 0);
        layout.addView(spinner);
        layout.addView(number);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(presetCompany) ? "录入邮寄单号" : "修改邮寄单号")
                .setView(layout)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .show();
        // Set after show so that an empty number keeps the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = number.getText().toString().trim();
                if (text.isEmpty()) {
                    ToastManager.showToast(context, "请输入快递单号");
                    return;
                }
                dialog.dismiss();
                back.back((String) spinner.getSelectedItem(), text);
            }
        });
    }

    /** List of time slots; the picked one is handed to back. */
    public static void Timer(Context context, final List<String> slots, final CallBack back) {
        new AlertDialog.Builder(context)
                .setTitle("选择鉴定时间")
                .setItems(slots.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        back.back(slots.get(which));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** Push messages on or off. */
    public static void dialog_Push(Context context, View.OnClickListener on, View.OnClickListener off) {
        new AlertDialog.Builder(context)
                .setTitle("接收推送消息")
                .setMessage("是否接收推送消息?")
                .setPositiveButton("开启", click(on))
                .setNegativeButton("关闭", click(off))
                .show();
    }
}
