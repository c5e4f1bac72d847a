package com.calranor.mightandmagic.clashofheroes;

/**
 * Type byte 0x03 marks layouts. Pass these to setContentView or LayoutInflater.inflate, never to
 * findViewById. Entries 0x0000 to 0x002f follow name order from about_fragment to winlist_item, so
 * adding a layout name shifts every later value. Never store these numbers across builds.
 */
public final class R$layout
{
    public static final int about_fragment = 0x7f030000;
    public static final int abs__action_bar_home = 0x7f030001;
    public static final int abs__action_bar_tab = 0x7f030002;
    public static final int abs__action_bar_tab_bar_view = 0x7f030003;
    public static final int abs__action_bar_title_item = 0x7f030004;
    public static final int abs__action_menu_item_layout = 0x7f030005;
    public static final int abs__action_menu_layout = 0x7f030006;
    public static final int abs__action_mode_bar = 0x7f030007;
    public static final int abs__action_mode_close_item = 0x7f030008;
    public static final int abs__activity_chooser_view = 0x7f030009;
    public static final int abs__activity_chooser_view_list_item = 0x7f03000a;
    public static final int abs__dialog_title_holo = 0x7f03000b;
    public static final int abs__list_menu_item_checkbox = 0x7f03000c;
    public static final int abs__list_menu_item_icon = 0x7f03000d;
    public static final int abs__list_menu_item_layout = 0x7f03000e;
    public static final int abs__list_menu_item_radio = 0x7f03000f;
    public static final int abs__popup_menu_item_layout = 0x7f030010;
    public static final int abs__screen_action_bar = 0x7f030011;
    public static final int abs__screen_action_bar_overlay = 0x7f030012;
    public static final int abs__screen_simple = 0x7f030013;
    public static final int abs__screen_simple_overlay_action_mode = 0x7f030014;
    public static final int abs__search_dropdown_item_icons_2line = 0x7f030015;
    public static final int abs__search_view = 0x7f030016;
    public static final int abs__simple_dropdown_hint = 0x7f030017;
    /**
     * activity_main also names a menu (0x7f0b0000). The type byte, not the name, decides which
     * resource a number refers to.
     */
    public static final int activity_main = 0x7f030018;
    public static final int appirater = 0x7f030019;
    public static final int client_view = 0x7f03001a;
    public static final int downloader = 0x7f03001b;
    public static final int faqa_fragment = 0x7f03001c;
    public static final int fragment_list = 0x7f03001d;
    public static final int fragment_main = 0x7f03001e;
    public static final int fragment_stack = 0x7f03001f;
    public static final int header_control = 0x7f030020;
    public static final int list_header = 0x7f030021;
    public static final int list_item = 0x7f030022;
    public static final int login_fragment = 0x7f030023;
    public static final int main = 0x7f030024;
    public static final int module_view = 0x7f030025;
    public static final int sherlock_spinner_dropdown_item = 0x7f030026;
    public static final int sherlock_spinner_item = 0x7f030027;
    public static final int status_bar_ongoing_event_progress_bar = 0x7f030028;
    public static final int tab_indicator = 0x7f030029;
    public static final int tos_fragment = 0x7f03002a;
    public static final int unithistory_list_item = 0x7f03002b;
    public static final int uplay_win_offline_overlay = 0x7f03002c;
    public static final int uplay_win_online_overlay = 0x7f03002d;
    public static final int web_view = 0x7f03002e;
    public static final int winlist_item = 0x7f03002f;
}
