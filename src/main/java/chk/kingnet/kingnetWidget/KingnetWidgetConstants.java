/*
 * Shared string constants; the provider classes implement this interface to use them unqualified.
 * They cover the JSON field and intent extra keys for card, package and invoice data,
 * SharedPreferences file names, custom action names, and view URIs in the app's own scheme.
 */
package chk.kingnet.kingnetWidget;

public interface KingnetWidgetConstants
{
	/**
	 * Same string as the platform's AppWidgetManager.ACTION_APPWIDGET_UPDATE, which each
	 * provider's onReceive compares against.
	 */
	String ACTION_APPWIDGET_UPDATE = "android.appwidget.action.APPWIDGET_UPDATE";

	/**
	 * These keys name both the fields kept in the stored card JSON and the extras of the item
	 * click intent, so renaming one changes the stored format.
	 */
	String CARD_NAME = "CardName";
	String IMAGEPATH = "ImagePath";
	String MEMBER_CODE = "MemberCode";
	String CARD_ID = "CardId";

	String CALLING_A_TAXI_BUTTON_VIEW_URI = "kingnetsmartapp://linkRule?linkType=6;link=https://taxi.example/";
	String LAUNDRY_BUTTON_VIEW_URI = "kingnetsmartapp://LS_A_Clist?region=0;type=3";
	String INFORMATION_STATION_BUTTON_VIEW_URI = "kingnetsmartapp://Comm";
	String BILL_BUTTON_VIEW_URI = "kingnetsmartapp://bill";
	String BILLBOARD_BUTTON_VIEW_URI = "kingnetsmartapp://Ann";
	String DELIVERY_BUTTON_VIEW_URI = "kingnetsmartapp://LS_A_Mode?s_mode=logistics";
	String MOBILE_CARDS_URI = "kingnetsmartapp://mCard";
	String LIFE_SERVICES_MORE_URI = "kingnetsmartapp://communityMain";
	String COMMUNITY_TOOLS_MORE_URI = "kingnetsmartapp://LS_A_Clist";
	String BELVEREN_SCAN_VIEW_URI = "kingnetsmartapp://BelveRen?entrance=8";
	String BELVEREN_BARCODE_VIEW_URI = "kingnetsmartapp://BelveRen?entrance=1";
	String ADD_NEW_CARD = "AddNewCard";
	String MYPACKAGE_BUTTON_VIEW_URI = "kingnetsmartapp://postal";
	String SET_WIDGETDATA = "SetWidgetData";
	String CLICK_WIDGET_ITEM = "clickWidgetItem";
	String CLICKCARD = "ClickCard";
	String INITIALIZE = "Init";
	String CARD_TYPE = "CardType";
	String WIDGETITEMLAYOUTNAME = "Widget_item_layout_name";
	
	String PACKAGE_BARCODE_URI = "kingnetsmartapp://login";

	/**
	 * Equals the literal that CardInfoPrefs uses as both its file name and its key.
	 */
	String PREFS_NAME = "WidgetData";

	String PACKAGE_TYPE = "PackageType";
	String PACKAGE_BARCODE = "PackageBarcode";
	String PACKAGE_PREFS_NAME = "PackageWidgetData";
	String SET_PACKAGE_WIDGET_DATA = "SetPackageWidgetData";
	String CLICK_PACKAGE_WIDGET_ITEM = "clickPackageWidgetItem";
	String ADD_NEW_PACKAGE_BARCODE = "AddNewPackageBarcode";
	
	/* invoice */
	
	String INVOICE_TYPE = "InvoiceType";
	/**
	 * The invoice provider redraws only when an update intent's extra under INVOICE_TYPE equals
	 * that same string. INVOICE_PREFS_NAME names both the preferences file and the key inside it.
	 */
	String INVOICE_BARCODE = "InvoiceBarcode";
	String INVOICE_PREFS_NAME = "InvoiceWidgetData";
	String SET_INVOICE_WIDGET_DATA = "SetInvoiceWidgetData";	
	String CLICK_INVOICE_WIDGET_ITEM = "clickInvoiceWidgetItem";	
	String ADD_NEW_INVOICE_BARCODE = "AddNewInvoiceBarcode";
}
