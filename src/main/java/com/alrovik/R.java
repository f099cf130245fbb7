package com.alrovik;

/**
 * Auto-generated resource identifiers.
 */
public final class R {

    private R() {}

    public static final class attr {
        private attr() {}

        public static int active_item = 2130903079;

        public static int show_texts = 2130904061;

        public static int total_items = 2130904303;
    }

    public static final class color {
        private color() {}

        public static int activity_bg = 2131034139;

        public static int activity_bg_greyshed = 2131034140;

        public static int addon_bg = 2131034141;

        public static int admin_message_background = 2131034142;

        public static int bg_gray = 2131034149;

        public static int black = 2131034150;

        public static int black_trans_20 = 2131034151;

        public static int black_trans_40 = 2131034152;

        public static int brand_color = 2131034153;

        public static int button_color = 2131034164;

        public static int button_stroke_grey = 2131034167;

        public static int center_card = 2131034172;

        public static int colorAccent = 2131034174;

        public static int colorBlack = 2131034175;

        public static int colorGreen = 2131034176;

        public static int colorLine = 2131034177;

        public static int colorPrimary = 2131034178;

        public static int colorPrimaryDark = 2131034179;

        public static int colorRed = 2131034180;

        public static int contact_button_green = 2131034205;

        public static int contrast_color = 2131034206;

        public static int dark_grey_color = 2131034207;

        public static int dark_logo_color = 2131034208;

        public static int dim_dim_black = 2131034249;

        public static int dim_dim_orange = 2131034250;

        public static int disabled_color = 2131034255;

        public static int divider = 2131034256;

        public static int dividerdark = 2131034257;

        public static int dividerlite = 2131034258;

        public static int filter_background = 2131034261;

        public static int font_gray = 2131034262;

        public static int golden = 2131034276;

        public static int green_dark = 2131034278;

        public static int greenbutton = 2131034279;

        public static int ic_launcher_background = 2131034282;

        public static int left_card = 2131034284;

        public static int light_black = 2131034285;

        public static int light_grey = 2131034286;

        public static int light_pink = 2131034287;

        public static int logo_color = 2131034288;

        public static int mail_button_red_color = 2131034607;

        public static int main_app_brand_color = 2131034608;

        public static int material_filter_button = 2131034681;

        public static int menu_color = 2131034714;

        public static int nonowner_message_background = 2131034766;

        public static int orange_button = 2131034770;

        public static int owner_message_background = 2131034771;

        public static int persian_green = 2131034772;

        public static int placeholder_bg = 2131034773;

        public static int red = 2131034783;

        public static int restaurant_primary = 2131034784;

        public static int restaurant_primary_dark = 2131034785;

        public static int right_card = 2131034786;

        public static int second_text_color = 2131034789;

        public static int shadow_five = 2131034794;

        public static int shadow_four = 2131034795;

        public static int shadow_one = 2131034796;

        public static int shadow_three = 2131034797;

        public static int shadow_two = 2131034798;

        public static int shimmer_background = 2131034799;

        public static int textColor = 2131034837;

        public static int textColor1 = 2131034838;

        public static int text_font_color = 2131034839;

        public static int text_round_color = 2131034840;

        public static int transparent = 2131034843;

        public static int user_message_background = 2131034869;

        public static int white = 2131034870;
    }

    public static final class drawable {
        private drawable() {}

        public static int addon_circle_bg = 2131165270;

        public static int address_ic_baseline_apartment_24 = 2131165271;

        public static int address_ic_baseline_home_24 = 2131165272;

        public static int address_ic_baseline_location_on_24 = 2131165273;

        public static int address_type_icons_tint = 2131165274;

        public static int allergy_crab = 2131165275;

        public static int allergy_eggs = 2131165276;

        public static int allergy_fish = 2131165277;

        public static int allergy_gluten = 2131165278;

        public static int allergy_halal = 2131165279;

        public static int allergy_milk = 2131165280;

        public static int allergy_nuts = 2131165281;

        public static int allergy_shell = 2131165282;

        public static int allergy_so2 = 2131165283;

        public static int allergy_sulphite = 2131165284;

        public static int allergy_vegan = 2131165285;

        public static int allergy_vegetarian = 2131165286;

        public static int app_asset_location = 2131165287;

        public static int banner_placeholder = 2131165290;

        public static int baseline_star_black_24dp = 2131165291;

        public static int baseline_star_border_black_24dp = 2131165292;

        public static int baseline_star_border_white_24dp = 2131165293;

        public static int baseline_star_half_black_24dp = 2131165294;

        public static int baseline_star_half_white_24dp = 2131165295;

        public static int baseline_star_white_24dp = 2131165296;

        public static int bottom_rounded_filled_lightgrey = 2131165297;

        public static int bottomnavigation_top_round_corner_bg_primary = 2131165298;

        public static int bottomsheet_header_round_corner_primary = 2131165299;

        public static int bottomsheet_icon_checkout = 2131165300;

        public static int bottomsheet_icon_explore = 2131165301;

        public static int bottomsheet_icon_profile = 2131165302;

        public static int bottomsheet_icon_setting = 2131165303;

        public static int bottomsheet_icon_tiffin = 2131165304;

        public static int bottomsheet_ios_top_dragger_button = 2131165305;

        public static int bottomsheet_round_corner_bg = 2131165306;

        public static int brand_color_radio_button_text = 2131165307;

        public static int button_outlined_2_primary = 2131165316;

        public static int button_outlined_primary_dark = 2131165317;

        public static int card_bg = 2131165318;

        public static int chat_image_message_nonowner = 2131165319;

        public static int chat_image_message_owner = 2131165320;

        public static int checkouticon_selected = 2131165321;

        public static int checkouticon_unselected = 2131165322;

        public static int chip_icon = 2131165323;

        public static int custom_checkbox_with_greencheck = 2131165362;

        public static int custom_checkbox_with_whitedot_whitecheck = 2131165363;

        public static int custom_primary_radiobutton = 2131165364;

        public static int custom_radio_checked = 2131165365;

        public static int custom_radio_checked_primary = 2131165366;

        public static int custom_radio_unchecked = 2131165367;

        public static int custome_radiobutton = 2131165368;

        public static int custome_switch_thumb = 2131165369;

        public static int custome_switch_trake = 2131165370;

        public static int disabled_8_primary_button = 2131165376;

        public static int disabled_black_shape = 2131165377;

        public static int disabled_primary_button = 2131165378;

        public static int dot_brand_circle = 2131165379;

        public static int dot_contrast_circle = 2131165380;

        public static int dot_grey_checkbox = 2131165381;

        public static int dot_grey_circle = 2131165382;

        public static int dot_white_circle = 2131165383;

        public static int editicon = 2131165384;

        public static int email_us = 2131165385;

        public static int enable_black_shape = 2131165386;

        public static int enabled_8_primary_button = 2131165387;

        public static int enabled_primary_button = 2131165388;

        public static int exploreicon_selected = 2131165389;

        public static int exploreicon_unselected = 2131165390;

        public static int facebookicon = 2131165391;

        public static int g_icon1 = 2131165403;

        public static int global_8_primary_button_bg = 2131165404;

        public static int global_black_button_bg = 2131165405;

        public static int global_primary_button_bg = 2131165406;

        public static int grey_tiffin = 2131165409;

        public static int home_category_item_bg = 2131165410;

        public static int home_category_item_bg_2_outline = 2131165411;

        public static int home_category_item_normal = 2131165412;

        public static int home_category_item_selected = 2131165413;

        public static int home_category_item_text_color = 2131165414;

        public static int ic_about = 2131165415;

        public static int ic_baseline_add_24 = 2131165418;

        public static int ic_baseline_add_circle_outline_24 = 2131165419;

        public static int ic_baseline_arrow_drop_down_24 = 2131165420;

        public static int ic_baseline_call_24 = 2131165421;

        public static int ic_baseline_cancel_24 = 2131165422;

        public static int ic_baseline_close_24 = 2131165423;

        public static int ic_baseline_done_18_black = 2131165424;

        public static int ic_baseline_done_18_white = 2131165425;

        public static int ic_baseline_done_24 = 2131165426;

        public static int ic_baseline_done_24_contrast_color = 2131165427;

        public static int ic_baseline_navigate_next_24 = 2131165428;

        public static int ic_baseline_navigate_next_24_black = 2131165429;

        public static int ic_baseline_pause_24 = 2131165430;

        public static int ic_baseline_photo_camera_24 = 2131165431;

        public static int ic_baseline_play_arrow_24 = 2131165432;

        public static int ic_baseline_remove_circle_outline_24 = 2131165433;

        public static int ic_baseline_reply_24 = 2131165434;

        public static int ic_baseline_search_24 = 2131165435;

        public static int ic_card_american = 2131165436;

        public static int ic_card_master = 2131165437;

        public static int ic_card_paypal = 2131165438;

        public static int ic_card_visa = 2131165439;

        public static int ic_credit = 2131165445;

