package org.brarotro.mobile.messaging;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int bottom_banner_slide_down = 2130771984;
        public static int bottom_banner_slide_up = 2130771985;
        public static int top_banner_slide_down = 2130772033;
        public static int top_banner_slide_up = 2130772034;

        private anim() {
        }
    }

    public static final class color {
        public static int buttonTextColor = 2131099696;

        private color() {
        }
    }

    public static final class dimen {
        public static int dialog_banner_max_height = 2131165349;
        public static int dialog_banner_min_height = 2131165350;
        public static int dialog_popup_min_height = 2131165351;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ib_webview_background = 2131231138;

        private drawable() {
        }
    }

    public static final class id {
        public static int ib_menu_cancel = 2131296968;
        public static int ib_pb_webview = 2131296969;
        public static int ib_toolbar_webview = 2131296970;
        public static int ib_tv_webview_toolbar_title = 2131296971;
        public static int ib_webview = 2131296972;
        public static int iv_dialog = 2131297132;
        public static int rl_dialog_image = 2131297679;
        public static int tv_msg_text = 2131298160;
        public static int tv_msg_title = 2131298161;
        public static int webview_dialog_card = 2131298519;

        private id() {
        }
    }

    public static final class layout {
        public static int ib_activity_webview = 2131493015;
        public static int ib_inapp_webview = 2131493016;
        public static int in_app_dialog_image = 2131493019;

        private layout() {
        }
    }

    public static final class menu {
        public static int ib_menu_webview = 2131623937;

        private menu() {
        }
    }

    public static final class style {
        public static int BannerAnimationBottom = 2132017167;
        public static int BannerAnimationTop = 2132017168;
        public static int DialogButtonStyle = 2132017464;
        public static int IB_AppTheme = 2132017472;
        public static int IB_AppTheme_AppBarOverlay = 2132017473;
        public static int IB_AppTheme_PopupOverlay = 2132017474;
        public static int IB_WebViewTheme = 2132017475;
        public static int IB_WebViewTheme_PopupOverlay = 2132017476;
        public static int InAppDialog = 2132017477;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_backup_rules = 2132148229;

        private xml() {
        }
    }
}
