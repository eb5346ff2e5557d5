package com.zenvatro.module_play_video;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 2131034180;
        public static int purple_200 = 2131034853;
        public static int purple_500 = 2131034854;
        public static int purple_700 = 2131034855;
        public static int teal_200 = 2131034875;
        public static int teal_700 = 2131034876;
        public static int text_1 = 2131034880;
        public static int video_select = 2131034911;
        public static int white = 2131034923;

        private color() {}
    }

    public static final class drawable {
        public static int selector_video_position_bg = 2131166936;
        public static int shape_video_selected_bg = 2131166970;
        public static int shape_video_unselect_bg = 2131166971;

        private drawable() {}
    }

    public static final class id {
        public static int back = 2131296620;
        public static int back_tiny = 2131296622;
        public static int battery_level = 2131296626;
        public static int battery_time_layout = 2131296627;
        public static int bottom_progress = 2131296729;
        public static int bottom_seek_progress = 2131296730;
        public static int current = 2131296858;
        public static int fullscreen = 2131296979;
        public static int ivBack = 2131297050;
        public static int ivCollection = 2131297065;
        public static int iv_video_face = 2131297123;
        public static int layout_bottom = 2131297736;
        public static int layout_top = 2131297741;
        public static int loading = 2131297775;
        public static int poster = 2131297949;
        public static int replay_text = 2131297997;
        public static int retry_btn = 2131297999;
        public static int retry_layout = 2131298000;
        public static int rvSelectView = 2131298038;
        public static int ss = 2131298177;
        public static int start = 2131298193;
        public static int start_layout = 2131298198;
        public static int surface_container = 2131298213;
        public static int title = 2131298266;
        public static int total = 2131298276;
        public static int tvRecommend = 2131298372;
        public static int tvSeeCount = 2131298375;
        public static int tvSelectTips = 2131298378;
        public static int tvVideoName = 2131298416;
        public static int tv_speed = 2131298455;
        public static int tv_title = 2131299657;
        public static int tv_view = 2131299659;
        public static int videoListView = 2131299702;
        public static int videoView = 2131299704;
        public static int video_current_time = 2131299706;

        private id() {}
    }

    public static final class layout {
        public static int activity_video_list_play = 2131492931;
        public static int item_video_select_position_layout_one = 2131494334;
        public static int item_video_select_position_layout_three = 2131494335;
        public static int item_video_select_position_layout_two = 2131494336;
        public static int layout_std_speed = 2131494507;

        private layout() {}
    }

    public static final class mipmap {
        public static int bg_kclb_jy3 = 2131558570;
        public static int ic_btd = 2131558582;
        public static int icon_collection_01 = 2131558595;
        public static int icon_collection_02 = 2131558596;
        public static int icon_jr_kclb_jy1 = 2131558609;
        public static int icon_lll = 2131558610;
        public static int img_slt_1 = 2131558637;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131755140;
        public static int hello_blank_fragment = 2131755738;

        private string() {}
    }

    public static final class style {
        public static int Theme_ModuleDev = 2131821169;

        private style() {}
    }
}
