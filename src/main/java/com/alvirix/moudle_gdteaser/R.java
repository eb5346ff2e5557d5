package com.alvirix.moudle_gdteaser;

public final class R {

    private R() {
    }

    public static final class color {
        public static int black = 2131034180;
        public static int purple_200 = 2131034853;
        public static int purple_500 = 2131034854;
        public static int purple_700 = 2131034855;
        public static int teal_200 = 2131034875;
        public static int teal_700 = 2131034876;
        public static int transparent = 2131034886;
        public static int white = 2131034923;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131166566;
        public static int ic_launcher_foreground = 2131166567;
        public static int shape_dialog = 2131166954;
        public static int shape_star = 2131166969;

        private drawable() {
        }
    }

    public static final class id {
        public static int btn_type = 2131296759;
        public static int detail_answer = 2131296882;
        public static int detail_forward = 2131296883;
        public static int detail_ivExit = 2131296884;
        public static int detail_llAnswer = 2131296885;
        public static int detail_llContent = 2131296886;
        public static int detail_next = 2131296887;
        public static int detail_share = 2131296888;
        public static int detail_star = 2131296889;
        public static int detail_tvAnswer = 2131296890;
        public static int detail_tvContent = 2131296891;
        public static int detail_tvTitle = 2131296892;
        public static int dialog_star_cancel = 2131296897;
        public static int dialog_star_sure = 2131296898;
        public static int icon_exit = 2131297008;
        public static int icon_list = 2131297010;
        public static int star_btn_star = 2131298190;
        public static int star_tv_subject = 2131298191;
        public static int star_tv_title = 2131298192;
        public static int teaser_rv = 2131298234;
        public static int teaser_tv_empty = 2131298235;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_teaser = 2131492920;
        public static int activity_teaser_detail = 2131492921;
        public static int activity_teaser_star = 2131492922;
        public static int dialog_star = 2131494284;
        public static int item_star = 2131494330;
        public static int item_teaser = 2131494331;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int aa_bg_daan = 2131558409;
        public static int aa_bg_nihao = 2131558417;
        public static int aa_bg_shoucangleimu = 2131558429;
        public static int aa_bg_tishu = 2131558432;
        public static int aa_btn_bg1 = 2131558435;
        public static int aa_btn_bg2 = 2131558436;
        public static int aa_btn_chengren = 2131558438;
        public static int aa_btn_daan = 2131558443;
        public static int aa_btn_ertong = 2131558444;
        public static int aa_btn_fanhui = 2131558445;
        public static int aa_btn_gaoxiao = 2131558448;
        public static int aa_btn_jingdian = 2131558451;
        public static int aa_btn_lengxiaohua = 2131558457;
        public static int aa_btn_shangyiye_teaser = 2131558460;
        public static int aa_btn_shuxue = 2131558461;
        public static int aa_btn_tese = 2131558462;
        public static int aa_btn_xiayiye_teaser = 2131558464;
        public static int aa_btn_zhengren = 2131558467;
        public static int aa_icon_fenxiao = 2131558503;
        public static int aa_icon_fuzhi = 2131558505;
        public static int aa_nor_shoucangaixin = 2131558517;
        public static int aa_sel_shoucangaixin = 2131558520;
        public static int aa_title_naodongcaicai = 2131558540;
        public static int aa_title_shoucangliebiao = 2131558542;
        public static int aa_titlt_nihao_teaser = 2131558551;
        public static int ic_launcher = 2131558587;
        public static int ic_launcher_round = 2131558588;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755140;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Gdbrainhole = 2131821095;

        private style() {
        }
    }
}
