package org.readium.r2.testapp;

public final class R {
    private R() {}

    public static final class array {

        public static final int documentSelectorArray = 0x7f030000;
        public static final int font_list = 0x7f030002;

        private array() {}
    }

    public static final class attr {

        public static final int accentColor = 0x7f040002;

        public static final int dividerColor = 0x7f0401e9;

        public static final int grayLight_lightDark = 0x7f040291;

        public static final int iconTint = 0x7f0402b9;

        public static final int onListItemIndicatorColor = 0x7f040407;

        public static final int primaryBackgroundColor = 0x7f040442;

        public static final int primaryColor = 0x7f040446;

        public static final int primaryDarkColor = 0x7f040447;

        public static final int primaryLightColor = 0x7f040449;

        public static final int primaryTextColor = 0x7f04044a;

        public static final int secondaryBackgroundColor = 0x7f040487;

        public static final int secondaryTextColor = 0x7f040488;

        public static final int tundora_secondaryBackgroundLight = 0x7f0405dc;

        private attr() {}
    }

    public static final class color {

        public static final int alabaster = 0x7f06001c;

        public static final int black = 0x7f060028;
        public static final int blueDark = 0x7f06002b;
        public static final int colorAccent = 0x7f06004b;
        public static final int colorAccentMedium = 0x7f06004d;
        public static final int colorAccentPrefs = 0x7f06004f;
        public static final int colorBase1 = 0x7f060053;
        public static final int colorEggShel = 0x7f060060;
        public static final int colorGreenLight = 0x7f060071;
        public static final int colorNightOwl = 0x7f06007d;
        public static final int colorOrange = 0x7f06007e;
        public static final int colorOrangeDark = 0x7f06007f;
        public static final int colorOrangeLight = 0x7f060082;
        public static final int colorPrimary = 0x7f060083;
        public static final int colorPrimaryDark = 0x7f060084;
        public static final int colorSepia = 0x7f06008b;
        public static final int colorShadow = 0x7f06008c;
        public static final int colorTextMedium = 0x7f060092;

        public static final int dark = 0x7f0600a9;
        public static final int darkLight = 0x7f0600aa;
        public static final int darker_gray = 0x7f0600ac;
        public static final int dusty_gray = 0x7f0600d8;
        public static final int fun_green = 0x7f0600e7;
        public static final int gray = 0x7f0600ea;
        public static final int gray_light = 0x7f0600ec;
        public static final int indigo = 0x7f0600f7;
        public static final int lightDark = 0x7f0600fb;
        public static final int lightGray = 0x7f0600fc;
        public static final int pale_silver = 0x7f060391;
        public static final int primaryTextDark = 0x7f060393;
        public static final int primaryTextLight = 0x7f060394;
        public static final int secondaryBackgroundDark = 0x7f0603a2;
        public static final int secondaryBackgroundLight = 0x7f0603a3;
        public static final int snackbar_background_color = 0x7f0603ac;
        public static final int snackbar_text_color = 0x7f0603ad;
        public static final int tundora = 0x7f0603bd;
        public static final int white = 0x7f0603c0;

        private color() {}
    }

    public static final class drawable {

        public static final int background_action_mode = 0x7f08007a;

        public static final int baseline_dashboard_24 = 0x7f08007b;
        public static final int baseline_format_align_left_24 = 0x7f08007c;
        public static final int baseline_format_align_right_24 = 0x7f08007d;

        public static final int bg_corner_color_black = 0x7f080082;

        public static final int bg_corner_color_white = 0x7f080083;

        public static final int bg_graylight_raduis_8 = 0x7f080086;

        public static final int bg_light_dark_readus_8 = 0x7f080087;

        public static final int bg_round_8 = 0x7f080092;

        public static final int ic_add_white_24dp = 0x7f08012b;

        public static final int ic_back_black = 0x7f08012e;
        public static final int ic_back_whith = 0x7f08012f;

        public static final int ic_baseline_arrow_forward_24 = 0x7f080132;

        public static final int ic_baseline_compress_24 = 0x7f080137;

        public static final int ic_baseline_delete_24 = 0x7f080139;

