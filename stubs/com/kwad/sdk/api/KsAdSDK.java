package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK, an ad service that can't be had here: it loads no ad and says
 * so through each listener's onError. Only the members the app calls.
 */
public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
