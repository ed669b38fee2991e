/*
 * Splash screen that waits two seconds, then either shows a first-launch privacy consent popup or
 * goes straight to the version check. Consent is stored under "first_enter" in SpUtils; accepting
 * clears the flag, initialises push, and then calls presenter.GetVersion(). The presenter reports
 * back through GetView. That either shows an update dialog or switches to MainActivity. Declining
 * from the follow-up dialog exits the app without saving the flag, so the popup returns on the
 * next launch.
 */
package galrera.example.com.baifenjianding.ui.splash;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.versionView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Presenter.VersionPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.Update.UpdateAppBean;
import galrera.example.com.baifenjianding.Update.UpdateAppManager;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.base.PushHelper;
import galrera.example.com.baifenjianding.bean.CheckBean;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.ui.web.HtmlWebActivity;
import galrera.example.com.baifenjianding.utils.ColorString;
import galrera.example.com.baifenjianding.utils.MPermissionUtils;
import galrera.example.com.baifenjianding.utils.SpUtils;

import com.kongzue.dialog.v2.SelectDialog;

import java.io.IOException;

public class SplashActivity extends BaseActivity implements versionView {

    /**
     * Holds the activity itself.
     */
    private Context context =this;
    private VersionPresenter presenter;
    /**
     * Shared by both agreement link spans; each click overwrites it with a fresh Intent before
     * starting the web page.
     */
    private Intent intent;