        public static int ic_facebook = 2131165447;

        public static int ic_feedback = 2131165448;

        public static int ic_help = 2131165449;

        public static int ic_launcher_background = 2131165452;

        public static int ic_launcher_foreground = 2131165453;

        public static int ic_notification = 2131165462;

        public static int ic_outline_credit_card_24 = 2131165463;

        public static int ic_outline_info_24 = 2131165464;

        public static int ic_outline_near_me_24 = 2131165465;

        public static int ic_play_icon = 2131165468;

        public static int ic_restaurant_tiffin = 2131165469;

        public static int ic_send = 2131165470;

        public static int ic_share = 2131165471;

        public static int ic_signout = 2131165472;

        public static int ic_tiffin = 2131165473;

        public static int ic_tiffin_square = 2131165474;

        public static int icon_add_card = 2131165476;

        public static int icon_address = 2131165477;

        public static int icon_address_book = 2131165478;

        public static int icon_back_arrow = 2131165479;

        public static int icon_basket = 2131165480;

        public static int icon_cod = 2131165481;

        public static int icon_delivery = 2131165482;

        public static int icon_delivery_white = 2131165483;

        public static int icon_dinein_history = 2131165484;

        public static int icon_heart = 2131165485;

        public static int icon_min_order_amount = 2131165486;

        public static int icon_order_history = 2131165487;

        public static int icon_pickup = 2131165488;

        public static int icon_pickup_white = 2131165489;

        public static int icon_profile = 2131165490;

        public static int icon_reservation = 2131165491;

        public static int icon_rewards = 2131165492;

        public static int icon_visa = 2131165493;

        public static int icon_wallet = 2131165494;

        public static int indicator_selected = 2131165495;

        public static int indicator_unselected = 2131165496;

        public static int info_icon_addmenu = 2131165497;

        public static int info_icon_delivery = 2131165498;

        public static int info_icon_discover = 2131165499;

        public static int info_icon_placeorder = 2131165500;

        public static int logo_color_progressbar = 2131165501;

        public static int menu_item_placeholder = 2131165520;

        public static int microphone_icon = 2131165521;

        public static int minus_icon = 2131165522;

        public static int mopedicon = 2131165523;

        public static int number_of_people_radio_button = 2131165547;

        public static int number_of_people_radio_text_color = 2131165548;

        public static int outline_black = 2131165549;

        public static int plus_icon = 2131165550;

        public static int profileicon_selected = 2131165551;

        public static int profileicon_unselected = 2131165552;

        public static int reservation_rounded_filled_brandcolor = 2131165562;

        public static int reservation_rounded_filled_lightgrey = 2131165563;

        public static int restaurant_banner_placeholder = 2131165564;

        public static int restaurant_logo_placeholder = 2131165565;

        public static int restaurant_main_logo = 2131165566;

        public static int rewardpoints = 2131165567;

        public static int round_circle_primary = 2131165568;

        public static int round_corner_button_white_filled = 2131165569;

        public static int round_corner_edittext_bg_outlined = 2131165570;

        public static int round_corner_edittext_bg_outlined_primarydark = 2131165571;

        public static int round_corner_left_radio_normal = 2131165572;

        public static int round_corner_left_radio_selected = 2131165573;

        public static int round_corner_radio_button = 2131165574;

        public static int round_corner_radio_normal = 2131165575;

        public static int round_corner_radio_selected = 2131165576;

        public static int round_corner_right_radio_normal = 2131165577;

        public static int round_corner_right_radio_selected = 2131165578;

        public static int rounded_button_filled_grey = 2131165579;

        public static int rounded_button_outlined_grey = 2131165580;

        public static int rounded_button_red_filled = 2131165581;

        public static int rounded_button_white_filled = 2131165582;

        public static int rounded_corner_12_filled_primary = 2131165583;

        public static int rounded_corner_14_filled_primary = 2131165584;

        public static int rounded_corner_14_filled_red = 2131165585;

        public static int rounded_corner_16_filled_primary = 2131165586;

        public static int rounded_corner_20_filled_green = 2131165587;

        public static int rounded_corner_20_filled_red = 2131165588;

        public static int rounded_corner_8_filled_primary = 2131165589;

        public static int rounded_corner_8_filled_red = 2131165590;

        public static int scancard_icon = 2131165591;

        public static int scanner_icon = 2131165592;

        public static int settingsicon_selected = 2131165593;

        public static int settingsicon_unselected = 2131165594;

        public static int shadow_12 = 2131165595;

        public static int shadow_14 = 2131165596;

        public static int shadow_16 = 2131165597;

        public static int shadow_4 = 2131165598;

        public static int shadow_6 = 2131165599;

        public static int shadow_8 = 2131165600;

        public static int shadow_rectangle = 2131165601;

        public static int shareicon = 2131165602;

        public static int shimmer_drawable_16 = 2131165603;

        public static int shimmer_drawable_8 = 2131165604;

        public static int tab_icon_gallery = 2131165650;

        public static int tab_icon_info = 2131165651;

        public static int tab_icon_menu = 2131165652;

        public static int tab_icon_offers = 2131165653;

        public static int tab_icon_previous = 2131165654;

        public static int tab_icon_reviews = 2131165655;

        public static int tab_icon_upcoming = 2131165656;

        public static int tiffin_outline = 2131165659;

        public static int tiffinicon_selected = 2131165660;

        public static int toolbar_bottom_round_corner_bg_primary = 2131165661;

        public static int user_delete_account = 2131165683;

        public static int user_profile_image_placeholder = 2131165684;

        public static int whatsappicon = 2131165685;

        public static int white_checkbox = 2131165686;

        public static int white_radio_checked = 2131165687;

        public static int white_radio_unchecked = 2131165688;

        public static int white_rating_bar = 2131165689;
    }

    public static final class font {
        private font() {}

        public static int avenir_book = 2131230720;

        public static int avenir_font_family = 2131230721;

        public static int avenir_heavy = 2131230722;

        public static int avenir_medium = 2131230723;

        public static int avenir_roman = 2131230724;

        public static int avenir_roman_bold1 = 2131230725;

        public static int bold = 2131230726;

        public static int caviardreams = 2131230727;

        public static int corbel = 2131230728;

        public static int corbel_b = 2131230729;

        public static int corbel_bold = 2131230730;

        public static int corbel_bold_ialic = 2131230731;

        public static int corbel_italic = 2131230732;

        public static int corbeli = 2131230733;

        public static int corbelz = 2131230734;

        public static int lato_regular = 2131230735;

        public static int light = 2131230736;

        public static int medium = 2131230737;

        public static int normal = 2131230738;
    }

    public static final class id {
        private id() {}

        public static int about = 2131296270;

        public static int about_web_view = 2131296271;

        public static int action_about_to_about_webview = 2131296312;

        public static int action_address_to_address_dialog = 2131296313;

        public static int action_address_to_login = 2131296314;

        public static int action_cart_checkout_to_dine_in_scan = 2131296322;

        public static int action_cart_checkout_to_dine_in_scan2 = 2131296323;

        public static int action_cart_to_address_dialog = 2131296324;

        public static int action_cart_to_free_item = 2131296325;

        public static int action_cart_to_home = 2131296326;

        public static int action_cart_to_login = 2131296327;

        public static int action_cart_to_menu = 2131296328;

        public static int action_cart_to_payment = 2131296329;

        public static int action_cart_to_profile = 2131296330;

        public static int action_cart_to_resclose = 2131296331;

        public static int action_cart_to_table = 2131296332;

        public static int action_cart_to_timeslot = 2131296333;

        public static int action_cart_to_voucher_list = 2131296334;

        public static int action_changePassword_to_home = 2131296335;

        public static int action_changePassword_to_postcode = 2131296336;

        public static int action_credit_to_select_card = 2131296340;

        public static int action_dineInHome_to_profile_edit = 2131296341;

        public static int action_dine_in_cart_to_login = 2131296342;

        public static int action_dinein_cart_to_home = 2131296343;

        public static int action_dinein_cart_to_menu = 2131296344;

        public static int action_dinein_cart_to_select_card = 2131296345;

        public static int action_dinein_cart_to_voucher_list = 2131296346;

        public static int action_dinein_to_addon_ingredients = 2131296347;

        public static int action_dinein_to_dinein_cart = 2131296348;

        public static int action_dinein_to_resclose = 2131296349;

        public static int action_faq_question_to_deep_link = 2131296351;

        public static int action_faq_to_faq_question = 2131296352;

        public static int action_feedback_to_feedback_subject = 2131296353;

        public static int action_freeitem_to_cart = 2131296354;

        public static int action_help_to_help_faq = 2131296355;

        public static int action_help_to_login = 2131296356;

        public static int action_help_to_recent_order = 2131296357;

        public static int action_help_to_alrovik_chat = 2131296358;

        public static int action_history_to_dineinhome = 2131296359;

        public static int action_history_to_orderview = 2131296360;

        public static int action_homeMenuFragment_to_signup = 2131296361;

