package uk.co.quarator.nswapps.remoteconfig.news;

public final class R {
    public static final class attr {
        public static int alpha = 2130968674;
        public static int coordinatorLayoutStyle = 2130969080;
        public static int font = 2130969323;
        public static int fontProviderAuthority = 2130969325;
        public static int fontProviderCerts = 2130969326;
        public static int fontProviderFetchStrategy = 2130969328;
        public static int fontProviderFetchTimeout = 2130969329;
        public static int fontProviderPackage = 2130969330;
        public static int fontProviderQuery = 2130969331;
        public static int fontStyle = 2130969333;
        public static int fontVariationSettings = 2130969334;
        public static int fontWeight = 2130969335;
        public static int keylines = 2130969513;
        public static int layout_anchor = 2130969542;
        public static int layout_anchorGravity = 2130969543;
        public static int layout_behavior = 2130969544;
        public static int layout_dodgeInsetEdges = 2130969593;
        public static int layout_insetEdge = 2130969603;
        public static int layout_keyline = 2130969604;
        public static int statusBarBackground = 2130970154;
        public static int ttcIndex = 2130970426;
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100791;
        public static int notification_icon_bg_color = 2131100792;
        public static int ripple_material_light = 2131100825;
        public static int secondary_text_default_material_light = 2131100871;
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165368;
        public static int compat_button_inset_vertical_material = 2131165369;
        public static int compat_button_padding_horizontal_material = 2131165370;
        public static int compat_button_padding_vertical_material = 2131165371;
        public static int compat_control_corner_material = 2131165372;
        public static int compat_notification_large_icon_max_height = 2131165373;
        public static int compat_notification_large_icon_max_width = 2131165374;
        public static int notification_action_icon_size = 2131166489;
        public static int notification_action_text_size = 2131166490;
        public static int notification_big_circle_margin = 2131166491;
        public static int notification_content_margin_start = 2131166492;
        public static int notification_large_icon_height = 2131166493;
        public static int notification_large_icon_width = 2131166494;
        public static int notification_main_column_padding_top = 2131166495;
        public static int notification_media_narrow_margin = 2131166496;
        public static int notification_right_icon_size = 2131166497;
        public static int notification_right_side_padding_top = 2131166498;
        public static int notification_small_icon_background_padding = 2131166499;
        public static int notification_small_icon_size_as_large = 2131166500;
        public static int notification_subtext_size = 2131166501;
        public static int notification_top_pad = 2131166502;
        public static int notification_top_pad_large_text = 2131166503;
    }

