/*
 * Holds one report detail under data. It carries the courier company and number for the samples
 * going out and for the report coming back, three status objects of one shared StatusBean shape,
 * the booking params, the project's name and icon, and the appraisal site address with
 * coordinates. Readers call getData() and then walk the nested beans. Reference fields that are
 * never set stay null and numeric fields stay 0, so check each nested object before reading from
 * it.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * Appraisal report detail, looked up by order number. status is the report step;
 * closeCancelStatus is the step at which a closed or cancelled order stopped.
 */
public class JdDetailsBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String createTime;
        private String sampleCourierCompany;
        private String sampleCourierNumber;
        private String reportCourierCompany;
        private String reportCourierNumber;
        /**
         * All three statuses use the same StatusBean, so compare them by getCode(). orderStatus
         * belongs to the order itself, next to the report step and the stopping step the class
         * comment describes.
         */
        private StatusBean orderStatus;
        private StatusBean status;
        private StatusBean closeCancelStatus;
        private ParamsBean params;
        private ProjectInfoBean projectInfo;
        private AppraisalBean appraisal;

        public int getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getSampleCourierCompany() {
            return sampleCourierCompany;
        }

        public String getSampleCourierNumber() {
            return sampleCourierNumber;
        }

        public String getReportCourierCompany() {
            return reportCourierCompany;
        }

        public String getReportCourierNumber() {
            return reportCourierNumber;
        }

        public StatusBean getOrderStatus() {
            return orderStatus;
        }

        public StatusBean getStatus() {
            return status;
        }

        public StatusBean getCloseCancelStatus() {
            return closeCancelStatus;
        }

        public ParamsBean getParams() {
            return params;
        }

        public ProjectInfoBean getProjectInfo() {
            return projectInfo;
        }

        public AppraisalBean getAppraisal() {
            return appraisal;
        }
    }

    /**
     * Code plus text for one step. scheduleTip and subTip are public fields with no getters, so
     * they are read directly and are null when not set.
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
     * Booking parameters: the people count as an int, the total project cost as a double, and the
     * booked time as a public string field read without a getter.
     */
    public static class ParamsBean {
        private int peopleNumber;
        /**
         * Kept as a double, so printing it unformatted gives text such as 300.0 rather than 300.
         */
        private double projectTotalCost;
        public String subscribeTime;

        public int getPeopleNumber() {
            return peopleNumber;
        }

        public double getProjectTotalCost() {
            return projectTotalCost;
        }
    }

    public static class ProjectInfoBean {
        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }

    public static class AppraisalBean {
        private String name;
        private String telephone;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * Coordinates are public strings, not numbers, so they must be parsed before use as a
         * position; when unset they are null.
         */
        public String latitude;
        public String longitude;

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
    }
}
