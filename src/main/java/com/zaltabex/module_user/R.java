package com.zaltabex.module_user;

public final class R {
  private R() {}

  public static final class color {
    public static int bindPhoneBgColor=2131034175;

    public static int bindPhoneCodeTextColor=2131034176;

    public static int bindPhoneSubTitleTextColor=2131034177;

    public static int bindPhoneTextColor=2131034178;

    public static int bindPhoneTitleTextColor=2131034179;

    public static int defaultStatusBarColor=2131034209;

    public static int deleteAccountBgColor=2131034211;

    public static int deleteAccountCodeTextColor=2131034212;

    public static int deleteAccountSubTitleTextColor=2131034213;

    public static int deleteAccountTextColor=2131034214;

    public static int deleteAccountTitleTextColor=2131034215;

    public static int dialogTipBgColor=2131034254;

    public static int dialogTipTextColor=2131034255;

    public static int dialog_pick_avatar_bg=2131034258;

    public static int dialog_pick_avatar_text_color=2131034259;

    public static int editTextColor=2131034269;

    public static int editTextColorHint=2131034270;

    public static int forgetPasswordBgColor=2131034292;

    public static int forgetPasswordCodeTextColor=2131034293;

    public static int forgetPasswordSubTitleTextColor=2131034294;

    public static int forgetPasswordTextColor=2131034295;

    public static int forgetPasswordTitleTextColor=2131034296;

    public static int loginEditTextColor=2131034339;

    public static int loginEditTextColorHint=2131034340;

    public static int loginForgetTextColor=2131034341;

    public static int loginRegisterTextColor=2131034342;

    public static int loginStatusBarColor=2131034343;

    public static int loginTextColor=2131034344;

    public static int logoutPopupBgColor=2131034345;

    public static int logoutPopupContentTextColor=2131034346;

    public static int logoutPopupLeftTextColor=2131034347;

    public static int logoutPopupRightTextColor=2131034348;

    public static int logoutPopupTitleTextColor=2131034349;

    public static int oneKeyLoginTextColor=2131034824;

    public static int priviceTextColor=2131034851;

    public static int priviceTextColorHint=2131034852;

    public static int registerBgColor=2131034857;

    public static int registerSubTitleTextColor=2131034858;

    public static int registerTextColor=2131034859;

    public static int registerTitleTextColor=2131034860;

    public static int userInfoBgColor=2131034895;

    public static int userInfoCardBgColor=2131034896;

    public static int userInfoDeleteTextColor=2131034897;

    public static int userInfoDownloadTextColor=2131034898;

    public static int userInfoLogoutTextColor=2131034899;

    public static int userInfoTitleTextColor=2131034900;

    public static int userInfoUUIDTextColor=2131034901;

    public static int userInfoUUIDTitleTextColor=2131034902;

    public static int userInfoVipDayTextColor=2131034903;

    public static int userInfoVipDayTitleTextColor=2131034904;

    public static int userInfoVipIdTextColor=2131034905;

    public static int userInfoVipIdTitleTextColor=2131034906;

    public static int userInfoVipLevelTextColor=2131034907;

    public static int userInfoVipLevelTitleTextColor=2131034908;

    public static int vipCenterAliPayTextColor=2131034913;

    public static int vipCenterBuyTextColor=2131034914;

    public static int vipCenterGoodsTitleTextColor=2131034915;

    public static int vipCenterPayTextColor=2131034916;

    public static int vipCenterPaywayTitleTextColor=2131034917;

    public static int vipCenterSubTextColor=2131034918;

    public static int vipCenterSubTipTextColor=2131034919;

    public static int vipCenterTitleTextColor=2131034920;

    public static int vipCenterWechatPayTextColor=2131034921;

    public static int vipGoodsPayTextColor=2131034922;

    private color() {}
  }

  public static final class drawable {
    public static int bg_mine_item=2131165938;

    public static int bg_mine_unit=2131165939;

    public static int module_user_shape_round6=2131166898;

    public static int payway_choose_selector=2131166923;

    public static int selector_login_checkbox_bg=2131166935;

    public static int shape_red_dot=2131166966;

    public static int user_bg_round12=2131167034;

    public static int user_bg_round15=2131167035;

    public static int user_evaluate_bg=2131167036;

    public static int user_tip_bg_round16=2131167037;

    private drawable() {}
  }

  public static final class id {
    public static int act_user_avatar_civ=2131296325;

    public static int act_user_avatar_ll=2131296326;

    public static int btnAliPay=2131296741;

    public static int btnBack=2131296742;

    public static int btnBuyKnow=2131296743;

    public static int btnCancel=2131296744;

    public static int btnComplete=2131296745;

