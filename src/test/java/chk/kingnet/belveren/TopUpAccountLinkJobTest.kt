/*
 * Tests a top-up from a bound bank account, from the plug-in's entrance 3 through to the result
 * page. The backend handlers supply the limits, two bound accounts and a PIN check. The top-up
 * handler echoes the bank, account and amount it receives, so the result page can only show what
 * the app asked for. The test picks the second account, builds the amount from two quick-amount
 * buttons and enters the PIN. It then checks the one request sent and the result page's rows.
 */
package chk.kingnet.belveren

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowDialog
import tw.com.belveren.core.R
import tw.com.belveren.core.internal.LaunchSdkActivity

/** Top up from a bound bank account: entrance 3, the account chosen, the amount, the PIN, AccountLink/TopUpByAccountLink and the result page. */
@RunWith(RobolectricTestRunner::class)
class TopUpAccountLinkJobTest : WalletJobBase() {
    @Test
    fun topUpFromTheChosenBoundAccount() {
        logIn()
        // The only figure the later assertions use from here is the balance of 2500.
        backend.handlers["/app/Payment/GetAccountLimitInfo"] = Function {
            json("BelveRenCash", 2500, "MonthExpendLimit", 100000, "MonthExpendAmt", 0, "MonthAvailableExpendAmt", 100000,
                "MonthPayAmt", 0, "MonthTransLimit", 100000, "MonthTransAmt", 0, "DayTransLimit", 50000, "DayTransAmt", 0,
                "MonthReceivedLimit", 100000, "MonthReceivedAmt", 0, "MonthAvailableReceivedAmt", 100000, "TopUpLimit", 50000,
                "TopUpAmt", 2000, "AvailableTopUp", 48000)
        }
        // The first entry is what the screen shows until the user picks another account. The
        // second entry has a different code, ID and last five digits, so the request reveals which
        // account was chosen.
        val banks = listOf(
            json("AccountID", 31, "BankType", 1, "BankCode", "812", "BankName", "台新國際商業銀行", "BankShortName", "台新銀行",
                "BankShortNameEN", "Taishin", "AccountLast5No", "54321", "IsDelete", true, "HandlingCharge", 15, "IsMaintain", false),
            json("AccountID", 32, "BankType", 1, "BankCode", "013", "BankName", "國泰世華商業銀行", "BankShortName", "國泰世華",
                "BankShortNameEN", "", "AccountLast5No", "98765", "IsDelete", true, "HandlingCharge", 0, "IsMaintain", false))
        backend.handlers["/app/MemberInfo/GetBindAccountList"] = Function {
            json("BankList", org.json.JSONArray(banks), "BankCount", 2, "BankCountMax", 8, "BindBankCode", org.json.JSONArray(listOf("812", "013")))
        }
        // Only this PIN gets a SessionID; any other PIN gets the wrong-PIN error code.
        backend.handlers["/app/MemberInfo/CheckSecurityPwd"] = Function { r ->
            if (r.getString("SecPwd") == "246810") json("SessionID", "S1002") else json("RtnCode", 10102529, "RtnMsg", "安全密碼錯誤")
        }
        // the top-up as asked, from the account asked
        backend.handlers["/app/AccountLink/TopUpByAccountLink"] = Function { r ->
            val bank = banks.first { it.getInt("AccountID") == r.getInt("AccountID") && it.getString("BankCode") == r.getString("BankCode") }
            // TotalCoins is 2500 plus the amount. For 1500 that gives 4000, which the balance row
            // checks.
            json("PlusTradeNo", "P0001", "BankCode", r.getString("BankCode"), "AccountID", r.getInt("AccountID"), "LINKAccount", bank.getString("AccountLast5No"),
                "BankName", bank.getString("BankName"), "BankShortName", bank.getString("BankShortName"), "BankShortNameEN", "", "Amount", r.getInt("Amount"),
                "TotalCoins", 2500 + r.getInt("Amount"), "AvailableTopUp", 48000 - r.getInt("Amount"), "TopUpLimit", 50000, "TopUpDate", "2026/12/15 12:30")
        }
        app.exec("BelveRenPlugin", "entrance", "[3]")
        open<LaunchSdkActivity>(next())
        open<Activity>(next()) // NextStepPageActivity
        open<Activity>(next()) // SDKtoolActivity asks for the top-up way
        // The test waits until a list dialog is up, because the top-up ways appear asynchronously.
        await { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.listView?.adapter != null } }
        val ways = ShadowDialog.getShownDialogs().first { it is AlertDialog && it.listView?.adapter != null } as AlertDialog
        // Index 1 is the second way in the dialog's list.
        shadowOf(ways).clickOnItem(1) // Top up by account

