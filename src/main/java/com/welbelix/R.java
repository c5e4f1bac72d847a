package com.welbelix;

public final class R {

    /**
     * View id constants for this package. Each value packs three fields: the top byte is the package
     * (0x7F), the next byte is the resource type, and the low 16 bits are the entry index. For
     * example, abs__action_bar = 2131361831 = 0x7F0A0027, which is type 0x0A and entry 39. Every
     * constant here shares type 0x0A. The values must equal the entries in the app's resource table,
     * or findViewById and similar lookups return a different view or null. These are static final int
     * compile-time constants, so javac copies the number into every class that reads them. A changed
     * value therefore only takes effect in callers that are recompiled.
     */
    public static final class id {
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

    /**
     * Holds 0x7F060003. Read it through Resources.getInteger rather than using the number as a count.
     */
    public static final class integer {
        public static final int abs__max_action_buttons = 2131099651;
    }

    /**
     * Layout resource ids, all with type byte 0x03. For example, about_fragment = 2130903040 =
     * 0x7F030000, entry 0. Pass these to LayoutInflater.inflate or setContentView. Passing an R$id
     * value instead fails at runtime with Resources.NotFoundException, because the type byte differs.
     * Like the other R classes, these are compile-time constants inlined into callers.
     */
    public static final class layout {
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

    /**
     * Menu ids with type byte 0x0B, for MenuInflater.inflate. activity_main here is a different id
     * from R$layout.activity_main.
     */
    public static final class menu {
        public static final int activity_main = 2131427328;
        public static final int win_menu = 2131427329;
    }

