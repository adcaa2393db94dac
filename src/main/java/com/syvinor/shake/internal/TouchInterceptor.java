/*
 * Contract for turning a touch listener on and off and setting its callback.
 */
package com.syvinor.shake.internal;

public interface TouchInterceptor {
    void disable();
    void setCallback(TouchListener.Callback callback);
    void enable();
}
