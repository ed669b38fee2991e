package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.bean.LoginBean;

/**
 * Receives the login result from LoginPresenter on code 200.
 */
public interface loginView {
    void login(LoginBean bean);
}
