package chk.kingnet.app;

public final class R {
  private R() {}

  public static final class attr {
    public static int appWidgetInnerRadius = 2130968642;

    public static int appWidgetPadding = 2130968643;

    public static int appWidgetRadius = 2130968644;

    private attr() {}
  }

  public static final class bool {
    public static int fb_advertiser_id_collection_enabled = 2131034117;

    public static int fb_auto_log_app_events_enabled = 2131034118;

    public static int fb_hybrid_app_events = 2131034119;

    private bool() {}
  }

  public static final class color {
    public static int cdv_background_color = 2131099705;

    public static int cdv_splashscreen_background = 2131099706;

    private color() {}
  }

  public static final class dimen {
    public static int appWidgetRadius = 2131165265;

    public static int my_background_radius_dimen = 2131166224;

    public static int widget_margin = 2131166290;

    private dimen() {}
  }

  public static final class drawable {
    public static int app_widget_background_dark = 2131230971;

    public static int barscan_shortcut_icon = 2131230977;

    public static int cards_widget = 2131231062;

    public static int community_tools = 2131231112;

    public static int ic_action_next_item = 2131231140;

    public static int ic_action_previous_item = 2131231141;

    public static int ic_action_remove = 2131231142;

    public static int ic_arrow_right = 2131231156;

    public static int ic_cdv_splashscreen = 2131231182;

    public static int ic_cdv_splashscreen_branding = 2131231183;

    public static int ic_communitytools_delivery = 2131231193;

    public static int ic_communitytools_laundry = 2131231194;

    public static int ic_communitytools_taxi = 2131231195;

    public static int ic_launcher_background = 2131231261;

    public static int ic_launcher_foreground = 2131231262;

    public static int ic_lifeservices_bill = 2131231264;

    public static int ic_lifeservices_billboard = 2131231265;

    public static int ic_lifeservices_info_station = 2131231266;

    public static int ic_lifeservices_mypackage = 2131231267;

    public static int ic_belveren_barcode = 2131231314;

    public static int ic_belveren_scan = 2131231316;

    public static int ic_widget_logo = 2131231367;

    public static int iconss = 2131231375;

    public static int life_services = 2131231379;

    public static int managementfee_shortcut_icon = 2131231397;

    public static int membercard_shortcut_icon = 2131231408;

    public static int othercard = 2131231473;

    public static int package_barcode = 2131231475;

    public static int belveren_logo = 2131231479;

    public static int belveren_widget = 2131231689;

    public static int radius_setting = 2131231695;

    public static int widget2x2 = 2131231728;

    public static int widget3x3 = 2131231729;

    public static int widget_corner = 2131231730;

    public static int widget_logo = 2131231731;

    public static int widget_logo_dark = 2131231732;

    public static int widget_title_corner = 2131231733;

    public static int widget_title_corner_dark = 2131231734;

    private drawable() {}
  }

  public static final class id {
    public static int add_button = 2131296427;

    public static int appwidget_text = 2131296464;

    public static int card1_imageview = 2131296620;

    public static int card1_textview = 2131296621;

    public static int card1_view = 2131296622;

    public static int card2_imageview = 2131296623;

    public static int card2_textview = 2131296624;

    public static int card2_view = 2131296625;

    public static int card3_imageview = 2131296626;

    public static int card3_textview = 2131296627;

    public static int card3_view = 2131296628;

    public static int card4_imageview = 2131296629;

    public static int card4_textview = 2131296630;

    public static int card4_view = 2131296631;

    public static int card_padding = 2131296636;

    public static int card_view_blank = 2131296638;

    public static int card_view_empty = 2131296639;

    public static int cards_widget_title = 2131296640;

    public static int cards_widget_title_text = 2131296641;

    public static int community_tools_calling_a_taxi = 2131296709;

    public static int community_tools_center_content = 2131296710;

    public static int community_tools_delivery = 2131296711;

    public static int community_tools_laundry = 2131296712;

    public static int community_tools_more = 2131296713;

    public static int community_tools_widget_title = 2131296714;

    public static int invoice_barcode_img = 2131297094;

    public static int invoice_barcode_tv = 2131297095;

    public static int kingnet_widget_cards = 2131297148;

    public static int kingnet_widget_community_tools = 2131297149;

    public static int kingnet_widget_invoice = 2131297150;

    public static int kingnet_widget_life_services = 2131297151;

    public static int kingnet_widget_package = 2131297152;