        public static final int ic_baseline_edit_24 = 0x7f08013b;

        public static final int ic_baseline_enhanced_encryption_24 = 0x7f08013c;

        public static final int ic_baseline_fast_forward_24 = 0x7f08013d;

        public static final int ic_baseline_fast_rewind_24 = 0x7f08013f;

        public static final int ic_baseline_file_copy_24 = 0x7f080140;

        public static final int ic_baseline_headphones_black = 0x7f080143;
        public static final int ic_baseline_headphones_white = 0x7f080144;

        public static final int ic_baseline_pause_24 = 0x7f080149;

        public static final int ic_baseline_play_arrow_24 = 0x7f08014f;

        public static final int ic_baseline_share_24 = 0x7f080153;

        public static final int ic_baseline_skip_next_24 = 0x7f080154;

        public static final int ic_baseline_skip_previous_24 = 0x7f080155;

        public static final int ic_bookmark_black = 0x7f08015b;
        public static final int ic_bookmark_border_black = 0x7f08015c;
        public static final int ic_bookmark_border_white = 0x7f08015d;
        public static final int ic_bookmark_white = 0x7f08015e;

        public static final int ic_dashboard_black_24dp = 0x7f08016e;

        public static final int ic_edit_erase = 0x7f080175;

        public static final int ic_info_black_24dp = 0x7f08017b;

        public static final int ic_notch = 0x7f08018d;

        public static final int ic_notes_edit = 0x7f08018e;

        public static final int ic_outline_add_24 = 0x7f080190;

        public static final int ic_outline_format_align_justify_24 = 0x7f080194;

        public static final int ic_outline_format_align_left_24 = 0x7f080195;

        public static final int ic_outline_light_mode_24 = 0x7f080198;

        public static final int ic_outline_menu_24 = 0x7f080199;

        public static final int ic_outline_remove_24 = 0x7f08019d;

        public static final int ic_outline_wb_sunny_24 = 0x7f0801a2;

        public static final int ic_round_cancel_24 = 0x7f0801b0;
        public static final int ic_round_format_align_justify_24 = 0x7f0801b7;
        public static final int ic_round_format_align_right_24 = 0x7f0801b8;
        public static final int ic_round_format_line_spacing_24 = 0x7f0801b9;
        public static final int ic_round_keyboard_arrow_left_24 = 0x7f0801bd;

        public static final int ic_search_black = 0x7f0801cd;
        public static final int ic_search_white = 0x7f0801d0;

        public static final int ic_setting_black = 0x7f0801d1;
        public static final int ic_setting_white = 0x7f0801db;

        public static final int ic_t_24 = 0x7f080277;
        public static final int ic_t_lines = 0x7f080278;

        public static final int ic_toc_black = 0x7f0801e5;
        public static final int ic_toc_white = 0x7f0801e6;

        public static final int icon_overflow = 0x7f0801eb;

        public static final int next = 0x7f08023f;

        public static final int outline_forward_30_24 = 0x7f080250;

        public static final int outline_replay_30_24 = 0x7f080251;

        public static final int pause = 0x7f080252;

        public static final int play = 0x7f080254;

        public static final int previous = 0x7f080255;

        public static final int rbtn_selector = 0x7f08025b;

        public static final int rbtn_textcolor_selector = 0x7f08025c;

        public static final int selector_blue = 0x7f08025e;

        public static final int selector_green = 0x7f08025f;

        public static final int selector_purple = 0x7f080260;

        public static final int selector_red = 0x7f080261;

        public static final int selector_yellow = 0x7f080262;

        public static final int setting = 0x7f080263;

        public static final int stop = 0x7f080268;

        public static final int thumb_seekbar_epub_blue_dark = 0x7f08026f;

        public static final int thumb_seekbar_epub_indigo = 0x7f080270;

        private drawable() {}
    }

    public static final class font {

        public static final int dana_fa_num_regular = 0x7f090000;

        public static final int iran_sans_dn = 0x7f090001;

        public static final int nazanintar = 0x7f090005;

        private font() {}
    }

    public static final class id {

        public static final int about = 0x7f0a000e;

        public static final int action_navigation_catalog_list_to_navigation_catalog = 0x7f0a006f;