    public static int btnConfirm=2131296746;

    public static int btnDeleteUser=2131296747;

    public static int btnLogin=2131296748;

    public static int btnLoginOut=2131296749;

    public static int btnOneKeyLogin=2131296750;

    public static int btnPay=2131296751;

    public static int btnRegister=2131296752;

    public static int btnSendCode=2131296753;

    public static int btnWechatPay=2131296756;

    public static int btn_pay=2131296758;

    public static int checkView=2131296800;

    public static int clFeedback=2131296812;

    public static int constraintLayout2=2131296843;

    public static int cvUserHead=2131296864;

    public static int etConfirmInputPassword=2131296941;

    public static int etConfirmInputPhone=2131296942;

    public static int etInputCode=2131296945;

    public static int etInputPassword=2131296946;

    public static int etInputPhone=2131296947;

    public static int framLayout=2131296977;

    public static int ivAvatar=2131297049;

    public static int ivBg=2131297052;

    public static int ivChangePwdStatus=2131297056;

    public static int ivChangePwdStatus2=2131297057;

    public static int ivClose=2131297063;

    public static int ivFunctionsTitle=2131297070;

    public static int ivIcon=2131297072;

    public static int ivImage=2131297080;

    public static int ivLogo=2131297084;

    public static int ivSelectedTips=2131297096;

    public static int ivUserVipStatus=2131297103;

    public static int iv_bg=2131297107;

    public static int iv_dismiss=2131297111;

    public static int iv_line_left=2131297114;

    public static int iv_line_right=2131297115;

    public static int linearLayout=2131297758;

    public static int llCheckView=2131297762;

    public static int llContainer=2131297763;

    public static int llOtherLogin=2131297765;

    public static int myActionBar=2131297848;

    public static int rclAvatar=2131297984;

    public static int rclFunctions=2131297985;

    public static int rclGoods=2131297986;

    public static int rlContainer=2131298020;

    public static int rlVipContainer=2131298022;

    public static int stAboutUs=2131298178;

    public static int stAllAgreement=2131298179;

    public static int stClearCache=2131298180;

    public static int stContactServer=2131298181;

    public static int stInfoCollectList=2131298182;

    public static int stReportFeedBack=2131298184;

    public static int stThirdSdkList=2131298185;

    public static int stToComment=2131298186;

    public static int stUserFeedBack=2131298187;

    public static int stVipContainer=2131298188;

    public static int textView=2131298247;

    public static int textView2=2131298248;

    public static int textView5=2131298249;

    public static int textView6=2131298250;

    public static int textView7=2131298251;

    public static int tvChildrenPrivacy=2131298312;

    public static int tvConfirm=2131298315;

    public static int tvContent=2131298316;

    public static int tvFirstPrice=2131298328;

    public static int tvForgetPassword=2131298329;

    public static int tvGoodsTitle=2131298341;

    public static int tvICP=2131298342;

    public static int tvInfoDownload=2131298345;

    public static int tvOpenVip=2131298354;

    public static int tvOriginPrice=2131298355;

    public static int tvPayWayTitle=2131298364;

    public static int tvPrivacy=2131298369;

    public static int tvRegister=2131298373;

    public static int tvSelectedTips=2131298380;

    public static int tvShardId=2131298383;

    public static int tvSubTitle=2131298398;

    public static int tvSubscribe=2131298400;

    public static int tvTip=2131298403;

    public static int tvTipStr=2131298404;

    public static int tvTips=2131298405;

    public static int tvTitle=2131298406;

    public static int tvUserId=2131298410;

    public static int tvUserName=2131298413;

    public static int tvVipDay=2131298418;

    public static int tvVipLevel=2131298419;

    public static int tvVipName=2131298420;

    public static int tvWxLogin=2131298421;

    public static int tv_hour=2131298438;

    public static int tv_minute=2131298440;

    public static int tv_price=2131298445;

    public static int tv_second=2131298453;

    public static int tv_title=2131299657;

    public static int userInfoContainer=2131299692;

    public static int vRedDot=2131299698;

    public static int viewLine=2131299716;

    public static int vipDayContainer=2131299731;

    public static int vipLevelContainer=2131299732;

    private id() {}
  }

  public static final class layout {
    public static int activity_bind_phone=2131492895;

    public static int activity_delete_account=2131492898;

    public static int activity_forget_password=2131492901;

    public static int activity_login=2131492910;

    public static int activity_open_vip=2131492914;

    public static int activity_register=2131492918;

    public static int activity_user_info=2131492926;

    public static int activity_user_setting=2131492928;

    public static int dialog_delete_user=2131494273;

    public static int dialog_pick_avatar=2131494276;