    /**
     * R$string is the binary name of the nested class R.string. Fields here set to a literal are
     * compile-time constants, so classes compiled against them copy the number into their own
     * bytecode; changing a value here does not reach callers that are not recompiled.
     */
    public static final class string
    {
      /**
       * Fields are listed by name, with upper case before lower case, not by value. Asktext_redeemfor
       * (2130968647) comes before Button_Back (2130968640), so neighbouring lines say nothing about
       * neighbouring IDs.
       */
      public static final int Asktext_redeemfor = 2130968647;
      public static final int Button_Back = 2130968640;
      public static final int Button_Cancel = 2130968641;
      public static final int Button_Ok = 2130968642;
      public static final int Carousel_comingsoon = 2130968652;
      public static final int Check_box_1 = 2130968637;
      public static final int Check_box_2 = 2130968638;
      public static final int Confirm_Redeem = 2130968646;
      public static final int Confirmbutton_Submit = 2130968639;
      public static final int Help = 2130968631;
      public static final int Help_ContentUnavailable = 2130968654;
      /**
       * This is the first of the blank finals that get their value only in the static block below.
       * Unlike the literal fields, these are not constant expressions. Callers read them at run time,
       * which first initializes this class, and they cannot be used as switch case labels.
       */
      public static final int Linkaccount_Action0_desc;
      public static final int Menu_Actions = 2130968628;
      public static final int Menu_Profile = 2130968623;
      public static final int Menu_Rewards = 2130968629;
      public static final int Menu_Units = 2130968630;
      public static final int Msg_Reward = 2130968650;
      public static final int Reward_Notenoughunits;
      public static final int Reward_owngame = 2130968653;
      public static final int Share = 2130968632;
      public static final int Shop = 2130968633;
      public static final int Sidetext_Icons = 2130968624;
      public static final int SubMenu_ChangeIcon = 2130968626;
      public static final int SubMenu_ChangeQuote = 2130968625;
      public static final int Textbox_Confirmpassword = 2130968635;
      public static final int Textbox_Dateofbirth = 2130968636;
      public static final int Textbox_Newpassword = 2130968634;
      public static final int Title_Error;
      public static final int Win = 2130968627;
      public static final int abs__action_bar_home_description = 2130968607;
      public static final int abs__action_bar_up_description = 2130968608;
      public static final int abs__action_menu_overflow_description = 2130968609;
      public static final int abs__action_mode_done = 2130968610;
      public static final int abs__activity_chooser_view_dialog_title_default = 2130968612;
      public static final int abs__activity_chooser_view_see_all = 2130968611;
      public static final int abs__activitychooserview_choose_application = 2130968614;
      public static final int abs__searchview_description_clear = 2130968619;
      public static final int abs__searchview_description_query = 2130968618;
      public static final int abs__searchview_description_search = 2130968617;
      public static final int abs__searchview_description_submit = 2130968620;
      public static final int abs__searchview_description_voice = 2130968621;
      public static final int abs__share_action_provider_share_with = 2130968613;
      /**
       * This is a separate resource from abs__share_action_provider_share_with (2130968613), despite
       * the near-identical name. Merging the two names would leave one ID without a field.
       */
      public static final int abs__shareactionprovider_share_with = 2130968615;
      public static final int abs__shareactionprovider_share_with_application = 2130968616;
      public static final int app_name = 2130968622;
      public static final int ip_AboutLoginText = 2130968683;
      public static final int ip_AboutUplayButton;
      public static final int ip_AboutUplayText = 2130968674;
      public static final int ip_AboutUplayTitle = 2130968673;
      public static final int ip_AcceptButton = 2130968700;
      public static final int ip_Achievements = 2130968876;
      public static final int ip_Add = 2130968825;
      public static final int ip_AddNewFriends = 2130968872;
      public static final int ip_Addfriend = 2130968840;
      public static final int ip_Anonymous = 2130968839;
      public static final int ip_BuyReward_AppMessageDownload = 2130968749;
      public static final int ip_BuyReward_AppMessageGoTo = 2130968750;
      public static final int ip_BuyReward_AppMessageRedeem = 2130968751;
      public static final int ip_BuyReward_Download = 2130968752;
      public static final int ip_CannotEditDoBCountryMessage = 2130968748;
      public static final int ip_CannotEditDoBCountryTitle = 2130968747;
      public static final int ip_CannotEditUsernameMessage = 2130968736;
      public static final int ip_CloseButton = 2130968702;
      public static final int ip_CompareGames = 2130968824;
      public static final int ip_ConfirmLogout;
      public static final int ip_ConsoleAccountsTitle = 2130968677;
      public static final int ip_Contacts = 2130968844;
      public static final int ip_CountryListTitle = 2130968686;
      public static final int ip_CreateAccountButton = 2130968698;
      public static final int ip_CreateAccountTitle = 2130968684;
      public static final int ip_CreditsTitle;
      public static final int ip_DeclineButton = 2130968701;
      public static final int ip_Disabled = 2130968738;
      public static final int ip_DoneButton = 2130968704;
      public static final int ip_Downloadable = 2130968666;
      public static final int ip_EditAccountTitle = 2130968685;
      public static final int ip_EditUbisoftAccountTitle = 2130968676;
      public static final int ip_EmailDoesNotExistMessage = 2130968735;
      public static final int ip_EmailNotAvailableMessage = 2130968733;
      public static final int ip_EmailWrongFormatMessage = 2130968732;
      public static final int ip_Enabled = 2130968737;
      public static final int ip_FAQTitle;
      /**
       * The FAQ fields are listed by name, so A10 to A12 come before A2. Their IDs follow the number
       * instead: answer n is 2130968779 + n (A1 = 2130968780, A12 = 2130968791). Question n is
       * 2130968791 + n (Q1 = 2130968792, Q12 = 2130968803).
       */
      public static final int ip_FAQ_A1;
      public static final int ip_FAQ_A10;
      public static final int ip_FAQ_A11;
      public static final int ip_FAQ_A12;
      public static final int ip_FAQ_A2;
      public static final int ip_FAQ_A3;
      public static final int ip_FAQ_A4;
      public static final int ip_FAQ_A5;
      public static final int ip_FAQ_A6;
      public static final int ip_FAQ_A7;
      public static final int ip_FAQ_A8;
      public static final int ip_FAQ_A9;
      public static final int ip_FAQ_Q1;
      public static final int ip_FAQ_Q10;
      public static final int ip_FAQ_Q11;
      public static final int ip_FAQ_Q12;
      public static final int ip_FAQ_Q2;
      public static final int ip_FAQ_Q3;
      public static final int ip_FAQ_Q4;
      public static final int ip_FAQ_Q5;
      public static final int ip_FAQ_Q6;
      public static final int ip_FAQ_Q7;
      public static final int ip_FAQ_Q8;
      public static final int ip_FAQ_Q9;
      public static final int ip_FBWallAlertTitle = 2130968828;
      /**
       * This is a distinct resource from ip_FBWallAlertTitle, one ID higher (2130968829 vs
       * 2130968828). The two are not aliases, so code using one does not see text set for the other.
       */
      public static final int ip_FBWallAllertTitle = 2130968829;
      public static final int ip_FBWallAppLinkDownload = 2130968866;
      public static final int ip_FBWallInviteMsg = 2130968864;
      public static final int ip_FBWallInviteTitle = 2130968865;
      public static final int ip_Featured = 2130968815;
      public static final int ip_FieldIsEmptyMessage;
      public static final int ip_FindFriendsMessaging = 2130968874;
      public static final int ip_ForgotPasswordConfirmationMessage = 2130968722;
      public static final int ip_ForgottenPasswordButton = 2130968699;
      public static final int ip_ForgottenPasswordContent = 2130968696;
      public static final int ip_ForgottenPasswordTitle = 2130968695;
      public static final int ip_Friend = 2130968821;
      public static final int ip_FriendAddedMsg = 2130968863;
      public static final int ip_FriendInviteDeclinedMsg = 2130968860;
      public static final int ip_Friends = 2130968843;
      public static final int ip_GameNotReleasedMessage = 2130968716;
      public static final int ip_GameNotReleasedTitle = 2130968715;
      public static final int ip_Games = 2130968668;
      public static final int ip_GeneralValidationErrorMessage = 2130968724;
      public static final int ip_GoToFriends = 2130968875;
      public static final int ip_GoToUplayButton = 2130968705;
      public static final int ip_GoingToAppStoreMessage = 2130968744;
      public static final int ip_GoingToAppStoreTitle = 2130968743;
      public static final int ip_InGameAchievementOverlayTitle = 2130968769;
      public static final int ip_InGameActionOverlayTitle;
      public static final int ip_InGameLoginOverlayTitle;
      public static final int ip_InfoTitle;
      public static final int ip_Invite = 2130968826;
      public static final int ip_InviteToPlay = 2130968858;
      public static final int ip_KeepLoggedInContent = 2130968671;
      public static final int ip_LastSeen = 2130968845;
      public static final int ip_LastSeenLbl = 2130968814;
      public static final int ip_Loading;
      public static final int ip_Login = 2130968679;
      public static final int ip_LoginCountry = 2130968691;
      public static final int ip_LoginEmail = 2130968690;
      public static final int ip_LoginEmailErrorMessage = 2130968742;
      public static final int ip_LoginErrorMessage;
      public static final int ip_LoginFirstName = 2130968688;
      public static final int ip_LoginLastName = 2130968689;
      public static final int ip_LoginPassword;
      public static final int ip_LoginTitle = 2130968680;
      public static final int ip_LoginToS = 2130968692;
      public static final int ip_LoginUsername = 2130968687;
      public static final int ip_LoginUsernameOrEmail;
      public static final int ip_LogoutButton;
      public static final int ip_MeAndFriends = 2130968823;
      public static final int ip_Menu_CompareFriends = 2130968813;
      public static final int ip_Messages = 2130968867;
      public static final int ip_MesssageTitle = 2130968869;
      public static final int ip_NetworkErrorMessage;
      public static final int ip_News = 2130968842;
      public static final int ip_NoContentMessage = 2130968713;
      public static final int ip_NoContentMessageGames = 2130968714;
      public static final int ip_NoFriends = 2130968877;
      public static final int ip_NoMessages = 2130968878;
      public static final int ip_NoPendingRequestMsg = 2130968856;
      public static final int ip_NoRequestMsg = 2130968855;
      public static final int ip_NotAvailable = 2130968660;
      public static final int ip_NotEnoughUnitsTitle;
      public static final int ip_Options = 2130968880;
      public static final int ip_ParsingErrorMessage;
      public static final int ip_PasswordAndConfirmPasswordNotIdenticalMessage = 2130968731;
      public static final int ip_PasswordWrongFormatMessage;
      public static final int ip_Play = 2130968644;
      public static final int ip_PlayVideo = 2130968643;
      public static final int ip_ProfileDataQuote = 2130968655;
      public static final int ip_ProfileEmailLabel = 2130968659;
      public static final int ip_ProfileErrorMessage = 2130968711;
      public static final int ip_ProfileFirstNameLabel = 2130968657;
      public static final int ip_ProfileLastNameLabel = 2130968658;
      public static final int ip_ProfileUserNameLabel = 2130968656;
      public static final int ip_Profile_AppDescDownloadButton = 2130968754;
      public static final int ip_Profile_AppDescFeature_1 = 2130968760;
      public static final int ip_Profile_AppDescFeature_2 = 2130968761;
      public static final int ip_Profile_AppDescFeature_3 = 2130968762;
      public static final int ip_Profile_AppDescFeature_4 = 2130968763;
      public static final int ip_Profile_AppDescGoButton = 2130968755;
      public static final int ip_Profile_AppDescMessage = 2130968756;
      public static final int ip_Profile_AppDescTitle = 2130968757;
      public static final int ip_Profile_AppDescTitle_AppInstalled = 2130968758;
      public static final int ip_Profile_AppDescTitle_AppNotInstalled = 2130968759;
      public static final int ip_Rating = 2130968746;
      public static final int ip_RedeemYourRewardTitle;
      public static final int ip_ReportAProblem;
      public static final int ip_RequestSentMsg = 2130968861;
      public static final int ip_Requests = 2130968862;
      public static final int ip_RequestsReceived = 2130968853;
      public static final int ip_RequestsSent = 2130968854;
      public static final int ip_RestrictedWordMessage = 2130968726;
      public static final int ip_Results = 2130968859;
      public static final int ip_RewardAlreadyPurchasedDownloadMessage;
      public static final int ip_RewardAlreadyPurchasedDownloadMessageInGame;
      public static final int ip_RewardAlreadyPurchasedUnlockMessageInGame;
      public static final int ip_SaveButton = 2130968697;
      public static final int ip_SearchMessage = 2130968870;
      public static final int ip_Send = 2130968868;
      public static final int ip_SessionExpiredText = 2130968741;
      public static final int ip_SessionExpiredTitle = 2130968740;
      public static final int ip_Settings = 2130968669;
      public static final int ip_SettingsTitle = 2130968670;
      public static final int ip_Shop_Free = 2130968745;
      public static final int ip_ShowEarlier = 2130968871;
      public static final int ip_StartMessaging = 2130968873;
      public static final int ip_Tips_ChangeQuote = 2130968885;
      public static final int ip_ToSAccepted = 2130968693;
      public static final int ip_ToSAcceptedMessage = 2130968734;
      public static final int ip_ToSNotAccepted = 2130968694;
      public static final int ip_ToSSelectCountryMessage = 2130968721;
      public static final int ip_UbiAccountCreatedMessage = 2130968719;
      public static final int ip_UbiAccountUpdatedMessage = 2130968720;
      public static final int ip_UbisoftAccountTitle = 2130968675;
      public static final int ip_Unfriend = 2130968841;
      public static final int ip_UnitsHistory = 2130968879;
      public static final int ip_Unlockable = 2130968667;
      public static final int ip_UplayUserInviteEmailSubject = 2130968888;
      public static final int ip_UplayUsers = 2130968857;
      public static final int ip_UserUnderAgeMessage = 2130968723;
      public static final int ip_UsernameNotAvailableMessage = 2130968727;
      public static final int ip_UsernameWithinPasswordMessage = 2130968729;
      public static final int ip_UsernameWrongFormatMessage = 2130968725;
      public static final int ip_ViewSlideshow = 2130968645;
      public static final int ip_WelcomeToUplayMessage;
      public static final int ip_WinActions = 2130968661;
      public static final int ip_WinActionsCount = 2130968662;
      public static final int ip_WinRewards = 2130968663;
      public static final int ip_WinRewardsCount = 2130968664;
      public static final int ip_WinUnits = 2130968665;
      public static final int ip_WrongCredentialsErrorMessage;
      public static final int ip_cancelFriendInviteMsg = 2130968834;
      public static final int ip_cancelFriendInviteTitle = 2130968833;
      public static final int ip_challenge = 2130968816;
      public static final int ip_compareNoFriends = 2130968831;
      public static final int ip_confirmUnFriend = 2130968830;
      public static final int ip_copyright;
      public static final int ip_countryNotSupportedMsg = 2130968886;
      public static final int ip_declineInviteRecievedMsg = 2130968836;
      public static final int ip_declineInviteRecievedTitle = 2130968835;
      public static final int ip_editAvatarDisabledMsg = 2130968882;
      public static final int ip_editAvatarMsg = 2130968881;
      public static final int ip_editAvatarMsgEarnUnits = 2130968883;
      public static final int ip_editAvatarTitle = 2130968884;
      public static final int ip_emailInviteTemplateSubject = 2130968887;
      public static final int ip_findFriends = 2130968832;
      public static final int ip_findFriendsContactTitle = 2130968837;
      public static final int ip_findFriendsFB = 2130968838;
      public static final int ip_friendEmptyLastAction = 2130968777;
      public static final int ip_friendEmptyLastReward = 2130968778;
      public static final int ip_friendEmptyLastSeen = 2130968771;
      public static final int ip_friends_not_playing_game = 2130968819;
      public static final int ip_friends_playing_game = 2130968818;
      public static final int ip_getFriendsContact = 2130968848;
      public static final int ip_getFriendsContactTitle = 2130968850;
      public static final int ip_getFriendsFB = 2130968849;
      public static final int ip_lastActionHeaderLbl = 2130968773;
      public static final int ip_lastPLayedGame = 2130968772;
      public static final int ip_lastRewardHeaderLbl = 2130968774;
      public static final int ip_me = 2130968817;
      public static final int ip_meAnd = 2130968822;
      public static final int ip_myFriend = 2130968820;
      public static final int ip_noResults = 2130968827;
      public static final int ip_searchUplayUser = 2130968846;
      public static final int ip_searchUplayUserPlaceholder = 2130968847;
      public static final int ip_time_x_day_ago = 2130968807;
      public static final int ip_time_x_days_ago = 2130968808;
      public static final int ip_time_x_hour_ago = 2130968809;
      public static final int ip_time_x_hours_ago = 2130968810;
      public static final int ip_time_x_minute_ago = 2130968811;
      public static final int ip_time_x_minutes_ago = 2130968812;
      public static final int ip_unFriendMessage = 2130968852;
      public static final int ip_unFriendTitle = 2130968851;
      public static final int ip_userEmptyLastAction = 2130968775;
      public static final int ip_userEmptyLastReward = 2130968776;
      public static final int ip_userEmptyLastSeen = 2130968770;
      public static final int mob_DownloadableRewardAccess;
      public static final int mob_DownloadableRewardConfirm;
      public static final int mob_DownloadableRewardTitle;
      public static final int wp_RewardsPageAskRedeem;

