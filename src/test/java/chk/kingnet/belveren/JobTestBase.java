package chk.kingnet.belveren;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.AndroidKeyStoreProvider;
import chk.kingnet.app.standin.WalletBackend;

import java.util.List;

import org.apache.cordova.PluginResult;
import org.junit.After;
import org.junit.Before;

/**
 * The start the job tests share: the backend stand-in up, the app started as the launcher does and the SDK configured
 * through the plug-in. A test whose job needs a member logs one in through the plug-in (SdkSession.login).
 */
public abstract class JobTestBase {
    protected static final String S = "BelveRenPlugin";
    protected WalletBackend backend;
    protected CordovaExec app;
    /** What configure handed to its callback. */
    protected List<PluginResult> configured;

    @Before
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        backend = new WalletBackend().start();
        app = new CordovaExec();
        configured = app.exec(S, "configure", "[]");
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }
}
