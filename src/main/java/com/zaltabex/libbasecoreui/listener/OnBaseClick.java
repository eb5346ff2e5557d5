package com.zaltabex.libbasecoreui.listener;

/**
 * A callback carrying one value.
 */
public interface OnBaseClick<T> {
    void onClick(T t);
}
