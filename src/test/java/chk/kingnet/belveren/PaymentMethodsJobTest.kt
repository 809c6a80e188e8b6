package chk.kingnet.belveren

import android.app.Activity
import android.app.AlertDialog
import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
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

/** J12, payment methods: from the wallet (entrance 9) to the payment settings, the bound bank accounts and credit cards, a card deleted. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsJobTest {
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
    fun boundCardIsDeletedFromThePaymentSettings() {
        logIn(9)
        backend.handlers["/app/Payment/GetAccountLimitInfo"] = Function { // the wallet's balance
            json("BelveRenCash", 2500, "MonthExpendLimit", 100000, "MonthExpendAmt", 0, "MonthAvailableExpendAmt", 100000, "MonthPayAmt", 0,
                "MonthTransLimit", 100000, "MonthTransAmt", 0, "DayTransLimit", 50000, "DayTransAmt", 0, "MonthReceivedLimit", 100000,
                "MonthReceivedAmt", 0, "MonthAvailableReceivedAmt", 100000, "TopUpLimit", 50000, "TopUpAmt", 0, "AvailableTopUp", 50000)
        }
        backend.handlers["/app/MemberInfo/GetBindAccountList"] = Function {
            json("BankList", org.json.JSONArray(listOf(json("AccountID", 31, "BankType", 1, "BankCode", "812", "BankName", "台新國際商業銀行",
                "BankShortName", "台新銀行", "BankShortNameEN", "Taishin", "AccountLast5No", "54321", "IsDelete", true, "HandlingCharge", 0, "IsMaintain", false))),
                "BankCount", 1, "BankCountMax", 8, "BindBankCode", org.json.JSONArray(listOf("812")))
        }
        // the member's cards; a delete removes the card named by CardID
        val cards = mutableListOf(card("C-1", "我的悠遊卡", "1234"), card("C-2", "旅遊卡", "5678"))
        backend.handlers["/app/MemberInfo/GetBindCreditCardList"] = Function { json("CardList", org.json.JSONArray(cards), "CardCount", cards.size, "CardCountMax", 8) }
        backend.handlers["/app/MemberInfo/DeleteCreditCard"] = Function { r -> cards.removeIf { it.getString("CardID") == r.getString("CardID") }; json() }
        // the member's PIN is 246810
        backend.handlers["/app/MemberInfo/CheckSecurityPwd"] = Function { r ->
            if (r.getString("SecPwd") == "246810") json("SessionID", "S1002") else json("RtnCode", 10102529, "RtnMsg", "安全密碼錯誤")
        }
        app.exec("BelveRenPlugin", "entrance", "[9]")
        open<LaunchSdkActivity>(next())
        open<Activity>(next()) // NextStepPageActivity
        val wallet = open<Activity>(next())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user's pause: a row takes no click in its first half second
        wallet.findViewById<View>(R.id.lyPaymentTools)!!.performClick()
        val settings = open<FragmentActivity>(next())
        val accounts = settings.findViewById<RecyclerView>(R.id.ryv_bind_account)!!
        val cardList = settings.findViewById<RecyclerView>(R.id.ryvBindCredtiCard)!!
        await { (accounts.adapter?.itemCount ?: 0) == 1 && (cardList.adapter?.itemCount ?: 0) == 2 }
        assertTrue(rows(accounts)[0].toString(), rows(accounts)[0].contains("台新銀行"))
        assertEquals(listOf("我的悠遊卡", "旅遊卡"), rows(cardList).map { r -> r.first { it == "我的悠遊卡" || it == "旅遊卡" } })

        // the second card's sheet: delete, confirmed, then the member's PIN
        holder(cardList, 1).itemView.findViewById<View>(R.id.ly_credit_card_item)!!.performClick()
        CordovaExec.idle()
        val sheet = settings.supportFragmentManager.findFragmentByTag("EditPaymentMethodInfoDialog")!!
        sheet.requireView().findViewById<View>(R.id.ly_delete_credit_card)!!.performClick()
        CordovaExec.idle()
        await { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right)!!.performClick()
        val verifyIntent = next()
        val verify = open<FragmentActivity>(verifyIntent)
        await { verify.findViewById<View>(R.id.nkplSecurityDwp) != null }
        val pin = verify.findViewById<View>(R.id.nkplSecurityDwp)!!.findViewById<EditText>(R.id.editText)!!
        for (c in "246810") pin.append(c.toString())
        await { verify.isFinishing }
        assertEquals("246810", backend.received["/app/MemberInfo/CheckSecurityPwd"]!!.single().getString("SecPwd"))
        shadowOf(settings).receiveResult(verifyIntent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)
        await { (cardList.adapter?.itemCount ?: 0) == 1 }
        assertEquals("C-2", backend.received["/app/MemberInfo/DeleteCreditCard"]!!.single().getString("CardID"))
        assertEquals(listOf("我的悠遊卡"), rows(cardList).map { r -> r.first { it == "我的悠遊卡" || it == "旅遊卡" } })
    }

    private fun holder(list: RecyclerView, at: Int): RecyclerView.ViewHolder {
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(at)).also { adapter.bindViewHolder(it, at) }
    }

    private fun card(id: String, alias: String, last4: String) = json("PayID", "P-" + id, "CardID", id, "CardType", "VISA", "Alias", alias,
        "BankName", "國泰世華商業銀行", "BankShortName", "國泰世華", "BankShortNameEN", "Cathay", "Card4No", last4, "IsExpired", false,
        "AuthExpireDateYY", "29", "AuthExpireDateMM", "08")

    /** Each row's texts, as the list's adapter binds them. */
    private fun rows(list: RecyclerView): List<List<String>> {
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { at -> texts(holder(list, at).itemView) }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
