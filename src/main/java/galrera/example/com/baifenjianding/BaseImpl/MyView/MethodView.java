package galrera.example.com.baifenjianding.BaseImpl.MyView;

import galrera.example.com.baifenjianding.bean.CaiYangBean;

/**
 * Receives a sampling method detail from MethodPresenter on code 200.
 */
public interface MethodView {
    void GetMethod(CaiYangBean bean);
}
