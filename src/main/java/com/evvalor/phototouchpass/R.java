package com.evvalor.phototouchpass;

public final class R {
    private R() {}

    public static final class anim {
        public static int shake_anim = 0x7f01002c;
        public static int shake_interpolator = 0x7f01002d;

        private anim() {}
    }

    public static final class color {
        public static int black = 0x7f050021;
        public static int buttonDrawableBackground = 0x7f05002c;
        public static int buttonDrawableStroke = 0x7f05002d;
        public static int colorAccent = 0x7f050036;
        public static int colorPrimary = 0x7f050037;
        public static int colorPrimaryDark = 0x7f050038;
        public static int gallaryButtonDrawableBackground = 0x7f050072;
        public static int gallaryButtonDrawableStroke = 0x7f050073;
        public static int mainTextColor = 0x7f050229;
        public static int mainTextShadowColor = 0x7f05022a;
        public static int settingTouchCircleBackground = 0x7f050316;
        public static int settingTouchCircleStroke = 0x7f050317;
        public static int settingTouchCircleText = 0x7f050318;
        public static int white = 0x7f050321;

        private color() {}
    }

    public static final class dimen {
        public static int CircleButtonMargin = 0x7f060000;
        public static int CircleButtonSize = 0x7f060001;
        public static int LongButtonHeight = 0x7f060002;
        public static int buttonDrawableRadius = 0x7f060057;
        public static int buttonDrawableStroke = 0x7f060058;
        public static int eight_dp = 0x7f060097;
        public static int eighteen_dp = 0x7f060098;
        public static int eighty_dp = 0x7f060099;
        public static int eleven_dp = 0x7f06009a;
        public static int fifteen_dp = 0x7f06009e;
        public static int fifty_dp = 0x7f06009f;
        public static int fifty_four_dp = 0x7f0600a0;
        public static int fifty_two_dp = 0x7f0600a1;
        public static int five_dp = 0x7f0600a2;
        public static int fourty_dp = 0x7f0600a3;
        public static int fourty_eight_dp = 0x7f0600a4;
        public static int fourty_five_dp = 0x7f0600a5;
        public static int mainButtonHeight = 0x7f060234;
        public static int mainButtonMargin = 0x7f060235;
        public static int mainButtonMarginBottom = 0x7f060236;
        public static int mainButtonMarginReset = 0x7f060237;
        public static int mainButtonMarginRight = 0x7f060238;
        public static int mainLongButtonWidth = 0x7f060239;
        public static int mainTextShadowDx = 0x7f06023a;
        public static int mainTextShadowDy = 0x7f06023b;
        public static int mainTextShadowRadius = 0x7f06023c;
        public static int nineteen_dp = 0x7f060328;
        public static int one_dp = 0x7f060338;
        public static int one_hundred_dp = 0x7f060339;
        public static int one_hundred_fifty_five_dp = 0x7f06033a;
        public static int one_hundred_fifty_twenty_dp = 0x7f06033b;
        public static int one_hundred_fourty_five_dp = 0x7f06033c;
        public static int settingLongButtonPadding = 0x7f06033d;
        public static int settingLongButtonWidth = 0x7f06033e;
        public static int seventeen_dp = 0x7f06033f;
        public static int seventy_dp = 0x7f060340;
        public static int seventy_five_dp = 0x7f060341;
        public static int six_dp = 0x7f060342;
        public static int sixty_dp = 0x7f060343;
        public static int ten_dp = 0x7f060344;
        public static int thirteen_dp = 0x7f060345;
        public static int thirty_dp = 0x7f060346;
        public static int thirty_six_dp = 0x7f060347;
        public static int thirty_two_dp = 0x7f060348;
        public static int three_dp = 0x7f060349;
        public static int twelve_dp = 0x7f060352;
        public static int twenty_dp = 0x7f060353;
        public static int twenty_eight_dp = 0x7f060354;
        public static int twenty_five_dp = 0x7f060355;
        public static int twenty_four_dp = 0x7f060356;
        public static int twenty_two_dp = 0x7f060357;
        public static int two_dp = 0x7f060358;
        public static int two_hundred_fifty_dp = 0x7f060359;
        public static int two_hundred_thirty_dp = 0x7f06035a;

