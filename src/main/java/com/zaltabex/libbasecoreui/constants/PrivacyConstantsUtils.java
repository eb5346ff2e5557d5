/*
 * Maps each agreement type to a Chinese title, to a configured address or an empty string, and to
 * an HTML text built from static names and VIP texts. getHtml reads appName, companyName and
 * vipDesc at call time, so they must be assigned first; an unset one is printed as "null" by
 * string concatenation.
 */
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

    public static String getTitle(ProtocolType type) {
        switch (type) {
            case USER_PROTOCOL:
                return "用户协议";
            case PRIVACY:
                return "隐私政策";
            case CHILDREN_PRIVACY:
                return "儿童隐私保护指引";
            case BUY_PROTOCOL:
                return "会员购买协议";
            // The default branch covers SUBSCRIBE_PROTOCOL, the only constant without its own
            // case; a null type throws NullPointerException at the switch.
            default:
                return "自动续费服务协议";
        }
    }

    /**
     * The configured address of the agreement, or "" when the app shows its own text.
     */
    public static String getUrl(ProtocolType type) {
        if (type == ProtocolType.PRIVACY) {
            return AppConfigInfo.PRIVACY_URL;
        }
        // USER_PROTOCOL, CHILDREN_PRIVACY and BUY_PROTOCOL get ""; the two configured addresses
        // are null if AppConfigInfo was never filled.
        return type == ProtocolType.SUBSCRIBE_PROTOCOL ? AppConfigInfo.SUBSCRIBE_AGREEMENT_URL : "";
    }

    /**
     * The agreement's own text, filled with the app's and company's names.
     */
    public static String getHtml(ProtocolType type) {
        String body;
        switch (type) {
            case USER_PROTOCOL:
                body = "欢迎使用" + appName + "。本协议是您与" + companyName + "之间就使用" + appName
                        + "及相关服务所订立的协议，请您在使用前仔细阅读。您使用本应用即视为同意本协议。";
                break;
            case PRIVACY:
                body = companyName + "重视您的个人信息保护。" + appName
                        + "申请的权限与接入的第三方SDK，见「我的」页中的个人信息权限清单与第三方SDK清单。";
                break;
            case CHILDREN_PRIVACY:
                body = companyName + "依法保护不满十四周岁的儿童的个人信息。儿童须在监护人的同意与指导下使用" + appName + "。";
                break;
            case BUY_PROTOCOL:
                body = vipDesc + "会员服务由" + companyName + "提供。";
                break;
            // Reached only by SUBSCRIBE_PROTOCOL, which gets the auto-renewal text after vipDesc.
            default:
                body = vipDesc + "开通自动续费后，到期前将按所选商品的续费价格扣费，您可随时在支付渠道中取消。";
                break;
        }
        // For PRIVACY this gives appName followed by 隐私政策 in an h3, then the body in a single
        // paragraph.
        return "<h3>" + appName + getTitle(type) + "</h3><p>" + body + "</p>";
    }
}
