/*
 * Returns the sampling methods as a list under data, each with an int id, an icon address and a
 * name. The list is null if the response omits it, so check it before binding it to a view.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

import java.util.List;

/**
 * List of sampling methods.
 */
public class MethodListBean extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String icon;
        private String name;

        public int getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }
    }
}