        public static int action_home_to_cart = 2131296362;

        public static int action_home_to_dinein_scan = 2131296363;

        public static int action_home_to_homeMenuFragment = 2131296364;

        public static int action_home_to_login = 2131296365;

        public static int action_home_to_menu = 2131296366;

        public static int action_home_to_order_orderreceipt = 2131296367;

        public static int action_home_to_order_trackorder = 2131296368;

        public static int action_home_to_profile_edit = 2131296369;

        public static int action_home_to_resclose = 2131296370;

        public static int action_home_to_reservation = 2131296371;

        public static int action_home_to_rewards = 2131296372;

        public static int action_home_to_trackorder = 2131296373;

        public static int action_login_to_home = 2131296375;

        public static int action_login_to_phone_email_verify = 2131296376;

        public static int action_login_to_postcode = 2131296377;

        public static int action_login_to_profile_edit = 2131296378;

        public static int action_login_to_signup = 2131296379;

        public static int action_maintenance_to_splash = 2131296380;

        public static int action_maintenance_to_update = 2131296381;

        public static int action_menuitem_to_home = 2131296384;

        public static int action_order_history_to_cart_checkout = 2131296388;

        public static int action_payment_to_addcard = 2131296389;

        public static int action_payment_to_home = 2131296390;

        public static int action_payment_to_trackorder = 2131296391;

        public static int action_payment_to_verifyfragment = 2131296392;

        public static int action_payment_to_webview = 2131296393;

        public static int action_postcode_to_home = 2131296394;

        public static int action_postcode_to_login = 2131296395;

        public static int action_postcode_to_splash = 2131296396;

        public static int action_profile_edit_to_postcode = 2131296397;

        public static int action_profile_to_address_book = 2131296398;

        public static int action_profile_to_credit = 2131296399;

        public static int action_profile_to_login = 2131296400;

        public static int action_profile_to_orderhistory = 2131296401;

        public static int action_profile_to_profileedit = 2131296402;

        public static int action_profile_to_reservation_history = 2131296403;

        public static int action_profile_to_rewards = 2131296404;

        public static int action_profile_to_wallet = 2131296405;

        public static int action_recent_order_to_res_chat = 2131296406;

        public static int action_res_chat_to_home = 2131296407;

        public static int action_resclose_to_home = 2131296408;

        public static int action_reservation_history_to_reservation = 2131296409;

        public static int action_reservation_to_change_reservation_detail = 2131296410;

        public static int action_reservation_to_resclose = 2131296411;

        public static int action_reservation_to_select_card = 2131296412;

        public static int action_reservation_to_timeslot = 2131296413;

        public static int action_reservation_to_trackorder = 2131296414;

        public static int action_reservation_to_verifyfragment = 2131296415;

        public static int action_rewards_to_rewards_history = 2131296416;

        public static int action_rewards_to_webview = 2131296417;

        public static int action_scan_to_home = 2131296419;

        public static int action_scan_to_table = 2131296420;

        public static int action_select_card_to_addcard = 2131296421;

        public static int action_setting_to_about = 2131296422;

        public static int action_setting_to_feedback = 2131296423;

        public static int action_setting_to_help = 2131296424;

        public static int action_setting_to_login = 2131296425;

        public static int action_setting_to_notification = 2131296426;

        public static int action_signup_to_home = 2131296427;

        public static int action_signup_to_phone_email_verify = 2131296428;

        public static int action_signup_to_postcode = 2131296429;

        public static int action_signup_to_splash = 2131296430;

        public static int action_signup_to_transport = 2131296431;

        public static int action_splash_to_home = 2131296432;

        public static int action_splash_to_login = 2131296433;

        public static int action_splash_to_maintenance = 2131296434;

        public static int action_splash_to_postcode = 2131296435;

        public static int action_splash_to_profile_edit = 2131296436;

        public static int action_splash_to_update_app = 2131296437;

        public static int action_splash_to_welcome = 2131296438;

        public static int action_alrovik_chat_to_home = 2131296440;

        public static int action_track_to_home = 2131296441;

        public static int action_verify_to_home = 2131296442;

        public static int action_wallet_to_addcard = 2131296443;

        public static int action_welcome_to_login = 2131296444;

        public static int addcard = 2131296449;

        public static int address_book = 2131296450;

        public static int address_dialog = 2131296451;

        public static int animation = 2131296462;

        public static int animationCartItemLoading = 2131296463;

        public static int animationPostcode = 2131296464;

        public static int animationRedeemLoading = 2131296465;

        public static int animation_text = 2131296466;

        public static int animation_view = 2131296467;

        public static int appBarLayout = 2131296470;

        public static int at = 2131296475;

        public static int bookView = 2131296495;

        public static int bottomNavigationView = 2131296498;

        public static int btnAdd = 2131296515;

        public static int btnAppLogo = 2131296516;

        public static int btnApplyPromocode = 2131296517;

        public static int btnCancel = 2131296518;

        public static int btnCodeSubmit = 2131296519;

        public static int btnConfirm = 2131296520;

        public static int btnConfirmInstruction = 2131296521;

        public static int btnEmailVerify = 2131296522;

        public static int btnPromoApply = 2131296523;

        public static int btnRebook = 2131296524;

        public static int btnRefresh = 2131296525;

        public static int btnRemoveInstruction = 2131296526;

        public static int btnSave = 2131296527;

        public static int btnSearch = 2131296528;

        public static int btnSend = 2131296529;

        public static int btnSendEmailOtp = 2131296530;

        public static int btnSignin = 2131296531;

        public static int btnSignup = 2131296532;

        public static int btnUpdate = 2131296533;

        public static int btnUpdateApp = 2131296534;

        public static int btnVerify = 2131296535;

        public static int card_eatin = 2131296553;

        public static int card_multiline_widget = 2131296554;

        public static int card_par_and_eat = 2131296557;

        public static int card_takeaway = 2131296558;

        public static int cart_checkout = 2131296560;

        public static int cbCharity = 2131296561;

        public static int cbCheck = 2131296562;

        public static int cbEmailAccepted = 2131296563;

        public static int cbEmailBooked = 2131296564;

        public static int cbEmailDelivered = 2131296565;

        public static int cbEmailRejected = 2131296566;

        public static int cbEmailReservation = 2131296567;

        public static int cbEmailUpdate = 2131296568;

        public static int cbEmailplaced = 2131296569;

        public static int cbPushAccepted = 2131296570;

        public static int cbPushBooked = 2131296571;

        public static int cbPushDelivered = 2131296572;

        public static int cbPushPlaced = 2131296573;

        public static int cbPushRejected = 2131296574;

        public static int cbPushReservation = 2131296575;

        public static int cbPushUpdate = 2131296576;

        public static int cbRedeem = 2131296577;

        public static int cbSelect = 2131296578;

        public static int cbSmsAccepted = 2131296579;

        public static int cbSmsBooked = 2131296580;

        public static int cbSmsDeliverd = 2131296581;

        public static int cbSmsPlaced = 2131296582;

        public static int cbSmsRejected = 2131296583;

        public static int cbSmsResevration = 2131296584;

        public static int cbSmsUpdate = 2131296585;

        public static int change_password = 2131296594;

        public static int change_reservation_detail = 2131296595;

        public static int chronometer = 2131296604;

        public static int collapsingLayout = 2131296613;

        public static int credit = 2131296646;

        public static int customToolbar = 2131296651;

        public static int cvAddSpecialInstruction = 2131296653;

        public static int cvAddress = 2131296654;

        public static int cvCurrentLocation = 2131296655;

        public static int cvDeliveryInstruction = 2131296656;

        public static int cvFailedReason = 2131296657;

        public static int cvInstruction = 2131296658;

        public static int cvMainAddon = 2131296659;

        public static int cvMenuImage = 2131296660;

        public static int cvMenuItem = 2131296661;

        public static int cvMessage = 2131296662;

        public static int cvOffer = 2131296663;

        public static int cvRestaurantMessage = 2131296664;

        public static int cvSubAddon = 2131296665;

        public static int cvTables = 2131296666;

        public static int cvTimes = 2131296667;

        public static int deep_link = 2131296685;

        public static int dine_in_cart = 2131296698;

        public static int dine_in_home = 2131296699;

        public static int dine_in_orderview = 2131296700;

        public static int dine_in_scan = 2131296701;

        public static int dinein_animation_view = 2131296702;

        public static int dot = 2131296710;

        public static int dotsIndicator = 2131296711;

        public static int etCardHolder = 2131296744;

        public static int etCardNumber = 2131296745;

        public static int etCity = 2131296746;

        public static int etCode = 2131296747;

        public static int etConfirmNewPassword = 2131296748;

        public static int etConfirmPassword = 2131296749;

        public static int etCvv = 2131296750;

        public static int etDeliveryInstructions = 2131296751;

        public static int etDialogEmail = 2131296752;

        public static int etEmail = 2131296753;

        public static int etEmailOtp = 2131296754;

