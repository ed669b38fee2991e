/*
 * The order-list response extends BaseModel's code and msg with a total and one page of rows. Each
 * row describes an order by type, project name, creation time, total cost and a status object.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

import java.util.List;

/**
 * One page of the order list: total is the count of all orders of the tab on the server.
 */
public class AllOrder extends BaseModel {
    /**
     * This counts the tab's orders on the server, not the rows of this page. For example, total 25
     * with 10 rows means this page holds only part of them.
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int id;
        private String type;
        private String projectName;
        private String createTime;
        /**
         * The cost is a double, so its text form carries a decimal part, such as 120.0.
         */
        private double orderTotalCost;
        private StatusBean status;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getOrderTotalCost() {
            return orderTotalCost;
        }

        public StatusBean getStatus() {
            return status;
        }
    }

    /**
     * The status has its own code and msg, separate from the response envelope's. scheduleTip and
     * subTip are public fields without getters.
     */
    public static class StatusBean {
        private int code;
        private String msg;
        public String scheduleTip;
        public String subTip;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