        private dimen() {}
    }

    public static final class drawable {
        public static int ad_blocking = 0x7f070077;
        public static int ad_off = 0x7f070078;
        public static int ad_off_dis = 0x7f070079;
        public static int ad_on = 0x7f07007a;
        public static int ad_on_dis = 0x7f07007b;
        public static int arrow = 0x7f07007e;
        public static int arrow_left = 0x7f07007f;
        public static int back_tryangle = 0x7f070082;
        public static int background_with_shadow = 0x7f070083;
        public static int box_border_red = 0x7f070084;
        public static int box_border_red_thin = 0x7f070085;
        public static int btn_close = 0x7f07008a;
        public static int bubble_type2 = 0x7f07008f;
        public static int button_background = 0x7f070090;
        public static int button_background2 = 0x7f070091;
        public static int button_circle_background = 0x7f070092;
        public static int delete_left = 0x7f0700a6;
        public static int delete_x = 0x7f0700a7;
        public static int edittext_border = 0x7f0700ad;
        public static int ghost = 0x7f0700ae;
        public static int ic_ok = 0x7f0700c4;
        public static int info_border = 0x7f0700c9;
        public static int intro01 = 0x7f0700ca;
        public static int intro02 = 0x7f0700cb;
        public static int intro03 = 0x7f0700cc;
        public static int intro04 = 0x7f0700cd;
        public static int intro05 = 0x7f0700ce;
        public static int intro06 = 0x7f0700cf;
        public static int intro07 = 0x7f0700d0;
        public static int intro08 = 0x7f0700d1;
        public static int intro09 = 0x7f0700d2;
        public static int intro10 = 0x7f0700d3;
        public static int login_pad_circle = 0x7f0700d4;
        public static int login_pad_circle_normal = 0x7f0700d5;
        public static int login_pad_circle_pressed = 0x7f0700d6;
        public static int ls_pug3 = 0x7f0700d7;
        public static int ls_sticker1 = 0x7f0700d8;
        public static int ls_sticker1f = 0x7f0700d9;
        public static int ls_white = 0x7f0700da;
        public static int myphotobox = 0x7f070115;
        public static int myphotobox_ad = 0x7f070116;
        public static int myphotobox_item = 0x7f070117;
        public static int myphotobox_item2 = 0x7f070118;
        public static int myphotobox_white = 0x7f070119;
        public static int pincode_circle = 0x7f070128;
        public static int pincode_circle2 = 0x7f070129;
        public static int pincode_circle_button = 0x7f07012a;
        public static int rounded_corner_background = 0x7f07012b;
        public static int rounded_corner_border = 0x7f07012c;
        public static int royal_ver = 0x7f07012d;
        public static int tren = 0x7f070131;

        private drawable() {}
    }

