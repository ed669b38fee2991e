package galrera.example.com.baifenjianding.base;

import android.content.Context;

/**
 * Base of the presenters: keeps the context the callbacks toast on and start screens from.
 */
public abstract class BasePresenter {

    protected Context context;

    public BasePresenter(Context context) {
        this.context = context;
    }

    protected abstract void detachView();
}
