package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the Aliyun one-key login SDK's result callback.
 */
public interface TokenResultListener {
    void onTokenSuccess(String token);

    void onTokenFailed(String msg);
}
