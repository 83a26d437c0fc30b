package org.peltaren.rvadapter;

public final class R {
    private R() {
    }

    public static final class styleable {
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;

        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] RecyclerView = new int[]{16842948,
                16842993, 2130903202, 2130903203, 2130903204, 2130903205, 2130903206, 2130903252,
                2130903383, 2130903411, 2130903465};
        /**
         * <p>This symbol is the offset where the {@code orientation}
         * attribute's value can be found in the {@link #RecyclerView}
         * array.</p>
         */
        public static final int RecyclerView_android_orientation = 0;
        /**
         * <p>This symbol is the offset where the {@code descendantFocusability}
         * attribute's value can be found in the {@link #RecyclerView}
         * array.</p>
         */
        public static final int RecyclerView_android_descendantFocusability = 1;
        /**
         * <p>This symbol is the offset where the {@code fastScrollEnabled}
         * attribute's value can be found in the {@link #RecyclerView}
         * array.</p>
         */
        public static final int RecyclerView_fastScrollEnabled = 2;
        /**
         * <p>This symbol is the offset where the {@code fastScrollHorizontalThumbDrawable}
         * attribute's value can be found in the {@link #RecyclerView}
         * array.</p>
         */
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        /**
         * <p>This symbol is the offset where the {@code fastScrollHorizontalTrackDrawable}
         * attribute's value can be found in the {@link #RecyclerView}
         * array.</p>
         */
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        /**
         * <p>This symbol is the offset where the {@code fastScrollVerticalThumbDrawable}
         * attribute's value can be found in the {@link #RecyclerView}
         * array.</p>
         */
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        /**
         * <p>This symbol is the offset where the {@code fastScrollVerticalTrackDrawable}
         * attribute's value can be found in the {@link #RecyclerView}
         * array.</p>
         */
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        /**
         * <p>This symbol is the offset where the {@code layoutManager}
         * attribute's value can be found in the {@link #RecyclerView}
         * array.</p>
         */
        public static final int RecyclerView_layoutManager = 7;
        /**
         * <p>This symbol is the offset where the {@code reverseLayout}
         * attribute's value can be found in the {@link #RecyclerView}
         * array.</p>
         */
        public static final int RecyclerView_reverseLayout = 8;
        /**
         * <p>This symbol is the offset where the {@code spanCount}
         * attribute's value can be found in the {@link #RecyclerView}
         * array.</p>
         */
        public static final int RecyclerView_spanCount = 9;
        /**
         * <p>This symbol is the offset where the {@code stackFromEnd}
         * attribute's value can be found in the {@link #RecyclerView}
         * array.</p>
         */
        public static final int RecyclerView_stackFromEnd = 10;
        public static final int[] FontFamily = new int[]{2130903209,
                2130903210, 2130903211, 2130903212, 2130903213, 2130903214};

        public static final int[] FontFamilyFont = new int[]{2130903207, 2130903215, 2130903216};

        private styleable() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131689748;
        public static final int TextAppearance_Compat_Notification_Info = 2131689749;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689751;
        public static final int TextAppearance_Compat_Notification_Time = 2131689754;
        public static final int TextAppearance_Compat_Notification_Title = 2131689756;
        public static final int Widget_Compat_NotificationActionContainer = 2131689882;
        public static final int Widget_Compat_NotificationActionText = 2131689883;

        private style() {
        }
    }

    public static final class string {
        public static final int app_name = 2131623982;
        public static final int status_bar_notification_info_overflow = 2131624068;

        private string() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131362010;
        public static final int notification_action_tombstone = 2131362011;
        public static final int notification_template_custom_big = 2131362018;
        public static final int notification_template_icon_group = 2131362019;
        public static final int notification_template_part_chronometer = 2131362023;
        public static final int notification_template_part_time = 2131362024;

        private layout() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296265;

        private integer() {
        }
    }

    public static final class id {
        public static final int action_container = 2131230743;
        public static final int action_divider = 2131230745;
        public static final int action_image = 2131230746;
        public static final int action_text = 2131230753;
        public static final int actions = 2131230754;
        public static final int async = 2131230766;
        public static final int blocking = 2131230778;
        public static final int chronometer = 2131230832;
        public static final int forever = 2131230922;
        public static final int icon = 2131230932;
        public static final int icon_group = 2131230933;
        public static final int info = 2131230940;
        public static final int italic = 2131230942;
        public static final int item_touch_helper_previous_elevation = 2131230943;
        public static final int line1 = 2131231022;
        public static final int line3 = 2131231023;
        public static final int normal = 2131231126;
        public static final int notification_background = 2131231127;
        public static final int notification_main_column = 2131231128;
        public static final int notification_main_column_container = 2131231129;
        public static final int right_icon = 2131231178;
        public static final int right_side = 2131231179;
        public static final int text = 2131231329;
        public static final int text2 = 2131231330;
        public static final int time = 2131231339;
        public static final int title = 2131231341;

        private id() {
        }
    }

    public static final class drawable {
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

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099730;
        public static final int compat_button_inset_vertical_material = 2131099731;
        public static final int compat_button_padding_horizontal_material = 2131099732;
        public static final int compat_button_padding_vertical_material = 2131099733;
        public static final int compat_control_corner_material = 2131099734;
        public static final int fastscroll_default_thickness = 2131099909;
        public static final int fastscroll_margin = 2131099910;
        public static final int fastscroll_minimum_range = 2131099911;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099919;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131099920;
        public static final int item_touch_helper_swipe_escape_velocity = 2131099921;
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

        private dimen() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034301;
        public static final int notification_icon_bg_color = 2131034302;
        public static final int ripple_material_light = 2131034314;
        public static final int secondary_text_default_material_light = 2131034316;

        private color() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class attr {
        public static final int fastScrollEnabled = 2130903202;
        public static final int fastScrollHorizontalThumbDrawable = 2130903203;
        public static final int fastScrollHorizontalTrackDrawable = 2130903204;
        public static final int fastScrollVerticalThumbDrawable = 2130903205;
        public static final int fastScrollVerticalTrackDrawable = 2130903206;
        public static final int font = 2130903207;
        public static final int fontProviderAuthority = 2130903209;
        public static final int fontProviderCerts = 2130903210;
        public static final int fontProviderFetchStrategy = 2130903211;
        public static final int fontProviderFetchTimeout = 2130903212;
        public static final int fontProviderPackage = 2130903213;
        public static final int fontProviderQuery = 2130903214;
        public static final int fontStyle = 2130903215;
        public static final int fontWeight = 2130903216;
        public static final int layoutManager = 2130903252;
        public static final int reverseLayout = 2130903383;
        public static final int spanCount = 2130903411;
        public static final int stackFromEnd = 2130903465;

        private attr() {
        }
    }
}
