/*
 * Drives the ValroVex_2 plug-in through CordovaExec the way page script would, checking the first
 * result message of each setter and query. It then records a script error with one stack frame.
 * Finally it waits for Crashlytics to write a non-fatal event whose frame shows the source-mapped
 * file and position.
 */
package ValroVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import chk.kingnet.app.CordovaExec;

import com.google.firebase.FirebaseApp;

import org.apache.cordova.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class ValroVex_2Test {
    @Test
    public void actionsReachCrashlyticsAndAJsErrorIsRecordedWithItsFramesMapped() throws Exception {
        CordovaExec app = new CordovaExec();
        assertEquals("OK, userID = u-1", app.exec("ValroVex_2", "setUserId", "[\"u-1\"]").get(0).getStrMessage());
        assertEquals("OK, logmsg = opened", app.exec("ValroVex_2", "logMessage", "[\"opened\"]").get(0).getStrMessage());
        assertEquals("(crashlytics plugin) setCustomValue error ok", app.exec("ValroVex_2", "setCustomKeyValue", "[\"tier\",3]").get(0).getStrMessage());
        assertEquals("false", app.exec("ValroVex_2", "didCrashDuringPreviousExecution", "[]").get(0).getStrMessage());
        assertEquals("OK, crashlyticsCollectionEnable = true", app.exec("ValroVex_2", "setCrashlyticsCollectionEnabled", "[true]").get(0).getStrMessage());
        assertEquals("true", app.exec("ValroVex_2", "isCrashlyticsCollectionEnabled", "[]").get(0).getStrMessage());
        // A non-boolean argument makes the action fail. Its status is compared by ordinal because
        // getStatus returns an int.
        assertEquals(PluginResult.Status.ERROR.ordinal(), app.exec("ValroVex_2", "setCrashlyticsCollectionEnabled", "[\"yes\"]").get(0).getStatus());

        // Queued until the source map loads, 8 s after the plug-in starts; frame main.js 1:10 maps to src/app.js 1:10.
        List<PluginResult> recorded = app.exec("ValroVex_2", "recordErrorThatNeedsSourceMapping",
                "[\"TypeError\",\"x is undefined\",[{\"functionName\":\"fail\",\"fileName\":\"https://localhost/main.js\",\"lineNumber\":1,\"columnNumber\":10}]]");
        // await runs the main looper for up to 20 s, which outlasts the 8 s queue.
        assertEquals("(crashlytics plugin) recordError OK", CordovaExec.await(recorded, 1).getStrMessage());
        // Crashlytics writes the non-fatal event to its session on its own worker, in its app's files (an earlier test's
        // app in this JVM, when one started Firebase first).
        File crashlytics = new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), ".crashlytics.v3");
        String event = "";
        // Polls up to 100 times, 50 ms apart (about 5 s), until an event file mentions TypeError.
        for (int i = 0; i < 100 && !event.contains("TypeError"); i++, Thread.sleep(50)) {
            try (Stream<Path> files = Files.walk(crashlytics.toPath())) {
                // Every file whose name starts with event is read in walk order, and the last one
                // read is the one checked.
                for (Path f : (Iterable<Path>) files.filter(p -> p.getFileName().toString().startsWith("event"))::iterator) event = new String(Files.readAllBytes(f));
            }
        }
        assertTrue(event, event.contains("TypeError: x is undefined"));
        // The frame must name the mapped file and position instead of main.js 1:10.
        assertTrue(event, event.contains(".fail @src/app.js_(1:10)_<<#1#10"));
    }
}
