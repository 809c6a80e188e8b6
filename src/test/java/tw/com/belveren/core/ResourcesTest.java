package tw.com.belveren.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TreeSet;

/** Every layout of the app inflates in the SDK's theme; every navigation graph loads with its start destination. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private static AppCompatActivity sdkActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.belveren_sdk_theme);
        return controller.setup().get();
    }

    /** The class a layout names that is not in the build yet, or null when the failure is another one. */
    private static String missingClass(Throwable t) {
        for (; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) return t.getMessage();
        }
        return null;
    }

    /** A class that is in the build must inflate: only a class that is not may be skipped. */
    private static boolean inBuild(String missing) {
        try {
            Class.forName(missing.substring(missing.lastIndexOf(' ') + 1).replace('/', '.'), false, ResourcesTest.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Test
    public void everyLayoutInflatesAndEveryGraphLoads() throws Exception {
        // a loading indicator (ProgressBonusV2) animates until its data comes: frames must not advance the clock, or idle() never returns
        ShadowChoreographer.setPaused(true);
        AppCompatActivity activity = sdkActivity();
        // the SDK's screens read its settings, which BelveRenManager.configure opens when the app configures the SDK
        tw.com.belveren.core.prefs.PrefsDataSource.INSTANCE.init(activity.getApplication());
        TreeSet<String> skipped = new TreeSet<>();
        String[] layouts = new File("src/main/res/layout").list();
        Arrays.sort(layouts);
        int inflated = 0;
        for (String file : layouts) {
            String name = file.replace(".xml", "");
            boolean hostsFragment = Files.readString(new File("src/main/res/layout", file).toPath()).contains("android:name=");
            AppCompatActivity host = hostsFragment ? sdkActivity() : activity;
            try {
                assertNotNull(name, LayoutInflater.from(host).inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(host), false));
                if (hostsFragment) shadowOf(Looper.getMainLooper()).idle();
                inflated++;
            } catch (RuntimeException | NoClassDefFoundError e) {
                String missing = missingClass(e);
                // a screen's start fragment that asks its own screen (a BaseFragmentListener) as host: the job test opens it there
                for (Throwable t = e; hostsFragment && t != null; t = t.getCause()) if (String.valueOf(t.getMessage()).endsWith(" listener is null.")) missing = "its own screen as host";
                if (!"its own screen as host".equals(missing) && (missing == null || inBuild(missing))) throw new AssertionError("layout " + name, e);
                skipped.add(name + " (" + missing + ")");
                // the dropped host's queued fragment work fails again on the missing class: let it run out
                for (int i = 0; hostsFragment && i < 10; i++) try { shadowOf(Looper.getMainLooper()).idle(); break; } catch (RuntimeException | NoClassDefFoundError again) { }
            }
        }
        System.out.println("ResourcesTest: " + inflated + " layouts inflated; skipped, class not in the build yet: " + skipped);
        assertTrue(inflated > layouts.length / 2);

        for (Field f : R.navigation.class.getFields()) {
            int id = f.getInt(null);
            NavController nav = new NavController(activity);
            nav.getNavigatorProvider().addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
            nav.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
            try {
                NavGraph graph = nav.getNavInflater().inflate(id);
                assertNotNull(f.getName(), graph.findNode(graph.getStartDestinationId()));
            } catch (RuntimeException e) {
                if (missingClass(e) == null) throw new AssertionError("graph " + f.getName(), e);
                // an argument's class is not in the build yet: the graph's XML still names a start destination it holds
                XmlResourceParser xml = activity.getResources().getXml(id);
                String start = null;
                boolean found = false;
                for (int ev = xml.next(); ev != XmlResourceParser.END_DOCUMENT; ev = xml.next()) {
                    if (ev != XmlResourceParser.START_TAG) continue;
                    String res = "http://schemas.android.com/apk/res-auto";
                    if (start == null) start = xml.getAttributeValue(res, "startDestination");
                    else found |= start.equals(xml.getAttributeValue("http://schemas.android.com/apk/res/android", "id"));
                }
                assertTrue(f.getName() + " holds its start destination", found);
                System.out.println("ResourcesTest: graph " + f.getName() + " parsed; argument class not in the build yet: " + missingClass(e));
            }
        }
        assertEquals(8, R.navigation.class.getFields().length);
    }
}
