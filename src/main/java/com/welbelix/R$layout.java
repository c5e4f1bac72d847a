package com.welbelix;

/**
 * Layout resource ids, all with type byte 0x03. For example, about_fragment = 2130903040 =
 * 0x7F030000, entry 0. Pass these to LayoutInflater.inflate or setContentView. Passing an R$id
 * value instead fails at runtime with Resources.NotFoundException, because the type byte differs.
 * Like the other R classes, these are compile-time constants inlined into callers.
 */
public final class R$layout {
    public static final int about_fragment = 2130903040;
    public static final int abs__action_bar_home = 2130903041;
    public static final int abs__action_bar_tab = 2130903042;
    public static final int abs__action_bar_tab_bar_view = 2130903043;
    public static final int abs__action_bar_title_item = 2130903044;
    public static final int abs__action_menu_item_layout = 2130903045;
    public static final int abs__action_menu_layout = 2130903046;
    public static final int abs__action_mode_bar = 2130903047;
    public static final int abs__action_mode_close_item = 2130903048;
    public static final int abs__activity_chooser_view = 2130903049;
    public static final int abs__activity_chooser_view_list_item = 2130903050;
    public static final int abs__dialog_title_holo = 2130903051;
    public static final int abs__list_menu_item_checkbox = 2130903052;
    public static final int abs__list_menu_item_icon = 2130903053;
    public static final int abs__list_menu_item_layout = 2130903054;
    public static final int abs__list_menu_item_radio = 2130903055;
    public static final int abs__popup_menu_item_layout = 2130903056;
    public static final int abs__screen_action_bar = 2130903057;
    public static final int abs__screen_action_bar_overlay = 2130903058;
    public static final int abs__screen_simple = 2130903059;
    public static final int abs__screen_simple_overlay_action_mode = 2130903060;
    public static final int abs__search_dropdown_item_icons_2line = 2130903061;
    public static final int abs__search_view = 2130903062;
    public static final int abs__simple_dropdown_hint = 2130903063;
    public static final int activity_main = 2130903064;
    public static final int client_view = 2130903066;
    public static final int faqa_fragment = 2130903068;
    public static final int fragment_list = 2130903069;
    public static final int fragment_main = 2130903070;
    public static final int fragment_stack = 2130903071;
    public static final int header_control = 2130903072;
    public static final int list_header = 2130903073;
    public static final int list_item = 2130903074;
    /**
     * Shares its name with R$id.login_fragment but has a different number. This one names the
     * layout file.
     */
    public static final int login_fragment = 2130903075;
    public static final int module_view = 2130903077;
    public static final int sherlock_spinner_dropdown_item = 2130903078;
    public static final int sherlock_spinner_item = 2130903079;
    public static final int tab_indicator = 2130903081;
    public static final int tos_fragment = 2130903082;
    public static final int unithistory_list_item = 2130903083;
    public static final int uplay_win_offline_overlay = 2130903084;
    public static final int uplay_win_online_overlay = 2130903085;
    public static final int web_view = 2130903086;
    public static final int winlist_item = 2130903087;
}
