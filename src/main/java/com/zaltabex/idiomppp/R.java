package com.zaltabex.idiomppp;

public final class R {
    private R() {}

    public static final class anim {
        public static int idiom_item_animation = 2130772030;
        public static int slide_in_left = 2130772040;
        private anim() {}
    }

    public static final class color {
        public static int colorAccent = 2131034198;
        public static int colorBlack = 2131034199;
        public static int colorPrimary = 2131034202;
        public static int colorPrimaryDark = 2131034203;
        public static int colorWhite = 2131034207;
        private color() {}
    }

    public static final class dimen {
        public static int margin_top_title = 2131100247;
        private dimen() {}
    }

    public static final class drawable {
        public static int btn_home = 2131165946;
        public static int btn_idiom_pin = 2131165947;
        public static int btn_idiom_setting = 2131165948;
        public static int btn_idiom_shiyi = 2131165949;
        public static int ic_launcher_background = 2131166566;
        public static int ic_launcher_foreground = 2131166567;
        private drawable() {}
    }

    public static final class id {
        public static int aboutUs = 2131296290;
        public static int ad_container = 2131296351;
        public static int bottomFillTextGridView = 2131296726;
        public static int btnVip = 2131296755;
        public static int classicStoryListView = 2131296814;
        public static int clearCache = 2131296815;
        public static int containerView = 2131296846;
        public static int feedBack = 2131296952;
        public static int fillWordGridView = 2131296954;
        public static int gameContainer = 2131296980;
        public static int gridContainer = 2131296987;
        public static int gridView = 2131296988;
        public static int idiomGridView = 2131297011;
        public static int idiomName = 2131297012;
        public static int idiomPinYin = 2131297013;
        public static int idiomShiYiContainer = 2131297014;
        public static int idiomShiYiListView = 2131297015;
        public static int idiomShiyi = 2131297016;
        public static int idiomStory = 2131297017;
        public static int idiomText = 2131297018;
        public static int imgContainer = 2131297032;
        public static int itemContainer = 2131297043;
        public static int ivBack = 2131297050;
        public static int ivBtnNext = 2131297053;
        public static int ivBtnUp = 2131297054;
        public static int ivGoPass = 2131297071;
        public static int ivIcon = 2131297072;
        public static int ivIdiomAll = 2131297073;
        public static int ivIdiomImg = 2131297074;
        public static int ivIdiomJieLong = 2131297075;
        public static int ivIdiomPicture = 2131297076;
        public static int ivIdiomPin = 2131297077;
        public static int ivIdiomStory = 2131297078;
        public static int ivIdiomXiao = 2131297079;
        public static int ivLearnStory = 2131297082;
        public static int ivLock = 2131297083;
        public static int ivMoreRecommend = 2131297086;
        public static int ivMoreStory = 2131297087;
        public static int ivRecommend = 2131297095;
        public static int ivYuyanStory = 2131297104;
        public static int lastPage = 2131297734;
        public static int loadingView = 2131297776;
        public static int nextPage = 2131297895;
        public static int radioGroup = 2131297961;
        public static int rbTabHome = 2131297979;
        public static int rbTabPin = 2131297980;
        public static int rbTabSetting = 2131297981;
        public static int rbTabShiYi = 2131297982;
        public static int recommendGridView = 2131297993;
        public static int storyImg = 2131298208;
        public static int tabContainerView = 2131298218;
        public static int tipImage = 2131298265;
        public static int tvCategory = 2131298310;
        public static int tvIdiomName = 2131298343;
        public static int tvIdiomShiYi = 2131298344;
        public static int tvStoryDesc = 2131298397;
        public static int tv_title = 2131299657;
        public static int userPrivacy = 2131299693;
        public static int videoPlayer = 2131299703;
        public static int viewPager = 2131299721;
        private id() {}
    }

    public static final class layout {
        public static int activity_guess_idiom = 2131492902;
        public static int activity_idiom_category = 2131492903;
        public static int activity_idiom_pin_play = 2131492904;
        public static int activity_idiom_select_pass = 2131492905;
        public static int activity_idiom_story = 2131492906;
        public static int activity_idiom_xiao_game = 2131492907;
        public static int activity_launcher = 2131492909;
        public static int activity_main = 2131492911;
        public static int activity_video_play = 2131492932;
        public static int classic_story_item_list_layout = 2131493049;
        public static int fragment_all_story = 2131494298;
        public static int fragment_homepage = 2131494302;
        public static int fragment_idiom_pin = 2131494303;
        public static int fragment_idiom_shi_yi = 2131494304;
        public static int fragment_idiom_story = 2131494305;
        public static int fragment_setting = 2131494310;
        public static int fragment_yu_yan_story = 2131494315;
        public static int idiom_fill_text_item_layout = 2131494319;
        public static int idiom_item_layout = 2131494320;
        public static int idiom_select_pass_item_layout = 2131494321;
        public static int idiom_shiyi_item_layout = 2131494322;
        public static int recommend_grid_item_layout = 2131494608;
        private layout() {}
    }

