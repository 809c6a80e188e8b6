/*
 * Builds the RemoteViews for each kind of home-screen widget the app offers, and receives the
 * broadcasts those widgets send. Each static update method inflates a layout and resolves view ids
 * by name at run time. It binds tap targets to pending intents, most of them ACTION_VIEW deep
 * links into the app, then pushes the result with AppWidgetManager.updateAppWidget. The barcode
 * widgets render a stored barcode string with the zxing helper, and the cards widget fills up to
 * four fixed slots from a stored JSON array. Taps on the list widget and on the invoice widget
 * without a barcode come back to onReceive. onReceive launches the app, records the tap in shared
 * preferences and forwards it to the plugin callback.
 */
package chk.kingnet.kingnetWidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.google.zxing.BarcodeFormat;
import com.king.zxing.util.CodeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The update methods are static and package-private, so callers in this package use them without
 * an instance. An instance only serves as the receiver for the widgets' own click broadcasts.
 */
public class KingnetWidgetUtil extends BroadcastReceiver implements KingnetWidgetConstants {

    /**
     * Binds a collection widget so the list rows come from the RemoteViewsService named by intent,
     * and every row tap goes out as the clickWidgetItem broadcast. The widget id is added to the
     * caller's intent, so that intent is changed in place.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId, int resource, Intent intent) {

        RemoteViews rv = new RemoteViews(context.getPackageName(), resource);

        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // If the layout has no view named widget_list, getIdentifier returns 0.
        rv.setRemoteAdapter(context.getResources().getIdentifier("widget_list", "id", context.getPackageName()), intent);

        // When the factory reports zero rows, the host shows widget_list_item_text instead. That
        // view also gets the click intent below, so a tap on it sends the broadcast with no card
        // extras, and onReceive records it as AddNewCard.
        rv.setEmptyView(context.getResources().getIdentifier("widget_list", "id", context.getPackageName()), context.getResources().getIdentifier("widget_list_item_text", "id", context.getPackageName()));

        Intent clickIntent = new Intent(context, KingnetWidgetUtil.class);
        // The data URI is built before the action is set, so it encodes only the receiver
        // component.
        clickIntent.setData(Uri.parse(clickIntent.toUri(Intent.URI_INTENT_SCHEME)));
        clickIntent.setAction("clickWidgetItem");
        // Mutable, or the host drops each item's fill-in extras and every tap reads as "AddNewCard".
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, 0, clickIntent,   PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        // Row taps merge their fill-in extras into this template. A direct tap on the empty view
        // sends the template as it is.
        rv.setPendingIntentTemplate(context.getResources().getIdentifier("widget_list", "id", context.getPackageName()), clickPendingIntent);
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("widget_list_item_text", "id", context.getPackageName()), clickPendingIntent);

        appWidgetManager.updateAppWidget(appWidgetId, rv);


    }

    /**
     * Shows the stored package barcode sized to the widget, or shows a prompt that opens the login
     * deep link when nothing is stored. The barcode is drawn at the widget's measured pixel size
     * (see getWidgetsSize) and its corners are cut to a 50-pixel radius.
     */
    static void updateAppPackageWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId, int resource) {

        RemoteViews rv = new RemoteViews(context.getPackageName(), resource);

        PackageInfoPrefs packageInfoPrefs = new PackageInfoPrefs(context);
        final String barCodeURL = packageInfoPrefs.getBarCodeURL();
        Bitmap rounded;

        if(!TextUtils.isEmpty(barCodeURL)){
            int[] sizeOfBarCode = getWidgetsSize(context,appWidgetId);
            // Width and height are pixel values from getWidgetsSize, and both can be 0 when the
            // host has not reported a size for this widget yet.
            Bitmap barcodeBitmap = CodeUtils.createBarCode(barCodeURL, BarcodeFormat.CODE_39, sizeOfBarCode[0], sizeOfBarCode[1], null, false, 0,Color.parseColor("#000000"));
            rounded = bitmapRound(barcodeBitmap,50);
            rv.setViewVisibility(context.getResources().getIdentifier( "package_barcode_tv", "id", context.getPackageName()), View.GONE);
            rv.setImageViewBitmap(context.getResources().getIdentifier("package_barcode_img", "id", context.getPackageName()), rounded);
        }else{
            rv.setViewVisibility(context.getResources().getIdentifier( "package_barcode_tv", "id", context.getPackageName()), View.VISIBLE);
            PendingIntent pendingIntent = createUriPendingIntent(context,"kingnetsmartapp://login");
            rv.setOnClickPendingIntent(context.getResources().getIdentifier("package_barcode_tv", "id", context.getPackageName()), pendingIntent);
            // Clearing the image stops a previously drawn barcode from staying visible once the
            // stored value is gone.
            rv.setImageViewBitmap(context.getResources().getIdentifier("package_barcode_img", "id", context.getPackageName()), null);
        }


        // The widget root opens login whichever branch ran; in the no-barcode branch the prompt
        // text has the same target.
        PendingIntent pendingIntent = createUriPendingIntent(context,"kingnetsmartapp://login");
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("kingnet_widget_package", "id", context.getPackageName()), pendingIntent);
        appWidgetManager.updateAppWidget(appWidgetId, rv);


    }

    /**
     * Renders the stored invoice barcode at a fixed 1024 by 340 pixels and clears the root's click
     * by passing null. Without a barcode, the root instead sends the clickInvoiceWidgetItem
     * broadcast that onReceive handles.
     */
    static void updateAppInvoiceWidget(Context context, AppWidgetManager appWidgetManager,
                                       int appWidgetId, int resource) {

        RemoteViews rv = new RemoteViews(context.getPackageName(), resource);

        InvoiceInfoPrefs invoiceInfoPrefs = new InvoiceInfoPrefs(context);
        final String barCodeURL = invoiceInfoPrefs.getBarCodeURL();

        if(!TextUtils.isEmpty(barCodeURL)){
            Bitmap barcodeBitmap = CodeUtils.createBarCode(barCodeURL, BarcodeFormat.CODE_39, 1024, 340, null, true, 80,Color.parseColor("#000000"));
            rv.setViewVisibility(context.getResources().getIdentifier( "invoice_barcode_tv", "id", context.getPackageName()), View.GONE);
            rv.setImageViewBitmap(context.getResources().getIdentifier("invoice_barcode_img", "id", context.getPackageName()), barcodeBitmap);
            rv.setOnClickPendingIntent(context.getResources().getIdentifier("kingnet_widget_invoice", "id", context.getPackageName()), null);
        }else{

            Intent clickIntent = new Intent(context, KingnetWidgetUtil.class);
            clickIntent.setData(Uri.parse(clickIntent.toUri(Intent.URI_INTENT_SCHEME)));
            clickIntent.setAction("clickInvoiceWidgetItem");
            // This can be immutable, unlike the list template, because no fill-in intent is merged
            // into this tap.
            PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, 0, clickIntent,   PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            rv.setOnClickPendingIntent(context.getResources().getIdentifier("kingnet_widget_invoice", "id", context.getPackageName()), clickPendingIntent);


            rv.setViewVisibility(context.getResources().getIdentifier( "invoice_barcode_tv", "id", context.getPackageName()), View.VISIBLE);
            rv.setImageViewBitmap(context.getResources().getIdentifier("invoice_barcode_img", "id", context.getPackageName()), null);
        }

        appWidgetManager.updateAppWidget(appWidgetId, rv);

    }

    /**
     * The title and centre area open the app's launcher activity, and each service tile gets its
     * own deep link.
     */
    static void updateAppLifeServicesWidget(Context context, AppWidgetManager appWidgetManager,
                                         int appWidgetId, int resource) {

        RemoteViews rv = new RemoteViews(context.getPackageName(), resource);

        PendingIntent pendingIntentMain = PendingIntent.getActivity(context, 0, context.getPackageManager().getLaunchIntentForPackage(context.getApplicationContext().getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("life_services_widget_title", "id", context.getPackageName()), pendingIntentMain);
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("life_services_center_content", "id", context.getPackageName()), pendingIntentMain);


        PendingIntent pendingIntent = createUriPendingIntent(context,"kingnetsmartapp://postal");
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("life_services_mypackage", "id", context.getPackageName()), pendingIntent);
        pendingIntent = createUriPendingIntent(context,"kingnetsmartapp://Ann");
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("life_services_billboard", "id", context.getPackageName()), pendingIntent);
        pendingIntent = createUriPendingIntent(context,"kingnetsmartapp://bill");
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("life_services_bill", "id", context.getPackageName()), pendingIntent);
        pendingIntent = createUriPendingIntent(context,"kingnetsmartapp://Comm");
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("life_services_information_station", "id", context.getPackageName()), pendingIntent);
        pendingIntent = createUriPendingIntent(context,"kingnetsmartapp://communityMain");
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("life_services_more", "id", context.getPackageName()), pendingIntent);
        appWidgetManager.updateAppWidget(appWidgetId, rv);

    }


    /**
     * Same shape as the life-services widget: the title and centre launch the app, and each tool
     * opens a deep link whose query carries the target screen's parameters.
     */
    static void updateAppCommunityToolsWidget(Context context, AppWidgetManager appWidgetManager,
                                            int appWidgetId, int resource) {

        RemoteViews rv = new RemoteViews(context.getPackageName(), resource);

        PendingIntent pendingIntentMain = PendingIntent.getActivity(context, 0, context.getPackageManager().getLaunchIntentForPackage(context.getApplicationContext().getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("community_tools_widget_title", "id", context.getPackageName()), pendingIntentMain);
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("community_tools_center_content", "id", context.getPackageName()), pendingIntentMain);

        PendingIntent pendingIntent = createUriPendingIntent(context,"kingnetsmartapp://linkRule?linkType=6;link=https://taxi.example/");
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("community_tools_calling_a_taxi", "id", context.getPackageName()), pendingIntent);
        pendingIntent = createUriPendingIntent(context,"kingnetsmartapp://LS_A_Mode?s_mode=logistics");
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("community_tools_delivery", "id", context.getPackageName()), pendingIntent);
        pendingIntent = createUriPendingIntent(context,"kingnetsmartapp://LS_A_Clist?region=0;type=3");
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("community_tools_laundry", "id", context.getPackageName()), pendingIntent);
        pendingIntent = createUriPendingIntent(context,"kingnetsmartapp://LS_A_Clist");
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("community_tools_more", "id", context.getPackageName()), pendingIntent);

        appWidgetManager.updateAppWidget(appWidgetId, rv);

    }

    /**
     * Fills up to four card slots from the stored card array, each with an image, a shortened name
     * and a deep link to that card. The title, the blank area and every unused slot link to the
     * card list, so every part of the layout does something when tapped whatever the card count.
     */
    static void updateAppCardsWidget(Context context, AppWidgetManager appWidgetManager,
                                         int appWidgetId, int resource) {

        RemoteViews rv = new RemoteViews(context.getPackageName(), resource);

        PendingIntent pendingIntentMain = PendingIntent.getActivity(context, 0, context.getPackageManager().getLaunchIntentForPackage(context.getApplicationContext().getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        PendingIntent pendingIntent = createUriPendingIntent(context,"kingnetsmartapp://mCard");
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("cards_widget_title", "id", context.getPackageName()), pendingIntent);
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("card_view_blank", "id", context.getPackageName()), pendingIntent);
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("cards_widget_title_text", "id", context.getPackageName()), pendingIntent);


        // A new MemoryCacheUtils is created on each update, so its LruCache starts empty every
        // time this runs.
        NetCacheUtils netCacheUtils = new NetCacheUtils(new LocalCacheUtils(), new MemoryCacheUtils());

        CardInfoPrefs cardPrefs =  new CardInfoPrefs(context);
        JSONArray infArray = cardPrefs.GetForArray();
        // Both branches set both views, so the result does not depend on the visibility defaults
        // in the layout.
        if(infArray.length() == 0){
            rv.setViewVisibility(context.getResources().getIdentifier("card_view_empty", "id", context.getPackageName()), View.VISIBLE);
            rv.setViewVisibility(context.getResources().getIdentifier("card_padding", "id", context.getPackageName()), View.GONE);

            PendingIntent emptyPendingIntent = createUriPendingIntent(context,"kingnetsmartapp://mCard");
            rv.setOnClickPendingIntent(context.getResources().getIdentifier("card_view_empty", "id", context.getPackageName()), emptyPendingIntent);

        }else{
            rv.setViewVisibility(context.getResources().getIdentifier("card_view_empty", "id", context.getPackageName()), View.GONE);
            rv.setViewVisibility(context.getResources().getIdentifier("card_padding", "id", context.getPackageName()), View.VISIBLE);
        }

        // The widget shows at most four cards
        int maxCard = 4;
        int index;
        Log.d("CARDWIDGET", "updateAppCardsWidget: "+infArray.length());



        // Clamps to the array length, so 6 stored cards give 4 slots and 2 cards give 2.
        if (infArray.length() <= maxCard) {
            maxCard = infArray.length();
        }

        // index is declared outside the loop, so after it ends index equals the number of slots
        // tried, which is where unbinding starts. An item that fails to parse skips only its own
        // slot.
        for (index = 0; index < maxCard; index++) {

            try {
                JSONObject item = infArray.getJSONObject(index);
                Log.d("CARDWIDGET", "updateAppCardsWidget: " + item.toString());

                setCardImageAndText(context, netCacheUtils, rv, item, index);
                PendingIntent pendingIntentCard = createCardViewPendingIntent(context,item);
               // Slot views are named card1_view to card4_view, so the zero-based index is shifted
               // by one.
               rv.setOnClickPendingIntent(context.getResources().getIdentifier("card"+(index+1)+"_view", "id", context.getPackageName()), pendingIntentCard);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // With 2 cards, slots 3 and 4 lose their image and text and fall back to the card-list
        // link.
        unbindDeletedCards(context, rv, index, pendingIntent);


        appWidgetManager.updateAppWidget(appWidgetId, rv);

    }

    /**
     * The title opens the app; the scan and barcode buttons open the same BelveRen deep link with
     * entrance values 8 and 1.
     */
    static void updateAppBelveRen(Context context, AppWidgetManager appWidgetManager,
                                         int appWidgetId, int resource) {

        RemoteViews rv = new RemoteViews(context.getPackageName(), resource);

        PendingIntent pendingIntentMain = PendingIntent.getActivity(context, 0, context.getPackageManager().getLaunchIntentForPackage(context.getApplicationContext().getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("belveren_widget_title", "id", context.getPackageName()), pendingIntentMain);


        PendingIntent pendingIntent = createUriPendingIntent(context,"kingnetsmartapp://BelveRen?entrance=8");
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("belveren_scan", "id", context.getPackageName()), pendingIntent);
        pendingIntent = createUriPendingIntent(context,"kingnetsmartapp://BelveRen?entrance=1");
        rv.setOnClickPendingIntent(context.getResources().getIdentifier("belveren_barcode", "id", context.getPackageName()), pendingIntent);

        appWidgetManager.updateAppWidget(appWidgetId, rv);

    }

    /**
     * Returns a copy of bitmap with corners rounded to a radius of pixels (raw pixels, not dp). An
     * opaque rounded rectangle is painted first, then SRC_IN draws the source only where that
     * shape has pixels, so the corners stay transparent.
     */
    private static Bitmap bitmapRound( Bitmap bitmap,float pixels ){

        Bitmap paintingBitmap = Bitmap.createBitmap( bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888 );
        Canvas canvas = new Canvas( paintingBitmap );
        Paint paint = new Paint();
        paint.setAntiAlias( true );
        Rect rect = new Rect( 0, 0, bitmap.getWidth(), bitmap.getHeight() );
        RectF rectF = new RectF( rect );
        // Starts fully transparent so the area outside the rounded shape stays clear.
        canvas.drawARGB( 0, 0, 0, 0 );
        canvas.drawRoundRect( rectF, pixels, pixels, paint );
        // The mode must be set after the shape is drawn; set earlier, SRC_IN against the empty
        // canvas would leave the shape, and so the whole result, blank.
        paint.setXfermode( new PorterDuffXfermode( PorterDuff.Mode.SRC_IN ) );
        canvas.drawBitmap( bitmap, rect, rect, paint );
        return paintingBitmap;
    }

    /**
     * Wraps url in an ACTION_VIEW activity PendingIntent. Every call uses request code 0, but
     * different URIs still give separate PendingIntents because intent equality compares the data,
     * so FLAG_UPDATE_CURRENT only matters when the same URI comes again. NEW_TASK is needed
     * because the start comes from outside any activity.
     */
    private static PendingIntent createUriPendingIntent(Context context,String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds the card deep link, and only CardId 999 also carries the member code. For example,
     * CardId 12 gives the query id=12, while CardId 999 with MemberCode M1 gives
     * id=999;memberCode=M1. If CardName, CardId or MemberCode is missing, getString throws and
     * null is returned.
     */
    private static PendingIntent createCardViewPendingIntent(Context context, JSONObject item) {
        try {
            String cardName = item.getString("CardName");

            String cardId = item.getString("CardId");
            String memberCode = item.getString("MemberCode");
            String cardUrl = String.format("kingnetsmartapp://mCard?id=%s%s",cardId,("999".equals(cardId)?String.format(";memberCode=%s",memberCode):""));
            return createUriPendingIntent(context,cardUrl);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sets the slot's image to the bitmap netCacheUtils returns for ImagePath, and its label to
     * CardName cut to five characters plus "..." when longer. A seven-character name shows its
     * first five characters and "...", while five or fewer show whole. Both keys are read before
     * any view is set, so a missing key leaves the slot unchanged.
     */
    private static void setCardImageAndText(Context context, NetCacheUtils netCacheUtils, RemoteViews rv, JSONObject item, int index) {
        try {

            Log.d("CARDWIDGET", "setCardImageAndText: "+index);
            String url = item.getString("ImagePath");
            Bitmap bitmap = netCacheUtils.getBitmap(url);
            // Set text
            String cardName = item.getString("CardName");
            String cardNameEdit = cardName.length()>5?cardName.substring(0,5)+"...":cardName;
            rv.setImageViewBitmap(context.getResources().getIdentifier("card"+(index+1)+"_imageview", "id", context.getPackageName()), bitmap);
            rv.setTextViewText(context.getResources().getIdentifier("card"+(index+1)+"_textview", "id", context.getPackageName()), cardNameEdit);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears zero-based slots start through 3 and points them at pendingIntent; a start of 4 does
     * nothing. Resource id 0 leaves the image view empty.
     */
    private static void unbindDeletedCards(Context context, RemoteViews rv, int start, PendingIntent pendingIntent) {
        if (start < 4) {
            for (int i = start; i < 4; i++) {
                rv.setImageViewResource(context.getResources().getIdentifier("card" + (i + 1) + "_imageview", "id", context.getPackageName()), 0);
                rv.setTextViewText(context.getResources().getIdentifier("card" + (i + 1) + "_textview", "id", context.getPackageName()), "");
                rv.setOnClickPendingIntent(context.getResources().getIdentifier("card" + (i + 1) + "_view", "id", context.getPackageName()),pendingIntent);
            }
        }
    }

    /**
     * Returns the barcode size in pixels for widgetId from the widget's dp options, converted by
     * screen density and floored at 0. For example, 250 by 100 dp at density 2 gives a ratio of
     * 2.5, a width of (250 - 85) * 2 = 330 and a height of (100 - 34) * 2 = 132.
     */
    private static int[] getWidgetsSize(Context context,int widgetId) {
        int orientation = context.getResources().getConfiguration().orientation;
        boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;

        int width = getWidgetWidth(context, isPortrait, widgetId);
        int height = getWidgetHeight(context, isPortrait, widgetId);

        // A height of 0, as when no options are set, makes the ratio infinite or NaN. The width
        // then casts to a negative number or 0, and the clamp below returns 0 for both sides.
        float radio = (float)width/height;


        float density = context.getResources().getDisplayMetrics().density;
        // Leave a 34dp margin, scaled by the aspect ratio for the width
        int newWidth = (int) ((width-radio*34)*density);
        int newHeight = (int) ((height-34)*density);
        return new int[]{newWidth<0?0:newWidth,newHeight<0?0:newHeight};
    }

    /**
     * Portrait pairs the minimum width with the maximum height, and landscape pairs the maximum
     * width with the minimum height.
     */
    private static int getWidgetWidth(Context context, boolean isPortrait,int index) {
        return isPortrait ? getWidgetSizeInDp(context,index,AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
                : getWidgetSizeInDp(context,index,AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
    }

    private static int getWidgetHeight(Context context, boolean isPortrait,int index) {
        return isPortrait ? getWidgetSizeInDp(context,index,AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
                : getWidgetSizeInDp(context,index,AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
    }

    /**
     * index is a widget id here, and an option that is not set yields 0 dp.
     */
    private static int getWidgetSizeInDp(Context context,int index,String type) {
        return AppWidgetManager.getInstance(context).getAppWidgetOptions(index).getInt(type, 0);
    }

    /**
     * Handles the two actions built by the update methods and ignores others and null. Both
     * branches launch the app first, then store the tap for it and notify the plugin.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();


        if (action != null) {

            if (action.equals("clickWidgetItem")) {
                // A list item of the widget was clicked
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getApplicationContext().getPackageName());
                context.startActivity(launch);

                String cardName = intent.getStringExtra("CardName");
                String cardId = intent.getStringExtra("CardId");
                String memberCode = intent.getStringExtra("MemberCode");

                // With no CardName extra, the tap came from the empty view rather than a row, so
                // it is recorded as AddNewCard.
                String clickCard = (cardName!=null) ? cardName: "AddNewCard";

                // This is the same file MyRemoteViewsFactory reads its list JSON from, under a
                // different key. A null CardId or MemberCode passed to putString removes that key.
                SharedPreferences sharedPreferences = context.getSharedPreferences("WidgetData", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("ClickCard", clickCard);
                editor.putString("CardId", cardId);
                editor.putString("MemberCode",memberCode);
                // apply updates memory at once and writes to disk in the background, so the
                // callback below already sees the new values.
                editor.apply();

                kingnetWidgetPlugin.setGetWidgetCallBack(context,clickCard,cardId,memberCode);

            }else if(action.equals("clickInvoiceWidgetItem")){
                // The invoice widget was clicked
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getApplicationContext().getPackageName());
                context.startActivity(launch);

                String clickCard = "AddNewInvoiceBarcode";

                SharedPreferences sharedPreferences = context.getSharedPreferences("InvoiceWidgetData", Context.MODE_PRIVATE);
                String category = sharedPreferences.getString("InvoiceBarcode", null);


                // The marker is written only while no InvoiceBarcode value is stored; the callback
                // fires either way.
                if(category==null){
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("AddNewInvoiceBarcode", clickCard);
                    editor.apply();
                }

                kingnetWidgetPlugin.setGetInvoiceWidgetCallBack(context,clickCard);

            }
        }
    }

}