    public static final class drawable {
        public static int notification_action_background = 2131231214;
        public static int notification_bg = 2131231216;
        public static int notification_bg_low = 2131231217;
        public static int notification_bg_low_normal = 2131231218;
        public static int notification_bg_low_pressed = 2131231219;
        public static int notification_bg_normal = 2131231220;
        public static int notification_bg_normal_pressed = 2131231221;
        public static int notification_icon_background = 2131231222;
        public static int notification_template_icon_bg = 2131231224;
        public static int notification_template_icon_low_bg = 2131231225;
        public static int notification_tile_bg = 2131231226;
        public static int notify_panel_notification_icon_bg = 2131231227;
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131427358;
        public static int accessibility_custom_action_0 = 2131427359;
        public static int accessibility_custom_action_1 = 2131427360;
        public static int accessibility_custom_action_10 = 2131427361;
        public static int accessibility_custom_action_11 = 2131427362;
        public static int accessibility_custom_action_12 = 2131427363;
        public static int accessibility_custom_action_13 = 2131427364;
        public static int accessibility_custom_action_14 = 2131427365;
        public static int accessibility_custom_action_15 = 2131427366;
        public static int accessibility_custom_action_16 = 2131427367;
        public static int accessibility_custom_action_17 = 2131427368;
        public static int accessibility_custom_action_18 = 2131427369;
        public static int accessibility_custom_action_19 = 2131427370;
        public static int accessibility_custom_action_2 = 2131427371;
        public static int accessibility_custom_action_20 = 2131427372;
        public static int accessibility_custom_action_21 = 2131427373;
        public static int accessibility_custom_action_22 = 2131427374;
        public static int accessibility_custom_action_23 = 2131427375;
        public static int accessibility_custom_action_24 = 2131427376;
        public static int accessibility_custom_action_25 = 2131427377;
        public static int accessibility_custom_action_26 = 2131427378;
        public static int accessibility_custom_action_27 = 2131427379;
        public static int accessibility_custom_action_28 = 2131427380;
        public static int accessibility_custom_action_29 = 2131427381;
        public static int accessibility_custom_action_3 = 2131427382;
        public static int accessibility_custom_action_30 = 2131427383;
        public static int accessibility_custom_action_31 = 2131427384;
        public static int accessibility_custom_action_4 = 2131427385;
        public static int accessibility_custom_action_5 = 2131427386;
        public static int accessibility_custom_action_6 = 2131427387;
        public static int accessibility_custom_action_7 = 2131427388;
        public static int accessibility_custom_action_8 = 2131427389;
        public static int accessibility_custom_action_9 = 2131427390;
        public static int action_container = 2131427409;
        public static int action_divider = 2131427411;
        public static int action_image = 2131427412;
        public static int action_text = 2131427420;
        public static int actions = 2131427421;
        public static int async = 2131427460;
        public static int blocking = 2131427507;
        public static int bottom = 2131427509;
        public static int chronometer = 2131427549;
        public static int dialog_button = 2131427646;
        public static int end = 2131427718;
        public static int forever = 2131427814;
        public static int icon = 2131427874;
        public static int icon_group = 2131427878;
        public static int info = 2131427896;
        public static int italic = 2131427902;
        public static int left = 2131427912;
        public static int line1 = 2131427927;
        public static int line3 = 2131427928;
        public static int none = 2131428090;
        public static int normal = 2131428091;
        public static int notification_background = 2131428093;
        public static int notification_main_column = 2131428094;
        public static int notification_main_column_container = 2131428095;
        public static int right = 2131428202;
        public static int right_icon = 2131428204;
        public static int right_side = 2131428205;
        public static int start = 2131428361;
        public static int tag_accessibility_actions = 2131428380;
        public static int tag_accessibility_clickable_spans = 2131428381;
        public static int tag_accessibility_heading = 2131428382;
        public static int tag_accessibility_pane_title = 2131428383;
        public static int tag_screen_reader_focusable = 2131428388;
        public static int tag_transition_group = 2131428391;
        public static int tag_unhandled_key_event_manager = 2131428392;
        public static int tag_unhandled_key_listeners = 2131428393;
        public static int text = 2131428396;
        public static int text2 = 2131428397;
        public static int time = 2131428415;
        public static int title = 2131428419;
        public static int top = 2131428428;
    }

    public static final class integer {
        public static int google_play_services_version = 2131492888;
        public static int status_bar_notification_info_maxnum = 2131492961;
    }

    public static final class layout {
        public static int custom_dialog = 2131624010;
        public static int notification_action = 2131624137;
        public static int notification_action_tombstone = 2131624138;
        public static int notification_template_custom_big = 2131624145;
        public static int notification_template_icon_group = 2131624146;
        public static int notification_template_part_chronometer = 2131624150;
        public static int notification_template_part_time = 2131624151;
    }

    public static final class raw {
        public static int firebase_common_keep = 2132017155;
    }

    public static final class string {
        public static int common_google_play_services_unknown_issue = 2132082918;
        public static int status_bar_notification_info_overflow = 2132083719;
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132149136;
        public static int TextAppearance_Compat_Notification_Info = 2132149137;
        public static int TextAppearance_Compat_Notification_Line2 = 2132149139;
        public static int TextAppearance_Compat_Notification_Time = 2132149142;
        public static int TextAppearance_Compat_Notification_Title = 2132149144;
        public static int Widget_Compat_NotificationActionContainer = 2132149732;
        public static int Widget_Compat_NotificationActionText = 2132149733;
        public static int Widget_Support_CoordinatorLayout = 2132150072;
    }

    public static final class styleable {
        public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968674, 2130969514};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] CoordinatorLayout = new int[]{2130969513, 2130970154};
        public static int[] CoordinatorLayout_Layout = new int[]{16842931, 2130969542, 2130969543, 2130969544, 2130969593, 2130969603, 2130969604};
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int[] FontFamily = new int[]{2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332};
        public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969323, 2130969333, 2130969334, 2130969335, 2130970426};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = new int[]{16843173, 16844052};
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
    }
}
