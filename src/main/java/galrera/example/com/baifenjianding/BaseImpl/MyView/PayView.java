package galrera.example.com.baifenjianding.BaseImpl.MyView;

import galrera.example.com.baifenjianding.bean.PayBean;

/**
 * Receives the payment answer from PayPresenter on code 200.
 */
public interface PayView {
    void ToPay(PayBean bean);
}
