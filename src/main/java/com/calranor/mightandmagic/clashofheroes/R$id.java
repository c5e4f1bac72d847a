package com.calranor.mightandmagic.clashofheroes;

/**
 * Each constant is an Android resource ID with the layout 0xPPTTEEEE: package byte, type byte,
 * entry index. For 0x7f0a0027, 0x7f is this app's package, 0x0a is the id type in this table, and
 * 0x0027 is entry 39. A value means something only inside this package's resource table.
 */
public final class R$id
{
    /**
     * These are static final int compile-time constants, so javac copies the literal into every
     * class that reads them. If a value changes and those classes are not rebuilt, they keep the
     * old ID, and findViewById then returns null or a different view.
     */
    public static final int abs__action_bar = 0x7f0a0027;
    public static final int abs__action_bar_container = 0x7f0a0026;
    public static final int abs__action_bar_subtitle = 0x7f0a0016;
    public static final int abs__action_bar_title = 0x7f0a0015;
    public static final int abs__action_context_bar = 0x7f0a0028;
    public static final int abs__action_menu_divider = 0x7f0a0002;
    public static final int abs__action_menu_presenter = 0x7f0a0003;
    public static final int abs__action_mode_bar = 0x7f0a002b;
    public static final int abs__action_mode_bar_stub = 0x7f0a002a;
    public static final int abs__action_mode_close_button = 0x7f0a0019;
    public static final int abs__activity_chooser_view_content = 0x7f0a001a;
    public static final int abs__checkbox = 0x7f0a0023;
    public static final int abs__content = 0x7f0a0022;
    public static final int abs__default_activity_button = 0x7f0a001d;
    public static final int abs__expand_activities_button = 0x7f0a001b;
    /**
     * The 137 fields here use entry indices 0x0000 through 0x0088, each exactly once. Every value
     * must stay unique, or views from different layouts become indistinguishable to findViewById.
     */
    public static final int abs__home = 0x7f0a0000;
    public static final int abs__icon = 0x7f0a001f;
    public static final int abs__image = 0x7f0a001c;
    public static final int abs__imageButton = 0x7f0a0017;
    public static final int abs__list_item = 0x7f0a001e;
    public static final int abs__progress_circular = 0x7f0a0004;
    public static final int abs__progress_horizontal = 0x7f0a0005;
    public static final int abs__radio = 0x7f0a0025;
    public static final int abs__search_badge = 0x7f0a002e;
    public static final int abs__search_bar = 0x7f0a002d;
    public static final int abs__search_button = 0x7f0a002f;
    public static final int abs__search_close_btn = 0x7f0a0034;
    public static final int abs__search_edit_frame = 0x7f0a0030;
    public static final int abs__search_go_btn = 0x7f0a0036;
    public static final int abs__search_mag_icon = 0x7f0a0031;
    public static final int abs__search_plate = 0x7f0a0032;
    public static final int abs__search_src_text = 0x7f0a0033;
    public static final int abs__search_voice_btn = 0x7f0a0037;
    public static final int abs__shortcut = 0x7f0a0024;
    public static final int abs__split_action_bar = 0x7f0a0029;
    public static final int abs__submit_area = 0x7f0a0035;
    public static final int abs__textButton = 0x7f0a0018;
    public static final int abs__title = 0x7f0a0020;
    public static final int abs__titleDivider = 0x7f0a0021;
    public static final int abs__up = 0x7f0a0001;
    public static final int appIcon = 0x7f0a006c;
    public static final int avatar = 0x7f0a005b;
    public static final int button_cancel = 0x7f0a0048;
    public static final int button_pause = 0x7f0a0044;
    public static final int button_play = 0x7f0a0046;
    public static final int button_resumeovercellular = 0x7f0a004f;
    public static final int button_wifisettings = 0x7f0a0050;
    public static final int buttongroup = 0x7f0a0057;
    public static final int buttongroup2 = 0x7f0a0061;
    public static final int cancel = 0x7f0a003b;
    public static final int close_sdk = 0x7f0a0088;
    public static final int completed_icon = 0x7f0a0081;
    public static final int completed_section = 0x7f0a0080;
    public static final int copyright = 0x7f0a0013;
    public static final int createAccountBtn = 0x7f0a0068;
    public static final int description = 0x7f0a0072;
    public static final int disableHome = 0x7f0a000c;
    public static final int downloadBtn = 0x7f0a0082;
    public static final int editSection = 0x7f0a0064;
    public static final int edit_query = 0x7f0a002c;
    public static final int faq_description = 0x7f0a0054;
    public static final int faq_title = 0x7f0a0053;
    public static final int forgetPasswordBtn = 0x7f0a0067;
    public static final int fragment_container = 0x7f0a006a;
    public static final int homeAsUp = 0x7f0a000d;
    public static final int icon = 0x7f0a0073;
    public static final int infoBtn = 0x7f0a0069;
    public static final int internalEmpty = 0x7f0a005a;
    public static final int layout_approvecellular = 0x7f0a004d;
    public static final int layout_buttonrow = 0x7f0a004e;
    public static final int layout_buttons = 0x7f0a0042;
    public static final int layout_cancel = 0x7f0a0047;
    public static final int layout_main = 0x7f0a003d;
    public static final int layout_pause = 0x7f0a0043;
    public static final int layout_play = 0x7f0a0045;
    public static final int layout_progress = 0x7f0a0040;
    public static final int layout_statustext = 0x7f0a003e;
    public static final int listContainer = 0x7f0a0056;
    public static final int listMode = 0x7f0a0009;
    public static final int list_header_title = 0x7f0a0062;
    public static final int list_icon = 0x7f0a007f;
    public static final int list_item_date = 0x7f0a0075;
    public static final int list_item_description = 0x7f0a0077;
    public static final int list_item_gameTitle = 0x7f0a0076;
    public static final int list_item_title = 0x7f0a0063;
    public static final int list_item_value = 0x7f0a0079;
    /**
     * The layout of the same name is 0x7f030023, with type byte 0x03 instead of 0x0a. Use this
     * constant with findViewById and the layout one with inflate. Swapping them still compiles but
     * fails at runtime.
     */
    public static final int login_fragment = 0x7f0a0006;
    public static final int menu_settings = 0x7f0a0085;
    public static final int message = 0x7f0a0038;
    public static final int noncompleted_section = 0x7f0a0083;
    public static final int normal = 0x7f0a000a;
    public static final int notificationLayout = 0x7f0a006b;
    public static final int option1 = 0x7f0a0058;
    public static final int option2 = 0x7f0a0059;
    public static final int overlayDescription = 0x7f0a007c;
    public static final int overlayTitle = 0x7f0a007b;
    public static final int overlayUnits = 0x7f0a007d;
    public static final int passwordTxt = 0x7f0a0066;
    public static final int progressContainer = 0x7f0a0055;
    public static final int progress_bar = 0x7f0a0071;
    public static final int progress_bar_frame = 0x7f0a0070;
    public static final int progress_text = 0x7f0a006d;
    public static final int progressbar = 0x7f0a0049;
    public static final int quoteLbl = 0x7f0a005d;
    public static final int rate = 0x7f0a0039;
    public static final int rateLater = 0x7f0a003a;
    public static final int realtabcontent = 0x7f0a003c;
    public static final int redeemBtn = 0x7f0a0084;
    public static final int settings = 0x7f0a0087;
    public static final int showCustom = 0x7f0a000e;
    public static final int showHome = 0x7f0a000f;
    public static final int showTitle = 0x7f0a0010;
    public static final int simple_fragment = 0x7f0a0060;
    public static final int tabMode = 0x7f0a000b;
    public static final int text = 0x7f0a005e;
    public static final int text_averagespeed = 0x7f0a0041;
    public static final int text_pausedparagraph1 = 0x7f0a0052;
    public static final int text_pausedparagraph2 = 0x7f0a0051;
    public static final int text_progressasfraction = 0x7f0a004a;
    public static final int text_progressaspercentage = 0x7f0a004b;
    public static final int text_status = 0x7f0a003f;
    public static final int text_timeremaining = 0x7f0a004c;
    public static final int textdesc = 0x7f0a005f;
    public static final int time_remaining = 0x7f0a006f;
    /**
     * title and abs__title are separate names, so they get separate IDs. A lookup by one never
     * finds a view tagged with the other.
     */
    public static final int title = 0x7f0a006e;
    public static final int toast_layout_root = 0x7f0a007a;
    public static final int tosTextView = 0x7f0a0074;
    public static final int unitsHistory = 0x7f0a0086;
    public static final int uplayLogo = 0x7f0a0012;
    public static final int uplay_icon = 0x7f0a0078;
    public static final int useLogo = 0x7f0a0011;
    public static final int usernameLbl = 0x7f0a005c;
    public static final int usernameTxt = 0x7f0a0065;
    public static final int versionNumber = 0x7f0a0014;
    public static final int webViewUplay = 0x7f0a007e;
    public static final int win_fragment = 0x7f0a0007;
    public static final int wrap_content = 0x7f0a0008;
}
