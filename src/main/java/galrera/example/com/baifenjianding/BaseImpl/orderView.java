/*
 * Callback for order details, the MyOrderBean that /api/order/info returns, plus a go-back signal.
 */
package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.bean.MyOrderBean;

public interface orderView {
    void getOrder(MyOrderBean bean);

    void back();
}
