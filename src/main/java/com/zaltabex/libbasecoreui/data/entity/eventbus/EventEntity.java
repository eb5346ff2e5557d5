package com.zaltabex.libbasecoreui.data.entity.eventbus;

/**
 * An EventBus event: one of EventBusConstants' codes with its data.
 */
public class EventEntity {
    private final int code;
    private final Object data;

    public EventEntity(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