        public static int etExpDate = 2131296755;

        public static int etFeedback = 2131296756;

        public static int etFeedbackSubject = 2131296757;

        public static int etFirstName = 2131296758;

        public static int etFlatNo = 2131296759;

        public static int etForgotEmail = 2131296760;

        public static int etFundAmount = 2131296761;

        public static int etInstructions = 2131296762;

        public static int etLastName = 2131296763;

        public static int etMessage = 2131296764;

        public static int etMobile = 2131296765;

        public static int etNewPassword = 2131296766;

        public static int etOldPassword = 2131296767;

        public static int etOrderInstruction = 2131296768;

        public static int etOtp = 2131296769;

        public static int etPassword = 2131296770;

        public static int etPhone = 2131296771;

        public static int etPhoneNumber = 2131296772;

        public static int etPostcode = 2131296773;

        public static int etPromocode = 2131296774;

        public static int etReason = 2131296775;

        public static int etReferral = 2131296776;

        public static int etSearch = 2131296777;

        public static int etSpecialInstruction = 2131296778;

        public static int etSpecialInstructionPrice = 2131296779;

        public static int etStreet = 2131296780;

        public static int etTableNumber = 2131296781;

        public static int etType = 2131296782;

        public static int et_Reviewtext = 2131296783;

        public static int fabFacebook = 2131296804;

        public static int fabShare = 2131296805;

        public static int fabWhatsapp = 2131296806;

        public static int faq_question = 2131296808;

        public static int feedback = 2131296809;

        public static int feedback_subject = 2131296810;

        public static int filterAppbar = 2131296815;

        public static int first = 2131296816;

        public static int five = 2131296822;

        public static int flBike = 2131296824;

        public static int flContainer = 2131296825;

        public static int four = 2131296829;

        public static int freeitem = 2131296834;

        public static int gplusButton = 2131296846;

        public static int help_faq = 2131296858;

        public static int home = 2131296860;

        public static int homeMenuFragment = 2131296862;

        public static int included = 2131296880;

        public static int info = 2131296881;

        public static int ivAddCard = 2131296889;

        public static int ivAddFirstCard = 2131296890;

        public static int ivAddToCart = 2131296891;

        public static int ivAllergy = 2131296892;

        public static int ivBackArrow = 2131296893;

        public static int ivBackArrowTop = 2131296894;

        public static int ivBasket = 2131296895;

        public static int ivCamera = 2131296896;

        public static int ivCartBackArrow = 2131296897;

        public static int ivClose = 2131296898;

        public static int ivCloseMenu = 2131296899;

        public static int ivClosePostcode = 2131296900;

        public static int ivCloseSplit = 2131296901;

        public static int ivCollapseIcon = 2131296902;

        public static int ivCrab = 2131296903;

        public static int ivCurrentLocation = 2131296904;

        public static int ivCustomDelivery = 2131296905;

        public static int ivCustomPickup = 2131296906;

        public static int ivDairy = 2131296907;

        public static int ivDecrease = 2131296908;

        public static int ivEggs = 2131296909;

        public static int ivFavourite = 2131296910;

        public static int ivFish = 2131296911;

        public static int ivGluten = 2131296912;

        public static int ivHalal = 2131296913;

        public static int ivImage = 2131296914;

        public static int ivIncrease = 2131296915;

        public static int ivInfo = 2131296916;

        public static int ivItem = 2131296917;

        public static int ivKoshar = 2131296918;

        public static int ivLogo = 2131296919;

        public static int ivMenuItem = 2131296920;

        public static int ivMessage = 2131296921;

        public static int ivMethod = 2131296922;

        public static int ivMinus = 2131296923;

        public static int ivMinusModified = 2131296924;

        public static int ivMustard = 2131296925;

        public static int ivNonDeliverable = 2131296926;

        public static int ivNuts = 2131296927;

        public static int ivParking = 2131296928;

        public static int ivPaymentMethod = 2131296929;

        public static int ivPlay = 2131296930;

        public static int ivPlus = 2131296931;

        public static int ivPlusModified = 2131296932;

        public static int ivProduct = 2131296933;

        public static int ivProfileMenuIcon = 2131296934;

        public static int ivRecord = 2131296935;

        public static int ivRecordingStatus = 2131296936;

        public static int ivReservation = 2131296937;

        public static int ivRestaurant = 2131296938;

        public static int ivRestaurantBanner = 2131296939;

        public static int ivRestaurantLogo = 2131296940;

        public static int ivScan = 2131296941;

        public static int ivSearch = 2131296942;

        public static int ivSearchMenu = 2131296943;

        public static int ivSearchTop = 2131296944;

        public static int ivSelect = 2131296945;

        public static int ivSelectCard = 2131296946;

        public static int ivSelectCod = 2131296947;

        public static int ivSelectPaypal = 2131296948;

        public static int ivSelectProducts = 2131296949;

        public static int ivSelectedTime = 2131296950;

        public static int ivSend = 2131296951;

        public static int ivSenderImage = 2131296952;

        public static int ivShare = 2131296953;

        public static int ivShell = 2131296954;

        public static int ivSo2 = 2131296955;

        public static int ivStop = 2131296956;

        public static int ivSulphites = 2131296957;

        public static int ivTabLogo = 2131296958;

        public static int ivTiffin = 2131296959;

        public static int ivUserImage = 2131296960;

        public static int ivVegan = 2131296961;

        public static int ivVegetarian = 2131296962;

        public static int ivViewpagerImg1 = 2131296963;

        public static int ivWalletSplit = 2131296964;

        public static int line = 2131296979;

        public static int link_to_address_book = 2131296983;

        public static int link_to_credits = 2131296984;

        public static int link_to_home = 2131296985;

        public static int link_to_login = 2131296986;

        public static int link_to_notification = 2131296987;

        public static int link_to_order_history = 2131296988;

        public static int link_to_order_reciept = 2131296989;

        public static int link_to_profile = 2131296990;

        public static int link_to_profile_edit = 2131296991;

        public static int link_to_reservation_history = 2131296992;

        public static int link_to_rewards = 2131296993;

        public static int link_to_settings = 2131296994;

        public static int link_to_wallet = 2131296995;

        public static int llAbout = 2131296998;

        public static int llAction = 2131296999;

        public static int llActions = 2131297000;

        public static int llAddAddress = 2131297001;

        public static int llAddReview = 2131297002;

        public static int llAddToBasket = 2131297003;

        public static int llAddon = 2131297004;

        public static int llAddonsSelect = 2131297005;

        public static int llAddonsView = 2131297006;

        public static int llAddress = 2131297007;

        public static int llAddressBlock = 2131297008;

        public static int llAfterEmailOtpSend = 2131297009;

        public static int llAfterOtpSend = 2131297010;

        public static int llAfterScan = 2131297011;

        public static int llBackArrow = 2131297012;

        public static int llBeforeScan = 2131297013;

        public static int llCallUs = 2131297014;

        public static int llCard = 2131297015;

        public static int llCharity = 2131297016;

        public static int llCharityAmount = 2131297017;

        public static int llCheckBox = 2131297018;

        public static int llCheckout = 2131297019;

        public static int llCod = 2131297020;

        public static int llCopyright = 2131297021;

        public static int llCustomDelivery = 2131297022;

        public static int llCustomPickup = 2131297023;

        public static int llData = 2131297024;

        public static int llDelete = 2131297025;

        public static int llDeleteAccount = 2131297026;

        public static int llDelivery = 2131297027;

        public static int llDeliveryDate = 2131297028;

        public static int llDeliveryFee = 2131297029;

        public static int llDeliveryInstructions = 2131297030;

        public static int llDineIn = 2131297031;

        public static int llDiscount = 2131297032;

        public static int llDistance = 2131297033;

        public static int llDrinkService = 2131297034;

        public static int llEarn = 2131297035;

        public static int llEdit = 2131297036;

        public static int llEditQty = 2131297037;

        public static int llEmailUs = 2131297038;

        public static int llEstTime = 2131297039;

        public static int llFeedback = 2131297040;

        public static int llFilter = 2131297041;

        public static int llForgotPassword = 2131297042;

        public static int llFriday = 2131297043;

        public static int llHelp = 2131297044;

        public static int llHome = 2131297045;

        public static int llHowReferralWorks = 2131297046;

        public static int llIngredientsSelect = 2131297047;

        public static int llIngredientsView = 2131297048;

        public static int llInput = 2131297049;

        public static int llInputMain = 2131297050;

        public static int llInstructions = 2131297051;

        public static int llLayout = 2131297052;

        public static int llLoading = 2131297053;

        public static int llLoadingView = 2131297054;

        public static int llLocation = 2131297055;

        public static int llLogout = 2131297056;

        public static int llMainData = 2131297057;

        public static int llMainView = 2131297058;

        public static int llMessage = 2131297059;

        public static int llMinOrder = 2131297060;

        public static int llMiniSnippet = 2131297061;

        public static int llMonday = 2131297062;

