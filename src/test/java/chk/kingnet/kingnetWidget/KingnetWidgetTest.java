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
    private final List<String> toJs = new ArrayList<>();
    private final MockWebServer images = new MockWebServer();
    private CordovaWebView webView;
    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        webView = ((CordovaWebViewEngine.EngineView) content.getChildAt(0)).getCordovaWebView();
        // what the page's bridge would receive: every plug-in result, encoded
        NativeToJsMessageQueue queue = ReflectionHelpers.getField(webView, "nativeToJsMessageQueue");
        queue.addBridgeMode(new NativeToJsMessageQueue.BridgeMode() {
            @Override public void onNativeToJsMessageAvailable(NativeToJsMessageQueue q) { toJs.add(q.popAndEncode(false)); }
        });
        queue.setBridgeMode(ReflectionHelpers.<List<?>>getField(queue, "bridgeModes").size() - 1);
        app = activity.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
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
        webView.getPluginManager().exec(service, action, service + action, args);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Bitmap bitmap(View widget, int id) {
        BitmapDrawable d = (BitmapDrawable) ((ImageView) widget.findViewById(id)).getDrawable();
        return d == null ? null : d.getBitmap();
    }

    private String lastToJs() { return toJs.isEmpty() ? "" : toJs.get(toJs.size() - 1); }

    @Test
    public void memberCardsReachTheWidgetsAndATappedCardReachesInit() throws Exception {
        int big = widgets.createWidget(kingnetWidgetBig.class, R.layout.kingnet_widget);
        int cards = widgets.createWidget(KingnetWidgetCards.class, R.layout.kingnet_widget_cards);
        AppWidgetHostView host = new AppWidgetHostView(app);
        host.addView(widgets.getViewFor(big));
        exec("kingnetWidgetPlugin", "Init", "[]");
        exec("kingnetWidgetPlugin", "SetWidgetData", "[{\"ImagePath\":\"" + images.url("/coffee.png") + "\",\"CardName\":\"Coffee Club\",\"CardId\":\"12\",\"MemberCode\":\"A1\"},"
                + "{\"ImagePath\":\"" + images.url("/default.png") + "\",\"CardName\":\"Gym\",\"CardId\":\"999\",\"MemberCode\":\"M9\"}]");
        View cardsView = widgets.getViewFor(cards);
        await(() -> "Coffe...".equals(((TextView) cardsView.findViewById(R.id.card1_textview)).getText().toString()));
        assertEquals("Gym", ((TextView) cardsView.findViewById(R.id.card2_textview)).getText().toString());
        assertEquals(30, bitmap(cardsView, R.id.card1_imageview).getWidth());

        // the launcher's setup screen draws the list widget; its host then binds the list's service for rows
        Robolectric.buildActivity(kingnetWidgetConfigureBig.class, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, big)).create();
        GridView list = host.findViewById(R.id.widget_list);
        Intent service = ((RemoteViewsAdapter) list.getAdapter()).getRemoteViewsServiceIntent();
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(MyRemoteViewsService.class).onGetViewFactory(service);
        rows.onCreate();
        rows.onDataSetChanged();
        list.setAdapter(new BaseAdapter() {
            @Override public int getCount() { return rows.getCount(); }
            @Override public Object getItem(int i) { return null; }
            @Override public long getItemId(int i) { return rows.getItemId(i); }
            @Override public View getView(int i, View v, ViewGroup parent) {
                RemoteViews row = rows.getViewAt(i);
                row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
                return row.apply(parent.getContext(), parent);
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 600);
        assertEquals(2, list.getChildCount());
        assertEquals(30, bitmap(list.getChildAt(0), R.id.widget_list_item_img).getWidth());
        TextView gym = list.getChildAt(1).findViewById(R.id.widget_list_item_text);
        assertEquals("Gym " + View.VISIBLE, gym.getText() + " " + gym.getVisibility());

        list.getChildAt(0).findViewById(R.id.widget_list_item_img).performClick();
        await(() -> lastToJs().contains("kingnetWidgetPluginInit"));
        assertTrue(lastToJs(), lastToJs().contains("{\"CardName\":\"Coffee Club\",\"CardId\":\"12\",\"MemberCode\":\"A1\"}"));
    }
}
