package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.bean.ProDetailsBean;

/**
 * Receives the project detail from ProjectDetailsPresenter on code 200.
 */
public interface ProjectDetailsView {
    void getView(ProDetailsBean bean);
}
