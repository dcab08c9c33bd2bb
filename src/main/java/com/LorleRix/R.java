package com.LorleRix;

public final class R {
    public static final class anim {
        public static final int down_in=2130968576;
        public static final int down_out=2130968577;
        public static final int layout_alpha_in=2130968578;
        public static final int layout_alpha_out=2130968579;
        public static final int loading_rotate=2130968580;
        public static final int push_down_in=2130968581;
        public static final int push_down_out=2130968582;
        public static final int push_left_in=2130968583;
        public static final int push_left_out=2130968584;
        public static final int push_right_in=2130968585;
        public static final int push_right_out=2130968586;
        public static final int rotate=2130968587;
        public static final int slide_down=2130968588;
        public static final int slide_up=2130968589;
        public static final int splash_fade_in=2130968590;
        public static final int splash_fade_out=2130968591;
        public static final int splash_loading=2130968592;
    }
    public static final class array {
        public static final int foods=2131165184;
    }
    public static final class attr {
        /** If true, makes a sticky header push the previous sticky header as it
        scrolls on top of it.
        		May be a boolean value, such as "true" or
        "false".
         */
        public static final int hasStickyHeaders=2130771968;
        /** If this and hasStickyHeaders are both true, the list will be drawn
        underneath the sticky headers. The padding of the sticky header can be
        changed to move it.
        		May be a boolean value, such as "true" or
        "false".
         */
        public static final int isDrawingListUnderStickyHeader=2130771969;
    }
    public static final class color {
        public static final int abc_search_url_text_normal=2131230873;
        public static final int abc_search_url_text_pressed=2131230875;
        public static final int abc_search_url_text_selected=2131230874;
        public static final int aliceblue=2131230766;
        public static final int antiquewhite=2131230756;
        public static final int aqua=2131230852;
        public static final int aquamarine=2131230821;
        public static final int azure=2131230764;
        public static final int backColor=2131230887;
        public static final int beige=2131230761;
        public static final int bisque=2131230735;
        public static final int black=2131230867;
        public static final int blanchedalmond=2131230733;
        public static final int blue=2131230863;
        public static final int blue_dark=2131230893;
        public static final int blue_light=2131230894;
        public static final int blue_renren=2131230882;
        public static final int blue_renren_pressed=2131230883;
        public static final int blueviolet=2131230813;
        public static final int brown=2131230802;
        public static final int burlywood=2131230774;
        public static final int button_text=2131230721;
        public static final int cadetblue=2131230835;
        public static final int chartreuse=2131230822;
        public static final int chocolate=2131230785;
        public static final int color_3=2131230903;
        public static final int color_4=2131230904;
        public static final int color_5=2131230915;
        public static final int color_6=2131230905;
        public static final int color_7=2131230906;
        public static final int color_8=2131230907;
        public static final int color_9=2131230908;
        public static final int color_9a=2131230909;
        public static final int color_b=2131230910;
        public static final int color_d2=2131230911;
        public static final int color_e=2131230917;
        public static final int color_e9=2131230919;
        public static final int color_ec=2131230918;
        public static final int color_ef=2131230916;
        public static final int color_f5=2131230914;
        public static final int color_f6=2131230913;
        public static final int color_f7=2131230912;
        public static final int coral=2131230745;
        public static final int cornflowerblue=2131230834;
        public static final int cornk=2131230729;
        public static final int crimson=2131230777;
        public static final int cyan=2131230853;
        public static final int darkblue=2131230865;
        public static final int darkcyan=2131230859;
        public static final int darkgoldenrod=2131230793;
        public static final int darkgray=2131230800;
        public static final int darkgreen=2131230862;
        public static final int darkgrey=2131230801;
        public static final int darkkhaki=2131230790;
        public static final int darkmagenta=2131230811;
        public static final int darkolivegreen=2131230836;
        public static final int darkorange=2131230744;
        public static final int darkorchid=2131230804;
        public static final int darkred=2131230812;
        public static final int darksalmon=2131230771;
        public static final int darkseagreen=2131230809;
        public static final int darkslateblue=2131230839;
        public static final int darkslategray=2131230845;
        public static final int darkslategrey=2131230846;
        public static final int darkturquoise=2131230857;
        public static final int darkviolet=2131230806;
        public static final int deeppink=2131230749;
        public static final int deepskyblue=2131230858;
        public static final int default_circle_indicator_fill_color=2131230920;
        public static final int default_circle_indicator_page_color=2131230921;
        public static final int default_circle_indicator_stroke_color=2131230922;
        public static final int dimgray=2131230831;
        public static final int dimgrey=2131230832;
        public static final int dodgerblue=2131230850;
        public static final int firebrick=2131230794;
        public static final int floralwhite=2131230727;
        public static final int forestgreen=2131230848;
        public static final int fuchsia=2131230750;
        public static final int gainsboro=2131230776;
        public static final int ghostwhite=2131230758;
        public static final int gold=2131230739;
        public static final int goldenrod=2131230779;
        public static final int gray=2131230816;
        public static final int gray_bg=2131230876;
        public static final int gray_bg_2=2131230877;
        public static final int gray_txt=2131230878;
        public static final int green=2131230861;
        public static final int green_dark=2131230895;
        public static final int green_light=2131230896;
        public static final int green_weixin=2131230884;
        public static final int green_weixin_co_order=2131230886;
        public static final int green_weixin_pressed=2131230885;
        public static final int greenyellow=2131230798;
        public static final int grey=2131230817;
        public static final int grey_dark=2131230900;
        public static final int grey_dark_pressed=2131230901;
        public static final int grey_pressed=2131230899;
        public static final int grey_white=2131230897;
        public static final int grey_white_pressed=2131230898;
        public static final int honeydew=2131230765;
        public static final int hotpink=2131230746;
        public static final int indianred=2131230787;
        public static final int indigo=2131230837;
        public static final int ivory=2131230723;
        public static final int khaki=2131230767;
        public static final int lavender=2131230772;
        public static final int lavenderblush=2131230731;
        public static final int lawngreen=2131230823;
        public static final int lemonchiffon=2131230728;
        public static final int lightblue=2131230799;
        public static final int lightcoral=2131230768;
        public static final int lightcyan=2131230773;
        public static final int lightgoldenrodyellow=2131230754;
        public static final int lightgray=2131230782;
        public static final int lightgreen=2131230808;
        public static final int lightgrey=2131230783;
        public static final int lightpink=2131230741;
        public static final int lightsalmon=2131230743;
        public static final int lightseagreen=2131230849;
        public static final int lightskyblue=2131230814;
        public static final int lightslategray=2131230825;
        public static final int lightslategrey=2131230826;
        public static final int lightsteelblue=2131230796;
        public static final int lightyellow=2131230724;
        public static final int lime=2131230855;
        public static final int limegreen=2131230844;
        public static final int limit_buy_border_bg=2131230869;
        public static final int linen=2131230755;
        public static final int login_button=2131230872;
        public static final int magenta=2131230751;
        public static final int magic_flame=2131230720;
        public static final int maroon=2131230820;
        public static final int mediumaquamarine=2131230833;
        public static final int mediumblue=2131230864;
        public static final int mediumorchid=2131230792;
        public static final int mediumpurple=2131230807;
        public static final int mediumseagreen=2131230843;
        public static final int mediumslateblue=2131230824;
        public static final int mediumspringgreen=2131230856;
        public static final int mediumturquoise=2131230838;
        public static final int mediumvioletred=2131230788;
        public static final int menu_section_header=2131230923;
        public static final int midnightblue=2131230851;
        public static final int mintcream=2131230759;
        public static final int mistyrose=2131230734;
        public static final int moccasin=2131230736;
        public static final int navajowhite=2131230737;
        public static final int navy=2131230866;
        public static final int oldlace=2131230753;
        public static final int olive=2131230818;
        public static final int olivedrab=2131230829;
        public static final int orange=2131230742;
        public static final int orange_ff=2131230891;
        public static final int orangered=2131230748;
        public static final int orchid=2131230780;
        public static final int palegoldenrod=2131230769;
        public static final int palegreen=2131230805;
        public static final int paleturquoise=2131230797;
        public static final int palevioletred=2131230778;
        public static final int papayawhip=2131230732;
        public static final int peachpuff=2131230738;
        public static final int peru=2131230786;
        public static final int pink=2131230740;
        public static final int plum=2131230775;
        public static final int powderblue=2131230795;
        public static final int purple=2131230819;
        public static final int red=2131230752;
        public static final int red_dark=2131230888;
        public static final int red_for_envelopes=2131230902;
        public static final int red_light=2131230892;
        public static final int red_weibo=2131230889;
        public static final int red_weibo_pressed=2131230890;
        public static final int rosybrown=2131230791;
        public static final int royalblue=2131230841;
        public static final int saddlebrown=2131230810;
        public static final int salmon=2131230757;
        public static final int sandybrown=2131230763;
        public static final int seaShell=2131230730;
        public static final int seagreen=2131230847;
        public static final int search_toolbar_bg=2131230870;
        public static final int sienna=2131230803;
        public static final int silver=2131230789;
        public static final int skyblue=2131230815;
        public static final int slateblue=2131230830;
        public static final int slategray=2131230827;
        public static final int slategrey=2131230828;
        public static final int snow=2131230726;
        public static final int springgreen=2131230854;
        public static final int steelblue=2131230840;
        public static final int tan=2131230784;
        public static final int teal=2131230860;
        public static final int text_field_pressed=2131230879;
        public static final int thistle=2131230781;
        public static final int toast_color=2131230871;
        public static final int tomato=2131230747;
        public static final int transparent=2131230868;
        public static final int turquoise=2131230842;
        public static final int violet=2131230770;
        public static final int wheat=2131230762;
        public static final int white=2131230722;
        public static final int white_disable=2131230881;
        public static final int white_transparent=2131230880;
        public static final int whitesmoke=2131230760;
        public static final int yellow=2131230725;
    }
    public static final class dimen {
        public static final int abc_action_bar_default_height=2131296258;
        public static final int abc_action_bar_icon_vertical_padding=2131296259;
        public static final int abc_action_bar_progress_bar_size=2131296266;
        public static final int abc_action_bar_stacked_max_height=2131296265;
        public static final int abc_action_bar_stacked_tab_max_width=2131296257;
        public static final int abc_action_bar_subtitle_bottom_margin=2131296263;
        public static final int abc_action_bar_subtitle_text_size=2131296261;
        public static final int abc_action_bar_subtitle_top_margin=2131296262;
        public static final int abc_action_bar_title_text_size=2131296260;
        public static final int abc_action_button_min_width=2131296264;
        public static final int abc_config_prefDialogWidth=2131296256;
        public static final int abc_dropdownitem_icon_width=2131296272;
        public static final int abc_dropdownitem_text_padding_left=2131296270;
        public static final int abc_dropdownitem_text_padding_right=2131296271;
        public static final int abc_panel_menu_list_width=2131296267;
        public static final int abc_search_view_preferred_width=2131296269;
        public static final int abc_search_view_text_min_width=2131296268;
        public static final int activity_horizontal_margin=2131296273;
        public static final int activity_icon_size=2131296279;
        public static final int activity_vertical_margin=2131296274;
        public static final int cell_height=2131296283;
        public static final int content_margin=2131296281;
        public static final int content_padding=2131296282;
        public static final int default_circle_indicator_radius=2131296275;
        public static final int default_circle_indicator_stroke_width=2131296276;
        public static final int home_extrance_title_size=2131296278;
        public static final int index_gallery_height=2131296294;
        public static final int large_text_size=2131296293;
        public static final int medium_text_size=2131296292;
        public static final int micro_text_size=2131296290;
        public static final int one_px=2131296280;
        public static final int restaurant_icon_size=2131296277;
        public static final int small_text_size=2131296291;
        public static final int submit_text_size=2131296284;
        public static final int third_icon_size=2131296285;
        public static final int title_button_height=2131296287;
        public static final int title_height=2131296286;
        public static final int title_rightButton_padding=2131296288;
        public static final int title_text_size=2131296289;
    }
    public static final class drawable {
        public static final int abc_ic_ab_back_holo_dark=2130837504;
        public static final int abc_ic_search=2130837505;
        public static final int abc_spinner_ab_default_holo_light=2130837506;
        public static final int activity_about=2130837507;
        public static final int ali_head=2130837508;
        public static final int android_list_idex=2130837509;
        public static final int back_above_menushow_style=2130837510;
        public static final int back_button_default_style=2130837511;
        public static final int back_title=2130837512;
        public static final int background_corners=2130837513;
        public static final int background_corners_limit_buy=2130837514;
        public static final int background_corners_limit_buy_focused=2130837515;
        public static final int background_corners_limit_buy_selector=2130837516;
        public static final int bg4=2130837517;
        public static final int blue_button=2130837518;
        public static final int button=2130837519;
        public static final int button_above_more=2130837520;
        public static final int button_above_showmenu=2130837521;
        public static final int button_title_more=2130837522;
        public static final int cart_food_item_bg=2130837523;
        public static final int cart_food_size_background=2130837524;
        public static final int color_shopping_button_bg=2130837525;
        public static final int delete_selector=2130837526;
        public static final int drawer_icon_camera=2130837527;
        public static final int file_image=2130837528;
        public static final int folder=2130837529;
        public static final int food_list_favor=2130837530;
        public static final int food_list_item_pressed=2130837531;
        public static final int foodlist_bg_foodnum=2130837532;
        public static final int front=2130837533;
        public static final int hed_pic=2130837534;
        public static final int home_menu_aboutus_icon=2130837535;
        public static final int home_menu_gift_icon=2130837536;
        public static final int home_menu_home_icon=2130837537;
        public static final int home_menu_invitation_icon=2130837538;
        public static final int home_menu_order_list_icon=2130837539;
        public static final int home_pic_sec=2130837540;
        public static final int home_pic_top=2130837541;
        public static final int ic_launcher=2130837542;
        public static final int ic_switch_camera=2130837543;
        public static final int icon=2130837544;
        public static final int icon_rest=2130837545;
        public static final int lock=2130837546;
        public static final int lookup_amatorka=2130837547;
        public static final int m_about_icon_phone=2130837548;
        public static final int m_about_icon_proposal=2130837549;
        public static final int m_about_icon_refresh=2130837550;
        public static final int m_about_icon_share=2130837551;
        public static final int m_about_icon_welcome=2130837552;
        public static final int m_drawer_icon_about_selected=2130837553;
        public static final int m_drawer_icon_gift_selected=2130837554;
        public static final int m_drawer_icon_home_selected=2130837555;
        public static final int m_drawer_icon_invitation_selected=2130837556;
        public static final int m_drawer_icon_list_selected=2130837557;
        public static final int m_drawer_updates_bg=2130837558;
        public static final int m_errorpages_icon_order=2130837559;
        public static final int m_index_icon_cart_dark=2130837560;
        public static final int menu_icon_about=2130837561;
        public static final int menu_icon_gift=2130837562;
        public static final int menu_icon_home=2130837563;
        public static final int menu_icon_invitation=2130837564;
        public static final int menu_icon_order_list=2130837565;
        public static final int menu_shape_bg=2130837566;
        public static final int menu_title_bg=2130837567;
        public static final int more_acitivity_item_selector_circle_corners=2130837568;
        public static final int more_acitivity_item_selector_top_corners=2130837569;
        public static final int more_activity_item_selector_bottom_corners=2130837570;
        public static final int more_activity_item_selector_no_corners=2130837571;
        public static final int pic_hanbao=2130837572;
        public static final int pic_hanbao2=2130837573;
        public static final int pic_jigongbao=2130837574;
        public static final int pic_jixiang=2130837575;
        public static final int pic_milishi=2130837576;
        public static final int pic_shaxian=2130837577;
        public static final int pic_shiguifan=2130837578;
        public static final int pic_tengqi=2130837579;
        public static final int pic_xiaohongmao=2130837580;
        public static final int ptr_pulltorefresh_arrow=2130837581;
        public static final int rating_bar_grey_bg=2130837582;
        public static final int renren_iner_icon=2130837583;
        public static final int restaruant_list_item_pressed=2130837584;
        public static final int restaurant_header_selector=2130837585;
        public static final int restaurant_list_item_disable=2130837586;
        public static final int restaurant_list_item_rate_selected=2130837587;
        public static final int restaurant_list_item_rate_un_selected=2130837588;
        public static final int search_clear_normal=2130837589;
        public static final int search_clear_pressed=2130837590;
        public static final int selector_blue_corners_button=2130837591;
        public static final int selector_food_list_item=2130837592;
        public static final int selector_green_corners_button=2130837593;
        public static final int selector_grey_dark_corners_button=2130837594;
        public static final int selector_red_corners_start_button=2130837595;
        public static final int selector_renren_blue_button=2130837596;
        public static final int selector_restaurant_list_item=2130837597;
        public static final int selector_text_field=2130837598;
        public static final int selector_weibo_red_button=2130837599;
        public static final int selector_weixin_green_button=2130837600;
        public static final int shape_blue_corners_button=2130837601;
        public static final int shape_blue_corners_button_pressed=2130837602;
        public static final int shape_green_corners_button=2130837603;
        public static final int shape_green_corners_button_pressed=2130837604;
        public static final int shape_grey_dark_corners_button=2130837605;
        public static final int shape_grey_dark_corners_button_pressed=2130837606;
        public static final int shape_red_radius_start_button=2130837607;
        public static final int shape_red_radius_start_button_pressed=2130837608;
        public static final int shape_renren_blue_button=2130837609;
        public static final int shape_renren_blue_button_pressed=2130837610;
        public static final int shape_weibo_red_button=2130837611;
        public static final int shape_weibo_red_button_pressed=2130837612;
        public static final int shape_weixin_green_button=2130837613;
        public static final int shape_weixin_green_button_pressed=2130837614;
        public static final int text_field=2130837615;
        public static final int text_field_pressed=2130837616;
        public static final int text_field_without_bottom_border=2130837617;
        public static final int text_field_without_top_border=2130837618;
        public static final int timeline=2130837619;
        public static final int timeline_logo_shadow=2130837620;
        public static final int unknown=2130837621;
        public static final int weibo_iner_icon=2130837622;
        public static final int weixin_iner_icon=2130837623;
        public static final int welcome=2130837624;
        public static final int xieyi=2130837625;
    }
    public static final class id {
        public static final int FuncListView=2131362737;
        public static final int FuncView=2131362701;
        public static final int GLView=2131362702;
        public static final int Picture=2131362700;
        public static final int about_feedback_btn=2131361857;
        public static final int about_head=2131362749;
        public static final int about_rating_btn=2131361858;
        public static final int account_setting_gift=2131362059;
        public static final int account_setting_notification=2131362053;
        public static final int account_setting_renren=2131361953;
        public static final int account_setting_user_name=2131361951;
        public static final int account_setting_user_point=2131361952;
        public static final int account_setting_weibo=2131361954;
        public static final int action_bar=2131362109;
        public static final int action_bar_activity_content=2131361793;
        public static final int action_bar_container=2131362108;
        public static final int action_bar_overlay_layout=2131362112;
        public static final int action_bar_root=2131362107;
        public static final int action_bar_subtitle=2131362116;
        public static final int action_bar_title=2131362115;
        public static final int action_context_bar=2131362110;
        public static final int action_menu_divider=2131361794;
        public static final int action_menu_presenter=2131361795;
        public static final int action_mode_close_button=2131362117;
        public static final int action_settings=2131362680;
        public static final int action_sheet_cancel=2131362036;
        public static final int action_sheet_first=2131362034;
        public static final int action_sheet_second=2131362035;
        public static final int activity_cart_content_view=2131362152;
        public static final int activity_chooser_view_content=2131362118;
        public static final int activity_content_container=2131362044;
        public static final int adLayout=2131362736;
        public static final int add_address=2131362008;
        public static final int add_address_btn=2131362023;
        public static final int add_address_loading=2131362021;
        public static final int add_address_my_location=2131362024;
        public static final int add_remarks=2131361991;
        public static final int add_restaurant_favor=2131362064;
        public static final int address_bubble=2131361801;
        public static final int address_indicator=2131362025;
        public static final int address_list_history=2131362653;
        public static final int address_list_search=2131362254;
        public static final int address_loading=2131361799;
        public static final int address_location_loading=2131362043;
        public static final int address_map=2131362042;
        public static final int address_map_view=2131362041;
        public static final int address_result=2131362020;
        public static final int address_search_bar=2131362040;
        public static final int address_search_content=2131361800;
        public static final int address_search_no_result=2131362256;
        public static final int address_suggestion_address=2131361803;
        public static final int address_suggestion_list=2131361804;
        public static final int address_suggestion_list_header_locate=2131362654;
        public static final int address_suggestion_loading=2131362255;
        public static final int address_suggestion_locate_icon=2131362655;
        public static final int address_suggestion_locating=2131362656;
        public static final int address_suggestion_name=2131361802;
        public static final int address_userplace_name=2131362257;
        public static final int advance=2131362735;
        public static final int agreement=2131362149;
        public static final int alert_dialog_fragment_title=2131362638;
        public static final int all_red_envelope_button=2131362353;
        public static final int auto_location_description=2131362204;
        public static final int auto_location_switch=2131362228;
        public static final int banner_container=2131362441;
        public static final int banner_pager=2131362442;
        public static final int banner_pager_indicator=2131362443;
        public static final int bar=2131362683;
        public static final int base_list_view=2131362258;
        public static final int base_loading_text_fragment_container=2131362259;
        public static final int bind_mobile=2131362513;
        public static final int bind_number=2131362263;
        public static final int book_clock=2131362017;
        public static final int book_hours=2131362011;
        public static final int book_infor_content=2131362015;
        public static final int book_manager_alter=2131362264;
        public static final int book_manager_cancel=2131362265;
        public static final int book_minutes=2131362012;
        public static final int book_next_step=2131362016;
        public static final int book_time=2131362010;
        public static final int bottom_warning_dimiss=2131362072;
        public static final int bottom_warning_title=2131362073;
        public static final int btn_abouts=2131362764;
        public static final int btn_camera=2131362765;
        public static final int btn_camera_camera=2131362693;
        public static final int btn_camera_gallery=2131362692;
        public static final int btn_close_login_panel=2131361808;
        public static final int btn_close_regist_panel=2131361823;
        public static final int btn_gift=2131362762;
        public static final int btn_home=2131362760;
        public static final int btn_invitation=2131362763;
        public static final int btn_login=2131361805;
        public static final int btn_login_operate=2131361816;
        public static final int btn_order=2131362761;
        public static final int btn_regist=2131361806;
        public static final int btn_regist_operate=2131361822;
        public static final int btn_start_login=2131361810;
        public static final int btn_start_regist=2131361815;
        public static final int button_capture=2131362687;
        public static final int button_choose_filter=2131362686;
        public static final int button_save=2131362689;
        public static final int buy_button_view=2131362470;
        /**
         * 购买数量
         */
        public static final int buy_number=2131362469;
        public static final int buy_text_view=2131362471;
        public static final int cached_pic_size=2131362225;
        public static final int camera_controller_view=2131362194;
        public static final int camera_controller_view_internal=2131362267;
        public static final int camera_flash_mode=2131362270;
        public static final int camera_food_container=2131362489;
        public static final int camera_food_icon=2131362491;
        public static final int camera_food_view=2131362490;
        public static final int camera_gallery=2131362268;
        public static final int camera_grid=2131362359;
        public static final int camera_hlist=2131362363;
        public static final int camera_view=2131362193;
        /**
         * 购物车
         */
        public static final int cart_bottom=2131362354;
        public static final int cart_coupon_group=2131362101;
        public static final int cart_empty_view=2131362271;
        public static final int cart_food_list=2131362154;
        public static final int cart_food_list_bottom_line=2131362100;
        public static final int cart_food_size=2131362356;
        public static final int cart_food_size_editor_item=2131362105;
        public static final int cart_food_size_editor_item_name=2131362106;
        /**
         * 微信-我也要下单
         */
        public static final int cart_list_footer_weixin_order_entrance=2131362272;
        public static final int cart_list_footer_weixin_order_message=2131362274;
        public static final int cart_order_button=2131362358;
        public static final int cart_total_price=2131362355;
        public static final int cart_view=2131362153;
        public static final int check_new_version_icon=2131362143;
        public static final int checkbox=2131362126;
        public static final int clear_pic_cache=2131362224;
        public static final int clock_time=2131362013;
        public static final int clock_time_indicator=2131362014;
        public static final int commend_list=2131361964;
        public static final int commend_time=2131361962;
        public static final int commend_user_name=2131361963;
        public static final int content_container=2131361900;
        public static final int content_loading_layout=2131362179;
        public static final int content_loading_progressbar=2131362159;
        public static final int content_text=2131362742;
        public static final int copyright=2131362074;
        public static final int cos=2131362713;
        public static final int credits_icon=2131362635;
        public static final int credits_msg=2131362637;
        public static final int credits_title=2131362636;
        public static final int crop_cancel=2131362165;
        public static final int crop_ok=2131362166;
        public static final int current_address=2131362009;
        public static final int current_zone=2131362075;
        public static final int default_activity_button=2131362121;
        /**
         * 计算器
         */
        public static final int del=2131362715;
        public static final int deliver_address_container=2131362285;
        public static final int deliver_address_dialog_fragment_container=2131362277;
        public static final int deliver_address_fragment_container=2131362195;
        public static final int deliver_address_hint=2131362284;
        public static final int deliver_address_history_list=2131362283;
        public static final int deliver_address_indicator=2131362286;
        public static final int deliver_address_locating=2131362369;
        public static final int deliver_address_locction_icon=2131362368;
        public static final int deliver_address_name=2131362280;
        public static final int deliver_address_phone=2131362281;
        public static final int deliver_address_phone_bk=2131362371;
        public static final int deliver_address_phone_bk_icon=2131362370;
        public static final int deliver_address_submit=2131362168;
        public static final int deliver_address_view=2131362278;
        public static final int description=2131362440;
        public static final int description_view=2131362601;
        public static final int dialog_main_title=2131362291;
        public static final int dialog_sub_title=2131362292;
        public static final int dianping_head=2131362699;
        public static final int digit0=2131362733;
        public static final int digit1=2131362728;
        public static final int digit2=2131362729;
        public static final int digit3=2131362730;
        public static final int digit4=2131362724;
        public static final int digit5=2131362725;
        public static final int digit6=2131362726;
        public static final int digit7=2131362720;
        public static final int digit8=2131362721;
        public static final int digit9=2131362722;
        public static final int display=2131362709;
        public static final int div=2131362719;
        /**
         * 小数点
         */
        public static final int dot=2131362732;
        public static final int drawer_about_content=2131362379;
        public static final int drawer_footer=2131362380;
        public static final int drawer_gift_content=2131362377;
        public static final int drawer_header=2131362373;
        public static final int drawer_invitation_content=2131362378;
        public static final int drawer_layout=2131362431;
        public static final int drawer_main_content=2131362375;
        public static final int drawer_menu_fragment=2131362433;
        public static final int drawer_order_content=2131362376;
        public static final int easy_edit_text=2131362295;
        public static final int easy_edit_text_clear=2131362296;
        public static final int edit_query=2131362129;
        public static final int edit_view=2131362288;
        public static final int email_setting=2131362244;
        public static final int email_setting_message=2131362245;
        public static final int entrance_container=2131362444;
        public static final int error_notice_button1=2131362297;
        public static final int error_notice_button2=2131362298;
        public static final int et_login_password=2131361812;
        public static final int et_login_username=2131361811;
        public static final int et_regist_email=2131361821;
        public static final int et_regist_password=2131361819;
        public static final int et_regist_password_confirm=2131361820;
        public static final int et_regist_username=2131361818;
        public static final int exit_confirm_cancel=2131361956;
        public static final int exit_confirm_ok=2131361955;
        public static final int expand_activities_button=2131362119;
        public static final int expanded_menu=2131362125;
        public static final int expired_hours=2131362487;
        public static final int expired_minutes_seconds=2131362488;
        public static final int feedback_et=2131361859;
        public static final int feedback_loading=2131361860;
        public static final int fill_space_view=2131362192;
        public static final int filter_container=2131362587;
        public static final int flavor_filter_cancel=2131361942;
        public static final int flavor_filter_ok=2131361943;
        public static final int flavor_filter_wheel1=2131361940;
        public static final int flavor_filter_wheel2=2131361941;
        public static final int flavor_tab_clickable_indicator=2131362589;
        public static final int food_add_to_cart=2131361893;
        public static final int food_amount=2131361905;
        public static final int food_arrow=2131361891;
        public static final int food_camera_guide_text=2131362299;
        public static final int food_car=2131361875;
        public static final int food_cart_bottom=2131361904;
        public static final int food_cart_item=2131361939;
        public static final int food_cart_list=2131361907;
        public static final int food_cart_note=2131361902;
        public static final int food_cart_note_content=2131361911;
        public static final int food_cart_operate=2131361912;
        public static final int food_cart_order=2131361909;
        public static final int food_cart_top=2131361903;
        public static final int food_classify_list=2131361946;
        public static final int food_comment_list=2131362307;
        public static final int food_comment_list_item_msg=2131362303;
        public static final int food_comment_list_item_rate=2131362300;
        public static final int food_comment_list_item_time=2131362301;
        public static final int food_comment_list_item_user_name=2131362302;
        public static final int food_container=2131362503;
        public static final int food_cost=2131361906;
        public static final int food_count=2131361883;
        public static final int food_cover_summary_container=2131362343;
        public static final int food_detail_description=2131362310;
        public static final int food_detail_favor=2131362304;
        public static final int food_detail_image=2131362308;
        public static final int food_detail_image_text=2131362309;
        public static final int food_detail_name=2131362305;
        public static final int food_detail_rating_bar=2131362306;
        public static final int food_divider=2131361908;
        public static final int food_fading_price=2131361885;
        public static final int food_filter_list_item_icon=2131362312;
        public static final int food_filter_list_item_text=2131362313;
        public static final int food_flying_price=2131361882;
        public static final int food_image=2131361892;
        public static final int food_image_animation=2131361901;
        public static final int food_image_container=2131362169;
        public static final int food_image_mask=2131362337;
        public static final int food_indicator=2131361889;
        public static final int food_infor=2131361897;
        public static final int food_intro=2131361895;
        public static final int food_list=2131361877;
        public static final int food_list_arrow=2131361888;
        public static final int food_list_container=2131362314;
        public static final int food_list_fragment_container=2131362089;
        public static final int food_list_icon_container=2131362323;
        public static final int food_list_item_add_button_container=2131362325;
        public static final int food_list_item_add_view=2131362329;
        public static final int food_list_item_add_view_container=2131362327;
        public static final int food_list_item_description=2131362320;
        public static final int food_list_item_favor=2131362022;
        public static final int food_list_item_minus=2131362326;
        public static final int food_list_item_name=2131361878;
        public static final int food_list_item_name_container=2131362319;
        public static final int food_list_item_price=2131361880;
        public static final int food_list_item_price_text_view=2131362330;
        public static final int food_list_item_promotion_description=2131362336;
        public static final int food_list_item_promotion_icon=2131362335;
        public static final int food_list_item_rate=2131362322;
        public static final int food_list_item_rate_container=2131362321;
        public static final int food_list_item_rating=2131361879;
        public static final int food_list_item_sales=2131361881;
        public static final int food_list_item_section_description=2131362333;
        public static final int food_list_item_section_promotion=2131362334;
        public static final int food_list_item_size=2131362328;
        public static final int food_list_order_cart=2131362627;
        public static final int food_list_order_state=2131362628;
        public static final int food_list_shipping_fee=2131362629;
        public static final int food_list_take_order_button=2131362631;
        /**
         * 商品列表
         */
        public static final int food_list_wrapper=2131362316;
        public static final int food_message=2131362472;
        public static final int food_name=2131361894;
        public static final int food_operation_bar=2131361925;
        public static final int food_operation_container=2131362467;
        public static final int food_price=2131361910;
        public static final int food_quantity=2131362660;
        public static final int food_rating=2131361890;
        public static final int food_rating_bar=2131362172;
        public static final int food_rating_btn=2131362065;
        public static final int food_rating_commed=2131362067;
        public static final int food_rating_comment=2131362176;
        public static final int food_rating_default_image_container=2131362170;
        public static final int food_rating_detail_image_msg=2131362171;
        public static final int food_rating_image_loading=2131362175;
        public static final int food_rating_list=2131362066;
        public static final int food_rating_msg=2131362070;
        public static final int food_rating_prompt=2131362474;
        public static final int food_rating_prompt_text=2131362475;
        public static final int food_rating_starts=2131362068;
        public static final int food_rating_status=2131362071;
        public static final int food_rating_submit=2131362174;
        public static final int food_rating_text=2131362173;
        public static final int food_rating_upload_photo=2131362069;
        public static final int food_score=2131361898;
        public static final int food_search_list=2131361876;
        public static final int food_search_no_result=2131362318;
        public static final int food_size_cancel=2131362001;
        public static final int food_size_ok=2131362002;
        public static final int food_size_title=2131362030;
        public static final int food_size_wheel=2131362003;
        public static final int food_sold_out=2131362473;
        public static final int food_title=2131362191;
        public static final int food_total_price=2131362661;
        public static final int food_total_prices=2131361874;
        public static final int food_ugc_cover=2131362466;
        public static final int food_ugc_cover_view=2131362342;
        public static final int food_ugc_image=2131362311;
        public static final int food_ugc_image_cerated_at_day=2131362346;
        public static final int food_ugc_image_cerated_at_des=2131362348;
        public static final int food_ugc_image_cerated_at_month=2131362347;
        public static final int food_ugc_image_devider=2131362345;
        public static final int food_ugc_image_number=2131362344;
        public static final int food_ugc_image_restaurant_name=2131362349;
        public static final int food_ugc_image_share=2131362351;
        public static final int form_address=2131362061;
        public static final int form_name=2131362060;
        public static final int form_note=2131362063;
        public static final int form_phone=2131362062;
        public static final int form_submit=2131362098;
        public static final int fragment_camera_content_fragment=2131362151;
        public static final int fragment_confirm_cart=2131362155;
        public static final int fragment_container=2131362158;
        public static final int fragment_deliver_address_provider=2131362182;
        public static final int fragment_deliver_address_provider_container=2131362167;
        public static final int fragment_deliver_time_container=2131362196;
        public static final int fragment_invitation=2131362180;
        public static final int fragment_invoice_container=2131362197;
        public static final int fragment_payment_verify_phone_sms_code=2131362367;
        public static final int fragment_remarks_container=2131362198;
        public static final int fragment_selection=2131362407;
        public static final int fragment_selection_msg=2131362409;
        public static final int fragment_selection_title=2131362408;
        public static final int gift_content=2131362419;
        public static final int gift_default_image_container=2131362413;
        public static final int gift_description=2131362418;
        public static final int gift_detail_description=2131362055;
        public static final int gift_detail_exchange=2131362058;
        public static final int gift_detail_image=2131362057;
        public static final int gift_detail_point=2131362056;
        public static final int gift_detail_point_container=2131362414;
        public static final int gift_detail_title=2131362099;
        public static final int gift_head=2131362750;
        public static final int gift_list=2131362420;
        public static final int gift_list_fragment=2131362416;
        public static final int gift_list_item_icon=2131362052;
        public static final int gift_name=2131362417;
        public static final int goto_cart=2131362630;
        public static final int goto_exchange_gift=2131362202;
        public static final int goto_order_camera_activity=2131362522;
        public static final int goto_order_detail=2131362161;
        public static final int goto_restaurant_menu=2131362675;
        public static final int gpuimage=2131362688;
        public static final int grid_view_food_ugc_image_cover=2131362421;
        public static final int guide_viewpager=2131362422;
        public static final int half_transparent_mask=2131361913;
        public static final int header=2131362415;
        public static final int history_address_arrow=2131361798;
        public static final int history_deliver_address=2131362279;
        public static final int history_deliver_address_title=2131362276;
        public static final int hitory_address=2131362006;
        public static final int hitory_address_arrow=2131362007;
        public static final int hlistview_top=2131362362;
        public static final int home=2131361792;
        public static final int home_action_bar_address_action=2131362428;
        public static final int home_action_bar_current_address_text_view=2131362429;
        public static final int home_action_bar_custom_view=2131362427;
        public static final int home_action_bar_custom_view_loading=2131362426;
        public static final int home_action_bar_search_icon=2131362430;
        public static final int home_activity_content_container=2131362432;
        public static final int home_fl_avatar=2131361827;
        public static final int home_head=2131362752;
        public static final int home_iv_avatar=2131361824;
        public static final int home_iv_book_meal_arrow=2131361836;
        public static final int home_iv_book_meal_icon=2131361837;
        public static final int home_iv_history_arrow=2131361834;
        public static final int home_iv_history_center_icon=2131361835;
        public static final int home_iv_order_meal_arrow=2131361838;
        public static final int home_iv_order_meal_icon=2131361839;
        public static final int home_ll_book_meal=2131361831;
        public static final int home_ll_history_center=2131361830;
        public static final int home_ll_order_meal=2131361832;
        public static final int home_ll_setting=2131361829;
        public static final int home_menu_camera=2131362293;
        public static final int home_menu_header_avatar=2131362435;
        public static final int home_menu_header_balance=2131362438;
        public static final int home_menu_header_point=2131362437;
        public static final int home_menu_header_user_name=2131362436;
        public static final int home_menu_root_view=2131362372;
        public static final int home_menu_user_center=2131362434;
        public static final int home_page_group_restaurants_header=2131362446;
        public static final int home_page_list_view=2131362383;
        public static final int home_pb_loading_point=2131361833;
        public static final int home_processing_number=2131362038;
        public static final int home_restaurant_flavor_filter_text_view=2131362588;
        public static final int home_tv_book_meal=2131361843;
        public static final int home_tv_history_center=2131361844;
        public static final int home_tv_order_meal=2131361841;
        public static final int home_tv_send_immediately=2131361842;
        public static final int home_tv_user_name=2131361825;
        public static final int home_tv_user_point=2131361826;
        public static final int hot_food_list=2131362447;
        public static final int hot_food_list_icon_container=2131362454;
        public static final int hot_food_list_item_description=2131362452;
        public static final int hot_food_list_item_food_container=2131362448;
        public static final int hot_food_list_item_food_mask=2131362459;
        public static final int hot_food_list_item_food_name=2131362450;
        public static final int hot_food_list_item_rank=2131362449;
        public static final int hot_food_list_item_rank_icon=2131362451;
        public static final int hot_food_list_item_restaurant_container=2131362455;
        public static final int hot_food_list_item_restaurant_logo=2131362456;
        public static final int hot_food_list_item_restaurant_name=2131362458;
        public static final int hot_food_list_item_restaurant_status=2131362457;
        public static final int hot_food_list_item_sales=2131362453;
        public static final int icon=2131362123;
        public static final int icon_view=2131362600;
        public static final int id_about_firm=2131362150;
        public static final int id_about_us=2131362141;
        public static final int id_coupon_text=2131362641;
        public static final int id_editContactMethod=2131362206;
        public static final int id_editProposal=2131362205;
        public static final int id_invitation=2131362460;
        public static final int id_makeProposal=2131362146;
        public static final int id_offical_phone=2131362102;
        public static final int id_register_invite_help=2131362215;
        public static final int id_register_no_net=2131362214;
        public static final int id_shareTofriends=2131362147;
        public static final int id_submit_coupon=2131362642;
        public static final int id_submit_proposal=2131362207;
        public static final int id_update=2131362144;
        public static final int id_version=2131362142;
        public static final int id_welcome=2131362148;
        public static final int image=2131362120;
        public static final int image_loading=2131361899;
        public static final int image_view=2131362510;
        public static final int imageview_above_more=2131362696;
        public static final int img_switch_camera=2131362684;
        public static final int indicator=2131362290;
        public static final int invitation_head=2131362754;
        public static final int invitation_list_item=2131362679;
        public static final int invitation_webview=2131362461;
        public static final int invite_code=2131362211;
        public static final int invite_help=2131362212;
        public static final int invoice_add_title=2131362385;
        public static final int invoice_infor_container=2131362462;
        public static final int invoice_inform_list=2131362384;
        public static final int invoice_item_container=2131362463;
        public static final int invoice_item_indicator=2131362465;
        public static final int invoice_item_name=2131362464;
        public static final int item_delete=2131362092;
        public static final int item_name=2131362091;
        public static final int item_price=2131362090;
        public static final int item_size=2131362093;
        public static final int iv_head_left=2131362695;
        public static final int iv_home_head=2131362708;
        public static final int iv_login=2131362758;
        public static final int iv_photo=2131362162;
        public static final int iv_regist_email=2131361846;
        public static final int iv_regist_password=2131361848;
        public static final int iv_regist_password_confirm=2131361847;
        public static final int iv_regist_username=2131361845;
        public static final int iv_welcome_text_shade=2131361840;
        public static final int linear_above_toHome=2131362694;
        public static final int list_item=2131362122;
        public static final int list_restaurant_detail=2131362747;
        public static final int list_view=2131362287;
        public static final int list_view_food_ugc_image=2131362504;
        public static final int ll=2131362423;
        public static final int ll_login_panel=2131361807;
        public static final int ll_login_panel_edit=2131361809;
        public static final int ll_regist_panel_edit=2131361817;
        public static final int loading=2131361896;
        public static final int loading_arrow=2131362505;
        public static final int loading_layout=2131362181;
        public static final int loading_msg=2131362506;
        public static final int loading_next=2131362360;
        public static final int loading_progress=2131362262;
        public static final int loading_text=2131362261;
        public static final int loading_view=2131362260;
        public static final int login_action=2131362674;
        public static final int login_by_other_way=2131362184;
        public static final int login_by_third_party_fragment=2131362185;
        public static final int login_dialog=2131362033;
        public static final int login_field=2131362183;
        public static final int login_loading=2131361884;
        public static final int login_name=2131362509;
        public static final int login_password=2131362507;
        public static final int login_registe_button=2131362028;
        public static final int login_submit=2131362508;
        public static final int logout=2131362230;
        public static final int main_content=2131362381;
        public static final int main_content_title_fragment_container=2131362104;
        /**
         * 我要下单
         */
        public static final int make_order=2131361936;
        public static final int make_order_fragment=2131362200;
        public static final int menu_container=2131362374;
        public static final int menu_icon=2131362495;
        public static final int menu_layout=2131362759;
        public static final int menu_message=2131362497;
        public static final int menu_title=2131362496;
        public static final int message_view=2131362282;
        public static final int mineList=2131362753;
        public static final int minus=2131362727;
        public static final int minus_button_view=2131362468;
        public static final int mobile_number=2131362186;
        public static final int mobile_send_voice_code=2131362514;
        public static final int mobile_sending_voice_code=2131362515;
        public static final int mobile_setting=2131362236;
        public static final int mobile_setting_message=2131362237;
        public static final int mobile_validation_code=2131362511;
        public static final int mobile_validation_send_code=2131362512;
        public static final int modify_user_name=2131362648;
        public static final int more=2131362445;
        public static final int msg=2131362476;
        public static final int mul=2131362723;
        public static final int name=2131362439;
        public static final int navigation_bar=2131361852;
        public static final int navigation_bar_left_button_wrapper=2131361887;
        public static final int navigation_bar_right_button_wrapper=2131361886;
        public static final int navigation_bar_title_wrapper=2131361924;
        public static final int navigation_btn_goback=2131361850;
        public static final int navigation_btn_right=2131361851;
        public static final int navigation_title=2131361856;
        public static final int new_password=2131362232;
        public static final int new_password_again=2131362233;
        public static final int new_version_icon=2131362145;
        public static final int no_camera_food_item=2131362364;
        public static final int no_food=2131361947;
        public static final int no_restaurant=2131361944;
        public static final int not_use_red_envelope_button=2131362424;
        public static final int notification_icon=2131361853;
        public static final int notification_mesg=2131361854;
        public static final int notification_num=2131361855;
        public static final int notification_setting=2131362054;
        public static final int notification_switch=2131362229;
        public static final int notify_image=2131362740;
        public static final int notify_layout=2131362738;
        public static final int notify_text=2131362741;
        public static final int old_password=2131362231;
        public static final int online_paymethod_amount=2131362389;
        public static final int online_paymethod_checkbox=2131362481;
        public static final int online_paymethod_container=2131362390;
        public static final int online_paymethod_content=2131362388;
        public static final int online_paymethod_icon=2131362478;
        public static final int online_paymethod_msg=2131362480;
        public static final int online_paymethod_name=2131362479;
        public static final int operation_bar=2131362164;
        public static final int operation_bar_add=2131361926;
        public static final int operation_bar_delete=2131361929;
        public static final int operation_bar_favor=2131361930;
        public static final int operation_bar_minus=2131361928;
        public static final int operation_bar_num=2131361927;
        public static final int order_address=2131361931;
        public static final int order_address_btn=2131362005;
        public static final int order_address_item=2131361934;
        public static final int order_address_text=2131362004;
        public static final int order_confirmed_but_undeliver=2131362216;
        public static final int order_coupon=2131362077;
        public static final int order_detail_activity_content_container=2131362518;
        public static final int order_detail_btton_1=2131362540;
        public static final int order_detail_btton_2=2131362541;
        public static final int order_detail_button_container=2131362539;
        public static final int order_detail_content=2131361988;
        public static final int order_detail_food_amount=2131361985;
        public static final int order_detail_food_count=2131361983;
        public static final int order_detail_food_list=2131362529;
        public static final int order_detail_food_list_item_name=2131362523;
        public static final int order_detail_food_list_item_price=2131362525;
        public static final int order_detail_food_list_item_size=2131362524;
        public static final int order_detail_food_name=2131361981;
        public static final int order_detail_food_price=2131361982;
        public static final int order_detail_food_size=2131362527;
        public static final int order_detail_food_total=2131361984;
        public static final int order_detail_fragment_container=2131362521;
        public static final int order_detail_header_fragment_container=2131362519;
        public static final int order_detail_header_fragment_devider=2131362520;
        public static final int order_detail_information_item_name=2131362542;
        public static final int order_detail_information_list=2131362530;
        public static final int order_detail_list=2131361986;
        public static final int order_detail_msg=2131362536;
        public static final int order_detail_note=2131361987;
        public static final int order_detail_order_cost=2131362528;
        public static final int order_detail_remarks_content=2131362531;
        public static final int order_detail_restaurant=2131362533;
        public static final int order_detail_restaurant_logo=2131362534;
        public static final int order_detail_restaurant_name=2131362535;
        public static final int order_detail_state_msg=2131362538;
        public static final int order_detail_state_title=2131362537;
        public static final int order_detail_status=2131361979;
        public static final int order_divider1=2131361980;
        public static final int order_error_content=2131362516;
        public static final int order_error_no_history_order=2131362767;
        public static final int order_head=2131362766;
        public static final int order_history_address=2131361935;
        public static final int order_history_address_list=2131361937;
        public static final int order_history_list=2131362517;
        public static final int order_history_list_item_msg=2131362546;
        public static final int order_history_list_item_restaurant_logo=2131362544;
        public static final int order_history_list_item_restaurant_name=2131362545;
        public static final int order_history_list_item_state=2131362543;
        public static final int order_id=2131362160;
        public static final int order_infor=2131361938;
        public static final int order_item_comments=2131361968;
        public static final int order_item_list_view=2131362201;
        public static final int order_item_msg=2131361971;
        public static final int order_item_number=2131361967;
        public static final int order_item_restaurant_icon=2131361965;
        public static final int order_item_restaurant_icon_wrapper=2131361973;
        public static final int order_item_restaurant_name=2131361966;
        public static final int order_item_status_bg=2131361974;
        public static final int order_item_stauts=2131361969;
        public static final int order_item_time=2131361970;
        public static final int order_list=2131361972;
        public static final int order_locked=2131362663;
        public static final int order_pay_note=2131362532;
        public static final int order_phone=2131361933;
        public static final int order_phone_bk=2131361932;
        public static final int order_rating_food_list_item_image=2131362547;
        public static final int order_rating_food_list_item_name=2131362548;
        public static final int order_rating_food_list_item_rating_indicator=2131362549;
        public static final int order_remarks_msg=2131362550;
        public static final int order_remarks_submit=2131362551;
        public static final int order_use_coupon_arrow=2131362082;
        public static final int order_use_coupon_textview=2131362080;
        public static final int order_use_coupon_value=2131362081;
        public static final int ordering_members=2131362665;
        public static final int origin_price=2131362331;
        public static final int pager_indicator=2131362669;
        public static final int panelswitch=2131362710;
        public static final int paren=2131362734;
        public static final int participate_in_activities_but_not_offer=2131362217;
        public static final int password=2131362203;
        public static final int password_setting=2131362246;
        public static final int password_setting_message=2131362247;
        public static final int pay=2131362401;
        public static final int pay_ali=2131362400;
        public static final int pay_by_balance=2131362394;
        public static final int pay_online_balance=2131362396;
        public static final int pay_online_balance_amount=2131362397;
        public static final int pay_online_by_balance=2131362395;
        public static final int pay_online_password=2131362366;
        public static final int pay_online_user_red_envelope=2131362391;
        public static final int pay_online_user_red_envelope_title=2131362392;
        public static final int pay_verify=2131362399;
        public static final int payment_phone_verification_code_edit_text=2131362403;
        public static final int payment_quata_setting=2131362248;
        public static final int payment_quata_setting_message=2131362249;
        public static final int payment_total_amount=2131362157;
        public static final int payment_type_fragment_container=2131362199;
        public static final int payment_type_limit=2131362402;
        public static final int payment_type_limit_send=2131362404;
        public static final int payment_verify_login_password_container=2131362365;
        public static final int paymethod_checkbox=2131362484;
        public static final int paymethod_container=2131362406;
        public static final int paymethod_content=2131362405;
        public static final int paymethod_msg=2131362483;
        public static final int paymethod_name=2131362482;
        public static final int paymethod_promotions=2131362485;
        public static final int pb_regist_username_check_loading=2131361849;
        public static final int phone_action=2131362678;
        public static final int photo_del=2131362554;
        public static final int photo_ok=2131362556;
        public static final int photo_optimize=2131362555;
        public static final int photo_optimzing_view=2131362553;
        public static final int pic_quality_without_wifi=2131362227;
        public static final int plus=2131362731;
        public static final int popup_background_left=2131362557;
        public static final int popup_background_right=2131362558;
        public static final int popup_background_text=2131362559;
        public static final int processing_camera_num=2131362294;
        public static final int progress_circular=2131361796;
        public static final int progress_horizontal=2131361797;
        public static final int promotion_description=2131362332;
        public static final int promotion_empty=2131362561;
        public static final int promotion_icon=2131362324;
        public static final int promotion_icon_indicator=2131362500;
        public static final int promotion_icon_iv=2131362501;
        public static final int promotion_loading=2131362560;
        public static final int promotion_msg=2131362499;
        public static final int promotion_pop_window_list=2131362562;
        public static final int promotion_tab_clickable_indicator=2131362593;
        public static final int promotion_text=2131362592;
        public static final int promotion_title=2131362498;
        public static final int pull_container=2131362317;
        public static final int pull_note=2131362563;
        public static final int pull_refresh_layout=2131362209;
        public static final int pull_refresh_list_view_background_view=2131362103;
        public static final int quota_amount=2131362564;
        public static final int quota_next=2131362565;
        public static final int radio=2131362128;
        public static final int rating_text=2131362477;
        public static final int rating_time=2131362341;
        public static final int red_envelope_amount=2131362393;
        public static final int red_envelope_bg=2131362492;
        public static final int red_envelope_msg=2131362494;
        public static final int red_envelope_name=2131362493;
        public static final int redenvelopes_content=2131362208;
        public static final int redenvelopes_list=2131362210;
        public static final int refreshable_list_arrow=2131362744;
        public static final int refreshable_list_header=2131362743;
        public static final int refreshable_list_progress=2131362745;
        public static final int refreshable_list_text=2131362746;
        public static final int relative=2131362739;
        public static final int remark_button_1=2131361993;
        public static final int remark_button_2=2131361994;
        public static final int remark_button_3=2131361995;
        public static final int remark_button_4=2131361996;
        public static final int remark_button_5=2131361997;
        public static final int remark_button_6=2131361998;
        public static final int remark_scollView=2131361992;
        public static final int remarks=2131362049;
        public static final int remarks_content=2131362088;
        public static final int remarks_editText=2131361989;
        public static final int remarks_scrollView=2131361990;
        /**
         * 人人网登陆信息
         */
        public static final int renren_login=2131362387;
        public static final int renren_setting=2131362242;
        public static final int renren_setting_message=2131362243;
        public static final int report_other=2131362218;
        public static final int report_other_message=2131362219;
        public static final int report_restaurant=2131362526;
        public static final int reported_view=2131362552;
        public static final int reset=2131362706;
        public static final int restauant_detail_rating_bar_container=2131362572;
        public static final int restaurant_address=2131362614;
        public static final int restaurant_book_only=2131362620;
        public static final int restaurant_bottom=2131362691;
        public static final int restaurant_content_container=2131362222;
        public static final int restaurant_detail_business_hours=2131362583;
        public static final int restaurant_detail_favor=2131362569;
        public static final int restaurant_detail_header=2131362568;
        public static final int restaurant_detail_header_msg_data=2131362585;
        public static final int restaurant_detail_header_msg_title=2131362586;
        public static final int restaurant_detail_icons_container=2131362581;
        public static final int restaurant_detail_intro=2131362582;
        public static final int restaurant_detail_location=2131362584;
        public static final int restaurant_detail_logo=2131362570;
        public static final int restaurant_detail_msg_divider=2131362575;
        public static final int restaurant_detail_name=2131362571;
        public static final int restaurant_detail_promotion_info=2131362576;
        public static final int restaurant_detail_rate_numbers=2131362574;
        public static final int restaurant_detail_rating_bar=2131362573;
        public static final int restaurant_filter_fragment=2131362221;
        public static final int restaurant_head=2131362690;
        public static final int restaurant_info_coupon=2131362083;
        public static final int restaurant_info_first_section=2131362086;
        public static final int restaurant_info_no_icon=2131362084;
        public static final int restaurant_infor_detail=2131361921;
        public static final int restaurant_infor_frame=2131362085;
        public static final int restaurant_infor_icon=2131361922;
        public static final int restaurant_infor_icons=2131361999;
        public static final int restaurant_infor_name=2131361920;
        public static final int restaurant_infor_notice=2131361916;
        public static final int restaurant_infor_rating=2131361915;
        public static final int restaurant_infor_score=2131361914;
        public static final int restaurant_list=2131362223;
        public static final int restaurant_list_arrow=2131362039;
        public static final int restaurant_list_item_arrow=2131361865;
        public static final int restaurant_list_item_avaiable=2131362603;
        public static final int restaurant_list_item_buynums=2131362606;
        public static final int restaurant_list_item_coupon=2131362076;
        public static final int restaurant_list_item_favor=2131362019;
        public static final int restaurant_list_item_first_promotion=2131362598;
        public static final int restaurant_list_item_first_promotion_icon=2131362597;
        public static final int restaurant_list_item_icon=2131361866;
        public static final int restaurant_list_item_limit=2131361861;
        public static final int restaurant_list_item_logo=2131362602;
        public static final int restaurant_list_item_mask=2131362611;
        public static final int restaurant_list_item_more_promotion=2131362599;
        public static final int restaurant_list_item_more_promotion_container=2131362610;
        public static final int restaurant_list_item_msg=2131362607;
        public static final int restaurant_list_item_name=2131361864;
        public static final int restaurant_list_item_present_promotion_container=2131362609;
        public static final int restaurant_list_item_promotion_container=2131362608;
        public static final int restaurant_list_item_rate=2131362604;
        public static final int restaurant_list_item_rate_numbers=2131362605;
        public static final int restaurant_list_item_rating=2131361862;
        public static final int restaurant_list_item_send_speed=2131361863;
        public static final int restaurant_location=2131361918;
        public static final int restaurant_logo=2131362177;
        public static final int restaurant_name=2131362178;
        public static final int restaurant_phone=2131361919;
        public static final int restaurant_promotion_description=2131362613;
        public static final int restaurant_promotion_icon=2131362612;
        public static final int restaurant_promotions=2131362577;
        public static final int restaurant_promotions_container=2131362578;
        public static final int restaurant_rest=2131362619;
        public static final int restaurant_search_list=2131361873;
        public static final int restaurant_search_list_view=2131362615;
        public static final int restaurant_search_loading=2131362616;
        public static final int restaurant_status_view=2131362618;
        public static final int restaurant_supports=2131362579;
        public static final int restaurant_supports_container=2131362580;
        public static final int restuarant_filter_list_item=2131362594;
        public static final int restuarant_filter_list_item_indicator=2131362596;
        public static final int restuarant_filter_list_item_text=2131362595;
        public static final int resturant_infor_flavor=2131361923;
        public static final int retaurant_search_no_result=2131362617;
        public static final int run=2131362718;
        public static final int scroll_layout=2131362361;
        public static final int scroll_view=2131362156;
        public static final int search_action=2131362676;
        public static final int search_address_close=2131362624;
        public static final int search_address_confirm=2131362625;
        public static final int search_address_edit_text=2131362623;
        public static final int search_badge=2131362131;
        public static final int search_bar=2131362130;
        public static final int search_button=2131362132;
        public static final int search_cancel=2131361870;
        public static final int search_close_btn=2131362137;
        public static final int search_content=2131361868;
        public static final int search_content_wrapper=2131362000;
        public static final int search_edit_frame=2131362133;
        public static final int search_go_btn=2131362139;
        public static final int search_icon=2131361867;
        public static final int search_item_address=2131361872;
        public static final int search_item_name=2131361871;
        public static final int search_mag_icon=2131362134;
        public static final int search_plate=2131362135;
        public static final int search_src_text=2131362136;
        public static final int search_voice_btn=2131362140;
        public static final int search_voice_icon=2131361869;
        public static final int seekBar=2131362685;
        public static final int selected_indicator=2131362425;
        public static final int send_sms_verification_code=2131362187;
        public static final int send_voice_code=2131362410;
        public static final int send_voice_verification_code=2131362190;
        public static final int sending_voice_code=2131362411;
        public static final int set_pic_quality_without_wifi=2131362226;
        public static final int share_style=2131362275;
        public static final int shopping_cart=2131361945;
        public static final int shopping_cart_state_bar_content_view=2131362626;
        public static final int shopping_cart_state_bar_fragment=2131362315;
        public static final int short_name=2131362502;
        public static final int shortcut=2131362127;
        public static final int shutter=2131362269;
        public static final int simplePad=2131362711;
        public static final int sin=2131362712;
        public static final int slidingpane_content=2131362757;
        public static final int slidingpane_gift=2131362751;
        public static final int slidingpane_menu=2131362756;
        public static final int slidingpanellayout=2131362755;
        public static final int sms_verification_view=2131362213;
        public static final int snap=2131362707;
        public static final int sns_setting=2131362018;
        public static final int sort_restaurant_text=2131362590;
        public static final int sort_tab_clickable_indicator=2131362591;
        public static final int speeddown=2131362705;
        public static final int speedshow=2131362704;
        public static final int speedup=2131362703;
        public static final int splash_firm=2131362632;
        public static final int split_action_bar=2131362111;
        public static final int square_ayout=2131362163;
        public static final int submit=2131362189;
        public static final int submit_area=2131362138;
        public static final int submit_report=2131362220;
        public static final int surfaceView=2131362682;
        public static final int swipe_refresh_widget=2131362382;
        public static final int take_order_activity_content_container=2131362633;
        public static final int take_order_submit=2131362412;
        public static final int tan=2131362714;
        public static final int third_party_login_dialog=2131362029;
        public static final int third_party_login_title_for_hide=2131362032;
        public static final int third_party_login_title_for_show=2131362031;
        public static final int third_party_renren=2131362026;
        public static final int third_party_sina=2131362027;
        public static final int time=2131362266;
        public static final int time_line_action=2131362677;
        public static final int time_line_confirm=2131361958;
        public static final int time_line_content=2131361975;
        public static final int time_line_content_pager=2131361976;
        public static final int time_line_content_pager_indicator=2131361977;
        public static final int time_line_item_bg_line=2131362097;
        public static final int time_line_item_icon=2131361959;
        public static final int time_line_item_image=2131361948;
        public static final int time_line_item_msg=2131361960;
        public static final int time_line_item_msg2=2131361978;
        public static final int time_line_item_restaurant=2131361950;
        public static final int time_line_item_time=2131361961;
        public static final int time_line_item_user=2131361949;
        public static final int time_line_list=2131361957;
        public static final int time_view=2131362486;
        public static final int timeline=2131362095;
        public static final int timeline_list=2131362096;
        public static final int timeline_loading=2131362634;
        public static final int title=2131362124;
        public static final int top_action_bar=2131362113;
        public static final int tv_common_above_head=2131362697;
        public static final int tv_food_list_head=2131362748;
        public static final int up=2131362114;
        public static final int update_later=2131362639;
        public static final int update_now=2131362640;
        public static final int upload_avatar_btn_take_picture=2131362037;
        public static final int use_coupon=2131362357;
        public static final int use_coupon_delete=2131362087;
        public static final int use_coupon_edit_text=2131362094;
        public static final int use_coupon_number=2131362078;
        public static final int use_coupon_submit=2131362079;
        public static final int use_red_envelope_indicator=2131362398;
        public static final int use_red_envelopes_fragment=2131362235;
        public static final int user_avatar=2131362339;
        public static final int user_center_action_more_setting=2131362681;
        public static final int user_center_avatar=2131362646;
        public static final int user_center_balance=2131362650;
        public static final int user_center_bg=2131362644;
        public static final int user_center_content_container=2131362643;
        public static final int user_center_name=2131362647;
        public static final int user_center_point=2131362649;
        public static final int user_center_profile_container=2131362645;
        public static final int user_center_red_envelopes=2131362652;
        public static final int user_center_security_setting=2131362651;
        public static final int user_comment_view=2131362352;
        public static final int user_logo_container=2131362338;
        public static final int user_name=2131362340;
        public static final int user_place_loading=2131362657;
        public static final int user_place_loading_progress=2131362659;
        public static final int user_place_loading_text=2131362658;
        public static final int username=2131362234;
        public static final int v_translucence_background=2131361813;
        public static final int verification_code=2131362188;
        public static final int version_discription=2131362045;
        public static final int version_guide_indicator=2131362051;
        public static final int version_guide_pager=2131362050;
        public static final int version_name=2131362046;
        public static final int version_size=2131362047;
        public static final int version_time=2131362048;
        public static final int viewPager=2131362289;
        public static final int view_restaurant_comment=2131361917;
        public static final int vp=2131362567;
        public static final int vp_tab_strip=2131362566;
        public static final int web=2131362250;
        public static final int webview=2131362621;
        public static final int webview_common=2131362698;
        public static final int webview_progressbar=2131362622;
        public static final int weibo_login=2131362386;
        public static final int weibo_setting=2131362240;
        public static final int weibo_setting_message=2131362241;
        public static final int weixin_co_order_circle=2131362662;
        public static final int weixin_co_order_content=2131362251;
        public static final int weixin_co_order_foods_list=2131362252;
        public static final int weixin_co_order_title=2131362664;
        public static final int weixin_co_order_view=2131362666;
        public static final int weixin_login=2131362273;
        public static final int weixin_order=2131362667;
        public static final int weixin_order_welcome_image=2131362670;
        public static final int weixin_order_welcome_message=2131362672;
        public static final int weixin_order_welcome_title=2131362671;
        public static final int weixin_order_welcome_view=2131362253;
        public static final int weixin_order_welcome_view_pager=2131362668;
        public static final int weixin_setting=2131362238;
        public static final int weixin_setting_message=2131362239;
        public static final int welcome_container=2131361814;
        public static final int welcome_start_order=2131362673;
        public static final int welcome_text=2131361828;
        public static final int white_triangle=2131362350;
        public static final int x=2131362716;
        public static final int y=2131362717;
    }
    public static final class layout {
        public static final int activity_about=2130903040;
        public static final int activity_camera=2130903041;
        public static final int activity_gallery=2130903042;
        public static final int activity_login=2130903043;
        public static final int camera_main=2130903044;
        public static final int common_above_title=2130903045;
        public static final int common_webview=2130903046;
        public static final int dianping_main=2130903047;
        public static final int directory_list=2130903048;
        public static final int error_no_history_order=2130903049;
        public static final int file_row=2130903050;
        public static final int food_cart_item=2130903051;
        public static final int food_list_item=2130903052;
        public static final int food_list_item_operation=2130903053;
        public static final int glview=2130903054;
        public static final int home_head_view=2130903055;
        public static final int introduce=2130903056;
        public static final int keyboard=2130903057;
        public static final int list=2130903058;
        public static final int login_by_third_party=2130903059;
        public static final int login_by_username=2130903060;
        public static final int login_main=2130903061;
        public static final int main=2130903062;
        public static final int order_time_point_item=2130903063;
        public static final int push_layout=2130903064;
        public static final int refresh_list_head=2130903065;
        public static final int restaurant_detail_main=2130903066;
        public static final int restaurant_food_list_header=2130903067;
        public static final int restaurant_list_footer=2130903068;
        public static final int restaurant_list_header=2130903069;
        public static final int restaurant_list_item_dev=2130903070;
        public static final int restaurant_promotion_with_icon_text_view=2130903071;
        public static final int slidingpane_abouts_layout=2130903072;
        public static final int slidingpane_camera_layout=2130903073;
        public static final int slidingpane_gifts_layout=2130903074;
        public static final int slidingpane_home_layout=2130903075;
        public static final int slidingpane_invitation_layout=2130903076;
        public static final int slidingpane_main_layout=2130903077;
        public static final int slidingpane_menu_layout=2130903078;
        public static final int slidingpane_order_layout=2130903079;
        public static final int timeline_fragment=2130903080;
        public static final int web=2130903081;
        public static final int welcome=2130903082;
    }
    public static final class menu {
        public static final int main=2131558400;
    }
    public static final class raw {
        public static final int tone_cuver_sample=2131099648;
    }
    public static final class string {
        public static final int about_message=2131427343;
        public static final int about_message_waps=2131427342;
        public static final int action_settings=2131427412;
        public static final int add=2131427330;
        public static final int adearn=2131427376;
        public static final int adsetting=2131427375;
        public static final int adsuggest=2131427341;
        public static final int adtime_text=2131427413;
        public static final int adtime_title=2131427409;
        public static final int advance=2131427359;
        public static final int app_about=2131427339;
        public static final int app_name=2131427329;
        public static final int back=2131427383;
        public static final int background=2131427373;
        public static final int basic=2131427360;
        public static final int cancel=2131427334;
        public static final int close=2131427384;
        public static final int closead=2131427368;
        public static final int closebg=2131427365;
        public static final int closefg=2131427366;
        public static final int confirm=2131427333;
        public static final int defaultbg=2131427369;
        public static final int defaultfg=2131427371;
        public static final int del=2131427331;
        public static final int delete=2131427363;
        public static final int div=2131427351;
        public static final int emailtome=2131427378;
        public static final int filebroswer=2131427379;
        public static final int finish=2131427374;
        public static final int frontground=2131427389;
        public static final int func=2131427335;
        public static final int funcfailed=2131427337;
        public static final int funcparam=2131427338;
        public static final int funcrepeat=2131427336;
        public static final int hello=2131427328;
        public static final int instruct=2131427390;
        public static final int introtext=2131427391;
        public static final int introtitle=2131427392;
        public static final int invalidtype=2131427381;
        public static final int keyboard=2131427348;
        public static final int ln=2131427356;
        public static final int log=2131427357;
        public static final int minus=2131427354;
        public static final int modify=2131427332;
        public static final int mul=2131427352;
        public static final int openad=2131427367;
        public static final int openbg=2131427364;
        public static final int other_apps=2131427411;
        public static final int paren=2131427358;
        public static final int pi=2131427355;
        public static final int plus=2131427353;
        public static final int preview=2131427349;
        public static final int reset=2131427410;
        public static final int save=2131427350;
        public static final int saved=2131427388;
        public static final int sdnotfound=2131427382;
        public static final int settings=2131427345;
        public static final int setwallpaper=2131427346;
        public static final int setwallpapersuccess=2131427347;
        public static final int snap=2131427387;
        public static final int speeddown=2131427386;
        public static final int speedup=2131427385;
        public static final int spendtext=2131427407;
        public static final int spendthanks=2131427408;
        public static final int spendtitle=2131427406;
        public static final int sqrt=2131427361;
        public static final int square=2131427362;
        public static final int successs=2131427377;
        public static final int symbol_acos=2131427397;
        public static final int symbol_asin=2131427396;
        public static final int symbol_atan=2131427398;
        public static final int symbol_cos=2131427394;
        public static final int symbol_cosh=2131427400;
        public static final int symbol_log=2131427403;
        public static final int symbol_pow=2131427404;
        public static final int symbol_sin=2131427393;
        public static final int symbol_sinh=2131427399;
        public static final int symbol_sqrt=2131427402;
        public static final int symbol_square=2131427405;
        public static final int symbol_tan=2131427395;
        public static final int symbol_tanh=2131427401;
        public static final int title=2131427340;
        public static final int userbg=2131427370;
        public static final int userfg=2131427372;
        public static final int visitrootfail=2131427380;
        public static final int wallpaper=2131427344;
    }
    public static final class style {
        public static final int AppBaseTheme=2131492886;
        public static final int AppTheme=2131492887;
        public static final int CommonSplitLine=2131492890;
        public static final int PersonalBottomStyle=2131492880;
        public static final int PersonalCenterStyle=2131492881;
        public static final int PersonalCenterText=2131492876;
        public static final int PersonalIconStyle=2131492882;
        public static final int PersonalLine=2131492877;
        public static final int PersonalMainLayoutStyle=2131492885;
        public static final int PersonalNormalStyle=2131492879;
        public static final int PersonalRightIconStyle=2131492884;
        public static final int PersonalTextStyle=2131492883;
        public static final int PersonalTopStyle=2131492878;
        public static final int Popup_Animation_Alpha=2131492873;
        public static final int PresentAnimation=2131492875;
        public static final int RatingBar_Grey=2131492889;
        public static final int SplashTheme=2131492870;
        public static final int Theme_Present=2131492874;
        public static final int button_small_style=2131492867;
        public static final int button_style=2131492864;
        public static final int digit_button_style=2131492866;
        public static final int display_style=2131492868;
        public static final int gl_button_style=2131492865;
        public static final int home_color_shopping_button=2131492872;
        public static final int home_tab_bottom=2131492871;
        public static final int intro_style=2131492869;
        public static final int title_right_button=2131492888;
    }
    public static final class styleable {
        /** Attributes that can be used with a StickyListHeadersListView.
           @see #StickyListHeadersListView_android_cacheColorHint
           @see #StickyListHeadersListView_android_choiceMode
           @see #StickyListHeadersListView_android_clipToPadding
           @see #StickyListHeadersListView_android_divider
           @see #StickyListHeadersListView_android_dividerHeight
           @see #StickyListHeadersListView_android_drawSelectorOnTop
           @see #StickyListHeadersListView_android_fadingEdgeLength
           @see #StickyListHeadersListView_android_fastScrollAlwaysVisible
           @see #StickyListHeadersListView_android_fastScrollEnabled
           @see #StickyListHeadersListView_android_listSelector
           @see #StickyListHeadersListView_android_overScrollMode
           @see #StickyListHeadersListView_android_padding
           @see #StickyListHeadersListView_android_paddingBottom
           @see #StickyListHeadersListView_android_paddingLeft
           @see #StickyListHeadersListView_android_paddingRight
           @see #StickyListHeadersListView_android_paddingTop
           @see #StickyListHeadersListView_android_requiresFadingEdge
           @see #StickyListHeadersListView_android_scrollbarStyle
           @see #StickyListHeadersListView_android_scrollbars
           @see #StickyListHeadersListView_android_scrollingCache
           @see #StickyListHeadersListView_android_transcriptMode
           @see #StickyListHeadersListView_hasStickyHeaders
           @see #StickyListHeadersListView_isDrawingListUnderStickyHeader
         */
        public static final int[] StickyListHeadersListView={
            16842879, 16842965, 16842966, 16842967, 16842968,
            16842969, 16842974, 16842976, 16842987, 16843003,
            16843004, 16843006, 16843008, 16843009, 16843049,
            16843050, 16843051, 16843302, 16843457, 16843573,
            16843685, 2130771968, 2130771969
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#cacheColorHint}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:cacheColorHint
        */
        public static final int StickyListHeadersListView_android_cacheColorHint=13;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#choiceMode}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:choiceMode
        */
        public static final int StickyListHeadersListView_android_choiceMode=16;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#clipToPadding}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:clipToPadding
        */
        public static final int StickyListHeadersListView_android_clipToPadding=8;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#divider}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:divider
        */
        public static final int StickyListHeadersListView_android_divider=14;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#dividerHeight}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:dividerHeight
        */
        public static final int StickyListHeadersListView_android_dividerHeight=15;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#drawSelectorOnTop}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:drawSelectorOnTop
        */
        public static final int StickyListHeadersListView_android_drawSelectorOnTop=10;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#fadingEdgeLength}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:fadingEdgeLength
        */
        public static final int StickyListHeadersListView_android_fadingEdgeLength=7;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#fastScrollAlwaysVisible}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:fastScrollAlwaysVisible
        */
        public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible=19;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#fastScrollEnabled}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:fastScrollEnabled
        */
        public static final int StickyListHeadersListView_android_fastScrollEnabled=17;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#listSelector}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:listSelector
        */
        public static final int StickyListHeadersListView_android_listSelector=9;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#overScrollMode}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:overScrollMode
        */
        public static final int StickyListHeadersListView_android_overScrollMode=18;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#padding}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:padding
        */
        public static final int StickyListHeadersListView_android_padding=1;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#paddingBottom}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:paddingBottom
        */
        public static final int StickyListHeadersListView_android_paddingBottom=5;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#paddingLeft}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:paddingLeft
        */
        public static final int StickyListHeadersListView_android_paddingLeft=2;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#paddingRight}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:paddingRight
        */
        public static final int StickyListHeadersListView_android_paddingRight=4;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#paddingTop}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:paddingTop
        */
        public static final int StickyListHeadersListView_android_paddingTop=3;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#requiresFadingEdge}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:requiresFadingEdge
        */
        public static final int StickyListHeadersListView_android_requiresFadingEdge=20;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#scrollbarStyle}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:scrollbarStyle
        */
        public static final int StickyListHeadersListView_android_scrollbarStyle=0;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#scrollbars}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:scrollbars
        */
        public static final int StickyListHeadersListView_android_scrollbars=6;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#scrollingCache}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:scrollingCache
        */
        public static final int StickyListHeadersListView_android_scrollingCache=11;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#transcriptMode}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name android:transcriptMode
        */
        public static final int StickyListHeadersListView_android_transcriptMode=12;
        /**
          <p>This symbol is the offset where the {@link com.LorleRix.R.attr#hasStickyHeaders}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name com.LorleRix:hasStickyHeaders
        */
        public static final int StickyListHeadersListView_hasStickyHeaders=21;
        /**
          <p>This symbol is the offset where the {@link com.LorleRix.R.attr#isDrawingListUnderStickyHeader}
          attribute's value can be found in the {@link #StickyListHeadersListView} array.
          @attr name com.LorleRix:isDrawingListUnderStickyHeader
        */
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader=22;
    }
    public static final class xml {
        public static final int lorlerix=2131034112;
        public static final int settings=2131034113;
    }
}