    public static final class id {
        public static int activity_login_access_code = 0x7f080049;
        public static int activity_login_pad_table_layout = 0x7f08004a;
        public static int adLoadingProgress = 0x7f08004b;
        public static int balloon = 0x7f08005f;
        public static int btnAppImage = 0x7f080070;
        public static int btnArrow = 0x7f080071;
        public static int btnCancel = 0x7f080072;
        public static int btnChangePhoto = 0x7f080073;
        public static int btnCharacter = 0x7f080074;
        public static int btnCloseAd = 0x7f080075;
        public static int btnExit = 0x7f080076;
        public static int btnGallery = 0x7f080077;
        public static int btnIntro = 0x7f080078;
        public static int btnReset = 0x7f080079;
        public static int btnRoyal = 0x7f08007a;
        public static int btnSetting = 0x7f08007b;
        public static int btnSubmit = 0x7f08007c;
        public static int btnTest = 0x7f08007d;
        public static int btn_close = 0x7f08007e;
        public static int btn_lockscreen = 0x7f08007f;
        public static int btn_ok = 0x7f080080;
        public static int btn_passcode = 0x7f080081;
        public static int btnfres = 0x7f080082;
        public static int btnglide = 0x7f080083;
        public static int cd_add_category_title_tv = 0x7f080089;
        public static int cl_help = 0x7f080096;
        public static int delete_all_button = 0x7f0800b6;
        public static int delete_button = 0x7f0800b7;
        public static int editText_pincode = 0x7f0800d5;
        public static int eight_button = 0x7f0800d8;
        public static int etPinCode = 0x7f0800e0;
        public static int expireText = 0x7f0800e4;
        public static int five_button = 0x7f0800f0;
        public static int four_button = 0x7f0800f6;
        public static int gallText = 0x7f0800fa;
        public static int gallTextContents = 0x7f0800fb;
        public static int gallTextTitle = 0x7f0800fc;
        public static int gallTextTrialInfo = 0x7f0800fd;
        public static int glBalloonLeft = 0x7f080100;
        public static int glBalloonRight = 0x7f080101;
        public static int glBalloonTop = 0x7f080102;
        public static int guideline = 0x7f08010a;
        public static int guideline1 = 0x7f08010b;
        public static int guideline2 = 0x7f08010c;
        public static int guidelineLeft = 0x7f08010d;
        public static int guidelinePincode = 0x7f08010e;
        public static int guidelineRight = 0x7f08010f;
        public static int image = 0x7f080122;
        public static int imageView1 = 0x7f080123;
        public static int imageView2 = 0x7f080124;
        public static int imageView3 = 0x7f080125;
        public static int imageWH = 0x7f080126;
        public static int imageview_circle1 = 0x7f080127;
        public static int imageview_circle2 = 0x7f080128;
        public static int imageview_circle3 = 0x7f080129;
        public static int imageview_circle4 = 0x7f08012a;
        public static int ivBalloon = 0x7f080134;
        public static int ivCenter11 = 0x7f080135;
        public static int ivCharacter = 0x7f080136;
        public static int ivCharacterTemp = 0x7f080137;
        public static int ivCharacterWhite = 0x7f080138;
        public static int layout_tutorial02 = 0x7f08013d;
        public static int lockView = 0x7f080147;
        public static int login_text_button_layout = 0x7f080148;
        public static int main = 0x7f08014a;
        public static int myPhotoText = 0x7f080186;
        public static int my_image_view = 0x7f080187;
        public static int nine_button = 0x7f080192;
        public static int one_button = 0x7f0801a1;
        public static int pincode = 0x7f0801c0;
        public static int pincodeRoot = 0x7f0801c1;
        public static int progress = 0x7f0801c6;
        public static int recycler = 0x7f0801cf;
        public static int root = 0x7f0801d6;
        public static int seven_button = 0x7f0801f0;
        public static int six_button = 0x7f0801f8;
        public static int textView1 = 0x7f08022d;
        public static int textView2 = 0x7f08022e;
        public static int textView3 = 0x7f08022f;
        public static int textViewInfo1 = 0x7f080230;
        public static int textViewInfo2 = 0x7f080231;
        public static int textViewInfo3 = 0x7f080232;
        public static int three_button = 0x7f08023d;
        public static int tutorial01_text01 = 0x7f080251;
        public static int tutorial01_text02 = 0x7f080252;
        public static int tutorial02_text01 = 0x7f080253;
        public static int tutorial02_text02 = 0x7f080254;
        public static int tutorial02_text03 = 0x7f080255;
        public static int tutorial02_text04 = 0x7f080256;
        public static int tutorial02_text05 = 0x7f080257;
        public static int tutorial03_text01 = 0x7f080258;
        public static int tutorial03_text02 = 0x7f080259;
        public static int tutorial03_text03 = 0x7f08025a;
        public static int tutorial03_text04 = 0x7f08025b;
        public static int tutorial04_text01 = 0x7f08025c;
        public static int tutorial04_text02 = 0x7f08025d;
        public static int tutorial04_text03 = 0x7f08025e;
        public static int tutorial04_text04 = 0x7f08025f;
        public static int tutorial05_text01 = 0x7f080260;
        public static int tutorial05_text02 = 0x7f080261;
        public static int tutorial05_text03 = 0x7f080262;
        public static int tutorial05_text04 = 0x7f080263;
        public static int tutorial06_text01 = 0x7f080264;
        public static int tutorial06_text02 = 0x7f080265;
        public static int tutorial07_text01 = 0x7f080266;
        public static int tutorial07_text02 = 0x7f080267;
        public static int tutorial08_text01 = 0x7f080268;
        public static int tutorial08_text02 = 0x7f080269;
        public static int tutorial08_text03 = 0x7f08026a;
        public static int tutorial08_text04 = 0x7f08026b;
        public static int tutorial08_text05 = 0x7f08026c;
        public static int tutorial08_text06 = 0x7f08026d;
        public static int tutorial09_text01 = 0x7f08026e;
        public static int tutorial09_text02 = 0x7f08026f;
        public static int tutorial09_text03 = 0x7f080270;
        public static int tutorial10_text01 = 0x7f080271;
        public static int tutorial10_text02 = 0x7f080272;
        public static int tutorial10_text03 = 0x7f080273;
        public static int tvBalloonText = 0x7f080274;
        public static int tvBalloonTextBottom = 0x7f080275;
        public static int tvBalloonTextSmall = 0x7f080276;
        public static int tvBalloonTextTop = 0x7f080277;
        public static int tvBalloonText_date = 0x7f080278;
        public static int tvBalloonText_delay = 0x7f080279;
        public static int tvBalloonText_delay_sub = 0x7f08027a;
        public static int tvBalloonText_time = 0x7f08027b;
        public static int tvBody = 0x7f08027c;
        public static int tvCenter = 0x7f08027d;
        public static int tvCntDisp = 0x7f08027e;
        public static int tvNeedReward = 0x7f08027f;
        public static int tvNeedUpdate = 0x7f080280;
        public static int tvText = 0x7f080281;
        public static int tvTextSub = 0x7f080282;
        public static int tvTitle = 0x7f080283;
        public static int tv_Balloon = 0x7f080284;
        public static int tv_passcode_intro = 0x7f080285;
        public static int tv_time = 0x7f080286;
        public static int two_button = 0x7f080287;
        public static int vpIntro = 0x7f080296;
        public static int zero_button = 0x7f0802a1;

