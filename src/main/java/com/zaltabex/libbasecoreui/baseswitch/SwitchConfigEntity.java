package com.zaltabex.libbasecoreui.baseswitch;

import com.sy.lib_base_ad.AdConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's switches from the backend's config. The field values are the defaults that hold
 * until the backend answers and when it can't: pay on at every position, no ads.
 */
public class SwitchConfigEntity {
    private boolean pay_status = true;
    private boolean app_update = false;
    private boolean hide_function = false;
    private VipTemplateEntity vip_template = new VipTemplateEntity();
    private boolean ad_switch = false;
    private int ad_type = 0;
    private Map<String, Boolean> channel_upload = new HashMap<>();
    private AdConfig ad_config = new AdConfig();

    public boolean isPay_status() {
        return pay_status;
    }

    public boolean isApp_update() {
        return app_update;
    }

    public boolean isHide_function() {
        return hide_function;
    }

    public VipTemplateEntity getVip_template() {
        return vip_template;
    }

    public boolean isAd_switch() {
        return ad_switch;
    }

    public int getAd_type() {
        return ad_type;
    }

    public Map<String, Boolean> getChannel_upload() {
        return channel_upload;
    }

    public AdConfig getAd_config() {
        return ad_config;
    }

    /**
     * The VIP page's template and the positions where the pay check stops a user who is no VIP.
     */
    public static class VipTemplateEntity {
        private int pay_template = 0;
        /** The pay points; null makes every position one. */
        private List<Integer> pay_check_point;

        public int getPay_template() {
            return pay_template;
        }

        public List<Integer> getPay_check_point() {
            return pay_check_point;
        }
    }
}
