/*
 * Holds integer ids for string entries as static fields of one final class. Every field except
 * textDataEmpty has a literal initializer, and textDataEmpty alone is assigned in the static
 * block. The literal values rise strictly in declaration order, and textDataEmpty is larger than
 * all of them, so no two fields share a value. Keeping that order makes a clash easy to spot when
 * an entry is added.
 */
package app.resources;

public final class StringResources {
    /**
     * textDataEmpty is a blank final, so it is not a constant expression. Each read loads the
     * field at run time and first triggers this class's initialization. It also cannot be used as
     * a switch case label or in an annotation value that demands a constant. Its value is fixed
     * once the static block has run.
     */
    public static final int textDataEmpty;

    /**
     * Each field below with a literal value is a compile-time constant that javac copies into the
     * bytecode of every class that references it. Those classes keep the old number until they are
     * recompiled after a change here. Because the value is inlined, reading one of these fields
     * does not load StringResources at all.
     */
    public static final int abc_action_bar_home_description = 2131886092;
    public static final int abc_action_bar_up_description = 2131886093;
    public static final int abc_action_menu_overflow_description = 2131886094;
    public static final int abc_action_mode_done = 2131886095;
    public static final int abc_activity_chooser_view_see_all = 2131886096;
    public static final int abc_activitychooserview_choose_application = 2131886097;
    public static final int abc_capital_off = 2131886098;
    public static final int abc_capital_on = 2131886099;
    public static final int abc_menu_alt_shortcut_label = 2131886100;
    public static final int abc_menu_ctrl_shortcut_label = 2131886101;
    public static final int abc_menu_delete_shortcut_label = 2131886102;
    public static final int abc_menu_enter_shortcut_label = 2131886103;
    public static final int abc_menu_function_shortcut_label = 2131886104;
    public static final int abc_menu_meta_shortcut_label = 2131886105;
    public static final int abc_menu_shift_shortcut_label = 2131886106;
    public static final int abc_menu_space_shortcut_label = 2131886107;
    public static final int abc_menu_sym_shortcut_label = 2131886108;
    public static final int abc_prepend_shortcut_label = 2131886109;
    public static final int abc_search_hint = 2131886110;
    public static final int abc_searchview_description_clear = 2131886111;
    public static final int abc_searchview_description_query = 2131886112;
    public static final int abc_searchview_description_search = 2131886113;
    public static final int abc_searchview_description_submit = 2131886114;
    public static final int abc_searchview_description_voice = 2131886115;
    public static final int abc_shareactionprovider_share_with = 2131886116;
    public static final int abc_shareactionprovider_share_with_application = 2131886117;
    public static final int abc_toolbar_collapse_description = 2131886118;
    /**
     * Neighbouring entries are often one apart, but the list also jumps, as from 2131886118 to
     * 2131886131 just above. A value therefore cannot be inferred from its neighbour's and must be
     * read from the field itself.
     */
    public static final int app_name = 2131886131;
    public static final int appbar_scrolling_view_behavior = 2131886132;
    public static final int bottom_sheet_behavior = 2131886164;
    public static final int character_counter_content_description = 2131886247;
    public static final int character_counter_overflowed_content_description = 2131886248;
    public static final int character_counter_pattern = 2131886249;
    public static final int chip_text = 2131886250;
    public static final int clear_text_end_icon_content_description = 2131886254;
    public static final int error_icon_content_description = 2131886323;
    public static final int exposed_dropdown_menu_content_description = 2131886336;
    public static final int fab_transformation_scrim_behavior = 2131886337;
    public static final int fab_transformation_sheet_behavior = 2131886338;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886356;
    public static final int icon_content_description = 2131886383;
    public static final int item_view_role_description = 2131886390;
    public static final int material_slider_range_end = 2131886425;
    public static final int material_slider_range_start = 2131886426;
    public static final int mtrl_badge_numberless_content_description = 2131886463;
    public static final int mtrl_chip_close_icon_content_description = 2131886464;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886465;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886466;
    public static final int mtrl_picker_a11y_next_month = 2131886467;
    public static final int mtrl_picker_a11y_prev_month = 2131886468;
    public static final int mtrl_picker_announce_current_selection = 2131886469;
    public static final int mtrl_picker_cancel = 2131886470;
    public static final int mtrl_picker_confirm = 2131886471;
    public static final int mtrl_picker_date_header_selected = 2131886472;
    public static final int mtrl_picker_date_header_title = 2131886473;
    public static final int mtrl_picker_date_header_unselected = 2131886474;
    public static final int mtrl_picker_day_of_week_column_header = 2131886475;
    public static final int mtrl_picker_invalid_format = 2131886476;
    public static final int mtrl_picker_invalid_format_example = 2131886477;
    public static final int mtrl_picker_invalid_format_use = 2131886478;
    public static final int mtrl_picker_invalid_range = 2131886479;
    public static final int mtrl_picker_navigate_to_year_description = 2131886480;
    public static final int mtrl_picker_out_of_range = 2131886481;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886482;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886483;
    public static final int mtrl_picker_range_header_selected = 2131886484;
    public static final int mtrl_picker_range_header_title = 2131886485;
    public static final int mtrl_picker_range_header_unselected = 2131886486;
    public static final int mtrl_picker_save = 2131886487;
    public static final int mtrl_picker_text_input_date_hint = 2131886488;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886489;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886490;
    public static final int mtrl_picker_text_input_day_abbr = 2131886491;
    public static final int mtrl_picker_text_input_month_abbr = 2131886492;
    public static final int mtrl_picker_text_input_year_abbr = 2131886493;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886494;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886495;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886496;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886497;
    public static final int password_toggle_content_description = 2131886559;
    public static final int path_password_eye = 2131886560;
    public static final int path_password_eye_mask_strike_through = 2131886561;
    public static final int path_password_eye_mask_visible = 2131886562;
    public static final int path_password_strike_through = 2131886563;
    public static final int search_menu_title = 2131886733;
    public static final int status_bar_notification_info_overflow = 2131886767;

    static {
        // This is the only assignment, and it runs when the class is first initialized. Because
        // the literal fields are inlined, a read of textDataEmpty is the only read among these
        // fields that triggers that initialization.
        textDataEmpty = 2131886889;
    }
}
