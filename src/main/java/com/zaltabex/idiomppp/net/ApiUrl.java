package com.zaltabex.idiomppp.net;

/**
 * Addresses of the idiom module's backend.
 */
public class ApiUrl {
    /**
     * Base address of the video API.
     */
    public static String baseVideoUrl = "https://app-api.example/";
}
