/*
 * Returns five cost figures under data, all doubles. The class only carries them: it never adds
 * them up or checks that appraisalTotalCost matches the other parts.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * Price quote for an order before it is created.
 */
public class PutOrderBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double appraisalServiceCost;
        private double standardServiceCost;
        private double expeditedCost;
        private double payCost;
        private double appraisalTotalCost;

        public double getAppraisalServiceCost() {
            return appraisalServiceCost;
        }

        public double getStandardServiceCost() {
            return standardServiceCost;
        }

        public double getExpeditedCost() {
            return expeditedCost;
        }

        public double getPayCost() {
            return payCost;
        }

        public double getAppraisalTotalCost() {
            return appraisalTotalCost;
        }
    }
}