    public static final class mipmap {
        public static int aa_anbj = 2131558403;
        public static int aa_bg_caiti = 2131558404;
        public static int aa_bg_chengyu_nor = 2131558405;
        public static int aa_bg_chengyu_null = 2131558406;
        public static int aa_bg_chengyu_sel = 2131558407;
        public static int aa_bg_chengyuguanka = 2131558408;
        public static int aa_bg_kuan = 2131558416;
        public static int aa_bg_null = 2131558422;
        public static int aa_bg_shiyi = 2131558428;
        public static int aa_bg_suo = 2131558430;
        public static int aa_bg_timu = 2131558431;
        public static int aa_biaoti_tuijian2 = 2131558433;
        public static int aa_btn_before = 2131558434;
        public static int aa_btn_bg_nor_chengyu = 2131558437;
        public static int aa_btn_cycc = 2131558439;
        public static int aa_btn_cyjl = 2131558440;
        public static int aa_btn_cypp = 2131558441;
        public static int aa_btn_cyxx = 2131558442;
        public static int aa_btn_fanhui = 2131558445;
        public static int aa_btn_guanqia_on1 = 2131558449;
        public static int aa_btn_guanqiao_off1 = 2131558450;
        public static int aa_btn_next = 2131558458;
        public static int aa_btn_shangyiye = 2131558459;
        public static int aa_btn_xiayiye = 2131558463;
        public static int aa_btn_yx_fh = 2131558465;
        public static int aa_ci_bg1 = 2131558468;
        public static int aa_ci_bg2 = 2131558469;
        public static int aa_fm_gstx = 2131558470;
        public static int aa_fm_hldj = 2131558471;
        public static int aa_fm_ktpd = 2131558472;
        public static int aa_fm_njgc = 2131558473;
        public static int aa_fm_qnbz = 2131558474;
        public static int aa_fm_snsq = 2131558475;
        public static int aa_fm_yedl = 2131558476;
        public static int aa_fm_zstb = 2131558477;
        public static int aa_grade_bg1 = 2131558478;
        public static int aa_grade_bg2 = 2131558479;
        public static int aa_grade_bg3 = 2131558480;
        public static int aa_grade_bg4 = 2131558481;
        public static int aa_grade_bg5 = 2131558482;
        public static int aa_gushi_biaoti1_nor = 2131558483;
        public static int aa_gushi_biaoti1_sel = 2131558484;
        public static int aa_gushi_biaoti2_nor = 2131558485;
        public static int aa_gushi_biaoti2_sel = 2131558486;
        public static int aa_gushi_biaoti3_nor = 2131558487;
        public static int aa_gushi_biaoti3_sel = 2131558488;
        public static int aa_home_banner = 2131558489;
        public static int aa_home_bg = 2131558490;
        public static int aa_home_bg1 = 2131558491;
        public static int aa_home_btn_shezhi = 2131558492;
        public static int aa_home_btn_shiyi = 2131558493;
        public static int aa_home_mid_banner1 = 2131558494;
        public static int aa_icon_gd = 2131558506;
        public static int aa_icon_jr = 2131558507;
        public static int aa_icon_play = 2131558510;
        public static int aa_qwcy = 2131558518;
        public static int aa_return = 2131558519;
        public static int aa_shiyi_bg = 2131558521;
        public static int aa_shiyi_bg2 = 2131558522;
        public static int aa_suo = 2131558526;
        public static int aa_szxl_bj = 2131558527;
        public static int aa_tab_btn_home_nor = 2131558528;
        public static int aa_tab_btn_home_sel = 2131558529;
        public static int aa_tab_btn_shezhi_nor = 2131558530;
        public static int aa_tab_btn_shezhi_sel = 2131558531;
        public static int aa_tab_btn_shiyi_nor = 2131558532;
        public static int aa_tab_btn_shiyi_sel = 2131558533;
        public static int aa_tab_btn_youxi_nor = 2131558534;
        public static int aa_tab_btn_youxi_sel = 2131558535;
        public static int aa_tianci_bg = 2131558536;
        public static int aa_title_chenyupinpin = 2131558537;
        public static int aa_youxi_bg2 = 2131558552;
        public static int btn_inter = 2131558573;
        public static int chengyu_img1 = 2131558576;
        public static int chengyu_img2 = 2131558577;
        public static int chengyu_img3 = 2131558578;
        public static int chengyu_img4 = 2131558579;
        public static int ic_launcher = 2131558587;
        public static int ic_launcher_round = 2131558588;
        public static int idiomlogo = 2131558625;
        public static int my_icon_aboutus = 2131558710;
        public static int my_icon_clearcache = 2131558711;
        public static int my_icon_feedback = 2131558712;
        public static int my_icon_privacy = 2131558713;
        public static int my_icon_vip = 2131558714;
        public static int zhuanji_img1 = 2131558773;
        public static int zhuanji_img2 = 2131558774;
        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131755140;
        public static int app_other_name = 2131755141;
        public static int app_vivo1_name = 2131755142;
        public static int app_vivo2_name = 2131755143;
        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131820554;
        public static int LauncherTheme = 2131820856;
        private style() {}
    }

    public static final class xml {
        public static int network_config = 2131951627;
        private xml() {}
    }
}