        private id() {}
    }

    public static final class layout {
        public static int activity_gallary = 0x7f0b001c;
        public static int activity_help = 0x7f0b001d;
        public static int activity_intro = 0x7f0b001e;
        public static int activity_intro01 = 0x7f0b001f;
        public static int activity_intro02 = 0x7f0b0020;
        public static int activity_intro03 = 0x7f0b0021;
        public static int activity_intro04 = 0x7f0b0022;
        public static int activity_intro05 = 0x7f0b0023;
        public static int activity_intro06 = 0x7f0b0024;
        public static int activity_intro07 = 0x7f0b0025;
        public static int activity_intro08 = 0x7f0b0026;
        public static int activity_intro09 = 0x7f0b0027;
        public static int activity_intro10 = 0x7f0b0028;
        public static int activity_lock = 0x7f0b0029;
        public static int activity_main = 0x7f0b002a;
        public static int activity_menu_character = 0x7f0b002b;
        public static int activity_pincode = 0x7f0b002c;
        public static int activity_pincode_intro = 0x7f0b002d;
        public static int activity_setting_lock = 0x7f0b002e;
        public static int activity_test = 0x7f0b002f;
        public static int activity_transparent = 0x7f0b0030;
        public static int activity_tutorial = 0x7f0b0031;
        public static int dialog_ad = 0x7f0b0047;
        public static int dialog_interstitial_ad = 0x7f0b0048;
        public static int dialog_pincode = 0x7f0b0049;
        public static int dialog_update_info = 0x7f0b004a;
        public static int fragment_intro = 0x7f0b004b;
        public static int layout_balloon = 0x7f0b004e;
        public static int recycler_gallary = 0x7f0b0088;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_round = 0x7f0e0001;

