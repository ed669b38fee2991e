/*
 * Wraps one project's detail under data: its type, icon, name, two prices, a default number and
 * several text fields. All the list-like values arrive as raw strings, so screens must split
 * reportIds on commas themselves, as ImageActivity does with its ReportIds extra. They must also
 * check whether scope, tips or modification hold a JSON array before parsing them.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * Project detail. scope, tips and modification are plain text or a JSON string array; reportIds
 * is a comma-separated list of image addresses.
 */
public class ProDetailsBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String type;
        private String icon;
        private String name;
        /**
         * price and additionalPrice are separate doubles. No total is computed here.
         */
        private double price;
        private double additionalPrice;
        /**
         * An int default count; it is 0 when the response leaves it out.
         */
        private int defaultNum;
        private String remark;
        private String introduction;
        /**
         * processIds is kept as one string, and this class never splits it.
         */
        private String processIds;
        private String scope;
        private String tips;
        private String modification;
        private String reportIds;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public double getAdditionalPrice() {
            return additionalPrice;
        }

        public int getDefaultNum() {
            return defaultNum;
        }

        public String getRemark() {
            return remark;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getProcessIds() {
            return processIds;
        }

        public String getScope() {
            return scope;
        }

        public String getTips() {
            return tips;
        }

        public String getModification() {
            return modification;
        }

        public String getReportIds() {
            return reportIds;
        }
    }
}
