/*
 * Callback interface through which HomePresenter hands the home screen its project list,
 * sampling-method list and unread-message count.
 */
package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.bean.MessBean;
import galrera.example.com.baifenjianding.bean.MethodListBean;
import galrera.example.com.baifenjianding.bean.ProjectListBean;

public interface HomeView {
    void GetHome(ProjectListBean bean);

    void GetSampling(MethodListBean bean);

    void GetMess(MessBean bean);
}