        public static final int action_navigation_catalog_self = 0x7f0a0070;

        public static final int action_navigation_catalog_to_navigation_catalog_detail = 0x7f0a0071;

        public static final int activity_container = 0x7f0a007f;

        public static final int annotation = 0x7f0a008d;

        public static final int blue = 0x7f0a00a8;

        public static final int bookmark = 0x7f0a00aa;

        public static final int bookmark_chapter = 0x7f0a00ab;

        public static final int bookmark_item = 0x7f0a00ac;

        public static final int bookmark_timestamp = 0x7f0a00ad;
        public static final int bookshelf = 0x7f0a00ae;
        public static final int bookshelf_cardView = 0x7f0a00af;
        public static final int bookshelf_coverImage = 0x7f0a00b0;
        public static final int bookshelf_titleText = 0x7f0a00b1;
        public static final int cancel_button = 0x7f0a00ee;
        public static final int catalogFeed_addCatalogFab = 0x7f0a00f3;
        public static final int catalogFeed_list = 0x7f0a00f4;
        public static final int catalogList_button = 0x7f0a00f5;
        public static final int catalogList_cardView = 0x7f0a00f6;
        public static final int catalogList_coverImage = 0x7f0a00f7;
        public static final int catalogList_titleText = 0x7f0a00f8;
        public static final int catalog_GroupList = 0x7f0a00f9;
        public static final int catalog_LinearLayout = 0x7f0a00fa;
        public static final int catalog_NavigationList = 0x7f0a00fb;
        public static final int catalog_ProgressBar = 0x7f0a00fc;
        public static final int catalog_PublicationsList = 0x7f0a00fd;
        public static final int catalogs = 0x7f0a00fe;
        public static final int confirm_button = 0x7f0a0125;

        public static final int controls = 0x7f0a0130;

        public static final int copy = 0x7f0a0133;

        public static final int count = 0x7f0a0135;

        public static final int cv_loadingTts_parent = 0x7f0a0141;

        public static final int days_spinner = 0x7f0a014a;

        public static final int del = 0x7f0a014f;

        public static final int delete = 0x7f0a0150;

        public static final int description = 0x7f0a0153;
        public static final int drm = 0x7f0a016c;
        public static final int facetList = 0x7f0a01c6;
        public static final int fast_back = 0x7f0a01c9;
        public static final int fast_forward = 0x7f0a01ca;
        public static final int filter = 0x7f0a01cf;
        public static final int forgot_link = 0x7f0a01e1;
        public static final int fragment_reader_container = 0x7f0a01e5;
        public static final int green = 0x7f0a01fb;
        public static final int groupView_groupLinks = 0x7f0a01fc;
        public static final int groupView_groupPublications = 0x7f0a01fd;
        public static final int header = 0x7f0a020b;
        public static final int help_link = 0x7f0a020d;
        public static final int highlight = 0x7f0a0211;

        public static final int highlight_chapter = 0x7f0a0212;

        public static final int highlight_overflow = 0x7f0a0213;

        public static final int highlight_text = 0x7f0a0214;

        public static final int highlight_time_stamp = 0x7f0a0215;

        public static final int hint = 0x7f0a0216;

        public static final int itemRecycle_headerTitle = 0x7f0a024a;

        public static final int itemRecycle_moreButton = 0x7f0a024b;

        public static final int iv_readerTestApp_back = 0x7f0a026e;

        public static final int linear_navigation = 0x7f0a0281;

        public static final int list_view = 0x7f0a0284;

        public static final int main_content = 0x7f0a0294;

        public static final int mobile_navigation = 0x7f0a02b3;

        public static final int navigation_about = 0x7f0a02d7;

        public static final int navigation_catalog = 0x7f0a02de;

        public static final int navigation_catalog_list = 0x7f0a02df;

        public static final int navigation_publication_detail = 0x7f0a02e1;

        public static final int navigation_textView = 0x7f0a02e2;

        public static final int negative = 0x7f0a02e3;

        public static final int next_chapter = 0x7f0a02e9;

        public static final int noResultLabel = 0x7f0a02ea;

