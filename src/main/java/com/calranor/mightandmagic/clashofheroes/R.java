package com.calranor.mightandmagic.clashofheroes;

public final class R {

    public static final class string {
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
        public static final int Linkaccount_Action0_desc = 2130968649;
        public static final int Menu_Actions = 2130968628;
        public static final int Menu_Profile = 2130968623;
        public static final int Menu_Rewards = 2130968629;
        public static final int Menu_Units = 2130968630;
        public static final int Msg_Reward = 2130968650;
        public static final int Reward_Notenoughunits = 2130968651;
        public static final int Reward_owngame = 2130968653;
        public static final int Share = 2130968632;
        public static final int Shop = 2130968633;
        public static final int Sidetext_Icons = 2130968624;
        public static final int SubMenu_ChangeIcon = 2130968626;
        public static final int SubMenu_ChangeQuote = 2130968625;
        public static final int Textbox_Confirmpassword = 2130968635;
        public static final int Textbox_Dateofbirth = 2130968636;
        public static final int Textbox_Newpassword = 2130968634;
        public static final int Title_Error = 2130968648;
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
        public static final int abs__shareactionprovider_share_with = 2130968615;
        public static final int abs__shareactionprovider_share_with_application = 2130968616;
        public static final int app_name = 2130968622;
        public static final int appirator_amazon_market_url = 2130968601;
        public static final int appirator_app_title = 2130968599;
        public static final int appirator_market_url = 2130968600;
        public static final int downloader_exit_prompt_background = 2130968895;
        public static final int downloader_exit_prompt_cancel = 2130968896;
        public static final int downloader_exit_prompt_exit = 2130968894;
        public static final int downloader_exit_prompt_message = 2130968893;
        public static final int downloader_exit_prompt_title = 2130968892;
        public static final int ip_AboutLoginText = 2130968683;
        public static final int ip_AboutUplayButton = 2130968672;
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
        public static final int ip_ConfirmLogout = 2130968767;
        public static final int ip_ConsoleAccountsTitle = 2130968677;
        public static final int ip_Contacts = 2130968844;
        public static final int ip_CountryListTitle = 2130968686;
        public static final int ip_CreateAccountButton = 2130968698;
        public static final int ip_CreateAccountTitle = 2130968684;
        public static final int ip_CreditsTitle = 2130968739;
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
        public static final int ip_FAQTitle = 2130968804;
        public static final int ip_FAQ_A1 = 2130968780;
        public static final int ip_FAQ_A10 = 2130968789;
        public static final int ip_FAQ_A11 = 2130968790;
        public static final int ip_FAQ_A12 = 2130968791;
        public static final int ip_FAQ_A2 = 2130968781;
        public static final int ip_FAQ_A3 = 2130968782;
        public static final int ip_FAQ_A4 = 2130968783;
        public static final int ip_FAQ_A5 = 2130968784;
        public static final int ip_FAQ_A6 = 2130968785;
        public static final int ip_FAQ_A7 = 2130968786;
        public static final int ip_FAQ_A8 = 2130968787;
        public static final int ip_FAQ_A9 = 2130968788;
        public static final int ip_FAQ_Q1 = 2130968792;
        public static final int ip_FAQ_Q10 = 2130968801;
        public static final int ip_FAQ_Q11 = 2130968802;
        public static final int ip_FAQ_Q12 = 2130968803;
        public static final int ip_FAQ_Q2 = 2130968793;
        public static final int ip_FAQ_Q3 = 2130968794;
        public static final int ip_FAQ_Q4 = 2130968795;
        public static final int ip_FAQ_Q5 = 2130968796;
        public static final int ip_FAQ_Q6 = 2130968797;
        public static final int ip_FAQ_Q7 = 2130968798;
        public static final int ip_FAQ_Q8 = 2130968799;
        public static final int ip_FAQ_Q9 = 2130968800;
        public static final int ip_FBWallAlertTitle = 2130968828;
        public static final int ip_FBWallAllertTitle = 2130968829;
        public static final int ip_FBWallAppLinkDownload = 2130968866;
        public static final int ip_FBWallInviteMsg = 2130968864;
        public static final int ip_FBWallInviteTitle = 2130968865;
        public static final int ip_Featured = 2130968815;
        public static final int ip_FieldIsEmptyMessage = 2130968730;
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
        public static final int ip_InGameActionOverlayTitle = 2130968768;
        public static final int ip_InGameLoginOverlayTitle = 2130968753;
        public static final int ip_InfoTitle = 2130968710;
        public static final int ip_Invite = 2130968826;
        public static final int ip_InviteToPlay = 2130968858;
        public static final int ip_KeepLoggedInContent = 2130968671;
        public static final int ip_LastSeen = 2130968845;
        public static final int ip_LastSeenLbl = 2130968814;
        public static final int ip_Loading = 2130968678;
        public static final int ip_Login = 2130968679;
        public static final int ip_LoginCountry = 2130968691;
        public static final int ip_LoginEmail = 2130968690;
        public static final int ip_LoginEmailErrorMessage = 2130968742;
        public static final int ip_LoginErrorMessage = 2130968707;
        public static final int ip_LoginFirstName = 2130968688;
        public static final int ip_LoginLastName = 2130968689;
        public static final int ip_LoginPassword = 2130968682;
        public static final int ip_LoginTitle = 2130968680;
        public static final int ip_LoginToS = 2130968692;
        public static final int ip_LoginUsername = 2130968687;
        public static final int ip_LoginUsernameOrEmail = 2130968681;
        public static final int ip_LogoutButton = 2130968703;
        public static final int ip_MeAndFriends = 2130968823;
        public static final int ip_Menu_CompareFriends = 2130968813;
        public static final int ip_Messages = 2130968867;
        public static final int ip_MesssageTitle = 2130968869;
        public static final int ip_NetworkErrorMessage = 2130968706;
        public static final int ip_News = 2130968842;
        public static final int ip_NoContentMessage = 2130968713;
        public static final int ip_NoContentMessageGames = 2130968714;
        public static final int ip_NoFriends = 2130968877;
        public static final int ip_NoMessages = 2130968878;
        public static final int ip_NoPendingRequestMsg = 2130968856;
        public static final int ip_NoRequestMsg = 2130968855;
        public static final int ip_NotAvailable = 2130968660;
        public static final int ip_NotEnoughUnitsTitle = 2130968717;
        public static final int ip_Options = 2130968880;
        public static final int ip_ParsingErrorMessage = 2130968712;
        public static final int ip_PasswordAndConfirmPasswordNotIdenticalMessage = 2130968731;
        public static final int ip_PasswordWrongFormatMessage = 2130968728;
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
        public static final int ip_RedeemYourRewardTitle = 2130968718;
        public static final int ip_ReportAProblem = 2130968805;
        public static final int ip_RequestSentMsg = 2130968861;
        public static final int ip_Requests = 2130968862;
        public static final int ip_RequestsReceived = 2130968853;
        public static final int ip_RequestsSent = 2130968854;
        public static final int ip_RestrictedWordMessage = 2130968726;
        public static final int ip_Results = 2130968859;
        public static final int ip_RewardAlreadyPurchasedDownloadMessage = 2130968764;
        public static final int ip_RewardAlreadyPurchasedDownloadMessageInGame = 2130968765;
        public static final int ip_RewardAlreadyPurchasedUnlockMessageInGame = 2130968766;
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
        public static final int ip_WelcomeToUplayMessage = 2130968709;
        public static final int ip_WinActions = 2130968661;
        public static final int ip_WinActionsCount = 2130968662;
        public static final int ip_WinRewards = 2130968663;
        public static final int ip_WinRewardsCount = 2130968664;
        public static final int ip_WinUnits = 2130968665;
        public static final int ip_WrongCredentialsErrorMessage = 2130968708;
        public static final int ip_cancelFriendInviteMsg = 2130968834;
        public static final int ip_cancelFriendInviteTitle = 2130968833;
        public static final int ip_challenge = 2130968816;
        public static final int ip_compareNoFriends = 2130968831;
        public static final int ip_confirmUnFriend = 2130968830;
        public static final int ip_copyright = 2130968806;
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
        public static final int kilobytes_per_second = 2130968596;
        public static final int mob_DownloadableRewardAccess = 2130968891;
        public static final int mob_DownloadableRewardConfirm = 2130968890;
        public static final int mob_DownloadableRewardTitle = 2130968889;
        public static final int notification_download_complete = 2130968576;
        public static final int notification_download_failed = 2130968577;
        public static final int rate = 2130968604;
        public static final int rate_cancel = 2130968606;
        public static final int rate_later = 2130968605;
        public static final int rate_message = 2130968603;
        public static final int rate_title = 2130968602;
        public static final int state_completed = 2130968583;
        public static final int state_connecting = 2130968581;
        public static final int state_downloading = 2130968582;
        public static final int state_failed = 2130968595;
        public static final int state_failed_cancelled = 2130968594;
        public static final int state_failed_fetching_url = 2130968592;
        public static final int state_failed_sdcard_full = 2130968593;
        public static final int state_failed_unlicensed = 2130968591;
        public static final int state_fetching_url = 2130968580;
        public static final int state_idle = 2130968579;
        public static final int state_paused_by_request = 2130968586;
        public static final int state_paused_network_setup_failure = 2130968585;
        public static final int state_paused_network_unavailable = 2130968584;
        public static final int state_paused_roaming = 2130968589;
        public static final int state_paused_sdcard_unavailable = 2130968590;
        public static final int state_paused_wifi_disabled = 2130968588;
        public static final int state_paused_wifi_unavailable = 2130968587;
        public static final int state_unknown = 2130968578;
        public static final int text_button_cancel = 2130968906;
        public static final int text_button_cancel_verify = 2130968907;
        public static final int text_button_pause = 2130968904;
        public static final int text_button_resume = 2130968905;
        public static final int text_button_resume_cellular = 2130968899;
        public static final int text_button_wifi_settings = 2130968900;
        public static final int text_paused_cellular = 2130968897;
        public static final int text_paused_cellular_2 = 2130968898;
        public static final int text_validation_complete = 2130968902;
        public static final int text_validation_failed = 2130968903;
        public static final int text_verifying_download = 2130968901;
        public static final int time_remaining = 2130968597;
        public static final int time_remaining_notification = 2130968598;
        public static final int wp_RewardsPageAskRedeem = 2130968779;
    }

    /**
     * Each constant is an Android resource ID with the layout 0xPPTTEEEE: package byte, type byte,
     * entry index. For 0x7f0a0027, 0x7f is this app's package, 0x0a is the id type in this table, and
     * 0x0027 is entry 39. A value means something only inside this package's resource table.
     */
    public static final class id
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

    /**
     * These are IDs, not the counts. Read the values through Resources.getInteger.
     */
    public static final class integer
    {
        public static final int abs__max_action_buttons = 0x7f060003;
        public static final int appirator_days_before_reminding = 0x7f060002;
        public static final int appirator_days_until_prompt = 0x7f060000;
        public static final int appirator_launches_until_prompt = 0x7f060001;
    }

    /**
     * Type byte 0x03 marks layouts. Pass these to setContentView or LayoutInflater.inflate, never to
     * findViewById. Entries 0x0000 to 0x002f follow name order from about_fragment to winlist_item, so
     * adding a layout name shifts every later value. Never store these numbers across builds.
     */
    public static final class layout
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

    /**
     * Type byte 0x0b marks menus. Pass these to MenuInflater.inflate.
     */
    public static final class menu
    {
        public static final int activity_main = 0x7f0b0000;
        public static final int win_menu = 0x7f0b0001;
    }
}
