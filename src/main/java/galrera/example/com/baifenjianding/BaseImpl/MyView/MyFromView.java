package galrera.example.com.baifenjianding.BaseImpl.MyView;

import galrera.example.com.baifenjianding.bean.FromBean;

/**
 * Receives the address samples are mailed to from FromPresenter on code 200.
 */
public interface MyFromView {
    void getFrom(FromBean bean);
}
