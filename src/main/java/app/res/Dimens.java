/*
 * Holds named int constants, each with a distinct value, so that other code can refer to a value
 * by field name instead of by literal. Most fields have constant initialisers, which makes them
 * compile-time constants: the Java compiler copies their values into every class that reads them,
 * so changing one here has no effect on a caller until that caller is recompiled. Twelve fields
 * are blank finals that the static block sets, and readers fetch those from this class at run time
 * once it has initialised. Across the whole file the values rise in declaration order, and the
 * static-block values slot into that sequence between their neighbours.
 */
package app.res;

/**
 * Declared final, so no subclass can declare a static field of the same name that would hide one
 * of these.
 */
public final class Dimens
{
    /**
     * This run steps by one per entry, from 0x7f0702f8 here to 0x7f070300 for the overflow padding
     * start, and it keeps the values in the same order as the names.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f0702f8;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f0702f9;
    public static final int abc_action_bar_default_height_material = 0x7f0702fa;
    public static final int abc_action_bar_default_padding_end_material = 0x7f0702fb;
    public static final int abc_action_bar_default_padding_start_material = 0x7f0702fc;
    public static final int abc_action_bar_elevation_material = 0x7f0702fd;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0702fe;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f0702ff;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070300;
    /**
     * Blank final with no initialiser, so it is not a constant variable; the static block gives it
     * 0x7f070301, which sits between 0x7f070300 above and 0x7f070303 two lines down.
     */
    public static final int abc_action_bar_stacked_max_height;
    /**
     * Gets 0x7f070302 in the static block, the last value before the subtitle bottom margin at
     * 0x7f070303.
     */
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070303;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070304;
    public static final int abc_action_button_min_height_material = 0x7f070305;
    public static final int abc_action_button_min_width_material = 0x7f070306;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070307;
    /**
     * Consecutive values continue from 0x7f070308 through 0x7f07030d for the button padding
     * entries that follow.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f070308;
    public static final int abc_alert_dialog_button_dimen = 0x7f070309;
    public static final int abc_button_inset_horizontal_material = 0x7f07030a;
    public static final int abc_button_inset_vertical_material = 0x7f07030b;
    public static final int abc_button_padding_horizontal_material = 0x7f07030c;
    public static final int abc_button_padding_vertical_material = 0x7f07030d;
    /**
     * Blank finals set to 0x7f07030e and 0x7f07030f below, which fill the slots between the
     * vertical button padding at 0x7f07030d and the control corner at 0x7f070310.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 0x7f070310;
    public static final int abc_control_inset_material = 0x7f070311;
    public static final int abc_control_padding_material = 0x7f070312;
    public static final int abc_dialog_corner_radius_material = 0x7f070313;
    /**
     * These four fixed-size entries take 0x7f070314 to 0x7f070317, one apart, in the order major
     * height, minor height, major width, minor width.
     */
    public static final int abc_dialog_fixed_height_major = 0x7f070314;
    public static final int abc_dialog_fixed_height_minor = 0x7f070315;
    public static final int abc_dialog_fixed_width_major = 0x7f070316;
    public static final int abc_dialog_fixed_width_minor = 0x7f070317;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070318;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070319;
    public static final int abc_dialog_min_width_major = 0x7f07031a;
    public static final int abc_dialog_min_width_minor = 0x7f07031b;
    public static final int abc_dialog_padding_material = 0x7f07031c;
    public static final int abc_dialog_padding_top_material = 0x7f07031d;
    public static final int abc_dialog_title_divider_material = 0x7f07031e;
    public static final int abc_disabled_alpha_material_dark = 0x7f07031f;
    public static final int abc_disabled_alpha_material_light = 0x7f070320;
    /**
     * Blank finals set to 0x7f070321 and 0x7f070322, between the light disabled alpha at
     * 0x7f070320 and the right text padding at 0x7f070323.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070323;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070324;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070325;
    public static final int abc_edit_text_inset_top_material = 0x7f070326;
    public static final int abc_floating_window_z = 0x7f070327;
    public static final int abc_list_item_height_large_material = 0x7f070328;
    public static final int abc_list_item_height_material = 0x7f070329;
    public static final int abc_list_item_height_small_material = 0x7f07032a;
    public static final int abc_list_item_padding_horizontal_material = 0x7f07032b;
    public static final int abc_panel_menu_list_width = 0x7f07032c;
    public static final int abc_progress_bar_height_material = 0x7f07032d;
    /**
     * Blank finals set to 0x7f07032e and 0x7f07032f, between the progress bar height at 0x7f07032d
     * and the seekbar track background at 0x7f070330.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 0x7f070330;
    public static final int abc_seekbar_track_progress_height_material = 0x7f070331;
    public static final int abc_select_dialog_padding_start_material = 0x7f070332;
    public static final int abc_switch_padding = 0x7f070333;
    /**
     * The eighteen text-size entries run contiguously from 0x7f070334 here to 0x7f070345 for the
     * toolbar title; 0x345 minus 0x334 is 17, which gives 18 values.
     */
    public static final int abc_text_size_body_1_material = 0x7f070334;
    public static final int abc_text_size_body_2_material = 0x7f070335;
    public static final int abc_text_size_button_material = 0x7f070336;
    public static final int abc_text_size_caption_material = 0x7f070337;
    public static final int abc_text_size_display_1_material = 0x7f070338;
    public static final int abc_text_size_display_2_material = 0x7f070339;
    public static final int abc_text_size_display_3_material = 0x7f07033a;
    public static final int abc_text_size_display_4_material = 0x7f07033b;
    public static final int abc_text_size_headline_material = 0x7f07033c;
    public static final int abc_text_size_large_material = 0x7f07033d;
    public static final int abc_text_size_medium_material = 0x7f07033e;
    public static final int abc_text_size_menu_header_material = 0x7f07033f;
    public static final int abc_text_size_menu_material = 0x7f070340;
    public static final int abc_text_size_small_material = 0x7f070341;
    public static final int abc_text_size_subhead_material = 0x7f070342;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070343;
    public static final int abc_text_size_title_material = 0x7f070344;
    public static final int abc_text_size_title_material_toolbar = 0x7f070345;
    /**
     * Values jump from 0x7f070345 to 0x7f070354 here, so the sequence rises with the names but is
     * not contiguous between groups.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070354;
    public static final int compat_button_inset_vertical_material = 0x7f070355;
    public static final int compat_button_padding_horizontal_material = 0x7f070356;
    public static final int compat_button_padding_vertical_material = 0x7f070357;
    public static final int compat_control_corner_material = 0x7f070358;
    public static final int compat_notification_large_icon_max_height = 0x7f070359;
    public static final int compat_notification_large_icon_max_width = 0x7f07035a;
    /**
     * Another jump, from 0x7f07035a to 0x7f070392, at the start of the alpha entries.
     */
    public static final int disabled_alpha_material_dark = 0x7f070392;
    public static final int disabled_alpha_material_light = 0x7f070393;
    public static final int highlight_alpha_material_colored = 0x7f0703a9;
    public static final int highlight_alpha_material_dark = 0x7f0703aa;
    public static final int highlight_alpha_material_light = 0x7f0703ab;
    public static final int hint_alpha_material_dark = 0x7f0703ad;
    public static final int hint_alpha_material_light = 0x7f0703ae;
    public static final int hint_pressed_alpha_material_dark = 0x7f0703af;
    public static final int hint_pressed_alpha_material_light = 0x7f0703b0;
    /**
     * The values jump from 0x7f0703b0 to 0x7f070461 at the start of the notification group.
     */
    public static final int notification_action_icon_size = 0x7f070461;
    public static final int notification_action_text_size = 0x7f070462;
    public static final int notification_big_circle_margin = 0x7f070463;
    public static final int notification_content_margin_start = 0x7f070464;
    /**
     * The value steps by two here, from 0x7f070464 to 0x7f070466, and then continues by one up to
     * 0x7f070470.
     */
    public static final int notification_large_icon_height = 0x7f070466;
    public static final int notification_large_icon_width = 0x7f070467;
    public static final int notification_main_column_padding_top = 0x7f070468;
    public static final int notification_media_narrow_margin = 0x7f070469;
    public static final int notification_right_icon_size = 0x7f07046a;
    public static final int notification_right_side_padding_top = 0x7f07046b;
    public static final int notification_small_icon_background_padding = 0x7f07046c;
    public static final int notification_small_icon_size_as_large = 0x7f07046d;
    public static final int notification_subtext_size = 0x7f07046e;
    public static final int notification_top_pad = 0x7f07046f;
    public static final int notification_top_pad_large_text = 0x7f070470;
    /**
     * The tooltip group starts at 0x7f0704a3, and the interleaved blank finals below carry the
     * group up to 0x7f0704aa.
     */
    public static final int tooltip_corner_radius = 0x7f0704a3;
    public static final int tooltip_horizontal_padding = 0x7f0704a4;
    public static final int tooltip_margin = 0x7f0704a5;
    /**
     * Blank finals set to 0x7f0704a6 and 0x7f0704a7, between the margin at 0x7f0704a5 and the
     * vertical padding at 0x7f0704a8.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 0x7f0704a8;
    /**
     * Blank finals set to 0x7f0704a9 and 0x7f0704aa, the two highest values in the class.
     */
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    // Assigned at class initialisation, so these are not inlined as compile-time constants
    static
    {
        // Each of the twelve blank finals must be definitely assigned exactly once in this block,
        // or the class will not compile. Because each right-hand side is a plain literal, the
        // order of these assignments does not change any result.
        abc_action_bar_stacked_max_height = 0x7f070301;
        abc_action_bar_stacked_tab_max_width = 0x7f070302;
        abc_cascading_menus_min_smallest_width = 0x7f07030e;
        abc_config_prefDialogWidth = 0x7f07030f;
        abc_dropdownitem_icon_width = 0x7f070321;
        abc_dropdownitem_text_padding_left = 0x7f070322;
        abc_search_view_preferred_height = 0x7f07032e;
        abc_search_view_preferred_width = 0x7f07032f;
        // The four tooltip assignments complete the 0x7f0704a3 to 0x7f0704aa range that the field
        // declarations begin.
        tooltip_precise_anchor_extra_offset = 0x7f0704a6;
        tooltip_precise_anchor_threshold = 0x7f0704a7;
        tooltip_y_offset_non_touch = 0x7f0704a9;
        tooltip_y_offset_touch = 0x7f0704aa;
    }
}
