package uk.co.quarator.search;

public final class R {
    public static final class drawable {
        public static int bbc_logo_dark = 2131230880;
        public static int bbc_logo_light = 2131230881;
        public static int ic_back = 2131231059;
        public static int ic_clear = 2131231109;
    }

    public static final class string {
        public static int app_update_button_label = 2132082745;
        public static int app_update_subtitle_label = 2132082746;
        public static int app_update_title_label = 2132082747;
        public static int back = 2132082868;
        public static int check_your_connection_and_try_again = 2132082900;
        public static int clear = 2132082903;
        public static int loading_accessibility_label = 2132083262;
        public static int no_more_results = 2132083488;
        public static int no_network_connection = 2132083489;
        public static int no_search_results_label = 2132083492;
        public static int retry_button_label = 2132083579;
        public static int search = 2132083586;
        public static int search_not_working_title = 2132083595;
        public static int search_page_title = 2132083596;
        public static int search_result_click_label = 2132083597;
        public static int search_result_image_accessibility_label = 2132083598;
        public static int service_issue_subtitle_label = 2132083609;
        public static int service_issue_title_label = 2132083610;
    }
}
