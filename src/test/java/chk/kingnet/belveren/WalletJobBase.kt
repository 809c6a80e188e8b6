package chk.kingnet.belveren

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import chk.kingnet.app.CordovaExec
import chk.kingnet.app.standin.SdkSession
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.belveren.core.R

/**
 * The start the wallet job tests share (JobTestBase), a member logged in, and the screens the app starts run one after
 * another.
 */
abstract class WalletJobBase : JobTestBase() {
    /** Runs the main looper until done (up to 20 s). */
    protected fun await(done: () -> Boolean) {
        for (i in 0 until 2000) {
            if (done()) return
            CordovaExec.idle()
            Thread.sleep(10)
        }
        throw AssertionError("not reached; dialogs: " + ShadowDialog.getShownDialogs().filter { it.isShowing }
            .map { it.findViewById<TextView>(R.id.tv_message)?.text ?: it.javaClass.simpleName })
    }

    /** The next screen the app starts. */
    protected fun next(): Intent {
        var started: Intent? = null
        await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    protected fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /** A member logged in through the plug-in (SdkSession.login), with every system switch working. */
    protected fun logIn() {
        SdkSession.everySwitchWorking(backend)
        SdkSession.login(app, backend, "0912345678")
    }
}
