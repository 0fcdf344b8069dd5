package com.velvezo.wa;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static final int language_array = 2130903040;
        public static final int language_values = 2130903041;
        public static final int theme_array = 2130903042;
        public static final int theme_values = 2130903043;
    }

    public static final class bool {
        private bool() {
        }

        public static final int isTablet = 2131034118;
    }

    public static final class color {
        private color() {
        }

        public static final int LockBackground = 2131099648;
        public static final int PinBackground = 2131099649;
        public static final int aboutScreenActionBar = 2131099675;
        public static final int aboutScreenAppName = 2131099676;
        public static final int aboutScreenBackIcon = 2131099677;
        public static final int accent_light = 2131099678;
        public static final int actionBar = 2131099681;
        public static final int addAuto_ScheduleMsgCard = 2131099682;
        public static final int addSchedule_AutoMsgTitle = 2131099683;
        public static final int app_auth_lock_icon = 2131099686;
        public static final int app_pin_icon = 2131099687;
        public static final int azureColorPrimary = 2131099688;
        public static final int azureColorPrimaryDark = 2131099689;
        public static final int backgroundDarkTransparent = 2131099690;
        public static final int black = 2131099695;
        public static final int black_34 = 2131099696;
        public static final int black_alpha_22 = 2131099697;
        public static final int black_alpha_54 = 2131099698;
        public static final int black_alpha_87 = 2131099699;
        public static final int border_color = 2131099700;
        public static final int bottomSheetBackground = 2131099701;
        public static final int buttonPressOverlay = 2131099712;
        public static final int colorAccentPrimary = 2131099720;
        public static final int colorPrimary = 2131099721;
        public static final int colorPrimaryDark = 2131099722;
        public static final int contactPickerSubTitle = 2131099734;
        public static final int contactPickerTitle = 2131099735;
        public static final int conversation_row_date = 2131099736;
        public static final int conversation_row_date_right = 2131099737;
        public static final int cpb_blue = 2131099738;
        public static final int cpb_blue_dark = 2131099739;
        public static final int cpb_green = 2131099740;
        public static final int cpb_green_dark = 2131099741;
        public static final int cpb_grey = 2131099742;
        public static final int cpb_red = 2131099743;
        public static final int cpb_red_dark = 2131099744;
        public static final int cpb_white = 2131099745;
        public static final int date = 2131099746;
        public static final int defaultTextViewColor = 2131099747;
        public static final int dialog_background = 2131099786;
        public static final int disabled_text = 2131099791;
        public static final int divider_gray = 2131099792;
        public static final int drawerMenuAvatar = 2131099793;
        public static final int drawerMenuBottomBackground = 2131099794;
        public static final int drawerMenuIcons = 2131099795;
        public static final int drawerMenuShadow = 2131099796;
        public static final int drawerMenuTitle = 2131099797;
        public static final int drawerMenuTopBackground = 2131099798;
        public static final int editTextHint = 2131099799;
        public static final int emoji_divider = 2131099800;
        public static final int emoji_gray20 = 2131099801;
        public static final int emoji_popup_body = 2131099802;
        public static final int emoji_popup_header = 2131099803;
        public static final int fabSecondaryRipple = 2131099806;
        public static final int fab_trans_screen = 2131099807;
        public static final int fingerprint_error_icon = 2131099808;
        public static final int fingerprint_prompt_icon = 2131099809;
        public static final int fingerprint_success_icon = 2131099810;
        public static final int gray_f0 = 2131099813;
        public static final int hint_text = 2131099816;
        public static final int homeActivityTabActive = 2131099817;
        public static final int homeActivityTabInactive = 2131099818;
        public static final int homeActivityTabIndicator = 2131099819;
        public static final int ic_launcher_background = 2131099820;
        public static final int icon_primary = 2131099821;
        public static final int icon_secondary = 2131099822;
        public static final int inputCameraTint = 2131099823;
        public static final int list_background = 2131099824;
        public static final int list_item_sub_title = 2131099825;
        public static final int list_item_title = 2131099826;
        public static final int lock_color_btn = 2131099827;
        public static final int lock_color_msg = 2131099828;
        public static final int lock_color_title = 2131099829;
        public static final int lock_gray = 2131099830;
        public static final int menuBackground = 2131099865;
        public static final int menuBackgroundPressed = 2131099866;
        public static final int no_crop_photo_bg = 2131099918;
        public static final int openChat_card = 2131099921;
        public static final int openChat_countryPikerText = 2131099922;
        public static final int openChat_hint = 2131099923;
        public static final int options_menu_text = 2131099924;
        public static final int overlay_color = 2131099925;
        public static final int paletteOnPrimaryOverlay = 2131099926;
        public static final int paletteOnSurfaceBorder = 2131099927;
        public static final int paletteOnSurfaceDisabled = 2131099928;
        public static final int paletteOnSurfaceOverlay = 2131099929;
        public static final int paletteOnSurfacePrimary = 2131099930;
        public static final int paletteOnSurfaceSecondary = 2131099931;
        public static final int palettePrimary = 2131099932;
        public static final int paletteSurface = 2131099933;
        public static final int paletteSurface_24dp = 2131099934;
        public static final int paletteSurface_2dp = 2131099935;
        public static final int panelPopupBotTint = 2131099936;
        public static final int panelPopupTopTint = 2131099937;
        public static final int picker_underline_color = 2131099938;
        public static final int popup_dim = 2131099939;
        public static final int primary = 2131099941;
        public static final int primary_dark_dimmed = 2131099942;
        public static final int primary_light = 2131099945;
        public static final int primary_surface = 2131099948;
        public static final int primary_text = 2131099949;
        public static final int purple_200 = 2131099954;
        public static final int purple_500 = 2131099955;
        public static final int purple_700 = 2131099956;
        public static final int radioGroupColor = 2131099957;
        public static final int radio_button_checked = 2131099958;
        public static final int radio_button_unchecked = 2131099959;
        public static final int red_error = 2131099961;
        public static final int red_orange_color_picker = 2131099962;
        public static final int row_background = 2131099965;
        public static final int screen_background = 2131099966;
        public static final int search_layover_bg = 2131099967;
        public static final int secondary_text = 2131099968;
        public static final int secondary_text_on_right_bubble = 2131099973;
        public static final int selection_bg_color = 2131099974;
        public static final int selector_contact_select_text_default = 2131099975;
        public static final int selector_contact_select_text_enabled = 2131099976;
        public static final int semi_black_transparent = 2131099977;
        public static final int settings_card = 2131099978;
        public static final int settings_divider = 2131099979;
        public static final int settings_icon = 2131099980;
        public static final int settings_item_subtitle_text = 2131099981;
        public static final int settings_item_title_text = 2131099982;
        public static final int spinnerDropIcon = 2131099983;
        public static final int spinnerItemColor = 2131099984;
        public static final int splitVideosHistory_noVideos = 2131099985;
        public static final int statusBar = 2131099986;
        public static final int status_msg = 2131099987;
        public static final int summary = 2131099988;
        public static final int teal_200 = 2131099995;
        public static final int teal_700 = 2131099996;
        public static final int text = 2131099999;
        public static final int text_description = 2131100000;
        public static final int text_field_shadow = 2131100001;
        public static final int text_tool_bg = 2131100002;
        public static final int title_primary_color_selector = 2131100003;
        public static final int tool_bg = 2131100004;
        public static final int transparent = 2131100007;
        public static final int wds_cool_gray_100 = 2131100008;
        public static final int wds_cool_gray_400 = 2131100009;
        public static final int wds_cool_gray_500 = 2131100010;
        public static final int wds_cool_gray_800 = 2131100011;
        public static final int wds_cool_gray_900 = 2131100012;
        public static final int wds_emerald_500 = 2131100013;
        public static final int wds_emerald_600 = 2131100014;
        public static final int wds_white_alpha_10 = 2131100015;
        public static final int wds_white_alpha_20 = 2131100016;
        public static final int wds_white_alpha_30 = 2131100017;
        public static final int wds_white_alpha_60 = 2131100018;
        public static final int wds_white_alpha_70 = 2131100019;
        public static final int white = 2131100020;
        public static final int white_alpha_8 = 2131100021;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int app_auth_layout_margin = 2131165268;
        public static final int app_auth_lock_icon_margin_top = 2131165269;
        public static final int app_auth_lock_icon_size = 2131165270;
        public static final int app_auth_prompt_text_size = 2131165271;
        public static final int app_auth_title_margin_top = 2131165272;
        public static final int app_auth_title_text_size = 2131165273;
        public static final int app_pin_title_text_size = 2131165274;
        public static final int appbar_padding = 2131165275;
        public static final int appbar_padding_top = 2131165276;
        public static final int badge_text_size = 2131165278;
        public static final int conversation_date_size = 2131165292;
        public static final int conversation_row_inner_item_padding = 2131165293;
        public static final int conversation_row_margin_large = 2131165294;
        public static final int conversation_text_row_tv = 2131165295;
        public static final int cpb_stroke_width = 2131165296;
        public static final int cpv_color_preference_large = 2131165297;
        public static final int cpv_color_preference_normal = 2131165298;
        public static final int cpv_column_width = 2131165299;
        public static final int cpv_dialog_preview_height = 2131165300;
        public static final int cpv_dialog_preview_width = 2131165301;
        public static final int cpv_item_horizontal_padding = 2131165302;
        public static final int cpv_item_size = 2131165303;
        public static final int cpv_required_padding = 2131165304;
        public static final int editor_size = 2131165356;
        public static final int eight_dp = 2131165357;
        public static final int emoji_grid_view_column_width = 2131165358;
        public static final int emoji_grid_view_spacing = 2131165359;
        public static final int fab_main_margin = 2131165360;
        public static final int fab_margin = 2131165361;
        public static final int fingerprint_bottomsheet_button_text_size = 2131165365;
        public static final int fingerprint_bottomsheet_title_text_size = 2131165366;
        public static final int fingerprint_view_vertical_padding = 2131165367;
        public static final int horizontal_padding = 2131165375;
        public static final int info_screen_padding = 2131165376;
        public static final int line_thin = 2131165380;
        public static final int list_row_padding = 2131165381;
        public static final int margin_default = 2131165382;
        public static final int margin_small = 2131165383;
        public static final int nav_header_height = 2131165614;
        public static final int pin_tablerow_padding = 2131165630;
        public static final int pin_title_margin_top = 2131165631;
        public static final int pl_pattern_dot_line_width = 2131165632;
        public static final int pl_pattern_dot_size = 2131165633;
        public static final int pl_pattern_dot_size_activated = 2131165634;
        public static final int preview_img_fab_margin = 2131165642;
        public static final int search_icon_padding = 2131165643;
        public static final int search_view_text_padding = 2131165644;
        public static final int settings_divider_text_margin_top = 2131165645;
        public static final int settings_icon_margin_end = 2131165646;
        public static final int settings_list_padding_top = 2131165647;
        public static final int settings_radio_button_text_padding_left = 2131165648;
        public static final int settings_radio_button_vertical_padding = 2131165649;
        public static final int settings_row_horizontal_padding = 2131165650;
        public static final int settings_title_text_size = 2131165651;
        public static final int seventy_dp = 2131165652;
        public static final int space_base = 2131165654;
        public static final int space_tight = 2131165655;
        public static final int space_xTight = 2131165656;
        public static final int standard_100 = 2131165657;
        public static final int standard_12 = 2131165658;
        public static final int standard_145 = 2131165659;
        public static final int standard_23 = 2131165660;
        public static final int standard_55 = 2131165661;
        public static final int text_size_xlarge = 2131165674;
        public static final int thirty_six_sp = 2131165675;
        public static final int top_tool_icon_width = 2131165684;
        public static final int two_dp = 2131165685;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int abs__cab_background_top_holo_dark = 2131230806;
        public static final int actionbar_group_icon = 2131230807;
        public static final int actionbar_logo = 2131230808;
        public static final int auto_reply_bg = 2131230811;
        public static final int balloon_incoming_normal = 2131230814;
        public static final int balloon_outgoing_normal = 2131230815;
        public static final int basic_contained_button = 2131230816;
        public static final int basic_contained_button_colored = 2131230817;
        public static final int bb_rounded_white = 2131230818;
        public static final int bottom_shadow = 2131230819;
        public static final int btn_download = 2131230824;
        public static final int button_background = 2131230829;
        public static final int card_view_border = 2131230830;
        public static final int card_view_border_selector = 2131230831;
        public static final int chat_top_arrow = 2131230832;
        public static final int chip_close = 2131230833;
        public static final int chip_selector = 2131230834;
        public static final int circle = 2131230835;
        public static final int color_cursor_white = 2131230836;
        public static final int contact_selected_check_mark = 2131230856;
        public static final int cpb_background = 2131230857;
        public static final int cpv_alpha = 2131230858;
        public static final int cpv_btn_background = 2131230859;
        public static final int cpv_btn_background_pressed = 2131230860;
        public static final int cpv_ic_arrow_right_black_24dp = 2131230861;
        public static final int cpv_preset_checked = 2131230862;
        public static final int date_balloon = 2131230863;
        public static final int date_balloon_normal = 2131230864;
        public static final int date_balloon_pressed = 2131230865;
        public static final int default_wallpaper = 2131230866;
        public static final int dialog_background = 2131230872;
        public static final int dismiss_big = 2131230873;
        public static final int dismiss_shadow = 2131230874;
        public static final int divider_gray = 2131230875;
        public static final int download_background = 2131230876;
        public static final int edittext_login = 2131230877;
        public static final int emoji_recent = 2131230878;
        public static final int emoji_recent_focus = 2131230879;
        public static final int fab_add = 2131230880;
        public static final int fab_crop = 2131230881;
        public static final int fab_download = 2131230882;
        public static final int fab_download_mini = 2131230883;
        public static final int fab_help = 2131230884;
        public static final int fab_image_tut = 2131230885;
        public static final int fab_report = 2131230886;
        public static final int fab_share = 2131230887;
        public static final int fab_suggest = 2131230888;
        public static final int field_carret_empty = 2131230889;
        public static final int floating_shadow = 2131230890;
        public static final int gb_icon_1 = 2131230891;
        public static final int gb_icon_12 = 2131230892;
        public static final int gb_icon_13 = 2131230893;
        public static final int gb_icon_2 = 2131230894;
        public static final int gb_icon_3 = 2131230895;
        public static final int gb_icon_5 = 2131230896;
        public static final int gb_icon_7 = 2131230897;
        public static final int gb_notification = 2131230898;
        public static final int gradient_bg = 2131230901;
        public static final int gradient_bg_hover = 2131230902;
        public static final int ib_emoji = 2131230903;
        public static final int ib_new_round = 2131230904;
        public static final int ic_ab_back_material = 2131230905;
        public static final int ic_action_block = 2131230906;
        public static final int ic_action_checkmark = 2131230907;
        public static final int ic_action_done = 2131230908;
        public static final int ic_action_failed_send = 2131230909;
        public static final int ic_action_grid = 2131230910;
        public static final int ic_action_group = 2131230911;
        public static final int ic_action_history = 2131230912;
        public static final int ic_action_more = 2131230913;
        public static final int ic_action_navigation_arrow_back = 2131230914;
        public static final int ic_action_navigation_close = 2131230915;
        public static final int ic_action_refresh = 2131230916;
        public static final int ic_action_restore = 2131230917;
        public static final int ic_action_rotate = 2131230918;
        public static final int ic_action_rotate_left = 2131230919;
        public static final int ic_action_rotate_right = 2131230920;
        public static final int ic_action_search = 2131230921;
        public static final int ic_action_sort = 2131230922;
        public static final int ic_action_voice_search = 2131230923;
        public static final int ic_add_a_photo = 2131230924;
        public static final int ic_add_a_video = 2131230925;
        public static final int ic_arrow_back_white_24dp = 2131230926;
        public static final int ic_arrow_drop_down = 2131230928;
        public static final int ic_arrow_forward_white_24dp = 2131230929;
        public static final int ic_camera = 2131230930;
        public static final int ic_check_white_24dp = 2131230931;
        public static final int ic_close_white_24dp = 2131230933;
        public static final int ic_color_picker = 2131230934;
        public static final int ic_delete_white = 2131230935;
        public static final int ic_launcher_background = 2131230937;
        public static final int ic_launcher_foreground = 2131230938;
        public static final int ic_lock = 2131230939;
        public static final int ic_locked = 2131230940;
        public static final int ic_menu_bubble_chat = 2131230941;
        public static final int ic_menu_calls = 2131230942;
        public static final int ic_menu_chat = 2131230943;
        public static final int ic_menu_cut = 2131230944;
        public static final int ic_menu_download = 2131230945;
        public static final int ic_menu_home = 2131230946;
        public static final int ic_menu_lock = 2131230947;
        public static final int ic_menu_manage = 2131230948;
        public static final int ic_menu_person = 2131230949;
        public static final int ic_menu_reply = 2131230950;
        public static final int ic_menu_schedule = 2131230951;
        public static final int ic_menu_send = 2131230952;
        public static final int ic_menu_share = 2131230953;
        public static final int ic_notifybar = 2131230958;
        public static final int ic_search = 2131230959;
        public static final int ic_settings_contact = 2131230960;
        public static final int ic_settings_help = 2131230961;
        public static final int ic_settings_info = 2131230962;
        public static final int ic_settings_menu = 2131230963;
        public static final int ic_suggestion = 2131230964;
        public static final int ic_themes = 2131230965;
        public static final int ic_translate = 2131230966;
        public static final int ic_trash_action = 2131230967;
        public static final int ic_trash_fixed = 2131230968;
        public static final int ic_video_play = 2131230969;
        public static final int ic_wa_locked = 2131230970;
        public static final int icon = 2131230971;
        public static final int incoming = 2131230972;
        public static final int input_circle = 2131230973;
        public static final int input_circle_normal = 2131230974;
        public static final int input_circle_pressed = 2131230975;
        public static final int input_kbd = 2131230976;
        public static final int input_send = 2131230977;
        public static final int insta_icon = 2131230978;
        public static final int item_selector = 2131230979;
        public static final int jodel_icon = 2131230980;
        public static final int list_selector = 2131230981;
        public static final int login_pad_circle = 2131230982;
        public static final int menu_night = 2131230993;
        public static final int message_received = 2131230994;
        public static final int minibubble_in = 2131230995;
        public static final int minibubble_out = 2131230996;
        public static final int new_chat = 2131231008;
        public static final int no_crop_ic_brightness = 2131231009;
        public static final int no_crop_ic_brush = 2131231010;
        public static final int no_crop_ic_camera = 2131231011;
        public static final int no_crop_ic_gallery = 2131231012;
        public static final int no_crop_ic_photo_filter = 2131231013;
        public static final int no_crop_ic_photo_frame = 2131231014;
        public static final int no_crop_ic_reset = 2131231015;
        public static final int no_crop_ic_share = 2131231016;
        public static final int no_crop_ic_text = 2131231017;
        public static final int no_crop_text_tools_selector = 2131231018;
        public static final int no_crop_view_bg_selector = 2131231019;
        public static final int no_image = 2131231020;
        public static final int options_menu_background = 2131231033;
        public static final int outgoing = 2131231034;
        public static final int overlay_transition = 2131231035;
        public static final int panel_popup_bot = 2131231036;
        public static final int panel_popup_top = 2131231037;
        public static final int passcode_delete = 2131231038;
        public static final int permission_storage = 2131231039;
        public static final int radio_group_checked = 2131231041;
        public static final int radio_group_unchecked = 2131231042;
        public static final int rate = 2131231043;
        public static final int rounded_bottom_sheet_dialog = 2131231044;
        public static final int save_image_circle = 2131231045;
        public static final int schedule_row_bg_selector = 2131231046;
        public static final int scheduled_date_bg = 2131231047;
        public static final int selector_blend_mode = 2131231048;
        public static final int selector_emoji_recent = 2131231049;
        public static final int send = 2131231050;
        public static final int settings_card = 2131231051;
        public static final int splash = 2131231052;
        public static final int splash_screen = 2131231053;
        public static final int story_holder_video = 2131231054;
        public static final int story_overlay_bottom_bar = 2131231055;
        public static final int story_radio_group = 2131231056;
        public static final int telegram_icon = 2131231057;
        public static final int transparent = 2131231062;
        public static final int tweaks = 2131231063;
        public static final int unread_circle = 2131231064;
        public static final int view_story_holder_video = 2131231065;
        public static final int wa_business = 2131231066;
        public static final int wa_gb = 2131231067;
        public static final int wa_stock = 2131231068;
    }

    public static final class fraction {
        private fraction() {
        }

        public static final int settings_about_button_min_width = 2131296256;
        public static final int settings_about_button_width_percentage = 2131296257;
    }

    public static final class id {
        private id() {
        }

        public static final int action_search = 2131361859;
        public static final int action_translate = 2131361861;
        public static final int adView = 2131361864;
        public static final int addMedia = 2131361866;
        public static final int addMediaAr = 2131361867;
        public static final int add_schedule_date_tv = 2131361868;
        public static final int add_schedule_message_tv = 2131361869;
        public static final int appBorder = 2131361882;
        public static final int app_bar = 2131361883;
        public static final int app_icon = 2131361884;
        public static final int app_info = 2131361885;
        public static final int app_name = 2131361886;
        public static final int apply_theme_btn = 2131361887;
        public static final int appsList = 2131361888;
        public static final int appsView = 2131361889;
        public static final int backgroundView = 2131361897;
        public static final int btn_status = 2131361914;
        public static final int btn_update = 2131361915;
        public static final int buttons = 2131361917;
        public static final int camera_btn = 2131361920;
        public static final int card_view = 2131361922;
        public static final int collapsing_app_bar = 2131361945;
        public static final int collapsing_toolbar = 2131361946;
        public static final int communityList = 2131361947;
        public static final int constraintLayout = 2131361950;
        public static final int container = 2131361951;
        public static final int conversation_row_text = 2131361956;
        public static final int coordinator_layout = 2131361958;
        public static final int counter = 2131361960;
        public static final int date = 2131361967;
        public static final int date_wrapper = 2131361969;
        public static final int dismissView = 2131361989;
        public static final int downloadBtn = 2131361990;
        public static final int downloadMedia = 2131361991;
        public static final int drawer_layout = 2131362000;
        public static final int email = 2131362008;
        public static final int emptyView = 2131362009;
        public static final int entry = 2131362014;
        public static final int explainPicturesTV = 2131362018;
        public static final int fab = 2131362019;
        public static final int feedMedia = 2131362021;
        public static final int feedsList = 2131362022;
        public static final int feedsMediaList = 2131362023;
        public static final int feedsMediaListAr = 2131362024;
        public static final int group = 2131362041;
        public static final int group2 = 2131362042;
        public static final int hintView = 2131362049;
        public static final int holder = 2131362050;
        public static final int ic_group_count = 2131362055;
        public static final int image_chats = 2131362064;
        public static final int image_wp = 2131362065;
        public static final int imageview = 2131362066;
        public static final int infoBtn = 2131362070;
        public static final int input_layout = 2131362071;
        public static final int input_layout_content = 2131362072;
        public static final int layout_version_update = 2131362081;
        public static final int listView = 2131362090;
        public static final int login = 2131362093;
        public static final int loginLayout = 2131362094;
        public static final int main_layout = 2131362096;
        public static final int media = 2131362119;
        public static final int media_composer_layout = 2131362120;
        public static final int messageLayout = 2131362122;
        public static final int message_text = 2131362123;
        public static final int messages_list = 2131362124;
        public static final int mobile_navigation = 2131362127;
        public static final int nav_header_frame = 2131362160;
        public static final int nav_host_fragment = 2131362161;
        public static final int nav_insta = 2131362163;
        public static final int nav_send = 2131362164;
        public static final int nav_settings = 2131362165;
        public static final int nav_share = 2131362166;
        public static final int nav_view = 2131362167;
        public static final int nav_wa = 2131362168;
        public static final int new_theme = 2131362177;
        public static final int new_version = 2131362178;
        public static final int nickname = 2131362179;
        public static final int pager = 2131362195;
        public static final int password = 2131362201;
        public static final int postFeed = 2131362209;
        public static final int preview_layout = 2131362214;
        public static final int progress = 2131362215;
        public static final int progressBar = 2131362216;
        public static final int progressBarView = 2131362217;
        public static final int progressDownloadMedia = 2131362218;
        public static final int re_password = 2131362223;
        public static final int register = 2131362226;
        public static final int rl = 2131362232;
        public static final int send = 2131362261;
        public static final int sendMedia = 2131362262;
        public static final int sendTicket = 2131362263;
        public static final int send_container = 2131362264;
        public static final int sender = 2131362265;
        public static final int space_bottom = 2131362283;
        public static final int space_top = 2131362284;
        public static final int status = 2131362304;
        public static final int summery = 2131362309;
        public static final int summeryEt = 2131362310;
        public static final int summeryEtAr = 2131362311;
        public static final int suspicious_link_indicator_holder = 2131362313;
        public static final int tabs = 2131362316;
        public static final int tagCheckBox = 2131362317;
        public static final int tagTitle = 2131362318;
        public static final int text_entry_layout = 2131362343;
        public static final int text_home = 2131362344;
        public static final int theme_date = 2131362354;
        public static final int theme_name = 2131362355;
        public static final int thumbnail = 2131362356;
        public static final int ticketField = 2131362357;
        public static final int title = 2131362359;
        public static final int titleArEt = 2131362360;
        public static final int titleEt = 2131362362;
        public static final int toolbar = 2131362365;
        public static final int toolbar_settings = 2131362366;
        public static final int toolbar_title = 2131362367;
        public static final int touch = 2131362370;
        public static final int tv_app_title = 2131362380;
        public static final int tv_opensource = 2131362381;
        public static final int tv_privacy_policy = 2131362382;
        public static final int tv_tnc = 2131362383;
        public static final int tv_version = 2131362384;
        public static final int tv_version_code = 2131362385;
        public static final int tv_version_info2 = 2131362386;
        public static final int version = 2131362392;
        public static final int version_layout = 2131362393;
        public static final int viewHolder = 2131362395;
        public static final int view_pager = 2131362397;
        public static final int view_story_bar = 2131362398;
    }

    public static final class integer {
        private integer() {
        }

        public static final int test = 2131427360;
    }

    public static final class layout {
        private layout() {
        }

        public static final int abc = 2131558400;
        public static final int activity_about = 2131558429;
        public static final int activity_main = 2131558430;
        public static final int activity_ticket = 2131558431;
        public static final int add_feed = 2131558432;
        public static final int add_feeds_media_row = 2131558433;
        public static final int app_bar_main = 2131558435;
        public static final int app_settings_layout = 2131558436;
        public static final int apps_row = 2131558437;
        public static final int chat = 2131558440;
        public static final int comunity_row = 2131558441;
        public static final int conversation_row_date_wrapper_left = 2131558442;
        public static final int conversation_row_text_left = 2131558443;
        public static final int conversation_row_text_right = 2131558444;
        public static final int custom_view_pager = 2131558446;
        public static final int download_app_activity = 2131558462;
        public static final int feeds_expander = 2131558464;
        public static final int feeds_row = 2131558465;
        public static final int fragment = 2131558466;
        public static final int fragment_home = 2131558467;
        public static final int fragment_main = 2131558468;
        public static final int image_viewer = 2131558470;
        public static final int list_row = 2131558471;
        public static final int login = 2131558472;
        public static final int main = 2131558473;
        public static final int media_viewer = 2131558488;
        public static final int message_row = 2131558489;
        public static final int nav_header_main = 2131558519;
        public static final int settings_toolbar = 2131558545;
        public static final int signup = 2131558546;
        public static final int theme_activity = 2131558563;
        public static final int view_image_overlay = 2131558564;
    }

    public static final class menu {
        private menu() {
        }

        public static final int activity_main_drawer = 2131623936;
        public static final int expand_feed = 2131623937;
        public static final int menu_main = 2131623938;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;
    }

    public static final class navigation {
        private navigation() {
        }

        public static final int mobile_navigation = 2131755008;
    }

    public static final class raw {
        private raw() {
        }

        public static final int insta_info = 2131886081;
        public static final int telegram_info = 2131886082;
        public static final int wa_info = 2131886083;
    }

    public static final class string {
        private string() {
        }

        public static final int UpErr = 2131951616;
        public static final int about_title = 2131951644;
        public static final int about_version = 2131951645;
        public static final int action_settings = 2131951646;
        public static final int ad_unit_id = 2131951647;
        public static final int addFeed_post = 2131951648;
        public static final int addFeed_summery = 2131951649;
        public static final int addFeed_tag = 2131951650;
        public static final int addFeed_title = 2131951651;
        public static final int addFeed_upload = 2131951652;
        public static final int addFeed_upload_media_title = 2131951653;
        public static final int addFeed_upload_media_title_ar = 2131951654;
        public static final int app_name = 2131951656;
        public static final int apply_theme = 2131951658;
        public static final int apply_theme_done = 2131951659;
        public static final int apps_tab = 2131951660;
        public static final int arabic = 2131951661;
        public static final int ask_fab = 2131951662;
        public static final int change_language_title = 2131951665;
        public static final int change_theme_title = 2131951666;
        public static final int chat_description = 2131951670;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951673;
        public static final int community_tab = 2131951692;
        public static final int copied = 2131951693;
        public static final int copy = 2131951694;
        public static final int dark = 2131951696;
        public static final int default_language = 2131951697;
        public static final int default_language_summary = 2131951698;
        public static final int default_theme_summary = 2131951699;
        public static final int default_web_client_id = 2131951700;
        public static final int done_translate = 2131951701;
        public static final int dont_have_account = 2131951702;
        public static final int download = 2131951703;
        public static final int downloading_theme = 2131951704;
        public static final int email_address = 2131951705;
        public static final int emptyText = 2131951706;
        public static final int english = 2131951707;
        public static final int english_characters_allowed = 2131951708;
        public static final int error_backup = 2131951709;
        public static final int explain_with_pics = 2131951712;
        public static final int feeds_tab = 2131951720;
        public static final int full_ad_unit_id = 2131951721;
        public static final int gb_translate = 2131951722;
        public static final int velvezo_version = 2131951723;
        public static final int velvezo_version_number = 2131951724;
        public static final int gbinsta_themes = 2131951725;
        public static final int gcm_defaultSenderId = 2131951726;
        public static final int google_api_key = 2131951727;
        public static final int google_app_id = 2131951728;
        public static final int google_crash_reporting_api_key = 2131951729;
        public static final int google_storage_bucket = 2131951730;
        public static final int got_answer_notification_summery = 2131951731;
        public static final int help = 2131951732;
        public static final int info = 2131951735;
        public static final int insta_themes = 2131951736;
        public static final int light = 2131951738;
        public static final int login = 2131951739;
        public static final int logout = 2131951740;
        public static final int menu_home = 2131951761;
        public static final int menu_share = 2131951762;
        public static final int message = 2131951763;
        public static final int mode = 2131951764;
        public static final int my_bugs = 2131951800;
        public static final int my_suggestions = 2131951801;
        public static final int nav_save_stories = 2131951807;
        public static final int nav_wa_profile = 2131951808;
        public static final int newTheme = 2131951809;
        public static final int new_feed_notification_summery = 2131951810;
        public static final int new_version = 2131951811;
        public static final int new_vote_notification_summery = 2131951812;
        public static final int nickname = 2131951813;
        public static final int no_internet = 2131951814;
        public static final int open_chat = 2131951823;
        public static final int open_source_libraries = 2131951824;
        public static final int password = 2131951825;
        public static final int password_not_match = 2131951826;
        public static final int project_id = 2131951833;
        public static final int re_password = 2131951834;
        public static final int register = 2131951835;
        public static final int register_wait_message = 2131951836;
        public static final int registration_error = 2131951837;
        public static final int report = 2131951838;
        public static final int report_fab = 2131951839;
        public static final int search = 2131951847;
        public static final int send = 2131951849;
        public static final int send_bug_hint = 2131951850;
        public static final int sesl_appbar_scrolling_view_behavior = 2131951851;
        public static final int settings_latest_version_installed = 2131951852;
        public static final int settings_privacy_policy = 2131951853;
        public static final int settings_update_button = 2131951854;
        public static final int share_app_text = 2131951855;
        public static final int soon = 2131951856;
        public static final int storage_permission = 2131951858;
        public static final int stories_title = 2131951859;
        public static final int suggest_fab = 2131951860;
        public static final int support_screens = 2131951862;
        public static final int terms_of_service = 2131951863;
        public static final int themes = 2131951864;
        public static final int translate_to_ar = 2131951865;
        public static final int translate_to_en = 2131951866;
        public static final int translate_to_es = 2131951867;
        public static final int translate_to_fa = 2131951868;
        public static final int translate_to_fr = 2131951869;
        public static final int translate_to_ge = 2131951870;
        public static final int translate_to_in = 2131951871;
        public static final int translate_to_it = 2131951872;
        public static final int translate_to_pt_rbr = 2131951873;
        public static final int translate_to_tu = 2131951874;
        public static final int translate_toast = 2131951875;
        public static final int update = 2131951876;
        public static final int update_gbhelp_notification_summery = 2131951877;
        public static final int update_wa_notification_summery = 2131951878;
        public static final int upgrade = 2131951879;
        public static final int upgrade_found_title = 2131951880;
        public static final int upload_story_nav = 2131951881;
        public static final int username = 2131951882;
        public static final int wa_themes = 2131951885;
        public static final int your_q = 2131951887;
        public static final int your_sug = 2131951888;
    }

    public static final class style {
        private style() {
        }

        public static final int AppTheme_AppBarOverlay = 2132017160;
        public static final int AppTheme_PopupOverlay = 2132017161;
        public static final int AppTheme_Toolbar = 2132017162;
        public static final int AppTheme_Toolbar_Title = 2132017163;
        public static final int Base_Widget_AppCompat_Button_Custom = 2132017328;
        public static final int ListItemSubtitle = 2132017390;
        public static final int ListItemTitle = 2132017391;
        public static final int MyEditTextTheme = 2132017402;
        public static final int RobotoLight = 2132017448;
        public static final int RobotoMedium = 2132017449;
        public static final int RobotoRegular = 2132017450;
        public static final int SeslCollapsingToolbarLayout = 2132017468;
        public static final int SeslToolbar = 2132017469;
        public static final int Settings_About_Button = 2132017470;
        public static final int Settings_About_Button_Tnc = 2132017471;
        public static final int Settings_About_Button_Update = 2132017472;
        public static final int Settings_About_Text_AppName = 2132017473;
        public static final int Settings_About_Text_Button = 2132017474;
        public static final int Settings_About_Text_Button_Tnc = 2132017475;
        public static final int Settings_About_Text_Button_Update = 2132017476;
        public static final int Settings_About_Text_Version = 2132017477;
        public static final int Theme_GBHelp = 2132017622;
        public static final int Theme_GBHelp_AppBarOverlay = 2132017623;
        public static final int Theme_GBHelp_MediaViewNoActionBar = 2132017624;
        public static final int Theme_GBHelp_NoActionBar = 2132017625;
        public static final int Theme_GBHelp_NoActionBar_About = 2132017626;
        public static final int Theme_GBHelp_NoActionBar_AppSettings = 2132017627;
        public static final int Theme_GBHelp_PopupOverlay = 2132017628;
        public static final int WA_TextAppearance = 2132017728;
        public static final int WA_TextAppearance_ConversationRowDate = 2132017729;
        public static final int WA_TextAppearance_ConversationRowDateRight = 2132017730;
        public static final int WA_TextAppearance_ConversationRowMessage = 2132017731;
        public static final int Widget_AppCompat_Button_Custom = 2132017748;
        public static final int Widget_Material_AppBarLayout = 2132017819;
        public static final int Widget_Material_Light_CollapsingToolbar = 2132017820;
    }

    public static final class xml {
        private xml() {
        }

        public static final int app_settings = 2132148224;
        public static final int backup_rules = 2132148225;
        public static final int data_extraction_rules = 2132148226;
    }
}
