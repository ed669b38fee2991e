/*
 * Screen that only supplies its layout, activity_message. initView, iniData and initListen are
 * empty, and it has no bound views or presenter.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.os.Bundle;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;

import java.io.IOException;

// 消息

public class MessageActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() throws IOException {

    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }
}
