package com.zaltabex.libbasecoreui.listener;

/**
 * The course of a request: started, then succeeded with a value or failed with a message.
 */
public interface BaseCallBackListener<T> {
    void onHandlerStart();

    void onSuccess(T t);

    void onFailed(String msg);
}
