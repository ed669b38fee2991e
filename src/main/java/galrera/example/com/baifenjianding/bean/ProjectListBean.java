/*
 * Wraps the two project lists under data. Each getter returns the raw list, which is null when the
 * response omits it, so callers must check both lists before iterating.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

import java.util.List;

/**
 * Home project list: data holds the PRIVATE and the JUDICIAL projects, both with the same item
 * shape.
 */
public class ProjectListBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both lists use PRIVATEBean as the item type, so a judicial project is still a
         * PRIVATEBean, and the Java type does not tell the two kinds apart.
         */
        private List<PRIVATEBean> PRIVATE;
        private List<PRIVATEBean> JUDICIAL;

        public List<PRIVATEBean> getPRIVATE() {
            return PRIVATE;
        }

        public List<PRIVATEBean> getJUDICIAL() {
            return JUDICIAL;
        }

        /**
         * Summary item for one project: an int id, name, icon, type, a remark, and the price as a
         * double that needs formatting before display.
         */
        public static class PRIVATEBean {
            private int id;
            private String name;
            private String icon;
            private String type;
            private double price;
            private String remark;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getType() {
                return type;
            }

            public double getPrice() {
                return price;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
