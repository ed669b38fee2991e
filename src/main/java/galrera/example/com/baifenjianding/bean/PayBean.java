package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * Payment answer for an order: paid tells whether the order is paid, payInfo is the payment
 * service's order text.
 */
public class PayBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderNumber;
        private boolean paid;
        private String payInfo;

        public String getOrderNumber() {
            return orderNumber;
        }

        public boolean isPaid() {
            return paid;
        }

        public String getPayInfo() {
            return payInfo;
        }
    }
}