        public static int llNewAddress = 2131297063;

        public static int llNoData = 2131297064;

        public static int llNotifications = 2131297065;

        public static int llOffers = 2131297066;

        public static int llOpeningTimes = 2131297067;

        public static int llOpeningTimesTab = 2131297068;

        public static int llOrderDetails = 2131297069;

        public static int llOther = 2131297070;

        public static int llOtpPassword = 2131297071;

        public static int llParking = 2131297072;

        public static int llPaymentMethod = 2131297073;

        public static int llPaypal = 2131297074;

        public static int llPickupFriday = 2131297075;

        public static int llPickupMonday = 2131297076;

        public static int llPickupSaturday = 2131297077;

        public static int llPickupSunday = 2131297078;

        public static int llPickupThursday = 2131297079;

        public static int llPickupTimes = 2131297080;

        public static int llPickupTimesTab = 2131297081;

        public static int llPickupTuesday = 2131297082;

        public static int llPickupWed = 2131297083;

        public static int llPlaceOrder = 2131297084;

        public static int llPostcode = 2131297085;

        public static int llPrivacyPolicy = 2131297086;

        public static int llProfileMenu = 2131297087;

        public static int llPromocode = 2131297088;

        public static int llRecordingView = 2131297089;

        public static int llRedeem = 2131297090;

        public static int llReferralHistory = 2131297091;

        public static int llReservationDate = 2131297092;

        public static int llReservationDetails = 2131297093;

        public static int llReservationTime = 2131297094;

        public static int llRestaurantMessage = 2131297095;

        public static int llRestaurantReply = 2131297096;

        public static int llRewardDiscount = 2131297097;

        public static int llSaturday = 2131297098;

        public static int llSelectProducts = 2131297099;

        public static int llServiceCharge = 2131297100;

        public static int llSplitWalletMethod = 2131297101;

        public static int llSunday = 2131297102;

        public static int llSurcharges = 2131297103;

        public static int llTableNumber = 2131297104;

        public static int llTermCondition = 2131297105;

        public static int llThursday = 2131297106;

        public static int llTip = 2131297107;

        public static int llTipAmount = 2131297108;

        public static int llToastMessage = 2131297109;

        public static int llTopCustomDelivery = 2131297110;

        public static int llTopCustomPickup = 2131297111;

        public static int llTuesday = 2131297112;

        public static int llVisitwebsite = 2131297113;

        public static int llWalletAmount = 2131297114;

        public static int llWalletSplit = 2131297115;

        public static int llWed = 2131297116;

        public static int llYourOrder = 2131297117;

        public static int ll_CharityTitle = 2131297118;

        public static int ll_Discount = 2131297119;

        public static int ll_DriverTip = 2131297120;

        public static int ll_EditProfile = 2131297121;

        public static int ll_Reward_Discount = 2131297122;

        public static int ll_ServiceCharge = 2131297123;

        public static int ll_SubTotal = 2131297124;

        public static int ll_TipTitle = 2131297125;

        public static int ll_Total = 2131297126;

        public static int loadingAnim = 2131297127;

        public static int lodingView = 2131297129;

        public static int login = 2131297130;

        public static int login_to_verify_email_otp_bottomsheet = 2131297131;

        public static int main_help = 2131297137;

        public static int maintenance = 2131297139;

        public static int map = 2131297141;

        public static int menu_addon_ingredients = 2131297167;

        public static int menuitem = 2131297170;

        public static int nav_host_fragment = 2131297211;

        public static int navigation = 2131297213;

        public static int nestedScrollView = 2131297221;

        public static int newView = 2131297226;

        public static int no_internet = 2131297229;

        public static int notification = 2131297233;

        public static int offersIndicator = 2131297238;

        public static int one = 2131297243;

        public static int orderStatusView = 2131297245;

        public static int order_history = 2131297246;

        public static int order_receipt = 2131297247;

        public static int order_type_layout = 2131297248;

        public static int orders_to_home = 2131297249;

        public static int orders_to_order_receipt = 2131297250;

        public static int orders_to_track_orders = 2131297251;

        public static int payment = 2131297268;

        public static int pbAddress = 2131297270;

        public static int pbLoading = 2131297271;

        public static int pbPoints = 2131297272;

        public static int pbTime = 2131297273;

        public static int phone_email_verify = 2131297277;

        public static int phone_email_verify_bottomsheet = 2131297278;

        public static int postcode = 2131297286;

        public static int profile = 2131297288;

        public static int profile_edit = 2131297289;

        public static int profile_edit_to_change_password = 2131297290;

        public static int profile_edit_to_phone_verify = 2131297291;

        public static int profile_edit_to_verify_bottomsheet = 2131297292;

        public static int progress_maintenance = 2131297296;

        public static int push_notification = 2131297297;

        public static int rating = 2131297300;

        public static int rb1 = 2131297302;

        public static int rb100 = 2131297303;

        public static int rb150 = 2131297304;

        public static int rb2 = 2131297305;

        public static int rb50 = 2131297306;

        public static int rbCrashed = 2131297307;

        public static int rbCustom = 2131297308;

        public static int rbDataInaccurate = 2131297309;

        public static int rbEdit = 2131297310;

        public static int rbFive = 2131297311;

        public static int rbFour = 2131297312;

        public static int rbGroup = 2131297313;

        public static int rbGuest = 2131297314;

        public static int rbHome = 2131297315;

        public static int rbMessage = 2131297316;

        public static int rbNo = 2131297317;

        public static int rbNotWorking = 2131297318;

        public static int rbOne = 2131297319;

        public static int rbOther = 2131297320;

        public static int rbPayment = 2131297321;

        public static int rbSixPlus = 2131297322;

        public static int rbSlow = 2131297323;

        public static int rbSuggestions = 2131297324;

        public static int rbThree = 2131297325;

        public static int rbTitle = 2131297326;

        public static int rbTwo = 2131297327;

        public static int rbWork = 2131297328;

        public static int recent_orders = 2131297329;

        public static int record_button = 2131297330;

        public static int record_view = 2131297331;

        public static int recyclerIndicator = 2131297335;

        public static int resclose = 2131297338;

        public static int reservation = 2131297341;

        public static int reservation_history = 2131297342;

        public static int reservation_previous_history = 2131297343;

        public static int restaurant_chat = 2131297345;

        public static int rewards = 2131297348;

        public static int rewards_history = 2131297349;

        public static int rgAddressTitle = 2131297350;

        public static int rgAmount = 2131297351;

        public static int rgNumberOfPeople = 2131297352;

        public static int rgTip = 2131297353;

        public static int rlAddressList = 2131297359;

        public static int rlCardLayout = 2131297360;

        public static int rlCountry = 2131297361;

        public static int rlEditextSubject = 2131297362;

        public static int rlFirstCardLayout = 2131297363;

        public static int rlMinusModified = 2131297364;

        public static int rlPlusModified = 2131297365;

        public static int rlTextSubject = 2131297366;

        public static int rlTime = 2131297367;

        public static int rlToolbar = 2131297368;

        public static int rlUnreadCount = 2131297369;

        public static int rlnext = 2131297370;

        public static int rootView = 2131297372;

        public static int rvAddons = 2131297377;

        public static int rvAddress = 2131297378;

        public static int rvAllergies = 2131297379;

        public static int rvCards = 2131297380;

        public static int rvCartItems = 2131297381;

        public static int rvDeliveryInstructions = 2131297382;

        public static int rvGallery = 2131297383;

        public static int rvGuest = 2131297384;

        public static int rvHelp = 2131297385;

        public static int rvIndicators = 2131297386;

        public static int rvMenu = 2131297387;

        public static int rvMenuCategory = 2131297388;

        public static int rvMenuSubCategory = 2131297389;

        public static int rvMenuVariants = 2131297390;

        public static int rvMessages = 2131297391;

        public static int rvMethods = 2131297392;

        public static int rvOffers = 2131297393;

        public static int rvOrders = 2131297394;

        public static int rvPaymentMethods = 2131297395;

        public static int rvProductAddons = 2131297396;

        public static int rvProductIngredients = 2131297397;

        public static int rvProfile = 2131297398;

        public static int rvQuestions = 2131297399;

        public static int rvRecentOrders = 2131297400;

        public static int rvReferHistory = 2131297401;

        public static int rvReservations = 2131297402;

        public static int rvReviews = 2131297403;

        public static int rvSnippetItems = 2131297404;

        public static int rvSubAddons = 2131297405;

        public static int rvSurchages = 2131297406;

        public static int rvTables = 2131297407;

        public static int rvTime = 2131297408;

        public static int rvTransactionHistory = 2131297409;

        public static int rvVouchers = 2131297410;

        public static int second = 2131297434;

        public static int seekbar = 2131297436;

        public static int select_card = 2131297437;

        public static int settings = 2131297446;

        public static int signup = 2131297458;

        public static int signupButton = 2131297459;

        public static int spinnerParkingOptions = 2131297476;

        public static int splash = 2131297477;