        private mipmap() {}
    }

    public static final class raw {
        public static int fail = 0x7f100000;
        public static int xylophone = 0x7f100002;

        private raw() {}
    }

    public static final class string {
        public static int Lockscreen_expire_info = 0x7f110000;
        public static int Lockscreen_wrong_password = 0x7f110001;
        public static int ad_app_id = 0x7f11001d;
        public static int ad_inter_id = 0x7f11001e;
        public static int ad_reward_id = 0x7f11001f;
        public static int app_name = 0x7f110021;
        public static int default_web_client_id = 0x7f110048;
        public static int firebase_database_url = 0x7f110051;
        public static int gallary_info_contents = 0x7f110052;
        public static int gallary_my_photo = 0x7f110053;
        public static int gallery_change_photo = 0x7f110054;
        public static int gallery_free_myitem = 0x7f110055;
        public static int gallery_get_myitem = 0x7f110056;
        public static int gallery_inter_info = 0x7f110057;
        public static int gallery_reward_info = 0x7f110058;
        public static int gallery_trial_info = 0x7f110059;
        public static int gcm_defaultSenderId = 0x7f11005a;
        public static int gmail_id = 0x7f11005b;
        public static int gmail_pwd = 0x7f11005c;
        public static int google_api_key = 0x7f11005d;
        public static int google_app_id = 0x7f11005e;
        public static int google_crash_reporting_api_key = 0x7f11005f;
        public static int google_storage_bucket = 0x7f110060;
        public static int lock_pattern_fail = 0x7f110069;
        public static int lock_pattern_fail_reset_1 = 0x7f11006a;
        public static int lock_pattern_fail_reset_2 = 0x7f11006b;
        public static int lock_pattern_fail_reset_button = 0x7f11006c;
        public static int lock_pattern_fail_sleep_1 = 0x7f11006d;
        public static int lock_pattern_fail_sleep_2 = 0x7f11006e;
        public static int lockscreen_saver_info = 0x7f11006f;
        public static int mail_body = 0x7f110080;
        public static int mail_title = 0x7f110081;
        public static int main_intro_button = 0x7f110082;
        public static int main_permission_m_denied = 0x7f110083;
        public static int main_permission_m_message = 0x7f110084;
        public static int main_permission_m_positive = 0x7f110085;
        public static int main_permission_m_title = 0x7f110086;
        public static int main_permission_ops_message = 0x7f110087;
        public static int main_permission_ops_negative = 0x7f110088;
        public static int main_permission_ops_positive = 0x7f110089;
        public static int main_permission_ops_title = 0x7f11008a;
        public static int main_permission_overlay_message = 0x7f11008b;
        public static int main_permission_overlay_title = 0x7f11008c;
        public static int menu_app_button = 0x7f1100a3;
        public static int menu_gallery_button = 0x7f1100a4;
        public static int menu_server_button = 0x7f1100a5;
        public static int passcode_intro_button_pincode = 0x7f1100f1;
        public static int passcode_intro_intro_pincode = 0x7f1100f2;
        public static int passcode_new_pincode = 0x7f1100f3;
        public static int passcode_retry_pincode = 0x7f1100f4;
        public static int passcode_touchpass_button_pincode = 0x7f1100f5;
        public static int passcode_wrong_pincode = 0x7f1100f6;
        public static int pincode_dialog_body = 0x7f1100ff;
        public static int pincode_dialog_button_cancel = 0x7f110100;
        public static int pincode_dialog_button_submit = 0x7f110101;
        public static int pincode_dialog_center = 0x7f110102;
        public static int pincode_dialog_title = 0x7f110103;
        public static int pincode_diff = 0x7f110104;
        public static int pincode_mail_fail = 0x7f110105;
        public static int project_id = 0x7f110106;
        public static int reward_btn_info = 0x7f110107;
        public static int setting_button_finish = 0x7f110113;
        public static int setting_button_text_ok = 0x7f110114;
        public static int setting_button_text_retry = 0x7f110115;
        public static int setting_pattern = 0x7f110116;
        public static int setting_pattern_24pos = 0x7f110117;
        public static int setting_pattern_24pos_han = 0x7f110118;
        public static int setting_pattern_24pos_info = 0x7f110119;
        public static int setting_pattern_fail_diff = 0x7f11011a;
        public static int setting_pattern_fail_diff_han = 0x7f11011b;
        public static int setting_pattern_fail_diff_sub = 0x7f11011c;
        public static int setting_pattern_fail_max = 0x7f11011d;
        public static int setting_pattern_fail_min = 0x7f11011e;
        public static int setting_pattern_success = 0x7f11011f;
        public static int setting_pattern_success_sub = 0x7f110120;
        public static int setting_pattern_try = 0x7f110121;
        public static int setting_pattern_try_han = 0x7f110122;
        public static int tutorial01_text01 = 0x7f110129;
        public static int tutorial01_text02 = 0x7f11012a;
        public static int tutorial02_text01 = 0x7f11012b;
        public static int tutorial02_text02 = 0x7f11012c;
        public static int tutorial02_text03 = 0x7f11012d;
        public static int tutorial02_text04 = 0x7f11012e;
        public static int tutorial02_text05 = 0x7f11012f;
        public static int tutorial03_text01 = 0x7f110130;
        public static int tutorial03_text02 = 0x7f110131;
        public static int tutorial03_text03 = 0x7f110132;
        public static int tutorial03_text04 = 0x7f110133;
        public static int tutorial04_text01 = 0x7f110134;
        public static int tutorial04_text02 = 0x7f110135;
        public static int tutorial04_text03 = 0x7f110136;
        public static int tutorial04_text04 = 0x7f110137;
        public static int tutorial04_text05 = 0x7f110138;
        public static int tutorial05_text01 = 0x7f110139;
        public static int tutorial05_text02 = 0x7f11013a;
        public static int tutorial05_text03 = 0x7f11013b;
        public static int tutorial05_text04 = 0x7f11013c;
        public static int tutorial06_text01 = 0x7f11013d;
        public static int tutorial06_text02 = 0x7f11013e;
        public static int tutorial06_text03 = 0x7f11013f;
        public static int tutorial06_text04 = 0x7f110140;
        public static int tutorial07_text01 = 0x7f110141;
        public static int tutorial07_text02 = 0x7f110142;
        public static int tutorial07_text03 = 0x7f110143;
        public static int tutorial07_text04 = 0x7f110144;
        public static int tutorial08_text01 = 0x7f110145;
        public static int tutorial08_text02 = 0x7f110146;
        public static int tutorial08_text03 = 0x7f110147;
        public static int tutorial08_text04 = 0x7f110148;
        public static int tutorial08_text05 = 0x7f110149;
        public static int tutorial08_text06 = 0x7f11014a;
        public static int tutorial09_text01 = 0x7f11014b;
        public static int tutorial09_text02 = 0x7f11014c;
        public static int tutorial09_text03 = 0x7f11014d;
        public static int tutorial10_text01 = 0x7f11014e;
        public static int tutorial10_text02 = 0x7f11014f;
        public static int tutorial10_text03 = 0x7f110150;
        public static int update_app_info = 0x7f110151;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 0x7f12000b;
        public static int CircleButtonStyle = 0x7f120123;
        public static int LongButtonStyle = 0x7f120124;
        public static int LongButtonStyle2 = 0x7f120125;
        public static int Transparent = 0x7f1202ec;
        public static int TransparentActivityTheme = 0x7f1202ed;

        private style() {}
    }

    public static final class xml {
        public static int file_paths = 0x7f140000;
        public static int remote_config_defaults = 0x7f140004;

        private xml() {}
    }
}
