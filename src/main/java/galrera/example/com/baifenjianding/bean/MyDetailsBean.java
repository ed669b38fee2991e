/*
 * Pages the user's reports: rows holds the reports on this page and total the server-wide count,
 * so loading can stop once the rows shown reach total. Each row links an order number to the
 * project's name and type, the status step, the update and booked times, and the appraisal site.
 * The nested beans repeat shapes found in JdDetailsBean but are separate classes, so an object of
 * one cannot be passed where the other is expected.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

import java.util.List;

/**
 * One page of the user's appraisal reports: total is the count of all reports of the type on the
 * server.
 */
public class MyDetailsBean extends BaseModel {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String orderNumber;
        private String updateTime;
        private String subscribeTime;
        private ProjectInfoBean projectInfo;
        private StatusBean status;
        private AppraisalBean appraisal;

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getSubscribeTime() {
            return subscribeTime;
        }

        public ProjectInfoBean getProjectInfo() {
            return projectInfo;
        }

        public StatusBean getStatus() {
            return status;
        }

        public AppraisalBean getAppraisal() {
            return appraisal;
        }
    }

    public static class ProjectInfoBean {
        private String name;
        private String type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Same fields as JdDetailsBean.StatusBean. scheduleTip and subTip are public and have no
     * getters.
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

    /**
     * Address only: unlike the appraisal in the detail bean, it carries no telephone and no
     * coordinates.
     */
    public static class AppraisalBean {
        private String name;
        private String province;
        private String city;
        private String area;
        private String address;

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }
}
