package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.bean.QuestionBean;

/**
 * Receives one page of questions from QuestionPresenter on code 200.
 */
public interface QuestionView {
    void view(QuestionBean bean);
}
