package chk.kingnet.belveren

import android.app.Activity
import android.app.AlertDialog
import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import chk.kingnet.app.CordovaExec
import chk.kingnet.app.standin.AndroidKeyStoreProvider
import chk.kingnet.app.standin.WalletBackend
import chk.kingnet.app.standin.WalletBackend.json
import java.time.Duration
import java.util.function.Function
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.belveren.core.R
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.internal.LaunchSdkActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.verify.VerifyUtil

/** J10, top up: entrance 3 through the plug-in, the top-up ways, cash: limits, amount, the store barcode with its amount. */
@RunWith(RobolectricTestRunner::class)
class TopUpJobTest {
    private lateinit var backend: WalletBackend
    private lateinit var app: CordovaExec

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
    private fun await(done: () -> Boolean) {
        for (i in 0 until 2000) {
            if (done()) return
            CordovaExec.idle()
            Thread.sleep(10)
        }
        throw AssertionError("not reached; dialogs: " + ShadowDialog.getShownDialogs().filter { it.isShowing }
            .map { it.findViewById<TextView>(R.id.tv_message)?.text ?: it.javaClass.simpleName })
    }

    /** The next screen the app starts. */
    private fun next(): Intent {
        var started: Intent? = null
        await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /**
     * A member logged in as the SDK's login leaves one: logged out, the entrance syncs time, exchanges keys and opens
     * the login screen; the SMS code's success (SMSVerifyPagePresenter) then keeps the verify time and session id and
     * stores the member info from M:GetLoginInfo.
     */
    private fun logIn(entrance: Int) {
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

    @Test
    fun topUpByCashShowsTheStoreBarcodeWithTheAmount() {
        logIn(3)
        backend.handlers["/app/Payment/GetChannelLimitInfo"] = Function {
            json("MerchantTopUpLimit", 20000, "MerchantTopUpLowest", 100, "MonthlyMerchantTopUpLimit", 30000)
        }
        backend.handlers["/app/Payment/GetAccountLimitInfo"] = Function {
            json("BelveRenCash", 2500, "MonthExpendLimit", 100000, "MonthExpendAmt", 0, "MonthAvailableExpendAmt", 100000,
                "MonthPayAmt", 0, "MonthTransLimit", 100000, "MonthTransAmt", 0, "DayTransLimit", 50000, "DayTransAmt", 0,
                "MonthReceivedLimit", 100000, "MonthReceivedAmt", 0, "MonthAvailableReceivedAmt", 100000, "TopUpLimit", 50000,
                "TopUpAmt", 2000, "AvailableTopUp", 48000, "AvailableMonthlyCashTopUpAmt", 28000)
        }
        // the store's code names the amount asked for
        backend.handlers["/app/TopUpPayment/GetTopUpBarCode"] = Function { r ->
            json("Barcode", "TOPUP" + r.getInt("Amount"), "QRcode", "QRTOPUP" + r.getInt("Amount"))
        }
        val entrance = app.exec("BelveRenPlugin", "entrance", "[3]")
        assertEquals("{\"action\":\"entrance\",\"isSuccess\":true}", CordovaExec.await(entrance, 1).message)
        open<LaunchSdkActivity>(next())
        open<Activity>(next()) // NextStepPageActivity, the member's next step (3) is the entrance
        open<Activity>(next()) // SDKtoolActivity asks for the top-up way
        await { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.listView?.adapter != null } }
        val ways = ShadowDialog.getShownDialogs().first { it is AlertDialog && it.listView?.adapter != null } as AlertDialog
        assertEquals(listOf("Top up by cash", "Top up by account", "Top up by invoice"), shadowOf(ways).items.map { it.toString() })
        shadowOf(ways).clickOnItem(0)

        val cash = open<Activity>(next())
        val available = cash.findViewById<TextView>(R.id.AvailableTopUp)!!
        await { available.text.isNotEmpty() }
        // this month's cash allowance (28,000) is below the account's (48,000)
        assertTrue(available.text.toString(), available.text.endsWith("28,000"))
        assertEquals("Top up amount per upper limit: 20,000", cash.findViewById<TextView>(R.id.txt_limitinfo)!!.text.toString())
        val amount = cash.findViewById<EditText>(R.id.edt_amount)!!
        val ok = cash.findViewById<View>(R.id.btn_ok)!!
        amount.setText("50")
        CordovaExec.idle()
        assertEquals("Amount can not less than lower limit: 100", cash.findViewById<TextView>(R.id.txt_error)!!.text.toString())
        assertFalse(ok.isEnabled)
        amount.setText("1500")
        CordovaExec.idle()
        assertEquals("1,500", amount.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user's pause: the button takes no click in its first half second
        ok.performClick()

        val qr = open<Activity>(next())
        val request = backend.received["/app/TopUpPayment/GetTopUpBarCode"]!!.single()
        assertEquals(1500, request.getInt("Amount"))
        assertEquals("1", request.getString("TopUpType"))
        assertTrue(qr.findViewById<TextView>(R.id.txt_Amount)!!.text.toString().endsWith("1,500"))
        assertNotNull("the store scans this code", qr.findViewById<ImageView>(R.id.qrcode)!!.drawable)
    }
}
