/*
 * Wraps one order under data. It holds who the order is for, the booked date and place, three
 * yes-or-no answers, a set of cost figures, the report mailing address, and nested objects for the
 * project type, the order status, the service step, the params and the booked appraisal site.
 * Callers read getData() and then the nested getters. status and serviceStatus share one
 * StatusBean type, and params holds a third StatusBean. Unset reference fields stay null and
 * numbers stay 0, so check nested objects before reading them.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * Order detail, also the answer to creating an order. status is the order state, serviceStatus the
 * step of the appraisal service; params carries the header texts, the payment time left and the
 * state at which a closed or cancelled order stopped.
 */
public class MyOrderBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String orderNumber;
        private String createTime;
        private String projectName;
        private String realName;
        private int peopleNumber;
        private String relation;
        private String phone;
        private String expectDate;
        private String expectAddress;
        /**
         * The same three answers OrderBean sends as marrow, metachysis and operation. Here they
         * are read through getters that begin with isIs.
         */
        private boolean isMetachysis;
        private boolean isMarrow;
        private boolean isOperation;
        /**
         * Each cost is a separate double: serviceFee, orderTotalCost, projectSumCost,
         * projectTotalCost and periodCost. Nothing in this class sums them or checks them against
         * each other, so each on-screen figure comes from its own field.
         */
        private double serviceFee;
        private double orderTotalCost;
        private double projectSumCost;
        private double projectTotalCost;
        private double periodCost;
        private String periodType;
        /**
         * Both refund figures default to 0.0 when the response leaves them out, so a zero does not
         * show on its own whether a refund happened.
         */
        private double refundServiceFree;
        private double refundPayCost;
        /**
         * The report mailing address is split the same way as the address beans: province, city,
         * area, then the street line.
         */
        private String reportProvince;
        private String reportCity;
        private String reportArea;
        private String reportAddress;
        /**
         * projectInfo carries only type, so the project's name has to come from projectName above.
         */
        private ProjectInfoBean projectInfo;
        private StatusBean status;
        private StatusBean serviceStatus;
        private ParamsBean params;
        private AppraisalBean subscribeAppraisal;

        public int getId() {
            return id;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getRealName() {
            return realName;
        }

        public int getPeopleNumber() {
            return peopleNumber;
        }

        public String getRelation() {
            return relation;
        }

        public String getPhone() {
            return phone;
        }

        public String getExpectDate() {
            return expectDate;
        }

        public String getExpectAddress() {
            return expectAddress;
        }

        public boolean isIsMetachysis() {
            return isMetachysis;
        }

        public boolean isIsMarrow() {
            return isMarrow;
        }

        public boolean isIsOperation() {
            return isOperation;
        }

        public double getServiceFee() {
            return serviceFee;
        }

        public double getOrderTotalCost() {
            return orderTotalCost;
        }

        public double getProjectSumCost() {
            return projectSumCost;
        }

        public double getProjectTotalCost() {
            return projectTotalCost;
        }

        public double getPeriodCost() {
            return periodCost;
        }

        public String getPeriodType() {
            return periodType;
        }

        public double getRefundServiceFree() {
            return refundServiceFree;
        }

        public double getRefundPayCost() {
            return refundPayCost;
        }

        public String getReportProvince() {
            return reportProvince;
        }

        public String getReportCity() {
            return reportCity;
        }

        public String getReportArea() {
            return reportArea;
        }

        public String getReportAddress() {
            return reportAddress;
        }

        public ProjectInfoBean getProjectInfo() {
            return projectInfo;
        }

        public StatusBean getStatus() {
            return status;
        }

        public StatusBean getServiceStatus() {
            return serviceStatus;
        }

        public ParamsBean getParams() {
            return params;
        }

        public AppraisalBean getSubscribeAppraisal() {
            return subscribeAppraisal;
        }
    }

    public static class ProjectInfoBean {
        private String type;

        public String getType() {
            return type;
        }
    }

    /**
     * Shared by status, serviceStatus and params.closeCancelStatus. The code tells the steps
     * apart. scheduleTip and subTip are public fields with no getters.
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
     * Mixes public fields, which are read directly, with one private nested status that sits
     * behind a getter.
     */
    public static class ParamsBean {
        /**
         * A long read as a field. It is 0 when the response leaves it out, so a zero can mean
         * either that no time is left or that no value was sent.
         */
        public long surplusPayServiceFeeTime;
        public String subscribeTime;
        public String mainTip;
        public String subTip;
        private StatusBean closeCancelStatus;

        public StatusBean getCloseCancelStatus() {
            return closeCancelStatus;
        }
    }

    /**
     * Unlike the other address beans, latitude and longitude are private here and read through
     * getters. Both stay strings and need parsing before use as a position.
     */
    public static class AppraisalBean {
        private String name;
        private String telephone;
        private String province;
        private String city;
        private String area;
        private String address;
        private String latitude;
        private String longitude;

        public String getName() {
            return name;
        }

        public String getTelephone() {
            return telephone;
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

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
