package chk.kingnet.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.view.ViewGroup;

import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** The start: MainActivity opened as the launcher opens it. Run alone, it prints what the app shows. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsFromTheLauncherLoadsItsPageAndReachesEveryPlugin() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("chk.kingnet.app", MainActivity.class.getName());
        // setup() takes the activity through create, start and resume, so its content view exists
        // before the looper is idled.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Runs the tasks queued on the main thread so the web view has been given its start URL
        // before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The engine's view is expected as the content's first child; any other view there fails
        // this cast.
        CordovaWebView webView = ((CordovaWebViewEngine.EngineView) content.getChildAt(0)).getCordovaWebView();
        String url = webView.getUrl();
        assertEquals("https://localhost/index.html", url);
        String page;
        try (InputStream in = activity.getAssets().open("www/index.html")) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The first regex drops everything through <body>, everything from </body> on, and each
        // tag, putting a space in each place; the second collapses whitespace, so
        // "<body><h1>Hi</h1><p>there</p></body>" prints as "Hi there".
        System.out.println("MainActivity shows " + url + ": " + page.replaceAll("(?s).*<body>|</body>.*|<[^>]+>", " ").replaceAll("\\s+", " ").trim());

        // Insertion order keeps the plug-ins printed in the order config.xml lists them.
        Map<String, String> features = new LinkedHashMap<>();
        XmlResourceParser xml = activity.getResources().getXml(R.xml.config);
        // Holds the name of the latest <feature> start tag, so each param below is filed under the
        // feature that encloses it.
        String feature = null;
        for (int e = xml.next(); e != XmlResourceParser.END_DOCUMENT; e = xml.next()) {
            if (e != XmlResourceParser.START_TAG) continue;
            if ("feature".equals(xml.getName())) feature = xml.getAttributeValue(null, "name");
            // Only the android-package param names a class; a repeated feature name keeps its
            // first place in the map but takes the last class.
            if ("param".equals(xml.getName()) && "android-package".equals(xml.getAttributeValue(null, "name"))) {
                features.put(feature, xml.getAttributeValue(null, "value"));
            }
        }
        // An empty map would let the loop below pass without checking anything.
        assertTrue(features.size() > 0);
        for (Map.Entry<String, String> f : features.entrySet()) {
            CordovaPlugin plugin = webView.getPluginManager().getPlugin(f.getKey());
            assertNotNull("plug-in " + f.getKey() + " was not reached", plugin);
            assertEquals(f.getValue(), plugin.getClass().getName());
            System.out.println("plug-in " + f.getKey() + " -> " + f.getValue());
        }
    }
}
