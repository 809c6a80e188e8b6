/*
 * Configures a Cordova-style host through the BelveRenPlugin and checks that the OneApp entry
 * point refuses it. goToTransferQRcode must throw NotOneAppException with a fixed message, and no
 * activity may be started afterwards. The key-store provider and wallet backend are set up first,
 * and the backend is stopped in finally even when an assertion fails.
 */
package tw.com.belveren.oneapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.AndroidKeyStoreProvider;
import chk.kingnet.app.standin.WalletBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** tw.com.belveren.oneapp: its entry points serve only the OneApp host; this app, configured through its plug-in, is refused. */
@RunWith(RobolectricTestRunner.class)
public class OneAppEntryTest {
    @Test
    public void entryPointsRefuseAnotherHost() throws Exception {
        AndroidKeyStoreProvider.install();
        WalletBackend backend = new WalletBackend().start();
        try {
            CordovaExec app = new CordovaExec();
            app.exec("BelveRenPlugin", "configure", "[]");
            try {
                BelverenOneFunctionEntry.INSTANCE.goToTransferQRcode(app.activity, null);
                // Reached only if the call returns normally, which counts as a failure.
                fail("the transfer QR code opened outside the OneApp host");
            } catch (NotOneAppException e) {
                assertEquals("Not Allow This App Call Function", e.getMessage());
            }
            CordovaExec.idle();
            assertNull("no SDK screen was started", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            backend.stop();
        }
    }
}
