package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.bean.MessageBean;

/**
 * Receives one page of system notices from NoticePresenter on code 200.
 */
public interface NoticeView {
    void getMessage(MessageBean bean);
}
