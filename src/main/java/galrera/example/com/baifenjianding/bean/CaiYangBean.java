package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * Sampling method detail. step and note are plain text or a JSON string array; example is a
 * comma-separated list of image addresses.
 */
public class CaiYangBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String num;
        private String tool;
        private String step;
        private String note;
        private String example;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getTool() {
            return tool;
        }

        public String getStep() {
            return step;
        }

        public String getNote() {
            return note;
        }

        public String getExample() {
            return example;
        }
    }
}
