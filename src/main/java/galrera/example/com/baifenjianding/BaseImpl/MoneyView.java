package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.bean.PutOrderBean;

/**
 * Receives the price quote from OrderMoneyPresenter on code 200.
 */
public interface MoneyView {
    void GetMoney(PutOrderBean bean);
}
