package com.allen.library.interfaces;

import java.util.Map;

/**
 * Stand-in for RxHttpUtils' header source (not served): the headers put on every request.
 */
public interface BuildHeadersListener {
    Map<String, String> buildHeaders();
}