    public static int kingnet_widget_belveren = 2131297153;

    public static int life_services_bill = 2131297229;

    public static int life_services_billboard = 2131297230;

    public static int life_services_center_content = 2131297231;

    public static int life_services_information_station = 2131297232;

    public static int life_services_more = 2131297233;

    public static int life_services_mypackage = 2131297234;

    public static int life_services_widget_title = 2131297235;

    public static int package_barcode_img = 2131297573;

    public static int package_barcode_tv = 2131297574;

    public static int belveren_barcode = 2131297603;

    public static int belveren_content = 2131297604;

    public static int belveren_scan = 2131297605;

    public static int belveren_widget_title = 2131297606;

    public static int widget_list = 2131298524;

    public static int widget_list_item_img = 2131298525;

    public static int widget_list_item_text = 2131298526;

    public static int widget_list_item_text_img = 2131298527;

    private id() {}
  }

  public static final class layout {
    public static int kingnet_layout_item = 2131493052;

    public static int kingnet_layout_item_small = 2131493053;

    public static int kingnet_widget = 2131493054;

    public static int kingnet_widget_cards = 2131493055;

    public static int kingnet_widget_community_tools = 2131493056;

    public static int kingnet_widget_configure = 2131493057;

    public static int kingnet_widget_invoice_barcode = 2131493058;

    public static int kingnet_widget_life_services = 2131493059;

    public static int kingnet_widget_package_barcode = 2131493060;

    public static int kingnet_widget_belveren = 2131493061;

    public static int kingnet_widget_small = 2131493062;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131689472;

    public static int ic_launcher_round = 2131689473;

    private mipmap() {}
  }

  public static final class raw {
    public static int source_map_metadata = 2131886087;

    private raw() {}
  }

  public static final class string {
    public static int activity_name = 2131951644;

    public static int app_name = 2131951650;

    public static int barscan_shortcut_long = 2131951659;

    public static int barscan_shortcut_short = 2131951660;

    public static int com_crashlytics_android_build_id = 2131951677;

    public static int default_web_client_id = 2131951723;

    public static int fb_app_id = 2131951738;

    public static int fb_app_name = 2131951739;

    public static int fb_client_token = 2131951740;

    public static int firebase_database_url = 2131951749;

    public static int gcm_defaultSenderId = 2131951751;

    public static int google_api_key = 2131951753;

    public static int google_app_id = 2131951754;

    public static int google_crash_reporting_api_key = 2131951755;

    public static int google_storage_bucket = 2131951757;

    public static int launcher_name = 2131951766;

    public static int managementfee_shortcut_long = 2131951793;

    public static int managementfee_shortcut_short = 2131951794;

    public static int membercard_shortcut_long = 2131951817;

    public static int membercard_shortcut_short = 2131951818;

    public static int project_id = 2131953124;

    private string() {}
  }

  public static final class style {
    public static int Theme_AppWidget_AppWidgetContainer = 2132017846;

    public static int Theme_App_SplashScreen = 2132017823;

    public static int Theme_Cordova_App_DayNight = 2132017847;

    public static int Widget_AppWidget_AppWidget_Container = 2132018136;

    private style() {}
  }

  public static final class styleable {
    public static int[] AppWidgetAttrs = { 2130968642, 2130968643, 2130968644 };

    public static int AppWidgetAttrs_appWidgetInnerRadius = 0;

    public static int AppWidgetAttrs_appWidgetPadding = 1;

    public static int AppWidgetAttrs_appWidgetRadius = 2;

    private styleable() {}
  }

  public static final class xml {
    public static int camera_provider_paths = 2132148225;

    public static int cdv_core_file_provider_paths = 2132148226;

    public static int config = 2132148228;

    public static int file_paths = 2132148230;

    public static int kingnet_widget_cards_info = 2132148233;

    public static int kingnet_widget_community_tools_info = 2132148234;

    public static int kingnet_widget_info = 2132148235;

    public static int kingnet_widget_info_small = 2132148236;

    public static int kingnet_widget_invoice_barcode_info = 2132148237;

    public static int kingnet_widget_life_services_info = 2132148238;

    public static int kingnet_widget_package_barcode_info = 2132148239;

    public static int kingnet_widget_belveren_info = 2132148240;

    public static int localnotification_provider_paths = 2132148242;

    public static int provider_paths_open = 2132148248;

    public static int sharing_paths = 2132148249;

    public static int shortcut = 2132148250;

    private xml() {}
  }
}
