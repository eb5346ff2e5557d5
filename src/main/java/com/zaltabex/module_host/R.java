package com.zaltabex.module_host;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int container = 2131296845;
    public static int cypp = 2131296865;
    public static int flBanner = 2131296967;
    public static int iamg_top = 2131297005;
    public static int ib_back = 2131297006;
    public static int imgBanner = 2131297031;
    public static int ivBanner = 2131297051;
    public static int ivLauncherBg = 2131297081;
    public static int iv_bg = 2131297107;
    public static int iv_cover = 2131297109;
    public static int ndcc = 2131297888;
    public static int nywc = 2131297907;
    public static int rv_data = 2131298040;
    public static int rv_videos = 2131298041;
    public static int splashAdContainer = 2131298162;
    public static int tabbar = 2131298220;
    public static int textView6 = 2131298250;
    public static int tv = 2131298303;
    public static int tvNums = 2131298353;
    public static int tv_title = 2131299657;
    public static int viewPager = 2131299721;
    public static int web = 2131299737;
  }

  public static final class layout {
    private layout() {}

    public static int activity_article_web = 2131492893;
    public static int activity_container = 2131492896;
    public static int activity_launcher = 2131492909;
    public static int activity_main = 2131492911;
    public static int fragment_expand = 2131494299;
    public static int fragment_home = 2131494300;
    public static int fragment_not_user_module_mine = 2131494307;
    public static int fragment_strategy = 2131494312;
    public static int item_more_video = 2131494328;
    public static int item_video = 2131494333;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int banner_home = 2131558554;
    public static int bg_backdrop = 2131558568;
    public static int bg_home = 2131558569;
    public static int bg_top = 2131558571;
    public static int btn_cypp = 2131558572;
    public static int btn_ndcc = 2131558574;
    public static int btn_nywc = 2131558575;
    public static int home_banner = 2131558581;
    public static int icon_cover_gl_1 = 2131558597;
    public static int icon_cover_gl_2 = 2131558598;
    public static int icon_cover_gl_3 = 2131558599;
    public static int icon_cover_gl_4 = 2131558600;
    public static int icon_cover_gl_5 = 2131558601;
    public static int icon_cz_nor = 2131558602;
    public static int icon_home_top_bg = 2131558608;
    public static int icon_title_gonglve = 2131558622;
    public static int img_rmtj_01 = 2131558626;
    public static int img_rmtj_02 = 2131558627;
    public static int img_rmtj_03 = 2131558628;
    public static int img_rmtj_1 = 2131558629;
    public static int img_rmtj_2 = 2131558630;
    public static int img_rmtj_3 = 2131558631;
    public static int img_rmtj_4 = 2131558632;
    public static int img_rmtj_5 = 2131558633;
    public static int img_rmtj_6 = 2131558634;
    public static int img_rmtj_7 = 2131558635;
    public static int img_rmtj_8 = 2131558636;
    public static int sy_banner = 2131558716;
    public static int tab_icon_gl_nor = 2131558717;
    public static int tab_icon_gl_sel = 2131558718;
    public static int tab_icon_sy_nor = 2131558719;
    public static int tab_icon_sy_sel = 2131558720;
    public static int tab_icon_tz_nor = 2131558721;
    public static int tab_icon_tz_sel = 2131558722;
    public static int tab_icon_wd_nor = 2131558723;
    public static int tab_icon_wd_sel = 2131558724;
    public static int title_icon_cnxh = 2131558725;
    public static int txt_animation = 2131558726;
  }
}