      /**
       * Every blank final declared above must be assigned exactly once here, or the class does not
       * compile. Adding a declaration without a value, or assigning one twice, is a compile error.
       * None of these assignments reads another field, so their order within the block has no effect.
       */
      static
      {
        Linkaccount_Action0_desc = 2130968649;
        Title_Error = 2130968648;
        Reward_Notenoughunits = 2130968651;
        ip_WrongCredentialsErrorMessage = 2130968708;
        ip_InfoTitle = 2130968710;
        ip_LoginErrorMessage = 2130968707;
        ip_LoginPassword = 2130968682;
        ip_LoginUsernameOrEmail = 2130968681;
        ip_InGameActionOverlayTitle = 2130968768;
        ip_ConfirmLogout = 2130968767;
        ip_WelcomeToUplayMessage = 2130968709;
        ip_NetworkErrorMessage = 2130968706;
        ip_ParsingErrorMessage = 2130968712;
        ip_RedeemYourRewardTitle = 2130968718;
        ip_InGameLoginOverlayTitle = 2130968753;
        ip_Loading = 2130968678;
        ip_copyright = 2130968806;
        ip_ReportAProblem = 2130968805;
        ip_FieldIsEmptyMessage = 2130968730;
        ip_NotEnoughUnitsTitle = 2130968717;
        ip_PasswordWrongFormatMessage = 2130968728;
        ip_CreditsTitle = 2130968739;
        ip_RewardAlreadyPurchasedUnlockMessageInGame = 2130968766;
        ip_RewardAlreadyPurchasedDownloadMessageInGame = 2130968765;
        ip_RewardAlreadyPurchasedDownloadMessage = 2130968764;
        ip_FAQTitle = 2130968804;
        // The FAQ assignments are not in the order of their IDs or their names. Q10 to Q12 come first
        // and A10 to A12 sit after ip_LogoutButton. Moving lines around is harmless, but each ID must
        // stay with its own field.
        ip_FAQ_Q10 = 2130968801;
        ip_FAQ_Q11 = 2130968802;
        ip_FAQ_Q12 = 2130968803;
        ip_FAQ_A1 = 2130968780;
        ip_FAQ_A2 = 2130968781;
        ip_FAQ_A3 = 2130968782;
        ip_FAQ_A4 = 2130968783;
        ip_FAQ_A5 = 2130968784;
        ip_FAQ_A6 = 2130968785;
        ip_FAQ_A7 = 2130968786;
        ip_FAQ_A8 = 2130968787;
        ip_FAQ_A9 = 2130968788;
        ip_LogoutButton = 2130968703;
        // The answer IDs continue without gaps from A9 (2130968788) to A10 (2130968789). The question
        // block starts right after A12, at 2130968792.
        ip_FAQ_A10 = 2130968789;
        ip_FAQ_A11 = 2130968790;
        ip_FAQ_A12 = 2130968791;
        ip_FAQ_Q1 = 2130968792;
        ip_FAQ_Q2 = 2130968793;
        ip_FAQ_Q3 = 2130968794;
        ip_FAQ_Q4 = 2130968795;
        ip_FAQ_Q5 = 2130968796;
        ip_FAQ_Q6 = 2130968797;
        ip_FAQ_Q7 = 2130968798;
        ip_FAQ_Q8 = 2130968799;
        ip_FAQ_Q9 = 2130968800;
        ip_AboutUplayButton = 2130968672;
        wp_RewardsPageAskRedeem = 2130968779;
        // These three fields hold the highest IDs in the class, 2130968889 to 2130968891, one past
        // ip_UplayUserInviteEmailSubject (2130968888).
        mob_DownloadableRewardTitle = 2130968889;
        mob_DownloadableRewardConfirm = 2130968890;
        mob_DownloadableRewardAccess = 2130968891;
      }
    }

    public static final class drawable {
        public static final int icon = 0x7f020000;
        public static final int empty = 0x7f020001;
        public static final int t0_action_icon_image = 0x7f020002;
        public static final int t0_rewards_icon_image = 0x7f020003;
        public static final int winmodule_segmented = 0x7f020004;
        public static final int action_win_tab = 0x7f020005;
        public static final int reward_win_tab = 0x7f020006;
    }
}
