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
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.internal.LaunchSdkActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.view.LoginRegisterActivity
import tw.com.belveren.core.verify.VerifyUtil

/**
 * Test helper for the SDK jobs: the app started with the backend stand-in up, a member logged in, and the screens the
 * app starts run one after another as a phone would.
 */
class SdkScreens {
    val backend: WalletBackend = WalletBackend().start()
    val app: CordovaExec

    init {
        AndroidKeyStoreProvider.install()
        app = CordovaExec()
        app.exec(S, "configure", "[]")
        // the phone has a screen lock
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        on("/app/MemberInfo/GetMaintainStatus") { json("ItemList", JSONArray()) }
        on("/app/MemberInfo/CheckVerifyStatus") { json("NextStep", 3, "SecPwdStatus", 1, "GraphicLockPwdStatus", 0, "AuthIDStatus", 1) }
        on("/app/MemberInfo/GetLoginInfo") {
            json("MID", 1001L, "BelveRenAccount", "A1001", "CName", "王小明", "CellPhone", "0912345678", "EMail", "m@example.com",
                "Idno", "A123456789", "IsOverSea", false, "IsMinor", false, "UniformID", "", "AreaID", "TW", "LevelID", 3,
                "MemberClass", "03", "NickName", "小明", "GraphicLockStatus", false, "IsExistsSetGraphicLock", false, "SecPayTool", false)
        }
    }

    fun on(path: String, answer: (JSONObject) -> JSONObject) {
        backend.handlers[path] = Function { answer(it) }
    }

    /** The entrance action of the plug-in, EntranceType by position; returns its callback's results. */
    fun entrance(type: Int) = app.exec(S, "entrance", "[$type]")

    /** Waits for the app to start its next screen, which must be of cls. */
    fun started(cls: Class<*>): Intent {
        val shadow = Shadows.shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        for (i in 0 until 2000) {
            CordovaExec.idle()
            intent = shadow.nextStartedActivity
            if (intent != null) break
            Thread.sleep(10)
        }
        assertEquals(cls.name, intent?.component?.className)
        return intent!!
    }

    /** Waits for the next screen the app starts, which must be of cls, and runs it. */
    fun <T : Activity> next(cls: Class<T>): T =
        Robolectric.buildActivity(cls, started(cls)).setup().get().also { CordovaExec.idle() }

    /** Taps the shown SDK alert's button (the only one, or the confirming right one) and returns its message. */
    fun confirmAlert(): String {
        val dialog = ShadowDialog.getLatestDialog()
        val message = dialog.findViewById<TextView>(R.id.tv_message).text.toString()
        listOf(R.id.btn_right, R.id.btn_left).map { dialog.findViewById<View>(it) }.first { it.visibility == View.VISIBLE }.performClick()
        CordovaExec.idle()
        return message
    }

    /**
     * The member logs in: the first entrance shows the antivirus notice, exchanges keys and opens the login screen; then
     * what the SMS check's success stores (security time, session id, the member info of M:GetLoginInfo).
     * TODO: j1's SdkSession does the real login through the plug-in.
     */
    fun logIn() {
        entrance(0)
        confirmAlert()
        next(LaunchSdkActivity::class.java)
        started(LoginRegisterActivity::class.java)
        runBlocking {
            VerifyUtil.setVerifySecurityTimestamp(PrefsDataSource)
            PrefsDataSource.setSecuritySessionID("S1001")
            BelveRenCoreInjects.dependencies.memberRepository.getAndUpdateUserInfo().getOrThrow()
        }
    }

    companion object {
        const val S = "BelveRenPlugin"
    }
}
