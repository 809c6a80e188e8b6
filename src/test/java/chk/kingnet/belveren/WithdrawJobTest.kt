/*
 * Drives one withdrawal through the wallet screens under Robolectric, against a stubbed backend
 * that maps each request path to a JSON reply and records the requests it is sent. The test stubs
 * the bound accounts, the balance, the PIN check and the withdrawal. It then creates each screen
 * from the intent the one before it started, clicking and typing as a user would. The PIN screen's
 * result is handed back to the withdraw screen by hand, and that screen then opens the result
 * screen. Last, the recorded requests and the shown texts are checked against the numbers the
 * stubs return.
 */
package chk.kingnet.belveren

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import chk.kingnet.app.CordovaExec
import chk.kingnet.app.standin.WalletBackend.json
import java.time.Duration
import java.util.function.Function
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.belveren.core.R
import tw.com.belveren.core.internal.LaunchSdkActivity
import tw.com.belveren.core.paymentsetting.view.withdrow.AclWithdrawActivity
import tw.com.belveren.core.paymentsetting.view.withdrow.BindAccountListSelectActivity

/** Withdraw: from the wallet (entrance 9), the balance to the bound bank account, confirmed with the PIN, and its result. */
@RunWith(RobolectricTestRunner::class)
class WithdrawJobTest : WalletJobBase() {
    @Test
    fun balanceIsWithdrawnToTheBoundAccount() {
        logIn()
        // Two bound accounts. The bank, with AccountID 31 and code 812, is first in the list, and
        // it is the account the screen is expected to show and to use for the withdrawal.
        val bank = json("AccountID", 31, "BankType", 1, "BankCode", "812", "BankName", "台新國際商業銀行", "BankShortName", "台新銀行",
            "BankShortNameEN", "Taishin", "AccountLast5No", "54321", "IsDelete", true, "HandlingCharge", 15, "IsMaintain", false)
        val post = json("AccountID", 32, "BankType", 2, "BankCode", "700", "BankName", "中華郵政股份有限公司", "BankShortName", "中華郵政",
            "BankShortNameEN", "Chunghwa Post", "AccountLast5No", "67890", "IsDelete", true, "HandlingCharge", 15, "IsMaintain", false)
        backend.handlers["/app/MemberInfo/GetBindAccountList"] = Function { json("BankList", org.json.JSONArray(listOf(bank, post)), "BankCount", 2, "BankCountMax", 8, "BindBankCode", org.json.JSONArray(listOf("812", "700"))) }
        backend.handlers["/app/MemberInfo/GetWithdrawBalanceInfo"] = Function {
            // Parsing the bank's text gives a separate object, so adding the free-transfer count
            // and the 3200 total here leaves the bank entry in the account list unchanged.
            org.json.JSONObject(bank.toString()).put("FreeBankTransferCount", 0).put("AllTotalCoins", 3200)
        }
        // Only the PIN 246810 passes; any other PIN gets an error code and message instead of a
        // session ID.
        backend.handlers["/app/MemberInfo/CheckSecurityPwd"] = Function { r ->
            if (r.getString("SecPwd") == "246810") json("SessionID", "S1002") else json("RtnCode", 10102529, "RtnMsg", "安全密碼錯誤")
        }
        backend.handlers["/app/Payment/GetAccountLimitInfo"] = Function { // the wallet's balance
            json("BelveRenCash", 3200, "MonthExpendLimit", 100000, "MonthExpendAmt", 0, "MonthAvailableExpendAmt", 100000, "MonthPayAmt", 0,
                "MonthTransLimit", 100000, "MonthTransAmt", 0, "DayTransLimit", 50000, "DayTransAmt", 0, "MonthReceivedLimit", 100000,
                "MonthReceivedAmt", 0, "MonthAvailableReceivedAmt", 100000, "TopUpLimit", 50000, "TopUpAmt", 0, "AvailableTopUp", 50000)
        }
        // the withdrawal as asked: the amount and the account, the balance left
        backend.handlers["/app/Payment/AddWithdrawBalance"] = Function { r ->
            val amount = r.getInt("Amount")
            // The reply echoes the asked amount and adds the fixed charge of 15. For 1200 the
            // total is 1215 and the balance left is 3200 − 1200 − 15 = 1985, the figures the
            // confirmation and result screens are checked for.
            json("Status", 1, "BankCode", r.getString("BankCode"), "BankAccount", "54321", "AccountLast5No", "54321", "BankName", "台新國際商業銀行",
                "BankShortName", "台新銀行", "CreateDate", "2026/12/15 10:00:00", "TransferDate", "2026/12/15", "HandlingCharge", 15,
                "TotalAmount", amount + 15, "Amount", amount, "BelveRenCash", 3200 - amount - 15, "DisaplayPage", true)
        }
        app.exec("BelveRenPlugin", "entrance", "[9]")
        // Each screen is created from the intent its predecessor started, in order: the SDK's
        // launch screen, the next-step page, then the wallet.
        open<LaunchSdkActivity>(next())
        open<Activity>(next()) // NextStepPageActivity
        val wallet = open<Activity>(next())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user's pause: a button takes no click in its first half second
        wallet.findViewById<View>(R.id.btnWithdraw)!!.performClick()
        val withdraw = open<FragmentActivity>(next())
        val balance = withdraw.findViewById<TextView>(R.id.tv_all_total_coins)!!
        // The balance arrives from the backend reply, so the text stays empty until that reply has
        // been shown.
        await { balance.text.isNotEmpty() }
        // The 3200 from the stub is shown with a thousands separator as 3,200; endsWith allows a
        // label or currency sign before it.
        assertTrue(balance.text.toString(), balance.text.endsWith("3,200"))
        assertTrue(texts(withdraw.window.decorView).toString(), texts(withdraw.window.decorView).containsAll(listOf("台新銀行", "54321")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user's pause: a row takes no click in its first half second
        // the bank's row opens the list of bound accounts to choose from: both are listed
        (withdraw as AclWithdrawActivity).binding.lyBankInfo.performClick()
        // Tapping the bank's row must start the account-list screen, which is checked by class
        // name before it is created.
        val choice = next()
        assertEquals(BindAccountListSelectActivity::class.java.name, choice.component!!.className)
        val accounts = open<Activity>(choice).findViewById<ViewGroup>(R.id.paymentmmethodui)!!
        await { accounts.childCount > 0 }
        // One row for each entry in BankList: the bank and the post office account.
        assertEquals(2, accounts.childCount)
        val amount = withdraw.findViewById<EditText>(R.id.ed_amount)!!
        amount.setText("1200")
        // Settles the work the typed amount sets off before OK is pressed.
        CordovaExec.idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        withdraw.findViewById<View>(R.id.btn_ok)!!.performClick()
        CordovaExec.idle()
        // the confirmation: the amount with the bank's charge, to the bound account
        assertTrue(texts(withdraw.window.decorView).toString(), texts(withdraw.window.decorView).any { it.endsWith("1,215") })
        // Confirming starts the PIN screen; its intent is kept so its result can be handed back
        // later.
        withdraw.findViewById<View>(R.id.btnCheck)!!.performClick()
        val verifyIntent = next()
        val verify = open<FragmentActivity>(verifyIntent)
        await { verify.findViewById<View>(R.id.nkplSecurityDwp) != null }
        val pin = verify.findViewById<View>(R.id.nkplSecurityDwp)!!.findViewById<EditText>(R.id.editText)!!
        // The six digits go in one at a time, as key presses would. After the last one the screen
        // is expected to check the PIN and finish.
        for (c in "246810") pin.append(c.toString())
        await { verify.isFinishing }
        // Robolectric does not pass a finished screen's result to the screen that started it. Its
        // code and intent are therefore delivered to the withdraw screen here; without this no
        // result screen would be started.
        shadowOf(withdraw).receiveResult(verifyIntent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)
        val result = open<Activity>(next())
        // single() also asserts that the withdrawal was asked exactly once.
        val asked = backend.received["/app/Payment/AddWithdrawBalance"]!!.single()
        // AccountID 31 and code 812 belong to the bank, not to the post office account (32, 700).
        assertEquals(31, asked.getInt("AccountID"))
        assertEquals(1200, asked.getInt("Amount"))
        assertEquals("812", asked.getString("BankCode"))
        assertEquals("246810", backend.received["/app/MemberInfo/CheckSecurityPwd"]!!.single().getString("SecPwd"))
        val shown = texts(result.window.decorView)
        assertEquals("Withdraw success", shown[0])
        // The second text is the withdrawn 1,200, and 1,985 is the balance the stub returns for
        // it.
        assertTrue(shown.toString(), shown[1].endsWith("1,200") && shown.any { it.endsWith("1,985") })
    }

    /**
     * Collects the text of every TextView under v, depth-first in child order, so indexes follow
     * the view tree. Buttons and edit fields are TextViews, so their texts are included too.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
