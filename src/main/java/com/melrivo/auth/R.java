package com.melrivo.auth;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int countryCode = 2130968995;
        public static final int countryFlag = 2130968996;
        public static final int cursorColor = 2130969001;
        public static final int cursorWidth = 2130969003;
        public static final int hideLineWhenFilled = 2130969236;
        public static final int itemCount = 2130969290;
        public static final int itemHeight = 2130969292;
        public static final int itemRadius = 2130969304;
        public static final int itemSpace = 2130969313;
        public static final int itemWidth = 2130969326;
        public static final int lineColor = 2130969432;
        public static final int lineWidth = 2130969435;
        public static final int pinViewStyle = 2130969713;
        public static final int viewType = 2130970179;

        private attr() {
        }
    }

    public static final class color {
        public static final int black_ripple_color = 2131099692;
        public static final int country_item_bg_selector = 2131099750;
        public static final int orange_disabled = 2131100613;
        public static final int pin_color_idle_selector = 2131100614;
        public static final int send_btn_color_selector = 2131100703;
        public static final int send_button_background = 2131100704;
        public static final int send_button_text_color_selector = 2131100705;

        private color() {
        }
    }

    public static final class dimen {
        public static final int common_padding = 2131165316;
        public static final int pv_item_height = 2131166088;
        public static final int pv_item_space = 2131166089;
        public static final int pv_item_width = 2131166090;
        public static final int pv_pin_view_cursor_width = 2131166091;
        public static final int pv_pin_view_item_line_width = 2131166092;
        public static final int pv_pin_view_item_radius = 2131166093;
        public static final int pv_pin_view_item_size = 2131166094;
        public static final int pv_pin_view_item_spacing = 2131166095;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int back_button_background = 2131235235;
        public static final int bg_error_maxpin = 2131235264;
        public static final int bg_pin_item = 2131235272;
        public static final int bg_round_corners = 2131235273;
        public static final int circle_shape_tint700 = 2131235369;
        public static final int country_code_container_background = 2131235464;
        public static final int country_list_background = 2131235465;
        public static final int fg_error_maxpin = 2131235525;
        public static final int ic_check_icon = 2131235825;
        public static final int ic_empty_check_icon = 2131235925;
        public static final int ic_filled_check_icon = 2131235958;
        public static final int ic_filled_check_icon_old = 2131235959;
        public static final int ic_pin_code_verification_art = 2131236387;
        public static final int ic_positive = 2131236405;
        public static final int navigation_drop_down = 2131237001;
        public static final int navigation_icn_back_auth = 2131237006;
        public static final int phone_container_background = 2131237071;
        public static final int phone_number_container_background = 2131237073;
        public static final int phone_number_input_background = 2131237074;
        public static final int phone_number_input_background_success = 2131237075;
        public static final int pv_invisible_image = 2131237133;
        public static final int search_shape = 2131237176;
        public static final int melrivo_logo = 2131237521;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_phoneNumberFragment_to_countryFragment = 2131361883;
        public static final int action_phoneNumberFragment_to_pinCodeFragment = 2131361884;
        public static final int action_pinCodeFragment_to_phoneNumberFragment = 2131361885;
        public static final int back_button_container = 2131361942;
        public static final int button_back = 2131362021;
        public static final int button_send = 2131362023;
        public static final int check_image = 2131362089;
        public static final int container_max_pin_error = 2131362123;
        public static final int container_pin = 2131362124;
        public static final int container_resend_code = 2131362125;
        public static final int couldnt_find_country = 2131362136;
        public static final int countries_guideline = 2131362138;
        public static final int countries_list = 2131362139;
        public static final int countryFragment = 2131362140;
        public static final int country_code = 2131362142;
        public static final int country_flag_container = 2131362143;
        public static final int country_search_view = 2131362146;
        public static final int edit_text_phone_number = 2131362267;
        public static final int error_guideline = 2131362282;
        public static final int error_icon_background = 2131362283;
        public static final int imageContainer = 2131362427;
        public static final int image_country_flag = 2131362439;
        public static final int image_filled_check = 2131362440;
        public static final int image_success = 2131362448;
        public static final int imgArrowDown = 2131362457;
        public static final int layoutNumberHolder = 2131362516;
        public static final int layout_container = 2131362518;
        public static final int line = 2131362528;
        public static final int nav_graph_xml = 2131362727;
        public static final int nav_host_fragment = 2131362728;
        public static final int none = 2131362764;
        public static final int phoneNumberFragment = 2131362833;
        public static final int phone_number_container = 2131362834;
        public static final int phone_number_input = 2131362835;
        public static final int pin = 2131362837;
        public static final int pinCodeFragment = 2131362838;
        public static final int progress_bar = 2131362866;
        public static final int progress_circular = 2131362868;
        public static final int progress_indicator = 2131362870;
        public static final int rectangle = 2131362879;
        public static final int text_code_sent = 2131363094;
        public static final int text_condition_of_use_container = 2131363095;
        public static final int text_condition_of_use_one = 2131363096;
        public static final int text_country_code = 2131363097;
        public static final int text_country_name = 2131363098;
        public static final int text_error = 2131363101;
        public static final int text_large_title = 2131363108;
        public static final int text_max_pin_error = 2131363109;
        public static final int text_medium_title = 2131363110;
        public static final int text_phone_number = 2131363111;
        public static final int text_resend = 2131363112;
        public static final int text_resend_loading = 2131363113;
        public static final int text_timer = 2131363114;
        public static final int text_title = 2131363115;
        public static final int text_verify_your_number = 2131363116;
        public static final int text_verifying = 2131363117;
        public static final int tv_users_phone_number = 2131363209;
        public static final int viewVerticalSeparator = 2131363258;

        private id() {
        }
    }

    public static final class integer {
        public static final int animation_medium_time = 2131427330;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_auth = 2131558428;
        public static final int back_button = 2131558440;
        public static final int coutry_list_item = 2131558468;
        public static final int fragment_country = 2131558492;
        public static final int fragment_phone_number = 2131558494;
        public static final int fragment_pin_code = 2131558495;
        public static final int header_list_item = 2131558497;
        public static final int phone_number_input = 2131558614;

        private layout() {
        }
    }

    public static final class anim {
        public static final int slide_enter_anim = 2132148275;
        public static final int slide_in_left = 2132148277;
        public static final int slide_in_right = 2132148278;
        public static final int slide_out_left = 2132148280;
        public static final int slide_out_right = 2132148281;
        public static final int slide_pop_exit_anim = 2132148282;

        private anim() {
        }
    }

    public static final class string {
        public static final int accept_condition_of_use_one = 2132017518;
        public static final int choose_a_country = 2132017744;
        public static final int code_expires_in = 2132017752;
        public static final int code_sent = 2132017753;
        public static final int country_code = 2132017826;
        public static final int country_code_title = 2132017827;
        public static final int country_not_listed = 2132017833;
        public static final int device_id_null = 2132017907;
        public static final int enter_phone_number = 2132017989;
        public static final int enter_verification_code = 2132017990;
        public static final int hint_number = 2132018093;
        public static final int info_correct = 2132018121;
        public static final int invalid_pin_error = 2132018125;
        public static final int log_in = 2132018156;
        public static final int max_pin_error_description = 2132018284;
        public static final int max_pin_error_title = 2132018285;
        public static final int more_countries = 2132018302;
        public static final int network_error = 2132018418;
        public static final int network_unavailable = 2132018420;
        public static final int next = 2132018427;
        public static final int no_browser_available = 2132018432;
        public static final int no_it_s_not_me = 2132018438;
        public static final int not_found = 2132018451;
        public static final int not_internet_connection = 2132018452;
        public static final int phone_number = 2132018617;
        public static final int pin_text = 2132018622;
        public static final int pin_timer_ran_out_error = 2132018623;
        public static final int privacy_policy_auth = 2132018633;
        public static final int received_nothing = 2132018685;
        public static final int resend_code = 2132018716;
        public static final int search = 2132018754;
        public static final int send = 2132018762;
        public static final int send_in_progress = 2132018763;
        public static final int sms_flow_text = 2132018794;
        public static final int terms_of_use_auth = 2132019227;
        public static final int terms_of_use_error = 2132019228;
        public static final int unauthorized = 2132019358;
        public static final int unknown = 2132019359;
        public static final int use_phone_number_to_log_in = 2132019364;
        public static final int verify_number = 2132019371;
        public static final int verifying = 2132019372;
        public static final int we_have_sent_code = 2132019387;
        public static final int melrivo_go = 2132019399;
        public static final int yes_it_s_me = 2132019407;
        public static final int you_have_melrivo_account = 2132019414;

        private string() {
        }
    }

    public static final class navigation {
        public static final int auth_nav_graph = 2131820544;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int check_animation = 2131951618;
        public static final int other_countries = 2131951690;
        public static final int supported_countries = 2131951696;

        private raw() {
        }
    }

    public static final class style {
        public static final int AppBottomSheetDialogTheme = 2132082700;
        public static final int AppModalStyle = 2132082701;
        public static final int AppTheme = 2132082702;
        public static final int AuthActivityTheme = 2132082706;
        public static final int PhoneContainerStyle = 2132083100;
        public static final int PinWidget_PinView = 2132083101;
        public static final int SendButtonStyle = 2132083175;
        public static final int ThemeOverlay_AppCompat_EditTextTheme = 2132083559;

        private style() {
        }
    }

    public static final class styleable {
        public static final int PhoneNumberInput_android_background = 0;
        public static final int PhoneNumberInput_android_padding = 1;
        public static final int PhoneNumberInput_android_paddingBottom = 5;
        public static final int PhoneNumberInput_android_paddingEnd = 7;
        public static final int PhoneNumberInput_android_paddingHorizontal = 8;
        public static final int PhoneNumberInput_android_paddingLeft = 2;
        public static final int PhoneNumberInput_android_paddingRight = 4;
        public static final int PhoneNumberInput_android_paddingStart = 6;
        public static final int PhoneNumberInput_android_paddingTop = 3;
        public static final int PhoneNumberInput_android_paddingVertical = 9;
        public static final int PhoneNumberInput_countryCode = 10;
        public static final int PhoneNumberInput_countryFlag = 11;
        public static final int Pin_android_cursorVisible = 1;
        public static final int Pin_android_itemBackground = 0;
        public static final int Pin_cursorColor = 2;
        public static final int Pin_cursorWidth = 3;
        public static final int Pin_hideLineWhenFilled = 4;
        public static final int Pin_itemCount = 5;
        public static final int Pin_itemHeight = 6;
        public static final int Pin_itemRadius = 7;
        public static final int Pin_itemSpace = 8;
        public static final int Pin_itemWidth = 9;
        public static final int Pin_lineColor = 10;
        public static final int Pin_lineWidth = 11;
        public static final int Pin_viewType = 12;
        public static final int[] PhoneNumberInput = {16842964, 16842965, 16842966, 16842967, 16842968, 16842969, 16843699, 16843700, 16844093, 16844094, R.attr.countryCode, R.attr.countryFlag};
        public static final int[] Pin = {16843056, 16843090, R.attr.cursorColor, R.attr.cursorWidth, R.attr.hideLineWhenFilled, R.attr.itemCount, R.attr.itemHeight, R.attr.itemRadius, R.attr.itemSpace, R.attr.itemWidth, R.attr.lineColor, R.attr.lineWidth, R.attr.viewType};
        public static final int PinViewTheme_pinViewStyle = 0;
        public static final int[] PinViewTheme = {R.attr.pinViewStyle};

        private styleable() {
        }
    }
}
