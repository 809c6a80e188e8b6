package chk.kingnet.app;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.startup.AppInitializer;

import com.google.firebase.FirebaseApp;
import com.google.firebase.sessions.SessionLifecycleService;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.NativeToJsMessageQueue;
import org.apache.cordova.PluginResult;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;
import tw.com.belveren.core.di.BelverenCoreInitializer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Test helper: starts MainActivity as the launcher does and runs actions as cordova.exec does, through the web
 * view's PluginManager. The page's JS side is absent under Robolectric, so the native-to-JS queue gets a bridge
 * mode that keeps each callback's results here.
 */
public final class CordovaExec {
    public final MainActivity activity;
    public final CordovaWebView webView;
    private final Map<String, List<PluginResult>> results = new HashMap<>();
    private int nextId;

    public CordovaExec() throws Exception {
        // On a phone the manifest's providers do this before the app starts (Robolectric installs none): Firebase's
        // FirebaseInitProvider and androidx.startup's, which runs the SDK's initializer; and Firebase sessions binds to
        // its in-process service (Robolectric binds to nothing).
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, SessionLifecycleService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(SessionLifecycleService.class, bind).create().get().onBind(bind));
        FirebaseApp.initializeApp(app);
        AppInitializer.getInstance(app).initializeComponent(BelverenCoreInitializer.class);
        // as on a phone, starting an activity that no manifest declares throws ActivityNotFoundException; the phone's
        // other apps answer the intents the app sends out to them (a test hands back their result)
        Shadows.shadowOf(app).checkActivities(true);
        otherApp("com.android.documentsui.picker.PickActivity", Intent.ACTION_GET_CONTENT, "*/*");
        otherApp("com.android.providers.media.photopicker.PhotoPickerActivity", MediaStore.ACTION_PICK_IMAGES, "image/*");
        otherApp("com.android.dialer.DialtactsActivity", Intent.ACTION_DIAL, null, "tel");
        otherApp("com.android.browser.BrowserActivity", Intent.ACTION_VIEW, null, "http", "https");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("chk.kingnet.app", MainActivity.class.getName());
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        webView = ((CordovaWebViewEngine.EngineView) content.getChildAt(0)).getCordovaWebView();
        Field f = webView.getClass().getDeclaredField("nativeToJsMessageQueue");
        f.setAccessible(true);
        NativeToJsMessageQueue queue = (NativeToJsMessageQueue) f.get(webView);
        Field q = NativeToJsMessageQueue.class.getDeclaredField("queue");
        q.setAccessible(true);
        queue.addBridgeMode(new NativeToJsMessageQueue.BridgeMode() {
            @Override public void onNativeToJsMessageAvailable(NativeToJsMessageQueue ignored) {
                try {
                    LinkedList<?> pending = (LinkedList<?>) q.get(queue);
                    synchronized (queue) {
                        for (Object m : pending) {
                            Field id = m.getClass().getDeclaredField("jsPayloadOrCallbackId"), r = m.getClass().getDeclaredField("pluginResult");
                            id.setAccessible(true);
                            r.setAccessible(true);
                            if (r.get(m) != null) result((String) id.get(m)).add((PluginResult) r.get(m));
                        }
                        pending.clear();
                    }
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        });
        Field modes = NativeToJsMessageQueue.class.getDeclaredField("bridgeModes");
        modes.setAccessible(true);
        queue.setBridgeMode(((List<?>) modes.get(queue)).size() - 1);
    }

    /** Installs another app's screen that answers the action, on data of that type or those schemes. */
    private static void otherApp(String activity, String action, String type, String... schemes) throws Exception {
        ComponentName screen = new ComponentName(activity.substring(0, activity.lastIndexOf('.')), activity);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        if (type != null) filter.addDataType(type);
        for (String scheme : schemes) filter.addDataScheme(scheme);
        ShadowPackageManager pm = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(screen);
        pm.addIntentFilterForActivity(screen, filter);
    }

    /** Runs service.action(args) with a new callback id and returns that callback's results, which keep growing. */
    public List<PluginResult> exec(String service, String action, String jsonArgs) {
        String callbackId = service + (++nextId);
        List<PluginResult> list = result(callbackId);
        webView.getPluginManager().exec(service, action, callbackId, jsonArgs);
        idle();
        return list;
    }

    private synchronized List<PluginResult> result(String callbackId) {
        return results.computeIfAbsent(callbackId, k -> new ArrayList<>());
    }

    /** Waits (up to 20 s, running the main looper) until the callback has at least n results; returns the last. */
    public static PluginResult await(List<PluginResult> list, int n) throws InterruptedException {
        for (int i = 0; i < 2000 && list.size() < n; i++) {
            idle();
            Thread.sleep(10);
        }
        if (list.size() < n) throw new AssertionError("no result " + n + ", got " + list.size());
        return list.get(n - 1);
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