    @Override
    public void initView() throws IOException {
           // The presenter and its view callback are set up before the delayed task is scheduled,
           // because both branches of that task may call GetVersion, whose answer arrives in
           // GetView.
           presenter = new VersionPresenter(context);
           presenter.setVersionView(this);
           // After a 2s delay: show the privacy dialog on first launch, otherwise check for updates
           MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable(){
                   @Override
                   public void run() {
                       super.run();
                       // The default of true means a missing key counts as a first launch. Only
                       // the agree paths in init() ever store false.
                       if ( (Boolean)SpUtils.get(context, "first_enter", true)){
                           init();
                       }else {
                           presenter.GetVersion();
                       }
                   }
               },2000);
    }

    private void init(){
        final View contentV= LayoutInflater.from(context).inflate(R.layout.splash_itempp,null);
        // Dims the window while the popup is up. Every dismiss path below restores it to 1f.
        backgroundAlpha(0.5f);
        // The last constructor argument makes the popup focusable at creation. It is followed by
        // explicit outside-touch, touchable and focusable settings.
        final PopupWindow popupWindow = new PopupWindow(contentV,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow .setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow .setOutsideTouchable(false);//点击外部不隐藏
        popupWindow .setTouchable(true);//影响后面的按钮不可点击
        popupWindow .setFocusable(false);//不设置事件以下会失效








        // Inflated only to serve as the anchor view passed to showAtLocation at the end of this
        // method.
        View anchorView= LayoutInflater.from(context).inflate(R.layout.activity_splash,null);
        final TextView mTv = contentV.findViewById(R.id.splash_pptv);
        TextView queren = contentV.findViewById(R.id.splash_ppqueren);
        TextView quxiao = contentV.findViewById(R.id.splash_ppquxiao);

        // Only used to locate the agreement titles; shares its prefix with the displayed text
        final String agreementText = "欢迎使用百分鉴定! \n百分鉴定重视与保障您的个人隐私,我们依据最新的监管要求更新了 百分鉴定" +
                "《用户协议》和《隐私政策》特向您说明如下:\n1.为了帮助您使用百分鉴定，发现更多有趣的内容，及时查询到自己想要的信息;" +
                "\n2.未经您同意,我们不会从第三方获取、共享或向其提供您的信息;\n您可以查询您的个人信息,我们也提供账户注销的渠道。\n";
        // Displayed text. The two link ranges are computed against the shorter string above, so
        // both titles must keep the same offsets in each string.
        SpannableString spText = new SpannableString("欢迎使用百分鉴定! \n百分鉴定重视与保障您的个人隐私,我们依据最新的监管要求更新了 百分鉴定" +
                "《用户协议》和《隐私政策》特向您说明如下:\n1.为保障您正常使用我们的服务，维护基础功能的正常运行，优化产品性能，提升产品体验并保障您的账号安全，基于您的明示授权下，我们将获取您的位置、MAC地址、软件安装列表、设备号信息、本地储存、通知并将严格按照法律法规及协议政策约定收集、使用和保护你的个人信息；" +
                "\n2.我们的产品集成友盟+SDK和七鱼SDK，友盟+SDK需要收集您的设备Mac地址、软件安装列表、唯一设备识别码（IMEI/android ID/IDFA/OPENUDID/GUID、SIM 卡 IMSI 信息）以提供统计分析服务，并通过地理位置校准报表数据准确性，提供基础反作弊能力;七鱼SDK需要采集网络信息（网络状态、wifi信息，IP地址），用于了解设备的网络状态和变化，从而最大程度保持网络连接的稳定性.\n" +
                "3.你有权拒绝或取消授权，也可以在“设置”中查看、变更、删除个人信息并管理你的授权;\n" +
                "如若不同意协议将无法进入APP");


        // Opens the user agreement in HtmlWebActivity, passing the page title and address as
        // extras.
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                intent = new Intent(SplashActivity.this.context, HtmlWebActivity.class);
                intent.putExtra("title", "用户服务协议");
                intent.putExtra("url", "https://docs.example/userAgreement.html");
                startActivity(intent);
            }
            // Left empty so the span does not apply the default link colour and underline, leaving
            // colour to the ForegroundColorSpan set below.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }
        };

        // Same as the span above, but for the privacy policy page.
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                intent = new Intent(SplashActivity.this.context, HtmlWebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://docs.example/privacyAgreement.html");
                startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        };

        ForegroundColorSpan foregroundColorSpans = new ForegroundColorSpan(Color.parseColor(ColorString.c_3D5DE9)); // 设置文本字体颜色
        ForegroundColorSpan foregroundColorSpanU = new ForegroundColorSpan(Color.parseColor(ColorString.c_3D5DE9)); // 设置文本字体颜色
        // Each range runs from the title's first index to that index plus the title length.
        // "《用户协议》" is 6 characters, so a start of s covers [s, s+6). If a title were absent,
        // indexOf would return -1 and setSpan would reject the range.
        spText.setSpan(
                foregroundColorSpans,
                agreementText.indexOf("《用户协议》"),
                agreementText.indexOf("《用户协议》") +"《用户协议》".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );// 设置文本字体颜色

        spText.setSpan(
                foregroundColorSpanU,
                agreementText.indexOf("《隐私政策》"),
                agreementText.indexOf("《隐私政策》") +"《隐私政策》".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );// 设置文本字体颜色

        // The click spans cover exactly the coloured ranges, so the blue text is what reacts to
        // taps.
        spText.setSpan(userAgreementSpan, agreementText.indexOf("《用户协议》"), agreementText.indexOf("《用户协议》") +"《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spText.setSpan(privacyPolicySpan, agreementText.indexOf("《隐私政策》"), agreementText.indexOf("《隐私政策》") +"《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not dispatch touches to ClickableSpans, and
        // the agreement links would do nothing.
        mTv.setMovementMethod(LinkMovementMethod.getInstance());//将TextView设置为可点击的状态
        mTv.setText(spText);
        queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agree path. It saves consent first so later launches skip the popup, then
                // initialises push only after consent, and finally starts the version check.
                SpUtils.put(SplashActivity.this.context,"first_enter",false);
                backgroundAlpha(1f);
                popupWindow.dismiss();
                PushHelper.init(getApplicationContext());
                presenter.GetVersion();
            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining does not close the popup. A second dialog offers to agree after all or
                // to leave the app.
                SelectDialog.show(SplashActivity.this.context, "温馨提示", "百分鉴定仅会将您的信息用于提供服务和改善体验,我们将全力保障您的信息安全,请同意后使用。\n若您不同意本隐私政策,很遗憾我们将无法为您提供完整的产品和服务。", "同意协议", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Identical to the agree button: store consent, restore alpha,
                            // dismiss, init push, then check the version.
                            SpUtils.put(SplashActivity.this.context,"first_enter",false);
                            backgroundAlpha(1f);
                            popupWindow.dismiss();
                            PushHelper.init(getApplicationContext());
                            presenter.GetVersion();

                        }
                    }, "退出应用", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Exit path. It never writes first_enter, so the consent popup is
                            // shown again on the next start.
                            backgroundAlpha(1f);
                            popupWindow.dismiss();
                            MyApplication.getInstance().exitApp();
                        }
                    });

            }
        });
        // Shown centred with no offset once all text, spans and listeners are in place.
        popupWindow.showAtLocation(anchorView, Gravity.CENTER,0,0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards permission results to MPermissionUtils before the default handling.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Callback from VersionPresenter. An update dialog is shown only when ok is set, checkBean
     * is non-null, its data reports a result, and that data carries a bean. Every other
     * combination switches to MainActivity.
     */
    @Override
    public void GetView(CheckBean checkBean,boolean ok) {
        if (ok){
           if (checkBean!=null){
               if (checkBean.getData().isResult()){
                   if (checkBean.getData().getBean()!=null){
                       // The download address comes from the server bean, while the version and
                       // content fields are fixed literals. setHideDialog and setConstraint are
                       // passed to UpdateAppManager along with them.
                       UpdateAppBean updateAppBean = new UpdateAppBean();
                       UpdateAppManager updateAppManager = new UpdateAppManager();
                       updateAppBean.setNewApkUrl(checkBean.getData().getBean().getUrl());
                       updateAppBean.setNewVersion("222");
                       updateAppBean.setNewContent("111");
                       updateAppBean.setHideDialog(true);
                       updateAppBean.setConstraint(false);
                       updateAppManager.showDialogFragment(this, updateAppBean);
                       // Returns without switching activities, so the update dialog is what
                       // remains on screen.
                       return;
                   }else {
                       // A result flag with no bean means there is nothing to update, so the app
                       // proceeds to the main screen.
                       UIManager.switcher(context,MainActivity.class);
                       return;
                   }
               }else {
                   UIManager.switcher(context,MainActivity.class);
                   return;
               }
           }else {
               UIManager.switcher(context,MainActivity.class);
               return;
           }
         }else {
            // A failed or negative check never blocks startup; the app still opens MainActivity.
            UIManager.switcher(context,MainActivity.class);
            return;
        }
    }
}