        public static final int note = 0x7f0a02f0;

        public static final int outline_pager = 0x7f0a030a;

        public static final int outline_tab_layout = 0x7f0a030b;

        public static final int overflow = 0x7f0a030d;

        public static final int overlay = 0x7f0a030e;

        public static final int password = 0x7f0a0317;

        public static final int passwordLayout = 0x7f0a0318;

        public static final int pg_searchReadium_searchLoading = 0x7f0a0338;

        public static final int play_pause = 0x7f0a033a;
        public static final int positive = 0x7f0a033e;
        public static final int prev_chapter = 0x7f0a0342;

        public static final int purple = 0x7f0a034b;

        public static final int recyclerView = 0x7f0a0363;

        public static final int red = 0x7f0a0368;

        public static final int search = 0x7f0a039d;

        public static final int search_overlay = 0x7f0a03a7;

        public static final int search_recyclerView = 0x7f0a03a9;
        public static final int seek_bar = 0x7f0a03b0;
        public static final int select_text = 0x7f0a03b2;

        public static final int settings = 0x7f0a03b5;

        public static final int share = 0x7f0a03b6;

        public static final int sidemark = 0x7f0a03bf;

        public static final int text = 0x7f0a0405;

        public static final int timeline = 0x7f0a0461;

        public static final int title = 0x7f0a0462;

        public static final int titleView = 0x7f0a0464;

        public static final int toc = 0x7f0a0468;

        public static final int toolbar = 0x7f0a046b;

        public static final int tts = 0x7f0a0478;

        public static final int tts_overlay = 0x7f0a0479;

        public static final int tts_textView = 0x7f0a047a;

        public static final int tv_emptyList_error = 0x7f0a04a8;

        public static final int tv_fragmentOutline_nameBook = 0x7f0a04b1;

        public static final int txt_material_progress_bar = 0x7f0a04dc;

        public static final int txt_page = 0x7f0a04df;

        public static final int underline = 0x7f0a04e5;

        public static final int viewActionMode_cardView_parent = 0x7f0a04f1;

        public static final int yellow = 0x7f0a051d;

        private id() {}
    }

    public static final class layout {

        public static final int activity_epub = 0x7f0d001c;

        public static final int activity_r2_audiobook = 0x7f0d001e;

        public static final int activity_r2_epub = 0x7f0d0020;

        public static final int activity_reader = 0x7f0d0023;

        public static final int dialog_loading_readium = 0x7f0d0054;

        public static final int filter_row = 0x7f0d0065;

        public static final int filter_window = 0x7f0d0066;

        public static final int fragment_catalog = 0x7f0d006c;

        public static final int fragment_catalog_feed_list = 0x7f0d006d;
        public static final int fragment_listview = 0x7f0d007d;

        public static final int fragment_outline = 0x7f0d007e;

        public static final int fragment_reader = 0x7f0d0082;

        public static final int fragment_screen_reader = 0x7f0d0085;

        public static final int fragment_search_epub = 0x7f0d0087;

        public static final int item_group_view = 0x7f0d008f;
        public static final int item_recycle_book = 0x7f0d0090;
        public static final int item_recycle_bookmark = 0x7f0d0091;
        public static final int item_recycle_button = 0x7f0d0092;
        public static final int item_recycle_catalog = 0x7f0d0093;
        public static final int item_recycle_highlight = 0x7f0d0094;
        public static final int item_recycle_horizontal = 0x7f0d0095;
        public static final int item_recycle_navigation = 0x7f0d0096;
        public static final int item_recycle_search = 0x7f0d0097;
        public static final int item_spinner_days = 0x7f0d0099;
        public static final int popup_delete = 0x7f0d00e3;
        public static final int popup_note = 0x7f0d00e5;
        public static final int popup_passphrase = 0x7f0d00e6;

        public static final int section_header = 0x7f0d00eb;

        public static final int view_action_mode = 0x7f0d00f4;

        public static final int view_action_mode_reverse = 0x7f0d00f5;

        private layout() {}
    }

    public static final class menu {

        public static final int menu_action_mode = 0x7f0f0001;

        public static final int menu_bookmark = 0x7f0f0002;

