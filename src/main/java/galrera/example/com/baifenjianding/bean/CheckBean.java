package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * Version check: result tells whether the check ran; bean is the newer build, or null when there
 * is none.
 */
public class CheckBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean result;
        private Bean bean;

        public boolean isResult() {
            return result;
        }

        public Bean getBean() {
            return bean;
        }

        public static class Bean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
