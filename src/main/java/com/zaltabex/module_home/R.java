package com.zaltabex.module_home;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int bannerLayout = 2131296623;
        public static int flAdBannerContainer = 2131296964;
        public static int flAdContainer = 2131296965;
        public static int flAdSplashContainer = 2131296966;
        public static int flowLayout = 2131296974;
        public static int llGg = 2131297764;
        public static int tvCamera = 2131298307;
        public static int tvChannelInfo = 2131298311;
        public static int tvCombo = 2131298313;
        public static int tvFilex = 2131298327;
        public static int tvGallery = 2131298330;
        public static int tvGetVideoList = 2131298331;
        public static int tvGetVideoUrl = 2131298332;
        public static int tvGoCollection = 2131298333;
        public static int tvGoPlayHistory = 2131298335;
        public static int tvGoPlayVideo = 2131298336;
        public static int tvGoPlayVideoList = 2131298337;
        public static int tvGoUserinfo = 2131298339;
        public static int tvGoVideoList = 2131298340;
        public static int tvLocation = 2131298346;
        public static int tvNeedPay = 2131298350;
        public static int tvP1 = 2131298357;
        public static int tvP2 = 2131298358;
        public static int tvP3 = 2131298359;
        public static int tvP4 = 2131298360;
        public static int tvP5 = 2131298361;
        public static int tvPayFunction = 2131298362;
        public static int tvPayVip = 2131298363;
        public static int tvPerMore = 2131298365;
        public static int tvPermission = 2131298366;
        public static int tvSelectPhoto = 2131298377;
        public static int tvSelectVideo = 2131298379;
        public static int tvShowBannerAd = 2131298384;
        public static int tvShowFullAd = 2131298385;
        public static int tvShowFullAd1 = 2131298386;
        public static int tvShowInfoAd = 2131298387;
        public static int tvShowInsertAd = 2131298388;
        public static int tvShowInsertAd1 = 2131298389;
        public static int tvShowRewardAd = 2131298390;
        public static int tvShowSplashAd = 2131298391;
        public static int tvSpecialInfo = 2131298395;
        public static int tvV3Ad = 2131298414;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_v3ad_test = 2131492930;
        public static int fragment_home_page = 2131494301;
    }

    public static final class string {
        private string() {
        }

        public static int hello_blank_fragment = 2131755738;
    }
}