        public static final int menu_filter = 0x7f0f0003;

        public static final int menu_reader = 0x7f0f0004;

        private menu() {}
    }

    public static final class navigation {

        public static final int about = 0x7f110000;

        public static final int catalogs = 0x7f110003;

        public static final int navigation = 0x7f110009;

        private navigation() {}
    }

    public static final class string {

        public static final int about_r2_reader = 0x7f140024;

        public static final int acknowledgements_french_state = 0x7f140029;

        public static final int acknowledgements_label = 0x7f14002a;

        public static final int action_mode_menu_highlight = 0x7f14002b;

        public static final int action_mode_menu_note = 0x7f14002c;

        public static final int action_mode_menu_underline = 0x7f14002d;

        public static final int action_settings = 0x7f14002e;

        public static final int add_a_note = 0x7f14002f;

        public static final int add_an_annotation = 0x7f140030;

        public static final int add_book = 0x7f140031;

        public static final int add_catalog = 0x7f140032;

        public static final int add_publication_to_library = 0x7f140033;

        public static final int app_name = 0x7f140040;

        public static final int app_version = 0x7f140041;

        public static final int app_version_header = 0x7f140042;

        public static final int app_version_label = 0x7f140043;

        public static final int auto = 0x7f14004d;

        public static final int blue = 0x7f140050;

        public static final int bookmark_added = 0x7f140056;

        public static final int bookmark_exists = 0x7f140057;

        public static final int bookmarks_tab_label = 0x7f140058;

        public static final int brightness_higher = 0x7f14005f;

        public static final int brightness_lower = 0x7f140060;

        public static final int bsd_license_label = 0x7f140061;

        public static final int bsd_license_label_accessible = 0x7f140062;

        public static final int button_dismiss = 0x7f140065;

        public static final int cancel = 0x7f140072;

        public static final int catalog_detail_download_button = 0x7f140074;

        public static final int catalog_list_more = 0x7f140075;

        public static final int catalog_parse_error = 0x7f140076;

        public static final int chapter = 0x7f140080;

        public static final int chapter_page = 0x7f140081;

        public static final int close = 0x7f140088;

        public static final int confirm_delete_book_text = 0x7f1400a2;

        public static final int confirm_delete_book_title = 0x7f1400a3;

        public static final int confirm_delete_catalog_text = 0x7f1400a4;

        public static final int confirm_delete_catalog_title = 0x7f1400a5;

        public static final int contents_tab_label = 0x7f1400aa;

        public static final int copy_in_clipboard = 0x7f1400ad;

        public static final int copyright = 0x7f1400b0;

        public static final int copyright_label = 0x7f1400b1;

        public static final int cover_image = 0x7f1400b2;

        public static final int default_publisher = 0x7f1400bc;

        public static final int delete = 0x7f1400be;

        public static final int delete_highlight_or_annotation = 0x7f1400bf;

        public static final int download_from_url = 0x7f1400cd;

        public static final int drm_information_header = 0x7f1400d3;

        public static final int drm_label_actions = 0x7f1400d4;

        public static final int drm_label_copies_left = 0x7f1400d5;

        public static final int drm_label_end = 0x7f1400d6;

        public static final int drm_label_issued = 0x7f1400d7;

        public static final int drm_label_license_type = 0x7f1400d8;

        public static final int drm_label_potential_right_end = 0x7f1400d9;

        public static final int drm_label_prints_left = 0x7f1400da;

        public static final int drm_label_provider = 0x7f1400db;

        public static final int drm_label_renew = 0x7f1400dc;

        public static final int drm_label_return = 0x7f1400dd;

        public static final int drm_label_rights = 0x7f1400de;

        public static final int drm_label_start = 0x7f1400df;

        public static final int drm_label_state = 0x7f1400e0;

        public static final int drm_label_updated = 0x7f1400e1;

        public static final int empty_bookmark = 0x7f1400eb;

        public static final int empty_highlight = 0x7f1400ed;

        public static final int end_of_chapter = 0x7f1400f0;

        public static final int enter_title = 0x7f1400f2;

        public static final int enter_url = 0x7f1400f3;

