package com.dorvizo.okhttplib;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int font = 2130903207;
        public static final int fontProviderAuthority = 2130903209;
        public static final int fontProviderCerts = 2130903210;
        public static final int fontProviderFetchStrategy = 2130903211;
        public static final int fontProviderFetchTimeout = 2130903212;
        public static final int fontProviderPackage = 2130903213;
        public static final int fontProviderQuery = 2130903214;
        public static final int fontStyle = 2130903215;
        public static final int fontWeight = 2130903216;
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2131034301;
        public static final int notification_icon_bg_color = 2131034302;
        public static final int notification_material_background_media_default_color = 2131034303;
        public static final int primary_text_default_material_dark = 2131034309;
        public static final int ripple_material_light = 2131034314;
        public static final int secondary_text_default_material_dark = 2131034315;
        public static final int secondary_text_default_material_light = 2131034316;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131099730;
        public static final int compat_button_inset_vertical_material = 2131099731;
        public static final int compat_button_padding_horizontal_material = 2131099732;
        public static final int compat_button_padding_vertical_material = 2131099733;
        public static final int compat_control_corner_material = 2131099734;
        public static final int notification_action_icon_size = 2131099922;
        public static final int notification_action_text_size = 2131099923;
        public static final int notification_big_circle_margin = 2131099924;
        public static final int notification_content_margin_start = 2131099925;
        public static final int notification_large_icon_height = 2131099926;
        public static final int notification_large_icon_width = 2131099927;
        public static final int notification_main_column_padding_top = 2131099928;
        public static final int notification_media_narrow_margin = 2131099929;
        public static final int notification_right_icon_size = 2131099930;
        public static final int notification_right_side_padding_top = 2131099931;
        public static final int notification_small_icon_background_padding = 2131099932;
        public static final int notification_small_icon_size_as_large = 2131099933;
        public static final int notification_subtext_size = 2131099934;
        public static final int notification_top_pad = 2131099935;
        public static final int notification_top_pad_large_text = 2131099936;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131165442;
        public static final int notification_bg = 2131165443;
        public static final int notification_bg_low = 2131165444;
        public static final int notification_bg_low_normal = 2131165445;
        public static final int notification_bg_low_pressed = 2131165446;
        public static final int notification_bg_normal = 2131165447;
        public static final int notification_bg_normal_pressed = 2131165448;
        public static final int notification_icon_background = 2131165449;
        public static final int notification_template_icon_bg = 2131165450;
        public static final int notification_template_icon_low_bg = 2131165451;
        public static final int notification_tile_bg = 2131165452;
        public static final int notify_panel_notification_icon_bg = 2131165453;
    }

    public static final class id {
        private id() {
        }

        public static final int action0 = 2131230735;
        public static final int action_container = 2131230743;
        public static final int action_divider = 2131230745;
        public static final int action_image = 2131230746;
        public static final int action_text = 2131230753;
        public static final int actions = 2131230754;
        public static final int async = 2131230766;
        public static final int blocking = 2131230778;
        public static final int cancel_action = 2131230796;
        public static final int chronometer = 2131230832;
        public static final int end_padder = 2131230871;
        public static final int forever = 2131230922;
        public static final int icon = 2131230932;
        public static final int icon_group = 2131230933;
        public static final int info = 2131230940;
        public static final int italic = 2131230942;
        public static final int line1 = 2131231022;
        public static final int line3 = 2131231023;
        public static final int media_actions = 2131231087;
        public static final int normal = 2131231126;
        public static final int notification_background = 2131231127;
        public static final int notification_main_column = 2131231128;
        public static final int notification_main_column_container = 2131231129;
        public static final int right_icon = 2131231178;
        public static final int right_side = 2131231179;
        public static final int status_bar_latest_event_content = 2131231320;
        public static final int text = 2131231329;
        public static final int text2 = 2131231330;
        public static final int time = 2131231339;
        public static final int title = 2131231341;
    }

    public static final class integer {
        private integer() {
        }

        public static final int cancel_button_image_alpha = 2131296260;
        public static final int status_bar_notification_info_maxnum = 2131296265;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131362010;
        public static final int notification_action_tombstone = 2131362011;
        public static final int notification_media_action = 2131362012;
        public static final int notification_media_cancel_action = 2131362013;
        public static final int notification_template_big_media = 2131362014;
        public static final int notification_template_big_media_custom = 2131362015;
        public static final int notification_template_big_media_narrow = 2131362016;
        public static final int notification_template_big_media_narrow_custom = 2131362017;
        public static final int notification_template_custom_big = 2131362018;
        public static final int notification_template_icon_group = 2131362019;
        public static final int notification_template_lines_media = 2131362020;
        public static final int notification_template_media = 2131362021;
        public static final int notification_template_media_custom = 2131362022;
        public static final int notification_template_part_chronometer = 2131362023;
        public static final int notification_template_part_time = 2131362024;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131623982;
        public static final int status_bar_notification_info_overflow = 2131624068;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131689748;
        public static final int TextAppearance_Compat_Notification_Info = 2131689749;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131689750;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689751;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131689752;
        public static final int TextAppearance_Compat_Notification_Media = 2131689753;
        public static final int TextAppearance_Compat_Notification_Time = 2131689754;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131689755;
        public static final int TextAppearance_Compat_Notification_Title = 2131689756;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131689757;
        public static final int Widget_Compat_NotificationActionContainer = 2131689882;
        public static final int Widget_Compat_NotificationActionText = 2131689883;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] FontFamily = {
                2130903209, 2130903210, 2130903211, 2130903212,
                2130903213, 2130903214
        };
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {
                2130903207, 2130903215, 2130903216
        };
    }
}