        public static int standardBottomSheet = 2131297488;

        public static int stateProgressBar = 2131297493;

        public static int swipeRefreshLayout = 2131297511;

        public static int swipeRevealLayout = 2131297512;

        public static int switchEmail = 2131297513;

        public static int switchPush = 2131297514;

        public static int switchSms = 2131297515;

        public static int tabLayout = 2131297516;

        public static int tables_dialog = 2131297518;

        public static int text = 2131297537;

        public static int three = 2131297562;

        public static int alrovik_chat = 2131297564;

        public static int timeslot = 2131297566;

        public static int title = 2131297567;

        public static int toast_layout_root = 2131297581;

        public static int track_order = 2131297593;

        public static int transport = 2131297601;

        public static int tvAddAddress = 2131297604;

        public static int tvAddFirstCard = 2131297605;

        public static int tvAddOnTotal = 2131297606;

        public static int tvAddReview = 2131297607;

        public static int tvAddToBasket = 2131297608;

        public static int tvAddonName = 2131297609;

        public static int tvAddonsSelect = 2131297610;

        public static int tvAddress = 2131297611;

        public static int tvAddressBook = 2131297612;

        public static int tvAddressCancel = 2131297613;

        public static int tvAddressConfirm = 2131297614;

        public static int tvAddressUsername = 2131297615;

        public static int tvAfterTransactionLabel = 2131297616;

        public static int tvAlcohal = 2131297617;

        public static int tvAlcohalNot = 2131297618;

        public static int tvAlreadyAccount = 2131297619;

        public static int tvAmount = 2131297620;

        public static int tvAnswer = 2131297621;

        public static int tvAppVersion = 2131297622;

        public static int tvApply = 2131297623;

        public static int tvAvailableVouchers = 2131297624;

        public static int tvAverageRating = 2131297625;

        public static int tvBalance = 2131297626;

        public static int tvBringAlcohal = 2131297627;

        public static int tvCancel = 2131297628;

        public static int tvCancelNewAddress = 2131297629;

        public static int tvCardDefault = 2131297630;

        public static int tvCardDetails = 2131297631;

        public static int tvCardExpiry = 2131297632;

        public static int tvCardHolder = 2131297633;

        public static int tvCardNumber = 2131297634;

        public static int tvCardsLabel = 2131297635;

        public static int tvCartTotal = 2131297636;

        public static int tvCashDefault = 2131297637;

        public static int tvChange = 2131297638;

        public static int tvChangeLocation = 2131297639;

        public static int tvChangePassword = 2131297640;

        public static int tvCharityAmount = 2131297641;

        public static int tvCharityAmountTitle = 2131297642;

        public static int tvCharityMessage = 2131297643;

        public static int tvCharityMessageTitle = 2131297644;

        public static int tvChatGroupDate = 2131297645;

        public static int tvCheckout = 2131297646;

        public static int tvClose = 2131297647;

        public static int tvCode = 2131297648;

        public static int tvCompleteProfile = 2131297649;

        public static int tvConfirm = 2131297650;

        public static int tvConfirmNewAddress = 2131297651;

        public static int tvCopyright = 2131297652;

        public static int tvCount = 2131297653;

        public static int tvCountryName = 2131297654;

        public static int tvCreateAccount = 2131297655;

        public static int tvCredit = 2131297656;

        public static int tvCurrency = 2131297657;

        public static int tvCurrentLocation = 2131297658;

        public static int tvCustomDelivery = 2131297659;

        public static int tvCustomPickup = 2131297660;

        public static int tvCustomSubDelivery = 2131297661;

        public static int tvCustomSubParking = 2131297662;

        public static int tvCustomSubPickup = 2131297663;

        public static int tvDate = 2131297664;

        public static int tvDefault = 2131297665;

        public static int tvDeliveryDate = 2131297666;

        public static int tvDeliveryFee = 2131297667;

        public static int tvDeliveryInstructions = 2131297668;

        public static int tvDeliveryInstructionsTitle = 2131297669;

        public static int tvDineInInfo = 2131297670;

        public static int tvDiscount = 2131297671;

        public static int tvDiscountTitle = 2131297672;

        public static int tvDistance = 2131297673;

        public static int tvDriverTip = 2131297674;

        public static int tvDriverTipAmount = 2131297675;

        public static int tvEarn = 2131297676;

        public static int tvEditOrder = 2131297677;

        public static int tvEditProfile = 2131297678;

        public static int tvEmail = 2131297679;

        public static int tvEmailInfo = 2131297680;

        public static int tvEmailLabel = 2131297681;

        public static int tvEstTime = 2131297682;

        public static int tvFailedReason = 2131297683;

        public static int tvFailedReasonLabel = 2131297684;

        public static int tvForgotPass = 2131297685;

        public static int tvFridayTime = 2131297686;

        public static int tvFridayTimeLabel = 2131297687;

        public static int tvGuestCount = 2131297688;

        public static int tvHeading = 2131297689;

        public static int tvHelpCount = 2131297690;

        public static int tvInfo = 2131297691;

        public static int tvIngredientName = 2131297692;

        public static int tvIngredientPrice = 2131297693;

        public static int tvIngredientQty = 2131297694;

        public static int tvIngredientsSelect = 2131297695;

        public static int tvInstructions = 2131297696;

        public static int tvInstructionsTitle = 2131297697;

        public static int tvLabel = 2131297698;

        public static int tvLabelCardHolder = 2131297699;

        public static int tvLabelExpiry = 2131297700;

        public static int tvLocation = 2131297701;

        public static int tvLoyalityPoint = 2131297702;

        public static int tvMax = 2131297703;

        public static int tvMenuItemCartCount = 2131297704;

        public static int tvMenuItemDescription = 2131297705;

        public static int tvMenuPrice = 2131297706;

        public static int tvMenuTitle = 2131297707;

        public static int tvMessage = 2131297708;

        public static int tvMessageTime = 2131297709;

        public static int tvMinOrder = 2131297710;

        public static int tvModifiedQuantity = 2131297711;

        public static int tvMondayTime = 2131297712;

        public static int tvMondayTimeLabel = 2131297713;

        public static int tvName = 2131297714;

        public static int tvNewAddress = 2131297715;

        public static int tvNotDeliverable = 2131297716;

        public static int tvNotUser = 2131297717;

        public static int tvNotification_Badge = 2131297718;

        public static int tvNumberOfGuests = 2131297719;

        public static int tvOkey = 2131297720;

        public static int tvOldPassLabel = 2131297721;

        public static int tvOpeningTimes = 2131297722;

        public static int tvOr = 2131297723;

        public static int tvOrderDate = 2131297724;

        public static int tvOrderDateLabel = 2131297725;

        public static int tvOrderId = 2131297726;

        public static int tvOrderNumber = 2131297727;

        public static int tvOrderStatus = 2131297728;

        public static int tvOrderThankYouMessage = 2131297729;

        public static int tvOrderTitle = 2131297730;

        public static int tvOrderTotal = 2131297731;

        public static int tvOrderType = 2131297732;

        public static int tvParking = 2131297733;

        public static int tvPayOrder = 2131297734;

        public static int tvPaymentMethodName = 2131297735;

        public static int tvPaymentType = 2131297736;

        public static int tvPaypalDefault = 2131297737;

        public static int tvPhone = 2131297738;

        public static int tvPickupFridayTime = 2131297739;

        public static int tvPickupFridayTimeLabel = 2131297740;

        public static int tvPickupMondayTime = 2131297741;

        public static int tvPickupMondayTimeLabel = 2131297742;

        public static int tvPickupSaturdayTime = 2131297743;

        public static int tvPickupSaturdayTimeLabel = 2131297744;

        public static int tvPickupSundayTime = 2131297745;

        public static int tvPickupSundayTimeLabel = 2131297746;

        public static int tvPickupThursdayTime = 2131297747;

        public static int tvPickupThursdayTimeLabel = 2131297748;

        public static int tvPickupTimes = 2131297749;

        public static int tvPickupTuesdayTime = 2131297750;

        public static int tvPickupTuesdayTimeLabel = 2131297751;

        public static int tvPickupWednesdayTime = 2131297752;

        public static int tvPickupWednesdayTimeLabel = 2131297753;

        public static int tvPlaceOrder = 2131297754;

        public static int tvPoints = 2131297755;

        public static int tvPostcode = 2131297756;

        public static int tvPrice = 2131297757;

        public static int tvPrivacyPolicy = 2131297758;

        public static int tvProductName = 2131297759;

        public static int tvProfileCompletion = 2131297760;

        public static int tvProfileMenuTitle = 2131297761;

        public static int tvQuantity = 2131297762;

        public static int tvQuestion = 2131297763;

        public static int tvRatingHeader = 2131297764;

        public static int tvRatingInfo = 2131297765;

        public static int tvRatingUserName = 2131297766;

        public static int tvReOrder = 2131297767;

        public static int tvRecentOrders = 2131297768;