        public static final int epubactivity_accessibility = 0x7f1400f6;

        public static final int epubactivity_accessibility_screen_reader_pause = 0x7f1400f7;

        public static final int epubactivity_accessibility_screen_reader_resume = 0x7f1400f8;

        public static final int epubactivity_accessibility_screen_reader_start = 0x7f1400f9;

        public static final int epubactivity_accessibility_screen_reader_stop = 0x7f1400fa;

        public static final int epubactivity_book_nav_options = 0x7f1400fb;

        public static final int epubactivity_drm_info = 0x7f1400fc;

        public static final int epubactivity_read_aloud_start = 0x7f1400fd;

        public static final int epubactivity_read_aloud_stop = 0x7f1400fe;

        public static final int epubactivity_search = 0x7f1400ff;

        public static final int epubactivity_set_bookmark = 0x7f140100;

        public static final int epubactivity_settings = 0x7f140101;

        public static final int error_invalid_epub = 0x7f140107;

        public static final int failed_parsing_catalog = 0x7f140157;

        public static final int fallback_no_description = 0x7f14015b;

        public static final int floating_button_add_book = 0x7f140165;

        public static final int floating_button_add_feed = 0x7f140166;

        public static final int github_tab_label = 0x7f14016f;

        public static final int github_tag = 0x7f140170;

        public static final int go_backward_30_seconds = 0x7f140171;

        public static final int go_forward_30_seconds = 0x7f140172;

        public static final int green = 0x7f14017a;

        public static final int highlights_tab_label = 0x7f140185;

        public static final int hint_tts_setting = 0x7f140186;

        public static final int import_publication_success = 0x7f14018c;

        public static final int invalid_title = 0x7f140199;

        public static final int invalid_url = 0x7f14019a;

        public static final int landmarks_tab_label = 0x7f1401a0;

        public static final int language = 0x7f1401a1;

        public static final int menu_item_add_epub = 0x7f140209;

        public static final int menu_item_filter = 0x7f14020a;

        public static final int menu_item_show_epub_list = 0x7f14020b;

        public static final int menu_label_drm = 0x7f14020c;

        public static final int menu_label_settings = 0x7f14020d;

        public static final int menu_label_toc = 0x7f14020e;

        public static final int more_options = 0x7f140215;

        public static final int next_chapter = 0x7f14025f;

        public static final int next_sentence = 0x7f140261;

        public static final int no_result = 0x7f140265;

        public static final int note = 0x7f14026d;

        public static final int ok = 0x7f140275;

        public static final int opds_feeds = 0x7f140279;

        public static final int pagelist_tab_label = 0x7f14027e;

        public static final int play_and_pause = 0x7f140296;

        public static final int play_or_pause = 0x7f140298;

        public static final int popup_delete_button = 0x7f14029b;

        public static final int previous_chapter = 0x7f14029d;

        public static final int previous_sentence = 0x7f14029e;

        public static final int progress_wait = 0x7f1402a2;

        public static final int progress_wait_while_downloading_book = 0x7f1402a3;

        public static final int progress_wait_while_loading_feed = 0x7f1402a4;

        public static final int progress_wait_while_preparing_audiobook = 0x7f1402a5;

        public static final int progress_wait_while_preparing_book = 0x7f1402a6;

        public static final int progress_wait_while_searching_book = 0x7f1402a7;

        public static final int progression = 0x7f1402a8;

        public static final int publication_image_description = 0x7f1402ac;

        public static final int purple = 0x7f1402ae;

        public static final int red = 0x7f140308;

        public static final int repfr = 0x7f140315;

        public static final int return_button = 0x7f14031e;

        public static final int return_publication = 0x7f14031f;

        public static final int save = 0x7f140324;

        public static final int scroll_mode = 0x7f140326;

        public static final int seek_bar = 0x7f140333;

        public static final int select_a_font = 0x7f140334;

        public static final int select_from_your_device = 0x7f140336;

        public static final int text_setting = 0x7f14036c;

        public static final int timestamp = 0x7f140377;

        public static final int title_about = 0x7f140378;

        public static final int title_activity_epub = 0x7f140379;

