/*
 * Follows the wallet entrance to the payment settings, checks that the bound bank account and both
 * cards are listed, then deletes the second card through its edit sheet, a confirmation dialog and
 * the PIN screen. The handlers share the local cards list, so the delete request shrinks the list
 * the settings load again. The PIN screen's result is handed back to the settings by hand before
 * the list is checked, since Robolectric does not pass activity results on by itself.
 */
package chk.kingnet.belveren

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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

/** Payment methods: from the wallet (entrance 9) to the payment settings, the bound bank accounts and credit cards, a card deleted. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsJobTest : WalletJobBase() {
    @Test
    fun boundCardIsDeletedFromThePaymentSettings() {
        logIn()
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
        // The reply is built from the current cards list at each call, so a reload after the
        // delete sees one card.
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
        // The accounts and the cards come from separate requests; the wait covers both lists.
        await { (accounts.adapter?.itemCount ?: 0) == 1 && (cardList.adapter?.itemCount ?: 0) == 2 }
        // The row's texts are the failure message, so a mismatch shows what the row held.
        assertTrue(rows(accounts)[0].toString(), rows(accounts)[0].contains("台新銀行"))
        // Each row holds several texts; the alias is picked out of each.
        assertEquals(listOf("我的悠遊卡", "旅遊卡"), rows(cardList).map { r -> r.first { it == "我的悠遊卡" || it == "旅遊卡" } })

        // the second card's sheet: delete, confirmed, then the member's PIN
        holder(cardList, 1).itemView.findViewById<View>(R.id.ly_credit_card_item)!!.performClick()
        CordovaExec.idle()
        val sheet = settings.supportFragmentManager.findFragmentByTag("EditPaymentMethodInfoDialog")!!
        sheet.requireView().findViewById<View>(R.id.ly_delete_credit_card)!!.performClick()
        CordovaExec.idle()
        // Waits for the confirmation dialog to show with its right button, which is tapped next.
        await { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right)!!.performClick()
        val verifyIntent = next()
        val verify = open<FragmentActivity>(verifyIntent)
        await { verify.findViewById<View>(R.id.nkplSecurityDwp) != null }
        // The PIN field is the EditText inside the custom security-code view.
        val pin = verify.findViewById<View>(R.id.nkplSecurityDwp)!!.findViewById<EditText>(R.id.editText)!!
        // Digits are appended one at a time, as typing would add them, so the screen sees each
        // change; the wait below shows it finishes on its own once all six are in.
        for (c in "246810") pin.append(c.toString())
        await { verify.isFinishing }
        assertEquals("246810", backend.received["/app/MemberInfo/CheckSecurityPwd"]!!.single().getString("SecPwd"))
        // The verify screen's result is passed to the settings by hand, and the list is checked
        // only after this hand-off.
        shadowOf(settings).receiveResult(verifyIntent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)
        await { (cardList.adapter?.itemCount ?: 0) == 1 }
        // The delete request names C-2, the row tapped.
        assertEquals("C-2", backend.received["/app/MemberInfo/DeleteCreditCard"]!!.single().getString("CardID"))
        assertEquals(listOf("我的悠遊卡"), rows(cardList).map { r -> r.first { it == "我的悠遊卡" || it == "旅遊卡" } })
    }

    private fun holder(list: RecyclerView, at: Int): RecyclerView.ViewHolder {
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(at)).also { adapter.bindViewHolder(it, at) }
    }

    /**
     * Card entry in the card-list reply's shape; the year here has two digits.
     */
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
