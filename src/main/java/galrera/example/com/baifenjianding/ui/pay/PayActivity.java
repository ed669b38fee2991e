/*
 * Shows an order to pay, built from the intent extras orderNumber, money and the optional time,
 * and counts that time down once per second on a main-thread handler. countDown first shows the
 * current value; while the value is above zero it decrements it and reschedules itself, so the
 * display ends at 00:00:00 and stops. The pay button sends the order number to PayPresenter, which
 * answers through ToPay. onDestroy removes any pending tick so posting stops with the screen.
 */
package galrera.example.com.baifenjianding.ui.pay;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.MyView.PayView;
import galrera.example.com.baifenjianding.Presenter.PayPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.bean.PayBean;
import galrera.example.com.baifenjianding.utils.ToastManager;

import java.io.IOException;

/**
 * 支付: order number, amount and, when given, the remaining payment time counting down each
 * second. The pay button asks PayPresenter and shows the payment service's answer.
 */
public class PayActivity extends BaseActivity implements PayView {
    private TextView payTime;
    private TextView payResult;
    private String orderNumber;
    /**
     * Remaining seconds; only countDown changes it after initView.
     */
    private long time;
    private PayPresenter presenter;
    /**
     * Bound to the main looper, so each tick touches payTime on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable countDown = new Runnable() {
        @Override
        public void run() {
            showTime();
            if (time > 0) {
                time--;
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() throws IOException {
        ((TextView) findViewById(R.id.title_tv)).setText("支付订单");
        orderNumber = getIntent().getStringExtra("orderNumber");
        ((TextView) findViewById(R.id.pay_order_number)).setText(orderNumber);
        ((TextView) findViewById(R.id.pay_money)).setText("¥" + getIntent().getDoubleExtra("money", 0));
        payTime = findViewById(R.id.pay_time);
        payResult = findViewById(R.id.pay_result);
        // "time" is the remaining payment time in seconds; without it the row stays hidden.
        if (getIntent().hasExtra("time")) {
            time = getIntent().getLongExtra("time", 0);
            findViewById(R.id.ll_pay_time).setVisibility(View.VISIBLE);
            // Posted rather than called, so the first tick runs after initView returns; each later
            // tick follows 1000 ms after the one before.
            handler.post(countDown);
        }
        presenter = new PayPresenter(context);
        presenter.setPayView(this);
    }

    private void showTime() {
        // Example: time 3725 gives 3725/3600 = 1, 3725%3600/60 = 2 and 3725%60 = 5, shown as
        // 01:02:05.
        payTime.setText(String.format("%02d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60));
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {
        findViewById(R.id.title_finishimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.pay_but).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.ToPay(orderNumber);
            }
        });
    }

    @Override
    public void ToPay(PayBean bean) {
        payResult.setText(bean.getMsg());
        ToastManager.showToast(context, bean.getMsg());
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(countDown);
        super.onDestroy();
    }
}
