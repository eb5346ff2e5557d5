/*
 * Read-only holder of a token and a nested UserInfoBean. Neither class has setters or constructors
 * with arguments, so every field stays null, 0 or false unless filled reflectively, as Gson does.
 */
package com.zaltabex.libbasecoreui.data.entity.user;

import java.util.List;

/**
 * The logged-in user as the backend gives it: the token and the user's info.
 */
public class UserInfoEntity {
    private String token;
    /**
     * The field keeps the underscored name while its getter is getUserInfo, so a reflective parser
     * matches the field name and ignores the getter's.
     */
    private UserInfoBean user_info;

    public String getToken() {
        return token;
    }

    public UserInfoBean getUserInfo() {
        return user_info;
    }

    public static class UserInfoBean {
        /**
         * These three constants are the meanings of vip_type; nothing in the bean checks vip_type
         * against them or parses vip_end_time.
         */
        public static final int VIP_NONE = 0;
        public static final int VIP_TIMED = 1;
        public static final int VIP_FOREVER = 2;

        private long user_id;
        private String user_name;
        private String phone;
        private String share_id;
        /** "yyyy-MM-dd HH:mm:ss". */
        private String create_time;
        /**
         * Null when absent from the parsed data, since nothing here defaults it to an empty list.
         */
        private List<ThirdLoginInfoEntity> login_list;
        /** VIP_NONE, VIP_TIMED (until vip_end_time) or VIP_FOREVER. */
        private int vip_type;
        /** "yyyy-MM-dd HH:mm:ss". */
        private String vip_end_time;

        public long getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getShare_id() {
            return share_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<ThirdLoginInfoEntity> getLogin_list() {
            return login_list;
        }

        public int getVip_type() {
            return vip_type;
        }

        public String getVip_end_time() {
            return vip_end_time;
        }
    }
}
