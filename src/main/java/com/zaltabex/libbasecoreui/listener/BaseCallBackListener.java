package com.zaltabex.libbasecoreui.listener;

/**
 * The answer to one request: onHandlerStart before it is sent, then onSuccess or onFailed.
 */
public interface BaseCallBackListener<T> {
    void onSuccess(T data);

    void onFailed(String msg);

    void onHandlerStart();
}
