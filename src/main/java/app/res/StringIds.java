/*
 * Maps string names to integer identifiers. Fields initialized with a literal can be used as
 * compile-time constants, and the others are filled in by the static block when the class is first
 * initialized. The abc_ numbers run without a gap from 2131886095 to 2131886121.
 */
package app.res;

public final class StringIds {
    public static final int abc_action_bar_home_description = 2131886095;
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 2131886097;
    public static final int abc_action_mode_done = 2131886098;
    public static final int abc_activity_chooser_view_see_all = 2131886099;
    public static final int abc_activitychooserview_choose_application = 2131886100;
    public static final int abc_capital_off = 2131886101;
    public static final int abc_capital_on = 2131886102;
    /**
     * The ten shortcut label fields from here through abc_prepend_shortcut_label take 2131886103
     * to 2131886112 in order, all through the static block.
     */
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint = 2131886113;
    public static final int abc_searchview_description_clear = 2131886114;
    public static final int abc_searchview_description_query = 2131886115;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit = 2131886117;
    public static final int abc_searchview_description_voice = 2131886118;
    public static final int abc_shareactionprovider_share_with = 2131886119;
    public static final int abc_shareactionprovider_share_with_application = 2131886120;
    public static final int abc_toolbar_collapse_description = 2131886121;
    /**
     * This field (2131886387) and status_bar_notification_info_overflow (2131886390) sit far above
     * the abc_ run and are three apart.
     */
    public static final int search_menu_title = 2131886387;
    public static final int status_bar_notification_info_overflow = 2131886390;

    static {
        // Runs when the class is first initialized. Code outside the class cannot observe these
        // twelve values before then, because reading one of these non-constant static fields
        // triggers this block first.
        abc_action_bar_up_description = 2131886096;
        abc_menu_alt_shortcut_label = 2131886103;
        abc_menu_ctrl_shortcut_label = 2131886104;
        abc_menu_delete_shortcut_label = 2131886105;
        abc_menu_enter_shortcut_label = 2131886106;
        abc_menu_function_shortcut_label = 2131886107;
        abc_menu_meta_shortcut_label = 2131886108;
        abc_menu_shift_shortcut_label = 2131886109;
        abc_menu_space_shortcut_label = 2131886110;
        abc_menu_sym_shortcut_label = 2131886111;
        abc_prepend_shortcut_label = 2131886112;
        abc_searchview_description_search = 2131886116;
    }
}
