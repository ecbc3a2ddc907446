/*
 * Maps drawable names to fixed integer identifiers held in public static final int fields, so
 * other code can refer to a drawable by name instead of by number. Some fields get their number in
 * the declaration and are compile-time constants that javac copies into any class using them. The
 * rest are blank finals filled in by the static block, so callers read them at run time, and the
 * first such read runs that block. Numbers rise in the same order as the names, one apart within a
 * run, with gaps between the abc_, btn_, notification_ and tooltip_ groups.
 */
package app.res;

/**
 * Holds only constants, and no method reads or changes them; every value fits in an int because
 * the largest, 2131231149, is below 2147483647.
 */
public final class DrawableIds {
    /**
     * Blank final: it has no initializer here and gets 2131230738 from the static block, which
     * must assign it exactly once or the class will not compile.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * Constant variable: its initializer is a literal, so 2131230739 can serve as a switch case
     * label and is inlined into callers, which must be recompiled to see a changed value.
     */
    public static final int abc_action_bar_item_background_material = 2131230739;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * This field and the next are one apart, 2131230743 and 2131230744, filling the gap between
     * abc_btn_check_material_anim (2131230742) and abc_btn_colored_material (2131230745).
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230743;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230744;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230749;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230750;
    /**
     * The switch frames 2131230751 and 2131230752 end the button run, and the static block resumes
     * at abc_cab_background_internal_bg with 2131230753.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230751;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230752;
    /**
     * Like the other blank finals here, this name cannot be used where Java demands a constant
     * expression, such as a case label or an annotation value, because its value is only known
     * once the static block has run.
     */
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2131230756;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230760;
    public static final int abc_ic_clear_material = 2131230761;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131230763;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    /**
     * This field keeps 2131230766 inline while its neighbours 2131230765 and 2131230767 are set in
     * the static block; the numbers stay consecutive whichever way a field is initialized.
     */
    public static final int abc_ic_menu_overflow_material = 2131230766;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 2131230770;
    public static final int abc_ic_voice_search_api_material = 2131230771;
    /**
     * From here to abc_list_selector_holo_light the numbers run from 2131230772 to 2131230785
     * without a gap, and only abc_list_divider_mtrl_alpha among them is left to the static block.
     */
    public static final int abc_item_background_holo_dark = 2131230772;
    public static final int abc_item_background_holo_light = 2131230773;
    public static final int abc_list_divider_material = 2131230774;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 2131230776;
    public static final int abc_list_longpressed_holo = 2131230777;
    public static final int abc_list_pressed_holo_dark = 2131230778;
    public static final int abc_list_pressed_holo_light = 2131230779;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230780;
    public static final int abc_list_selector_background_transition_holo_light = 2131230781;
    public static final int abc_list_selector_disabled_holo_dark = 2131230782;
    public static final int abc_list_selector_disabled_holo_light = 2131230783;
    public static final int abc_list_selector_holo_dark = 2131230784;
    public static final int abc_list_selector_holo_light = 2131230785;
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230791;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230792;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230793;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230794;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230795;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_star_black_48dp;
    public static final int abc_star_half_black_48dp;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230806;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl;
    public static final int abc_text_select_handle_middle_mtrl;
    public static final int abc_text_select_handle_right_mtrl;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * With 2131230816 this is the last abc_ number; the next field jumps to 2131230859, so the 42
     * numbers between them are not named in this class.
     */
    public static final int abc_vector_test = 2131230816;
    /**
     * The eight btn_ numbers run unbroken from 2131230859 to 2131230866.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230859;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230860;
    public static final int btn_checkbox_unchecked_mtrl = 2131230861;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230862;
    public static final int btn_radio_off_mtrl = 2131230863;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230864;
    public static final int btn_radio_on_mtrl = 2131230865;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230866;
    /**
     * The notification_ and notify_ fields take the twelve consecutive numbers 2131231057 to
     * 2131231068.
     */
    public static final int notification_action_background = 2131231057;
    public static final int notification_bg = 2131231058;
    public static final int notification_bg_low = 2131231059;
    public static final int notification_bg_low_normal = 2131231060;
    public static final int notification_bg_low_pressed = 2131231061;
    public static final int notification_bg_normal = 2131231062;
    public static final int notification_bg_normal_pressed = 2131231063;
    public static final int notification_icon_background = 2131231064;
    public static final int notification_template_icon_bg = 2131231065;
    public static final int notification_template_icon_low_bg = 2131231066;
    public static final int notification_tile_bg = 2131231067;
    public static final int notify_panel_notification_icon_bg = 2131231068;
    /**
     * The two tooltip frames, 2131231148 and 2131231149, are the highest numbers in the class.
     */
    public static final int tooltip_frame_dark = 2131231148;
    public static final int tooltip_frame_light = 2131231149;

    static {
        // Runs once, when the class is first initialized, for example on another class's first
        // read of one of the fields below. The order of assignments does not matter, because each
        // line sets a different field and none reads another.
        abc_ab_share_pack_mtrl_alpha = 2131230738;
        abc_btn_borderless_material = 2131230740;
        abc_btn_check_material = 2131230741;
        abc_btn_check_material_anim = 2131230742;
        abc_btn_colored_material = 2131230745;
        abc_btn_default_mtrl_shape = 2131230746;
        abc_btn_radio_material = 2131230747;
        abc_btn_radio_material_anim = 2131230748;
        abc_cab_background_internal_bg = 2131230753;
        abc_cab_background_top_material = 2131230754;
        abc_cab_background_top_mtrl_alpha = 2131230755;
        abc_dialog_material_background = 2131230757;
        abc_edit_text_material = 2131230758;
        abc_ic_ab_back_material = 2131230759;
        abc_ic_commit_search_api_mtrl_alpha = 2131230762;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230764;
        abc_ic_menu_cut_mtrl_alpha = 2131230765;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230767;
        abc_ic_menu_selectall_mtrl_alpha = 2131230768;
        abc_ic_menu_share_mtrl_alpha = 2131230769;
        abc_list_divider_mtrl_alpha = 2131230775;
        abc_menu_hardkey_panel_mtrl_mult = 2131230786;
        abc_popup_background_mtrl_mult = 2131230787;
        abc_ratingbar_indicator_material = 2131230788;
        abc_ratingbar_material = 2131230789;
        abc_ratingbar_small_material = 2131230790;
        abc_seekbar_thumb_material = 2131230796;
        abc_seekbar_tick_mark_material = 2131230797;
        abc_seekbar_track_material = 2131230798;
        abc_spinner_mtrl_am_alpha = 2131230799;
        abc_spinner_textfield_background_material = 2131230800;
        abc_star_black_48dp = 2131230801;
        abc_star_half_black_48dp = 2131230802;
        abc_switch_thumb_material = 2131230803;
        abc_switch_track_mtrl_alpha = 2131230804;
        abc_tab_indicator_material = 2131230805;
        abc_text_cursor_material = 2131230807;
        abc_text_select_handle_left_mtrl = 2131230808;
        abc_text_select_handle_middle_mtrl = 2131230809;
        abc_text_select_handle_right_mtrl = 2131230810;
        abc_textfield_activated_mtrl_alpha = 2131230811;
        abc_textfield_default_mtrl_alpha = 2131230812;
        abc_textfield_search_activated_mtrl_alpha = 2131230813;
        abc_textfield_search_default_mtrl_alpha = 2131230814;
        // Last blank final assigned; each field declared above without an initializer has exactly
        // one matching line in this block.
        abc_textfield_search_material = 2131230815;
    }
}