        public static final int title_activity_opds_detail = 0x7f14037a;

        public static final int title_activity_opds_list = 0x7f14037b;

        public static final int title_activity_opdscatalog = 0x7f14037c;

        public static final int title_activity_r2_about = 0x7f14037d;

        public static final int title_bookshelf = 0x7f14037e;

        public static final int title_catalogs = 0x7f14037f;

        public static final int title_fragment_drm_management = 0x7f140380;

        public static final int tts_error_initialization = 0x7f14038b;

        public static final int tts_error_language_not_supported = 0x7f14038c;

        public static final int tts_error_language_support_incomplete = 0x7f14038d;

        public static final int tts_error_network = 0x7f14038e;

        public static final int tts_error_other = 0x7f14038f;

        public static final int tts_next = 0x7f140390;

        public static final int tts_pause = 0x7f140391;

        public static final int tts_pitch = 0x7f140392;

        public static final int tts_play = 0x7f140393;

        public static final int tts_previous = 0x7f140394;

        public static final int tts_settings = 0x7f140395;

        public static final int tts_speed = 0x7f140396;

        public static final int tts_stop = 0x7f140397;

        public static final int tts_voice = 0x7f140398;

        public static final int unable_add_pub_database = 0x7f14039a;

        public static final int unable_to_move_pub = 0x7f14039b;

        public static final int usersettings_appearance_default = 0x7f14039e;

        public static final int usersettings_appearance_night = 0x7f14039f;

        public static final int usersettings_appearance_sepia = 0x7f1403a0;

        public static final int usersettings_auto = 0x7f1403a1;

        public static final int usersettings_column_one = 0x7f1403a2;

        public static final int usersettings_column_two = 0x7f1403a3;

        public static final int usersettings_description_TTS_speech_speed = 0x7f1403a4;

        public static final int usersettings_description_brightness = 0x7f1403a5;

        public static final int usersettings_description_font_decrease = 0x7f1403a6;

        public static final int usersettings_description_font_increase = 0x7f1403a7;

        public static final int usersettings_description_lh_decrease = 0x7f1403a8;

        public static final int usersettings_description_lh_increase = 0x7f1403a9;

        public static final int usersettings_description_ls_decrease = 0x7f1403aa;

        public static final int usersettings_description_ls_increase = 0x7f1403ab;

        public static final int usersettings_description_pm_decrease = 0x7f1403ac;

        public static final int usersettings_description_pm_increase = 0x7f1403ad;

        public static final int usersettings_description_ws_decrease = 0x7f1403ae;

        public static final int usersettings_description_ws_increase = 0x7f1403af;

        public static final int usersettings_label_TTS_speech_speed = 0x7f1403b0;

        public static final int usersettings_label_columns = 0x7f1403b1;

        public static final int usersettings_label_font = 0x7f1403b2;

        public static final int usersettings_label_letter_spacing = 0x7f1403b3;

        public static final int usersettings_label_line_height = 0x7f1403b4;

        public static final int usersettings_label_page_margins = 0x7f1403b5;

        public static final int usersettings_label_scroll_mode = 0x7f1403b6;

        public static final int usersettings_label_word_spacing = 0x7f1403b7;

        public static final int usersettings_page_margin_default = 0x7f1403b8;

        public static final int usersettings_publisher_default = 0x7f1403b9;

        public static final int usersettings_publisher_default_accessibility = 0x7f1403ba;

        public static final int yellow = 0x7f1403c2;

        public static final int zero = 0x7f1403cd;

        private string() {}
    }

    public static final class style {

        public static final int AppTheme_NoActionBar = 0x7f150010;

        public static final int DialogTheme_transparent = 0x7f15013f;

        public static final int ReaderAppTheme = 0x7f150187;

        public static final int TabWidgetTheme = 0x7f1501db;

        public static final int TextAppearanceDanaNormal = 0x7f150259;

        public static final int ThemeOverlay_App_FloatingActionButton = 0x7f1502c4;

        public static final int Widget_App_FloatingActionButton = 0x7f150338;

        private style() {}
    }

    public static final class xml {

        public static final int network_security_config = 0x7f170004;

        private xml() {}
    }
}