        public static int tvRecentTransactionLabel = 2131297769;

        public static int tvRecordingTime = 2131297770;

        public static int tvRedeemPoints = 2131297771;

        public static int tvReferralCode = 2131297772;

        public static int tvRemove = 2131297773;

        public static int tvRemoved = 2131297774;

        public static int tvResendOtp = 2131297775;

        public static int tvReservationCancelReason = 2131297776;

        public static int tvReservationDate = 2131297777;

        public static int tvReservationDateTime = 2131297778;

        public static int tvReservationEmail = 2131297779;

        public static int tvReservationGuest = 2131297780;

        public static int tvReservationId = 2131297781;

        public static int tvReservationInstructions = 2131297782;

        public static int tvReservationName = 2131297783;

        public static int tvReservationPhone = 2131297784;

        public static int tvReservationStatus = 2131297785;

        public static int tvReservationTime = 2131297786;

        public static int tvRestaurant = 2131297787;

        public static int tvRestaurantReply = 2131297788;

        public static int tvReview = 2131297789;

        public static int tvReviewDate = 2131297790;

        public static int tvRewardDiscount = 2131297791;

        public static int tvRewardDiscountLabel = 2131297792;

        public static int tvRewardPoints = 2131297793;

        public static int tvRewardPointsInfo = 2131297794;

        public static int tvSaturdayTime = 2131297795;

        public static int tvSaturdayTimeLabel = 2131297796;

        public static int tvSavedLocations = 2131297797;

        public static int tvScreenTitle = 2131297798;

        public static int tvSelect = 2131297799;

        public static int tvSelectParking = 2131297800;

        public static int tvSelectProducts = 2131297801;

        public static int tvSend = 2131297802;

        public static int tvServiceFee = 2131297803;

        public static int tvSignin = 2131297804;

        public static int tvSkip = 2131297805;

        public static int tvSkipReason = 2131297806;

        public static int tvSoftDrink = 2131297807;

        public static int tvSplitWalletInfo = 2131297808;

        public static int tvStatus = 2131297809;

        public static int tvStrikedPrice = 2131297810;

        public static int tvSubAddon = 2131297811;

        public static int tvSubTotal = 2131297812;

        public static int tvSubject = 2131297813;

        public static int tvSubmit = 2131297814;

        public static int tvSubtitle = 2131297815;

        public static int tvSubtitle2 = 2131297816;

        public static int tvSubtotal = 2131297817;

        public static int tvSundayTime = 2131297818;

        public static int tvSundayTimeLabel = 2131297819;

        public static int tvSurcharge = 2131297820;

        public static int tvSurchargeAmount = 2131297821;

        public static int tvSurchargeName = 2131297822;

        public static int tvSwipeRemove = 2131297823;

        public static int tvTabTitle = 2131297824;

        public static int tvTableName = 2131297825;

        public static int tvTableNumber = 2131297826;

        public static int tvTableNumberAndGuests = 2131297827;

        public static int tvTermCondition = 2131297828;

        public static int tvText = 2131297829;

        public static int tvThursdayTime = 2131297830;

        public static int tvThursdayTimeLabel = 2131297831;

        public static int tvTime = 2131297832;

        public static int tvTimer = 2131297833;

        public static int tvTipAmount = 2131297834;

        public static int tvTipAmountTitle = 2131297835;

        public static int tvTipMessageTitle = 2131297836;

        public static int tvTitile = 2131297837;

        public static int tvTitle = 2131297838;

        public static int tvToastMessage = 2131297839;

        public static int tvTotal = 2131297840;

        public static int tvTrackOrder = 2131297841;

        public static int tvTuesdayTime = 2131297842;

        public static int tvTuesdayTimeLabel = 2131297843;

        public static int tvUnreadCount = 2131297844;

        public static int tvUserName = 2131297845;

        public static int tvUserProfilename = 2131297846;

        public static int tvVerifyEmail = 2131297847;

        public static int tvVerifyPhone = 2131297848;

        public static int tvView = 2131297849;

        public static int tvViewReceipt = 2131297850;

        public static int tvVisitWebsite = 2131297851;

        public static int tvVoucherLists = 2131297852;

        public static int tvWalletAmount = 2131297853;

        public static int tvWalletSplitInfo = 2131297854;

        public static int tvWalletSplitName = 2131297855;

        public static int tvWebsite = 2131297856;

        public static int tvWednesdayTime = 2131297857;

        public static int tvWednesdayTimeLabel = 2131297858;

        public static int tvWelcome = 2131297859;

        public static int tvWordcounter = 2131297860;

        public static int tvZipcode = 2131297861;

        public static int two = 2131297862;

        public static int txtAmount = 2131297863;

        public static int txtCard = 2131297864;

        public static int txt_amount = 2131297865;

        public static int txt_booking_amount = 2131297866;

        public static int update_app = 2131297875;

        public static int userRating = 2131297877;

        public static int vAddonsSelect = 2131297878;

        public static int vDelivery = 2131297879;

        public static int vIngredientsSelect = 2131297880;

        public static int vPickup = 2131297881;

        public static int verify_to_change_password = 2131297882;

        public static int view = 2131297885;

        public static int viewPager = 2131297886;

        public static int voucherlist = 2131297897;

        public static int vpHorizontalCards = 2131297898;

        public static int vpReservations = 2131297899;

        public static int wallet = 2131297900;

        public static int webView = 2131297901;

        public static int web_view = 2131297902;

        public static int webview = 2131297903;

        public static int welcome = 2131297904;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 2131492892;

        public static int activity_no_internet = 2131492893;

        public static int activity_transport = 2131492894;

        public static int activity_webview = 2131492895;

        public static int address_book_item = 2131492899;

        public static int address_item_elibility = 2131492900;

        public static int allergy_caution_item = 2131492902;

        public static int allery_item_with_text = 2131492903;

        public static int bottomnavigation_notification_badge = 2131492905;

        public static int bottomsheet_select_card = 2131492906;

        public static int bottomsheet_verify_phone_email = 2131492907;

        public static int cart_basket_item = 2131492916;

        public static int cart_suggestion_header = 2131492917;

        public static int cart_suggestion_item = 2131492918;

        public static int custom_ordertype_layout = 2131492934;

        public static int custom_toast = 2131492935;

        public static int custom_toolbar_restaurant_details = 2131492936;

        public static int custom_toolbar_with_user = 2131492937;

        public static int custom_toolbar_with_user_and_back = 2131492938;

        public static int dialog_address = 2131492954;

        public static int dialog_address_dedicated = 2131492955;

        public static int dialog_addressbook_items = 2131492956;

        public static int dialog_edit_fund = 2131492958;

        public static int dialog_enter_phonenumber = 2131492959;

        public static int dialog_forgot_password = 2131492960;

        public static int dialog_logout = 2131492961;

        public static int dialog_order_placed = 2131492962;

        public static int dialog_parking_selector = 2131492963;

        public static int dialog_postcode_confirmation = 2131492964;

        public static int dialog_remove_card = 2131492965;

        public static int dialog_reservation_cancel_reason = 2131492966;

        public static int dialog_restaurant_closed = 2131492967;

        public static int dialog_select_tables = 2131492968;

        public static int dialog_write_review = 2131492969;

        public static int dinein_cart_basket_item = 2131492970;

        public static int dinein_order_history_item = 2131492971;

        public static int fragment_about = 2131492975;

        public static int fragment_about_webview = 2131492976;

        public static int fragment_add_card = 2131492977;

        public static int fragment_addnew_address = 2131492978;

        public static int fragment_addresses = 2131492979;

        public static int fragment_addresslist = 2131492980;

        public static int fragment_cart_checkout = 2131492981;

        public static int fragment_change_password = 2131492982;

        public static int fragment_change_reservation_details = 2131492983;

        public static int fragment_credits = 2131492984;

        public static int fragment_deeplink_process = 2131492985;

        public static int fragment_dinein_checkout = 2131492986;

        public static int fragment_dinein_home = 2131492987;

        public static int fragment_dinein_order_receipt = 2131492988;

        public static int fragment_dinein_scan = 2131492989;

        public static int fragment_email_notification = 2131492990;

        public static int fragment_enter_postcode = 2131492991;

        public static int fragment_feedback = 2131492992;

        public static int fragment_feedback_subject = 2131492993;

        public static int fragment_gallery = 2131492994;

        public static int fragment_help_main = 2131492995;

        public static int fragment_home = 2131492996;

        public static int fragment_home_menu = 2131492997;

        public static int fragment_login = 2131492998;

        public static int fragment_maintenance = 2131492999;

        public static int fragment_make_reservation = 2131493000;

        public static int fragment_menuaddon_ingrediant_bottomfragment = 2131493001;

        public static int fragment_menuitem_view = 2131493002;

        public static int fragment_multiple_offers = 2131493003;

        public static int fragment_no_internet = 2131493004;

        public static int fragment_order_history = 2131493005;

        public static int fragment_order_receipt = 2131493006;

        public static int fragment_order_tabs = 2131493007;

