package com.zaltabex.libbasecoreui.constants;

/**
 * The names and VIP texts that the agreement pages are filled with.
 */
public class PrivacyConstantsUtils {
    public static String appName;
    public static String companyName;
    public static String vipContent;
    public static String vipDesc;

    public enum ProtocolType {
        USER_PROTOCOL, PRIVACY, CHILDREN_PRIVACY, BUY_PROTOCOL, SUBSCRIBE_PROTOCOL
    }
}
