/*
 * Reads the courier list under data. dictLabel is the only field kept from each dictionary row,
 * and the list is null when the response leaves it out.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

import java.util.List;

/**
 * Dictionary entries of the courier companies.
 */
public class kd_fromBean extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String dictLabel;

        public String getDictLabel() {
            return dictLabel;
        }
    }
}