        val acl = open<Activity>(next())
        val bankName = acl.findViewById<TextView>(R.id.tvSelectBankName)!!
        // The bank name fills in after the account list loads, so it is empty at first.
        await { bankName.text.isNotEmpty() }
        assertEquals("台新銀行", bankName.text.toString()) // the first bound account, until another is chosen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user's pause: a button takes no click in its first half second
        acl.findViewById<View>(R.id.lySelectAccount)!!.performClick()
        CordovaExec.idle()
        assertTrue("the accounts' list opens", acl.findViewById<View>(R.id.selectBk)!!.isShown)
        val list = acl.findViewById<RecyclerView>(R.id.RecyclerViewAccountLink)!!
        await { list.adapter?.itemCount == 2 }
        // A RecyclerView has no holder for a position that is not laid out.
        // findViewHolderForAdapterPosition would return null and the !! would throw.
        list.scrollToPosition(1) // the second account, below the first
        CordovaExec.idle()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("國泰世華", bankName.text.toString())
        assertEquals("98765", acl.findViewById<TextView>(R.id.tvAccountLast5No)!!.text.toString())
        // The quick-amount buttons add up rather than replace each other: 500 then 1000 gives
        // 1,500, formatted with a thousands separator.
        acl.findViewById<View>(R.id.amount500)!!.performClick()
        acl.findViewById<View>(R.id.amount1000)!!.performClick()
        CordovaExec.idle()
        assertEquals("1,500", acl.findViewById<EditText>(R.id.edt_amount)!!.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        acl.findViewById<View>(R.id.btn_ok)!!.performClick()
        // The intent is kept so that receiveResult can return the PIN screen's result to the
        // account screen later.
        val verifyIntent = next()
        val verify = open<Activity>(verifyIntent)
        await { verify.findViewById<View>(R.id.nkplSecurityDwp) != null }
        val pin = verify.findViewById<View>(R.id.nkplSecurityDwp)!!.findViewById<EditText>(R.id.editText)!!
        // Each digit is appended separately, as if typed one at a time.
        for (c in "246810") pin.append(c.toString())
        await { verify.isFinishing }
        // The PIN screen's result code and data are handed back to the account screen explicitly.
        shadowOf(acl).receiveResult(verifyIntent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)

        val result = open<Activity>(next())
        // single fails if the top-up was sent zero times or more than once.
        val asked = backend.received["/app/AccountLink/TopUpByAccountLink"]!!.single()
        assertEquals(listOf("013", 32, 1500), listOf(asked.getString("BankCode"), asked.getInt("AccountID"), asked.getInt("Amount")))
        val status = result.findViewById<TextView>(R.id.tv_top_up_status)!!
        await { status.text.isNotEmpty() }
        assertEquals("Top up success", status.text.toString())
        assertTrue(result.findViewById<TextView>(R.id.Amount)!!.text.endsWith("1,500"))
        // The source row is the chosen account's short name and last five digits, separated by a
        // space.
        assertEquals("國泰世華 98765", row(result, R.id.row_source))
        // 2500 + 1500 = 4000, taken from the handler's TotalCoins.
        assertTrue(row(result, R.id.row_balance).endsWith("4,000"))
    }

    /**
     * Each result row is a view that holds its text in a tv_content child. A missing row or child
     * throws.
     */
    private fun row(screen: Activity, id: Int): String =
        screen.findViewById<View>(id)!!.findViewById<TextView>(R.id.tv_content)!!.text.toString()
}
