package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.bean.ZixunBean;

/**
 * Receives one page of news from RealPresenter on code 200.
 */
public interface realView {
    void getReal(ZixunBean bean);
}
