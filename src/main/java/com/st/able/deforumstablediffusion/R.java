package com.st.able.deforumstablediffusion;

/** Application resources identifiers. */

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int DiferntColor = 0x7f060000;
    public static final int FirstColor = 0x7f060001;
    public static final int Invisible = 0x7f060002;
    public static final int SecColor = 0x7f060003;
    public static final int backgroundColor = 0x7f06006d;
    public static final int bg_button = 0x7f060072;
    public static final int black = 0x7f060073;
    public static final int border_Color_Button = 0x7f060074;
    public static final int custom_checkbox_color = 0x7f060090;
    public static final int descriptionText = 0x7f060091;
    public static final int masterColorAccent = 0x7f06021b;
    public static final int masterColorTwo = 0x7f06021c;
    public static final int negativeButton = 0x7f0602d6;
    public static final int positiveButton = 0x7f0602d9;
    public static final int purple_200 = 0x7f0602e2;
    public static final int purple_500 = 0x7f0602e3;
    public static final int purple_700 = 0x7f0602e4;
    public static final int select = 0x7f0602eb;
    public static final int teal_200 = 0x7f0602f2;
    public static final int teal_700 = 0x7f0602f3;
    public static final int text_color = 0x7f0602f4;
    public static final int titleText = 0x7f0602f5;
    public static final int white = 0x7f0602f8;
  }

  public static final class dimen {
    private dimen() {}

    public static final int banner_height = 0x7f07009f;
  }

  public static final class drawable {
    private drawable() {}

    public static final int about = 0x7f08009f;
    public static final int arrow_back = 0x7f0801b7;
    public static final int arrow_forward = 0x7f0801b8;
    public static final int artboarda = 0x7f0801b9;
    public static final int artboardb = 0x7f0801ba;
    public static final int artboardc = 0x7f0801bb;
    public static final int artboardd = 0x7f0801bc;
    public static final int artboarde = 0x7f0801bd;
    public static final int artboardf = 0x7f0801be;
    public static final int back = 0x7f0801c1;
    public static final int back_btn = 0x7f0801c2;
    public static final int background = 0x7f0801c3;
    public static final int baseline_star_24 = 0x7f0801c4;
    public static final int bg = 0x7f0801c5;
    public static final int bg_q = 0x7f0801c6;
    public static final int bgg = 0x7f0801c7;
    public static final int btn_continue = 0x7f0801cc;
    public static final int btn_get_start = 0x7f0801cd;
    public static final int cadars = 0x7f0801d2;
    public static final int cader_radius = 0x7f0801d3;
    public static final int confirm_btn = 0x7f0801e7;
    public static final int contact = 0x7f0801e8;
    public static final int custom_checkbox_background = 0x7f0801eb;
    public static final int custom_edittext = 0x7f0801ec;
    public static final int customize = 0x7f0801ed;
    public static final int desgin_review = 0x7f0801ee;
    public static final int design_button = 0x7f0801ef;
    public static final int effect_button = 0x7f0801f5;
    public static final int frame_a = 0x7f0801f6;
    public static final int frame_b = 0x7f0801f7;
    public static final int frame_c = 0x7f0801f8;
    public static final int frame_d = 0x7f0801f9;
    public static final int frame_e = 0x7f0801fa;
    public static final int frame_f = 0x7f0801fb;
    public static final int frame_g = 0x7f0801fc;
    public static final int frame_h = 0x7f0801fd;
    public static final int frame_i = 0x7f0801fe;
    public static final int frame_j = 0x7f0801ff;
    public static final int frame_k = 0x7f080200;
    public static final int frame_l = 0x7f080201;
    public static final int frame_m = 0x7f080202;
    public static final int getcode = 0x7f080203;
    public static final int home = 0x7f080209;
    public static final int homee = 0x7f08020a;
    public static final int ic_baseline_check_box_outline_blank_24 = 0x7f08020c;
    public static final int ic_code = 0x7f08020f;
    public static final int ic_launcher_background = 0x7f080211;
    public static final int ic_launcher_foreground = 0x7f080212;
    public static final int ic_outline_check_box_24 = 0x7f08021a;
    public static final int icon = 0x7f08021c;
    public static final int loading = 0x7f08021d;
    public static final int nochecked = 0x7f080259;
    public static final int pagea = 0x7f080266;
    public static final int pageb = 0x7f080267;
    public static final int pagec = 0x7f080268;
    public static final int paged = 0x7f080269;
    public static final int review = 0x7f08026a;
    public static final int securty = 0x7f08026b;
    public static final int settings = 0x7f08026c;
    public static final int wifi = 0x7f080270;
  }

  public static final class font {
    private font() {}

    public static final int poppinsbold = 0x7f090000;
    public static final int poppinslight = 0x7f090001;
    public static final int poppinsregular = 0x7f090002;
    public static final int poppinssemibold = 0x7f090003;
    public static final int robotocondensed = 0x7f090005;
  }

  public static final class id {
    private id() {}

    public static final int ImgAvater = 0x7f0a0005;
    public static final int LockImg = 0x7f0a0006;
    public static final int SupportImg = 0x7f0a000e;
    public static final int ad_advertiser = 0x7f0a004a;
    public static final int ad_app_icon = 0x7f0a004b;
    public static final int ad_body = 0x7f0a004c;
    public static final int ad_call_to_action = 0x7f0a004d;
    public static final int ad_headline = 0x7f0a0050;
    public static final int ad_media = 0x7f0a0051;
    public static final int ad_notification_view = 0x7f0a0052;
    public static final int ad_options_view = 0x7f0a0053;
    public static final int ad_price = 0x7f0a0055;
    public static final int ad_stars = 0x7f0a0056;
    public static final int ad_store = 0x7f0a0057;
    public static final int advertiser_textView = 0x7f0a005c;
    public static final int amehry = 0x7f0a008c;
    public static final int arrow_back = 0x7f0a019b;
    public static final int arrow_forward = 0x7f0a019c;
    public static final int artboars = 0x7f0a019d;
    public static final int auto_complete_txt = 0x7f0a01a4;
    public static final int background = 0x7f0a01a6;
    public static final int body_text_view = 0x7f0a01b2;
    public static final int btn_About = 0x7f0a01bd;
    public static final int btn_Profil = 0x7f0a01be;
    public static final int btn_Security = 0x7f0a01bf;
    public static final int btn_Support = 0x7f0a01c0;
    public static final int btn_back = 0x7f0a01c1;
    public static final int btn_continue = 0x7f0a01c2;
    public static final int btn_customize = 0x7f0a01c3;
    public static final int btn_getCode = 0x7f0a01c4;
    public static final int btn_get_starte = 0x7f0a01c5;
    public static final int btn_home = 0x7f0a01c6;
    public static final int btn_loading_progress_bar = 0x7f0a01c7;
    public static final int btn_settings = 0x7f0a01c8;
    public static final int btn_try_agin = 0x7f0a01c9;
    public static final int btn_valide = 0x7f0a01ca;
    public static final int button_loading_layout = 0x7f0a01cc;
    public static final int ca = 0x7f0a01cd;
    public static final int cadrtext = 0x7f0a01cf;
    public static final int check_Network = 0x7f0a01db;
    public static final int checkbox_btn = 0x7f0a01dd;
    public static final int content = 0x7f0a01eb;
    public static final int cta = 0x7f0a01f5;
    public static final int cta_button = 0x7f0a01f6;
    public static final int ed1 = 0x7f0a021f;
    public static final int headline = 0x7f0a0250;
    public static final int icon = 0x7f0a0256;
    public static final int icon_image_view = 0x7f0a0258;
    public static final int id1 = 0x7f0a025a;
    public static final int img_Network = 0x7f0a0261;
    public static final int infoImg = 0x7f0a0266;
    public static final int loading_img = 0x7f0a027d;
    public static final int loading_layout = 0x7f0a027e;
    public static final int logo = 0x7f0a027f;
    public static final int main_layout = 0x7f0a0282;
    public static final int media_view_container = 0x7f0a029d;
    public static final int native_ad_view = 0x7f0a02c4;
    public static final int native_ads = 0x7f0a02c6;
    public static final int navbar = 0x7f0a02c9;
    public static final int pagination = 0x7f0a02e5;
    public static final int prifilImg = 0x7f0a02f9;
    public static final int primary = 0x7f0a02fa;
    public static final int progressBar = 0x7f0a02fd;
    public static final int rating_bar = 0x7f0a0301;
    public static final int row_two = 0x7f0a0311;
    public static final int secondary = 0x7f0a0335;
    public static final int text = 0x7f0a0372;
    public static final int text1 = 0x7f0a0373;
    public static final int textView = 0x7f0a037a;
    public static final int title_text_view = 0x7f0a0389;
    public static final int txt1 = 0x7f0a0397;
    public static final int txt_About = 0x7f0a0398;
    public static final int txt_Network = 0x7f0a0399;
    public static final int txt_Support = 0x7f0a039a;
    public static final int txt_features = 0x7f0a039b;
    public static final int txt_profil = 0x7f0a039c;
    public static final int txt_secutity = 0x7f0a039d;
    public static final int webView_page = 0x7f0a03ae;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_age = 0x7f0d001c;
    public static final int activity_change_avater = 0x7f0d001d;
    public static final int activity_features = 0x7f0d001e;
    public static final int activity_game_html = 0x7f0d001f;
    public static final int activity_gender = 0x7f0d0020;
    public static final int activity_home = 0x7f0d0021;
    public static final int activity_load_controle = 0x7f0d0022;
    public static final int activity_main = 0x7f0d0023;
    public static final int activity_progress_bar = 0x7f0d0024;
    public static final int activity_region = 0x7f0d0025;
    public static final int activity_setting = 0x7f0d0026;
    public static final int activity_setting_webview = 0x7f0d0027;
    public static final int activity_splash = 0x7f0d0028;
    public static final int activity_validation_page_webview = 0x7f0d0029;
    public static final int activity_web_view = 0x7f0d002a;
    public static final int list_item = 0x7f0d00a3;
    public static final int nativ_admob_viwe = 0x7f0d00e9;
    public static final int nativ_admob_viwe_m = 0x7f0d00ea;
    public static final int native_max = 0x7f0d00eb;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100000;
    public static final int ic_launcher_foreground = 0x7f100001;
    public static final int ic_launcher_round = 0x7f100002;
  }

  public static final class string {
    private string() {}

    public static final int Privacy = 0x7f130000;
    public static final int SDKkeyMax = 0x7f130001;
    public static final int app_name = 0x7f130089;
  }

  public static final class style {
    private style() {}

    public static final int CustomCheckBox = 0x7f14013e;
    public static final int Theme_BaseApp = 0x7f140237;
    public static final int Theme_BaseApp_NoActionBar = 0x7f140238;
    public static final int colored_checkBox = 0x7f14062b;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f160000;
    public static final int data_extraction_rules = 0x7f160001;
  }
}
