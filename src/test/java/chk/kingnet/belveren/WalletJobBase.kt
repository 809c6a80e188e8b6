package chk.kingnet.belveren

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import chk.kingnet.app.CordovaExec
import chk.kingnet.app.standin.AndroidKeyStoreProvider
import chk.kingnet.app.standin.WalletBackend
import chk.kingnet.app.standin.WalletBackend.json
import java.util.function.Function
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.belveren.core.R
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.internal.LaunchSdkActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.verify.VerifyUtil

/**
 * The start the wallet job tests share: the backend stand-in up, the app started and the SDK configured through the
 * plug-in, and a member logged in.
 */
abstract class WalletJobBase {
    protected lateinit var backend: WalletBackend
    protected lateinit var app: CordovaExec

    @Before
    fun start() {
        AndroidKeyStoreProvider.install()
        backend = WalletBackend().start()
        app = CordovaExec()
        app.exec("BelveRenPlugin", "configure", "[]")
    }

    @After
    fun stop() = backend.stop()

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

    /**
     * A member logged in as the SDK's login leaves one: logged out, the entrance syncs time, exchanges keys and opens
     * the login screen; the SMS code's success (SMSVerifyPagePresenter) then keeps the verify time and session id and
     * stores the member info from M:GetLoginInfo.
     */
    protected fun logIn(entrance: Int) {
        backend.handlers["/app/MemberInfo/GetLoginInfo"] = Function {
            json("MID", 1001, "BelveRenAccount", "A1001", "CName", "王小明", "CellPhone", "0912345678", "EMail", "m@example.com",
                "Idno", "A123456789", "IsOverSea", false, "IsMinor", false, "MemberCategory", 1, "UniformID", "", "AreaID", "TW",
                "LevelID", 3, "MemberClass", "03", "NickName", "小明", "GraphicLockStatus", false, "IsExistsSetGraphicLock", false,
                "FamiMember", "FM0912345678", "SecPayTool", false)
        }
        backend.handlers["/app/MemberInfo/CheckVerifyStatus"] = Function {
            json("NextStep", 3, "SecPwdStatus", "1", "GraphicLockPwdStatus", "0", "AuthIDStatus", "1")
        }
        // every system switch working
        backend.handlers["/app/MemberInfo/GetMaintainStatus"] = Function {
            json("ItemList", org.json.JSONArray(SystemSwitchId.values().map { json("ItemID", it.id, "ItemName", it.name, "Status", 1, "Description", "") }))
        }
        backend.handlers["/app/MemberInfo/GetMemberPreferences"] = Function { json("Options", org.json.JSONArray()) }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        app.exec("BelveRenPlugin", "entrance", "[$entrance]")
        // the antivirus notice, once
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        open<LaunchSdkActivity>(next())
        assertEquals("tw.com.belveren.core.register.view.LoginRegisterActivity", next().component!!.className)
        runBlocking {
            VerifyUtil.setVerifySecurityTimestamp(PrefsDataSource)
            PrefsDataSource.setSecuritySessionID("S1001")
            MemberRepository().getAndUpdateUserInfo().getOrThrow()
        }
    }
}
