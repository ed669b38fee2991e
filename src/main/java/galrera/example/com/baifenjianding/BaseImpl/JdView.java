/*
 * Receives report details and the express dictionary list from JdDetailsPresenter, plus a signal
 * to go back.
 */
package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.bean.JdDetailsBean;
import galrera.example.com.baifenjianding.bean.kd_fromBean;

public interface JdView {
    void getDetails(JdDetailsBean bean);

    void back();

    void GetKd(kd_fromBean bean, boolean flag);
}
