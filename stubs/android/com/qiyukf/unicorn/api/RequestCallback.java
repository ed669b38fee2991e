// Stand-in for the customer-chat service's RequestCallback (the service itself is not part of this build).
package com.qiyukf.unicorn.api;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
