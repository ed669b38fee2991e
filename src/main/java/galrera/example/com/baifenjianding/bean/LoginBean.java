/*
 * Reads the login answer through getData(), which gives the token string and a nested User that
 * exposes only the phone number. Both are null when the answer leaves them out, so check them
 * before storing the token or showing the phone.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * Login result: the token for the header client and the logged-in user.
 */
public class LoginBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private User user;

        public String getToken() {
            return token;
        }

        public User getUser() {
            return user;
        }

        public static class User {
            private String phone;

            public String getPhone() {
                return phone;
            }
        }
    }
}