    public static int dialog_privacy_tip=2131494279;

    public static int dialog_refund_tip=2131494283;

    public static int dialog_user_tip=2131494285;

    public static int dialog_vip_pay=2131494286;

    public static int dialog_vip_subscribe=2131494287;

    public static int fragment_user_mine=2131494313;

    public static int module_user_item_avatar=2131494553;

    public static int vip_desc_item_layou=2131494652;

    public static int vip_price_item_layout=2131494653;

    private layout() {}
  }

  public static final class mipmap {
    public static int aa_icon_close_look_at=2131558500;

    public static int aa_icon_to_view=2131558511;

    public static int bg_backdrop=2131558568;

    public static int bg_top=2131558571;

    public static int ic_hc=2131558585;

    public static int ic_kf=2131558586;

    public static int ic_wm=2131558589;

    public static int ic_yj=2131558590;

    public static int ic_ys=2131558591;

    public static int icon_default_avatar=2131558603;

    public static int icon_disclosure=2131558604;

    public static int icon_futurechoice=2131558606;

    public static int icon_gywm_wd=2131558607;

    public static int icon_lxkf_wd=2131558611;

    public static int icon_members_01=2131558612;

    public static int icon_members_02=2131558613;

    public static int icon_qlhc_wd=2131558616;

    public static int icon_yjfk_wd=2131558623;

    public static int icon_yssz_wd=2131558624;

    public static int module_user_bg_price=2131558698;

    public static int module_user_bg_price2=2131558699;

    public static int module_user_icon_delete=2131558700;

    public static int module_user_icon_ggwt=2131558701;

    public static int module_user_icon_gnyc=2131558702;

    public static int module_user_icon_hywt=2131558703;

    public static int module_user_icon_line=2131558704;

    public static int module_user_icon_lxkf=2131558705;

    public static int module_user_icon_more=2131558706;

    public static int module_user_icon_yjfk=2131558707;

    public static int module_user_img_fkpz=2131558708;

    public static int module_user_syjc=2131558709;

    public static int user_bg_background=2131558727;

    public static int user_bg_login=2131558728;

    public static int user_bg_tc=2131558729;

    public static int user_bg_time_f=2131558730;

    public static int user_btn_account=2131558731;

    public static int user_btn_account_01=2131558732;

    public static int user_btn_cancellation_01=2131558733;

    public static int user_btn_confirm=2131558734;

    public static int user_btn_confirm_01=2131558735;

    public static int user_btn_confirm_min=2131558736;

    public static int user_btn_exit_01=2131558737;

    public static int user_btn_inputcode_01=2131558738;

    public static int user_btn_keytologin_01=2131558739;

    public static int user_btn_loginimmediately_01=2131558740;

    public static int user_btn_refused_01=2131558741;

    public static int user_btn_registernow_01=2131558742;

    public static int user_btn_toobtaincode_01=2131558743;

    public static int user_icon_aboutus=2131558744;

    public static int user_icon_account=2131558745;

    public static int user_icon_account_01=2131558746;

    public static int user_icon_alipaypayment=2131558747;

    public static int user_icon_choose=2131558748;

    public static int user_icon_choose_01=2131558749;

    public static int user_icon_clearcache=2131558750;

    public static int user_icon_disclosure=2131558751;

    public static int user_icon_dismiss=2131558752;

    public static int user_icon_feedback=2131558753;

    public static int user_icon_futurechoice=2131558754;

    public static int user_icon_highpraise=2131558755;

    public static int user_icon_limit=2131558756;

    public static int user_icon_membershipcard=2131558757;

    public static int user_icon_nochoose=2131558758;

    public static int user_icon_password=2131558759;

    public static int user_icon_right=2131558760;

    public static int user_icon_shapewhite_01=2131558761;

    public static int user_icon_shutdown_01=2131558762;

    public static int user_icon_success_01=2131558763;

    public static int user_icon_time_fh_1=2131558764;

    public static int user_icon_wechatpay=2131558765;

    public static int user_img_permanentmember=2131558766;

    public static int user_img_quartermembership=2131558767;

    public static int user_img_slogo=2131558768;

    public static int user_login_other=2131558769;

    public static int user_login_wechat=2131558770;

    public static int user_mine_membershipcard_01=2131558771;

    public static int user_mine_membershipcard_02=2131558772;

    private mipmap() {}
  }

  public static final class string {
    public static int user_module_name=2131756153;

    private string() {}
  }

  public static final class style {
    public static int BaseEditAccountStyle=2131820821;

    public static int BaseEditCodeStyle=2131820822;

    public static int BaseEditPasswordStyle=2131820823;

    public static int ResultDialog=2131820892;

    private style() {}
  }
}
