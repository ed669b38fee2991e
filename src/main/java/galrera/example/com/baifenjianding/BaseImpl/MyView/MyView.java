package galrera.example.com.baifenjianding.BaseImpl.MyView;

/**
 * Told by MyPresenter that the feedback was accepted.
 */
public interface MyView {
    void back_order();
}
