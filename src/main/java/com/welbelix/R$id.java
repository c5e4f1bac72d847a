package com.welbelix;

/**
 * View id constants for this package. Each value packs three fields: the top byte is the package
 * (0x7F), the next byte is the resource type, and the low 16 bits are the entry index. For
 * example, abs__action_bar = 2131361831 = 0x7F0A0027, which is type 0x0A and entry 39. Every
 * constant here shares type 0x0A. The values must equal the entries in the app's resource table,
 * or findViewById and similar lookups return a different view or null. These are static final int
 * compile-time constants, so javac copies the number into every class that reads them. A changed
 * value therefore only takes effect in callers that are recompiled.
 */
public final class R$id {
    public static final int abs__action_bar = 2131361831;
    public static final int abs__action_bar_container = 2131361830;
    public static final int abs__action_bar_subtitle = 2131361814;
    public static final int abs__action_bar_title = 2131361813;
    public static final int abs__action_context_bar = 2131361832;
    public static final int abs__action_menu_divider = 2131361794;
    public static final int abs__action_menu_presenter = 2131361795;
    public static final int abs__action_mode_bar = 2131361835;
    public static final int abs__action_mode_bar_stub = 2131361834;
    public static final int abs__action_mode_close_button = 2131361817;
    public static final int abs__activity_chooser_view_content = 2131361818;
    public static final int abs__checkbox = 2131361827;
    public static final int abs__content = 2131361826;
    public static final int abs__default_activity_button = 2131361821;
    public static final int abs__expand_activities_button = 2131361819;
    /**
     * 2131361792 = 0x7F0A0000, the first entry of this type. Ids are unique within the type, but
     * the constants are listed by name, not by value.
     */
    public static final int abs__home = 2131361792;
    public static final int abs__icon = 2131361823;
    public static final int abs__image = 2131361820;
    public static final int abs__imageButton = 2131361815;
    public static final int abs__list_item = 2131361822;
    public static final int abs__progress_circular = 2131361796;
    public static final int abs__progress_horizontal = 2131361797;
    public static final int abs__radio = 2131361829;
    public static final int abs__search_badge = 2131361838;
    public static final int abs__search_bar = 2131361837;
    public static final int abs__search_button = 2131361839;
    public static final int abs__search_close_btn = 2131361844;
    public static final int abs__search_edit_frame = 2131361840;
    public static final int abs__search_go_btn = 2131361846;
    public static final int abs__search_mag_icon = 2131361841;
    public static final int abs__search_plate = 2131361842;
    public static final int abs__search_src_text = 2131361843;
    public static final int abs__search_voice_btn = 2131361847;
    public static final int abs__shortcut = 2131361828;
    public static final int abs__split_action_bar = 2131361833;
    public static final int abs__submit_area = 2131361845;
    public static final int abs__textButton = 2131361816;
    public static final int abs__title = 2131361824;
    public static final int abs__titleDivider = 2131361825;
    public static final int abs__up = 2131361793;
    public static final int avatar = 2131361883;
    public static final int buttongroup = 2131361879;
    public static final int buttongroup2 = 2131361889;
    public static final int close_sdk = 2131361928;
    public static final int completed_icon = 2131361921;
    public static final int completed_section = 2131361920;
    public static final int copyright = 2131361811;
    public static final int createAccountBtn = 2131361896;
    public static final int disableHome = 2131361804;
    public static final int downloadBtn = 2131361922;
    public static final int editSection = 2131361892;
    public static final int edit_query = 2131361836;
    public static final int faq_description = 2131361876;
    public static final int faq_title = 2131361875;
    public static final int forgetPasswordBtn = 2131361895;
    public static final int fragment_container = 2131361898;
    public static final int homeAsUp = 2131361805;
    public static final int icon = 2131361907;
    public static final int infoBtn = 2131361897;
    public static final int internalEmpty = 2131361882;
    public static final int listContainer = 2131361878;
    public static final int listMode = 2131361801;
    public static final int list_header_title = 2131361890;
    public static final int list_icon = 2131361919;
    public static final int list_item_date = 2131361909;
    public static final int list_item_description = 2131361911;
    public static final int list_item_gameTitle = 2131361910;
    public static final int list_item_title = 2131361891;
    public static final int list_item_value = 2131361913;
    /**
     * R$layout has a constant with the same name but a different number. The two are not
     * interchangeable: this one names a view, the other a layout file.
     */
    public static final int login_fragment = 2131361798;
    public static final int menu_settings = 2131361925;
    public static final int noncompleted_section = 2131361923;
    public static final int normal = 2131361802;
    public static final int option1 = 2131361880;
    public static final int option2 = 2131361881;
    public static final int overlayDescription = 2131361916;
    public static final int overlayTitle = 2131361915;
    public static final int overlayUnits = 2131361917;
    public static final int passwordTxt = 2131361894;
    public static final int progressContainer = 2131361877;
    public static final int quoteLbl = 2131361885;
    public static final int realtabcontent = 2131361852;
    public static final int redeemBtn = 2131361924;
    public static final int settings = 2131361927;
    public static final int showCustom = 2131361806;
    public static final int showHome = 2131361807;
    public static final int showTitle = 2131361808;
    public static final int simple_fragment = 2131361888;
    public static final int tabMode = 2131361803;
    public static final int text = 2131361886;
    public static final int textdesc = 2131361887;
    public static final int title = 2131361902;
    public static final int toast_layout_root = 2131361914;
    public static final int tosTextView = 2131361908;
    public static final int unitsHistory = 2131361926;
    public static final int uplayLogo = 2131361810;
    public static final int uplay_icon = 2131361912;
    public static final int useLogo = 2131361809;
    public static final int usernameLbl = 2131361884;
    public static final int usernameTxt = 2131361893;
    public static final int versionNumber = 2131361812;
    public static final int webViewUplay = 2131361918;
    public static final int win_fragment = 2131361799;
    public static final int wrap_content = 2131361800;
}
