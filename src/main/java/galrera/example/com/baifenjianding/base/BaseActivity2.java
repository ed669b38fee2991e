package galrera.example.com.baifenjianding.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.io.IOException;

import butterknife.ButterKnife;

/**
 * Base of the two order-form screens, which draw their own title bars. Same steps as
 * BaseActivity: layout from getLayout(), ButterKnife binding, then initView, iniData, initListen.
 */
public abstract class BaseActivity2 extends AppCompatActivity {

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

    public abstract int getLayout();

    public abstract void initView() throws IOException;

    public abstract void iniData();

    public abstract void initListen();
}
