/*
 * Receives one page of the order list from MyOrderPresenter.
 */
package galrera.example.com.baifenjianding.BaseImpl.MyView;

import galrera.example.com.baifenjianding.bean.AllOrder;

public interface MyOrderView {
    void GetAll(AllOrder bean);
}
