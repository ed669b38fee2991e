/*
 * Wraps the mailing address in a nested data object. Callers go through getData() and then the
 * DataBean getters, which give the name, the telephone and the address split into province, city,
 * area and street line. There are no setters, so nothing here changes the values after the object
 * is built.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * Address the samples are mailed to.
 */
public class FromBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String telephone;
        private String province;
        private String city;
        private String area;
        private String address;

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
