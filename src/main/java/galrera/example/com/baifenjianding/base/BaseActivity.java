package galrera.example.com.baifenjianding.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import java.io.IOException;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout from getLayout(), binds ButterKnife, then runs
 * initView, iniData and initListen in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayout());
        ButterKnife.bind(this);
        try {
            initView();
        } catch (IOException e) {
            e.printStackTrace();
        }
        iniData();
        initListen();
    }

    /** Dims (below 1) or restores (1) the window behind a popup. */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    public abstract int getLayout();

    public abstract void initView() throws IOException;

    public abstract void iniData();

    public abstract void initListen();
}
