/*
 * Runs the home-screen widgets under Robolectric's AppWidgetManager shadow, with the real
 * MainActivity and its Cordova web view supplying the plug-in bridge. Before each test, the widget
 * plug-in's static web view and callback are cleared. A bridge mode is added that records every
 * encoded message sent to JavaScript, and a mock server starts serving one small PNG for any image
 * link. Tests call plug-in actions through the plugin manager, wait for widget views to change,
 * and tap them. They then read either the link of the screen a tap starts or the last message sent
 * to JavaScript.
 */
package chk.kingnet.kingnetWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsAdapter;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.NativeToJsMessageQueue;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import chk.kingnet.app.MainActivity;
import chk.kingnet.app.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** The widgets as a launcher hosts them, fed by kingnetWidgetPlugin from the started app. */
@RunWith(RobolectricTestRunner.class)
public class KingnetWidgetTest {
    /**
     * Each encoded native-to-JavaScript message, in the order the queue popped them; lastToJs
     * reads the newest.
     */
    private final List<String> toJs = new ArrayList<>();
    /**
     * Serves the card images; it is shut down after each test.
     */
    private final MockWebServer images = new MockWebServer();
    private CordovaWebView webView;
    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void start() throws Exception {
        // a new process: no bridge and no Init callback yet
        ReflectionHelpers.setStaticField(kingnetWidgetPlugin.class, "gWebView", null);
        ReflectionHelpers.setStaticField(kingnetWidgetPlugin.class, "callback", null);
        // setup() carries the activity through create, start and resume, so its Cordova web view
        // is built and added to the content view.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The engine view is the content view's first child. From it comes the CordovaWebView
        // whose plugin manager exec() calls.
        webView = ((CordovaWebViewEngine.EngineView) content.getChildAt(0)).getCordovaWebView();
        // what the page's bridge would receive: every plug-in result, encoded
        NativeToJsMessageQueue queue = ReflectionHelpers.getField(webView, "nativeToJsMessageQueue");
        // A bridge mode that pops and encodes each message as soon as it is queued, instead of
        // waiting for the page to ask.
        queue.addBridgeMode(new NativeToJsMessageQueue.BridgeMode() {
            @Override public void onNativeToJsMessageAvailable(NativeToJsMessageQueue q) { toJs.add(q.popAndEncode(false)); }
        });
        // The mode just added is last in the queue's list. Selecting it by that index makes the
        // queue use it; otherwise messages would go to the default mode and toJs would stay empty.
        queue.setBridgeMode(ReflectionHelpers.<List<?>>getField(queue, "bridgeModes").size() - 1);
        app = activity.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // A 30 × 20 RGB image with every pixel zero, written as PNG. The dispatcher returns these
        // same bytes for every path, so /coffee.png and /default.png get the same picture.
        BufferedImage card = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(card, "png", png);
        images.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) { return new MockResponse().setBody(new Buffer().write(png.toByteArray())); }
        });
        images.start();
    }

    @After
    public void stop() throws Exception { images.shutdown(); }

    private void exec(String service, String action, String args) {
        // The callback ID is the service plus the action, for example kingnetWidgetPluginInit. The
        // tests look for this ID in the messages sent to JavaScript.
        webView.getPluginManager().exec(service, action, service + action, args);
    }

    /**
     * Alternates idling the main looper with 20 ms sleeps, up to 250 times (about five seconds),
     * so that work on other threads such as image downloads can finish. It fails if the condition
     * is still false after that.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Bitmap bitmap(View widget, int id) {
        // Null when the image view has no drawable yet; a drawable of another type fails the cast.
        BitmapDrawable d = (BitmapDrawable) ((ImageView) widget.findViewById(id)).getDrawable();
        return d == null ? null : d.getBitmap();
    }

    /** A widget placed on the home screen, as the launcher shows it. */
    private View place(Class<? extends android.appwidget.AppWidgetProvider> provider, int layout) {
        // createWidget runs the provider for a new widget ID, and getViewFor returns the view its
        // RemoteViews produced.
        return widgets.getViewFor(widgets.createWidget(provider, layout));
    }

    /** Taps a view of a widget and returns the link of the screen it opens. */
    private String open(View widget, int id) {
        // Cleared first, so the started activity read below is the one this tap starts and not an
        // earlier one.
        shadowOf(app).clearNextStartedActivities();
        widget.findViewById(id).performClick();
        // The click's intent is sent through the main looper, so the looper must run before the
        // started activity can be read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity().getDataString();
    }

    /**
     * A list widget placed in a launcher host and drawn by its setup screen; the host then binds the list's
     * RemoteViewsService and shows the factory's rows in the list, as AppWidgetHost's adapter does.
     */
    private GridView list(Class<? extends android.appwidget.AppWidgetProvider> provider, int layout,
                          Class<? extends android.app.Activity> setup, Class<? extends RemoteViewsService> service) {
        int id = widgets.createWidget(provider, layout);
        AppWidgetHostView host = new AppWidgetHostView(app);
        host.addView(widgets.getViewFor(id));
        // Creating the setup screen with the widget ID is expected to draw the widget's list,
        // whose adapter is read next.
        Robolectric.buildActivity(setup, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).create();
        GridView list = host.findViewById(R.id.widget_list);
        // The list's adapter is the platform's RemoteViewsAdapter; its service intent is the one
        // the setup screen named for this widget.
        Intent bind = ((RemoteViewsAdapter) list.getAdapter()).getRemoteViewsServiceIntent();
        // The factory is taken from the service as the framework would bind it. onCreate and then
        // onDataSetChanged are called, in the framework's order, before any row is read.
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(service).onGetViewFactory(bind);
        rows.onCreate();
        rows.onDataSetChanged();
        // Replaces the RemoteViewsAdapter with one that reads the factory's count, IDs and rows
        // directly.
        list.setAdapter(new BaseAdapter() {
            @Override public int getCount() { return rows.getCount(); }
            @Override public Object getItem(int i) { return null; }
            @Override public long getItemId(int i) { return rows.getItemId(i); }
            @Override public View getView(int i, View v, ViewGroup parent) {
                RemoteViews row = rows.getViewAt(i);
                // Marking each row as a collection child lets its fill-in click intents take
                // effect when the row is applied, as they would on a launcher.
                row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
                return row.apply(parent.getContext(), parent);
            }
        });
        // An exact 600 × 600 measure and layout makes the GridView create its child views; before
        // layout, getChildCount would return 0.
        int size = View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 600, 600);
        return list;
    }

    /**
     * Returns an empty string when nothing has been sent yet, so the awaited checks can call it at
     * any time.
     */
    private String lastToJs() { return toJs.isEmpty() ? "" : toJs.get(toJs.size() - 1); }

    @Test
    public void memberCardsReachTheWidgetsAndATappedCardReachesInit() throws Exception {
        View cards = place(KingnetWidgetCards.class, R.layout.kingnet_widget_cards);
        exec("kingnetWidgetPlugin", "Init", "[]");
        // Two cards, each with an image link on the mock server, a name, an ID and a member code.
        exec("kingnetWidgetPlugin", "SetWidgetData", "[{\"ImagePath\":\"" + images.url("/coffee.png") + "\",\"CardName\":\"Coffee Club\",\"CardId\":\"12\",\"MemberCode\":\"A1\"},"
                + "{\"ImagePath\":\"" + images.url("/default.png") + "\",\"CardName\":\"Gym\",\"CardId\":\"999\",\"MemberCode\":\"M9\"}]");
        // The 11-character name Coffee Club is expected as its first five characters plus "...",
        // while Gym is shown whole.
        await(() -> "Coffe...".equals(((TextView) cards.findViewById(R.id.card1_textview)).getText().toString()));
        assertEquals("Gym", ((TextView) cards.findViewById(R.id.card2_textview)).getText().toString());
        assertEquals(15, bitmap(cards, R.id.card1_imageview).getWidth()); // the 30 px card, decoded at half size (inSampleSize 2)
        // The second card's tap link carries its CardId 999 and its MemberCode M9.
        assertEquals("kingnetsmartapp://mCard?id=999;memberCode=M9", open(cards, R.id.card2_view));

        // Both list widgets are expected to show the same two cards as the card widget.
        GridView big = list(kingnetWidgetBig.class, R.layout.kingnet_widget, kingnetWidgetConfigureBig.class, MyRemoteViewsService.class);
        GridView small = list(kingnetWidgetSmall.class, R.layout.kingnet_widget_small, kingnetWidgetConfigureSmall.class, MyRemoteViewsServiceSmall.class);
        assertEquals(2, big.getChildCount());
        assertEquals(2, small.getChildCount());
        assertEquals(15, bitmap(big.getChildAt(0), R.id.widget_list_item_img).getWidth());
        TextView gym = small.getChildAt(1).findViewById(R.id.widget_list_item_text);
        // Text and visibility are joined in one string so that a single assertion checks both.
        // View.VISIBLE is 0, giving "Gym 0".
        assertEquals("Gym " + View.VISIBLE, gym.getText() + " " + gym.getVisibility());

        // Tapping the first row's image is expected to reach the plug-in's Init callback, whose ID
        // is kingnetWidgetPluginInit.
        small.getChildAt(0).findViewById(R.id.widget_list_item_img).performClick();
        await(() -> lastToJs().contains("kingnetWidgetPluginInit"));
        // The card is passed on without its ImagePath.
        assertTrue(lastToJs(), lastToJs().endsWith("{\"CardName\":\"Coffee Club\",\"CardId\":\"12\",\"MemberCode\":\"A1\"}"));
    }

    @Test
    public void aTapBeforeInitIsKeptAndReplayedAtInit() throws Exception {
        // The tap comes before any Init call, so no callback exists yet.
        place(kingnetWidgetBig.class, R.layout.kingnet_widget).findViewById(R.id.widget_list_item_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toJs.isEmpty());
        exec("kingnetWidgetPlugin", "Init", "[]");
        // Init sends the kept tap, here the big widget's add-card placeholder, as soon as the
        // callback is registered.
        await(() -> lastToJs().endsWith("kingnetWidgetPluginInit {\"CardName\":\"AddNewCard\"}"));
        // Once it has been replayed, the kept tap is removed from the WidgetData preferences.
        await(() -> app.getSharedPreferences("WidgetData", 0).getString("ClickCard", null) == null);
    }

    @Test
    public void anInvoiceBarcodeReachesItsWidgetAndAnEmptyOneAsksForIt() throws Exception {
        View invoice = place(KingnetWidgetInvoice.class, R.layout.kingnet_widget_invoice_barcode);
        exec("kingnetWidgetPlugin", "Init", "[]");
        // A tap on the empty invoice widget asks JavaScript for a barcode.
        invoice.performClick();
        await(() -> lastToJs().endsWith("kingnetWidgetPluginInit {\"AddNewInvoiceBarcode\":\"AddNewInvoiceBarcode\"}"));
        exec("kingnetWidgetPlugin", "SetInvoiceWidgetData", "[{\"InvoiceBarcode\":\"/AB12+CD\"}]");
        await(() -> bitmap(invoice, R.id.invoice_barcode_img) != null);
        // The barcode bitmap is 1024 px wide, and the hint text is hidden once the barcode is
        // shown.
        assertEquals(1024, bitmap(invoice, R.id.invoice_barcode_img).getWidth());
        assertEquals(View.GONE, invoice.findViewById(R.id.invoice_barcode_tv).getVisibility());
    }

    @Test
    public void aParcelBarcodeFillsItsWidgetAtTheWidgetsSize() throws Exception {
        int id = widgets.createWidget(KingnetWidgetPackage.class, R.layout.kingnet_widget_package_barcode);
        View parcel = widgets.getViewFor(id);
        // Before any data arrives, the widget shows its text in place of a barcode.
        assertEquals(View.VISIBLE, parcel.findViewById(R.id.package_barcode_tv).getVisibility());
        android.os.Bundle size = new android.os.Bundle();
        // The size the launcher reports: at least 300 dp wide and at most 100 dp high. The barcode
        // below is sized from these two values.
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 300);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 100);
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(id, size);
        exec("kingnetWidgetPlugin", "SetPackageWidgetData", "[{\"PackageBarcode\":\"PKG-2024\"}]");
        await(() -> bitmap(parcel, R.id.package_barcode_img) != null);
        // 300 x 100 dp at mdpi: a 34 dp margin, scaled by the 3:1 ratio across
        Bitmap barcode = bitmap(parcel, R.id.package_barcode_img);
        // 100 − 34 = 66 px high and 3 × 66 = 198 px wide, at one pixel per dp.
        assertEquals("198x66", barcode.getWidth() + "x" + barcode.getHeight());
        assertEquals(View.GONE, parcel.findViewById(R.id.package_barcode_tv).getVisibility());
        // Tapping the parcel widget opens the login link.
        assertEquals("kingnetsmartapp://login", open(parcel, R.id.kingnet_widget_package));
    }

    @Test
    public void shortcutsAndShortcutWidgetsOpenTheirLinks() throws Exception {
        View life = place(KingnetWidgetLifeServices.class, R.layout.kingnet_widget_life_services);
        View tools = place(KingnetWidgetCommunityTools.class, R.layout.kingnet_widget_community_tools);
        View belveren = place(KingnetWidgetBelveren.class, R.layout.kingnet_widget_belveren);
        // The expected links are in the same order as the taps in the second list, one for each
        // shortcut view.
        assertEquals(java.util.Arrays.asList("kingnetsmartapp://postal", "kingnetsmartapp://Ann", "kingnetsmartapp://bill",
                        "kingnetsmartapp://Comm", "kingnetsmartapp://communityMain", "kingnetsmartapp://linkRule?linkType=6;link=https://taxi.example/",
                        "kingnetsmartapp://LS_A_Mode?s_mode=logistics", "kingnetsmartapp://LS_A_Clist?region=0;type=3", "kingnetsmartapp://LS_A_Clist",
                        "kingnetsmartapp://BelveRen?entrance=8", "kingnetsmartapp://BelveRen?entrance=1"),
                java.util.Arrays.asList(open(life, R.id.life_services_mypackage), open(life, R.id.life_services_billboard), open(life, R.id.life_services_bill),
                        open(life, R.id.life_services_information_station), open(life, R.id.life_services_more), open(tools, R.id.community_tools_calling_a_taxi),
                        open(tools, R.id.community_tools_delivery), open(tools, R.id.community_tools_laundry), open(tools, R.id.community_tools_more),
                        open(belveren, R.id.belveren_scan), open(belveren, R.id.belveren_barcode)));

        // the app-icon shortcuts of res/xml/shortcut.xml, each through the trampoline to a link that MainActivity takes
        java.util.Map<String, String> links = new java.util.LinkedHashMap<>();
        // Each shortcut element's intent is read from the compiled XML and sent through the
        // trampoline activity.
        android.content.res.XmlResourceParser xml = app.getResources().getXml(R.xml.shortcut);
        String shortcut = null;
        String ns = "http://schemas.android.com/apk/res/android";
        for (int e = xml.next(); e != android.content.res.XmlResourceParser.END_DOCUMENT; e = xml.next()) {
            if (e != android.content.res.XmlResourceParser.START_TAG) continue;
            // The shortcutId of the enclosing shortcut element. Its intent tags come after it, so
            // the ID is set before it is used.
            if ("shortcut".equals(xml.getName())) shortcut = xml.getAttributeValue(ns, "shortcutId");
            // Only intent tags are turned into taps; other start tags are skipped.
            if (!"intent".equals(xml.getName())) continue;
            Intent tap = new Intent(xml.getAttributeValue(ns, "action")).setClassName(xml.getAttributeValue(ns, "targetPackage"), xml.getAttributeValue(ns, "targetClass"));
            shadowOf(app).clearNextStartedActivities();
            // Creating the trampoline with the shortcut's intent makes it start the activity for
            // the link, which is read next.
            Robolectric.buildActivity(cordova.plugin.smartdailyshortcut.trampoline.class, tap).create();
            Intent link = shadowOf(app).getNextStartedActivity();
            // The forwarded link must resolve to MainActivity through the manifest's intent
            // filters.
            assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
            links.put(shortcut, link.getDataString());
        }
        // The LinkedHashMap keeps the XML's order, so the three shortcuts print in the order they
        // are declared.
        assertEquals("{barscan=kingnetsmartapp://login?fromShortcut=true, membercard=kingnetsmartapp://mCard?fromShortcut=true, "
                + "managementfee=kingnetsmartapp://bill?fromShortcut=true}", links.toString());
        exec("TellaBexShortcut", "create", "[]");
        // The reply to create is sent under the callback ID that exec() built from the service and
        // the action.
        assertTrue(lastToJs(), lastToJs().contains("F07 TellaBexShortcutcreate"));
    }
}
