/*
 * Callback for handing a MyOrderBean, the type /api/order/add returns, to a view.
 */
package galrera.example.com.baifenjianding.BaseImpl.MyView;

import galrera.example.com.baifenjianding.bean.MyOrderBean;

public interface PutOrderView {
    void PutOrder(MyOrderBean bean);
}
