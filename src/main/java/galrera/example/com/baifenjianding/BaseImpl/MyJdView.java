package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.bean.MyDetailsBean;

/**
 * Receives one page of appraisal reports from MyJdPresenter on code 200.
 */
public interface MyJdView {
    void getMyJd(MyDetailsBean bean);
}