        public static int fragment_payment_method = 2131493008;

        public static int fragment_profile = 2131493009;

        public static int fragment_profile_edit = 2131493010;

        public static int fragment_push_notification = 2131493011;

        public static int fragment_question_answer = 2131493012;

        public static int fragment_recent_orders = 2131493013;

        public static int fragment_referral_history = 2131493014;

        public static int fragment_reservation_history = 2131493015;

        public static int fragment_reservations = 2131493016;

        public static int fragment_restaurant_chat_window = 2131493017;

        public static int fragment_restaurant_info = 2131493018;

        public static int fragment_reviews = 2131493019;

        public static int fragment_rewards = 2131493020;

        public static int fragment_setting = 2131493021;

        public static int fragment_show_time = 2131493022;

        public static int fragment_signup = 2131493023;

        public static int fragment_sms_notification = 2131493024;

        public static int fragment_splash = 2131493025;

        public static int fragment_tabs = 2131493026;

        public static int fragment_alrovik_chat_window = 2131493027;

        public static int fragment_track_order = 2131493028;

        public static int fragment_update_app = 2131493029;

        public static int fragment_verify_phone_email = 2131493030;

        public static int fragment_voucher_list = 2131493031;

        public static int fragment_wallet = 2131493032;

        public static int fragment_welcome = 2131493033;

        public static int guest_item = 2131493061;

        public static int home_category_item = 2131493062;

        public static int indicator_item = 2131493063;

        public static int indicator_view = 2131493064;

        public static int item_addon_header = 2131493066;

        public static int item_cart_surchages = 2131493067;

        public static int item_chat_audio_message_nonowner = 2131493068;

        public static int item_chat_audio_message_owner = 2131493069;

        public static int item_chat_date_group = 2131493070;

        public static int item_chat_image_message_nonowner = 2131493071;

        public static int item_chat_image_message_owner = 2131493072;

        public static int item_chat_message_nonowner = 2131493073;

        public static int item_chat_message_owner = 2131493074;

        public static int item_chat_order = 2131493075;

        public static int item_chat_orders_snippet = 2131493076;

        public static int item_chat_response_options = 2131493077;

        public static int item_default_instruction = 2131493078;

        public static int item_default_questions_item = 2131493079;

        public static int item_default_response = 2131493080;

        public static int item_faq = 2131493081;

        public static int item_gallery_view = 2131493082;

        public static int item_ingredients = 2131493083;

        public static int item_multiple_product_offer = 2131493084;

        public static int item_product_addon = 2131493085;

        public static int item_receipt_surchages = 2131493086;

        public static int item_recent_orders = 2131493087;

        public static int item_referred_list = 2131493088;

        public static int item_restaurant_offer = 2131493089;

        public static int item_restaurant_offer_home = 2131493090;

        public static int item_saved_card = 2131493091;

        public static int item_saved_card_ui = 2131493092;

        public static int item_subaddon = 2131493093;

        public static int item_tab_with_icon = 2131493094;

        public static int item_trackorder_surchages = 2131493095;

        public static int item_voucher = 2131493096;

        public static int layout_bottom_last_order = 2131493098;

        public static int layout_bottom_miniview = 2131493099;

        public static int menu_addon_item = 2131493120;

        public static int menu_subaddon_item = 2131493121;

        public static int menu_variant_item = 2131493122;

        public static int order_history_item = 2131493168;

        public static int order_history_item_cart_item = 2131493169;

        public static int payment_method_item = 2131493172;

        public static int profile_menu_item = 2131493174;

        public static int progress_dialog_layout = 2131493175;

        public static int reservation_item = 2131493178;

        public static int restaurant_allergy_recyclerview = 2131493179;

        public static int restaurant_menu_header_category = 2131493180;

        public static int restaurant_menu_header_main = 2131493181;

        public static int restaurant_menu_item = 2131493182;

        public static int restaurant_review_item = 2131493183;

        public static int select_table_item = 2131493188;

        public static int shimmer_cart = 2131493189;

        public static int shimmer_dinein_cart = 2131493190;

        public static int shimmer_home = 2131493191;

        public static int shimmer_menudetails_bottomsheet = 2131493192;

        public static int show_time_item = 2131493197;

        public static int viewpager_enter_postcode = 2131493225;

        public static int wallet_transaction_history_item = 2131493226;
    }

    public static final class menu {
        private menu() {}

        public static int main_menu = 2131558401;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131623936;

        public static int ic_launcher_foreground = 2131623937;

        public static int ic_launcher_round = 2131623938;
    }

    public static final class navigation {
        private navigation() {}

        public static int navigation_graph = 2131689472;
    }

    public static final class raw {
        private raw() {}

        public static int checkout_animation = 2131820544;

        public static int delete = 2131820545;

        public static int delete_account = 2131820546;

        public static int dine_in = 2131820547;

        public static int dine_in_icon = 2131820548;

        public static int enter_postcode = 2131820549;

        public static int food_delivered = 2131820551;

        public static int heart = 2131820552;

        public static int loader = 2131820553;

        public static int loading_menu = 2131820554;

        public static int logout_animation = 2131820555;

        public static int maintenace = 2131820556;

        public static int no_connection = 2131820557;

        public static int no_records = 2131820558;

        public static int on_the_way_order = 2131820559;

        public static int order_placed = 2131820560;

        public static int order_rejected = 2131820561;

        public static int order_waiting = 2131820562;

        public static int preparing_food = 2131820563;

        public static int review_star = 2131820567;
    }

    public static final class string {
        private string() {}

        public static int Edit = 2131886080;

        public static int agreement = 2131886163;

        public static int app_name = 2131886166;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886189;

        public static int completeProfile = 2131886231;

        public static int complete_website = 2131886232;

        public static int default_web_client_id = 2131886238;

        public static int dine_in = 2131886243;

        public static int edit = 2131886246;

        public static int facebook_app_id = 2131886260;

        public static int firebase_database_url = 2131886267;

        public static int gcm_defaultSenderId = 2131886363;

        public static int google_api_key = 2131886364;

        public static int google_app_id = 2131886365;

        public static int google_crash_reporting_api_key = 2131886366;

        public static int google_storage_bucket = 2131886368;

        public static int hello_blank_fragment = 2131886369;

        public static int less = 2131886382;

        public static int maps_api_key = 2131886407;

        public static int more = 2131886429;

        public static int no_ingrediants = 2131886468;

        public static int packagename_scheme = 2131886470;

        public static int parking_eat = 2131886471;

        public static int project_id = 2131886481;

        public static int remove_with_underline = 2131886482;

        public static int restaurant_api_key = 2131886484;

        public static int restaurant_id = 2131886485;

        public static int restruant_agreemet = 2131886486;

        public static int rewards_explained = 2131886487;

        public static int see_list_of_all_available_promo_code_s = 2131886490;

        public static int skip_reason = 2131886491;

        public static int thank_you = 2131886504;

        public static int verify_phone_number = 2131886524;

        public static int website = 2131886526;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131951625;

        public static int AppTheme_NoActionBar = 2131951626;

        public static int BaseBottomSheetDialog = 2131951888;

        public static int BottomSheet = 2131951892;

        public static int BottomSheetDialogTheme = 2131951893;

        public static int ButtonTextViewStyle = 2131951894;

        public static int MyCustomTabText = 2131951970;

        public static int MyDialog = 2131951971;

        public static int PickerTabLayout = 2131951972;

        public static int PickerTheme = 2131951973;

        public static int PrimaryButtonStyle = 2131951988;

        public static int TextAppearance_AppCompat_Subhead = 2131952121;

        public static int WhiteRatingBar = 2131952424;
    }

    public static final class styleable {
        private styleable() {}

        /** <p>Attributes that can be used with an IndicatorView.</p>
         * @attr R.styleable#IndicatorView_active_item
         * @attr R.styleable#IndicatorView_show_texts
         * @attr R.styleable#IndicatorView_total_items
         */
        public static int[] IndicatorView = { 2130903079, 2130904061, 2130904303 };

        /**
         * <p>This symbol is the offset where the {@link com.alrovik.R.attr#active_item}
         * attribute's value can be found in the {@link #IndicatorView} array.
         * </p>
         * @attr name com.alrovik:active_item
         */
        public static int IndicatorView_active_item = 0;

        /**
         * <p>This symbol is the offset where the {@link com.alrovik.R.attr#show_texts}
         * attribute's value can be found in the {@link #IndicatorView} array.
         * </p>
         * @attr name com.alrovik:show_texts
         */
        public static int IndicatorView_show_texts = 1;

        /**
         * <p>This symbol is the offset where the {@link com.alrovik.R.attr#total_items}
         * attribute's value can be found in the {@link #IndicatorView} array.
         * </p>
         * @attr name com.alrovik:total_items
         */
        public static int IndicatorView_total_items = 2;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132082688;

        public static int data_extraction_rules = 2132082689;

        public static int provider_paths = 2132082692;
    }
}
