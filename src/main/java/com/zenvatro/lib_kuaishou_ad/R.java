package com.zenvatro.lib_kuaishou_ad;

public final class R {
    private R() {}

    public static final class xml {
        public static int network_security_config = 2131951628;

        private xml() {}
    }
}
