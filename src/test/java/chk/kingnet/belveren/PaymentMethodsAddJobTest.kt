/*
 * Drives the add-payment-method flow end to end under Robolectric: the wallet entrance opens the
 * payment settings, whose add sheet leads first through binding a bank account and then through
 * adding and editing a credit card. The backend handlers registered in handlers() answer each
 * request from scripted data and from the shared cards list. Because of that list, an added card
 * or a changed alias shows up when the settings reload. Screens are reached by opening the started
 * intents in order, so the taps must follow the app's navigation exactly. The results of finished
 * screens are handed back by hand with receiveResult. The helpers bind fresh view holders and read
 * data-binding objects so rows and forms can be inspected directly.
 */
package chk.kingnet.belveren

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import chk.kingnet.app.CordovaExec
import chk.kingnet.app.standin.SdkSession
import chk.kingnet.app.standin.WalletBackend.json
import java.time.Duration
import java.util.function.Function
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import tw.com.belveren.core.R
import tw.com.belveren.core.databinding.BelverenSdkAccountlinkSmsVerifyBinding
import tw.com.belveren.core.databinding.BelverenSdkActivityAclInfoWithBirthdayBinding
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingAddCreditcardBinding
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingEditCreditcardBinding
import tw.com.belveren.core.internal.LaunchSdkActivity
import tw.com.belveren.pickerview.com.contrarywind.view.WheelView

/**
 * Payment methods: from the wallet (entrance 9) to the payment settings' add button; a bank account of 新光 (103) bound
 * through its terms, birthday, captcha and SMS OTP, a credit card added (a wrong card number refused first with the code's
 * message), then its alias and its expiry date edited.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsAddJobTest : WalletJobBase() {
    /**
     * Cards the card-list handler serves; the add handler appends the new card C-9 and the alias
     * handler rewrites an entry in place, so the settings list grows from one row to two and later
     * shows the new alias.
     */
    private val cards = mutableListOf(card("C-1", "我的悠遊卡", "1234"))

    @Test
    fun bankAccountIsBoundByOtpAndCardsAreAddedAndEdited() {
        // the app settings' OTP pattern of 新光
        backend.appXmlSetting = "<confs><configuration xml:lang=\"en\"><regex id=\"BIND_ACL_OTP_SKB_103\">^\\d{6}$</regex></configuration></confs>"
        logIn()
        // Handlers are registered before the entrance call so every request made while the screens
        // open gets a scripted answer.
        handlers()
        app.exec("BelveRenPlugin", "entrance", "[9]")
        open<LaunchSdkActivity>(next())
        open<Activity>(next()) // NextStepPageActivity
        // Each open(next()) takes the next started intent in order: the SDK launcher, the
        // next-step page, then the wallet.
        val wallet = open<Activity>(next())
        // Advances the main looper's clock by a second so delayed work on the wallet runs before
        // the first tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        wallet.findViewById<View>(R.id.lyPaymentTools)!!.performClick()
        val settings = open<FragmentActivity>(next())
        val cardList = settings.findViewById<RecyclerView>(R.id.ryvBindCredtiCard)!!
        // The settings start with the single card from the cards field.
        await { (cardList.adapter?.itemCount ?: 0) == 1 }
        settings.findViewById<View>(R.id.img_right)!!.performClick()
        CordovaExec.idle()
        // The add sheet is kept and reused for the credit-card flow after the bank account is
        // bound.
        val sheet = settings.supportFragmentManager.findFragmentByTag("AddPaymentMethodTypeDialog")!!.requireView()

        // a bank account: the cooperating banks less the bound one, 新光 by terms and OTP
        sheet.findViewById<View>(R.id.ly_add_acl)!!.performClick()
        val banks = open<Activity>(next()).findViewById<RecyclerView>(R.id.r_view)!!
        await { (banks.adapter?.itemCount ?: 0) > 0 }
        // Binds each row in turn and keeps the first whose bank code text contains 103; first()
        // throws if no such row exists, failing the test.
        val row = (0 until banks.adapter!!.itemCount).map { holder(banks, it) }.first { it.itemView.findViewById<TextView>(R.id.bank_code).text.contains("103") }
        // Bank 812 is listed in BindBankCode of the bound-account reply, so it must be left out of
        // the choices even though the cooperating-bank reply includes it.
        assertFalse(texts(banks).any { it.contains("812") })
        row.itemView.findViewById<View>(R.id.item_layout)!!.performClick()
        val terms = open<Activity>(next())
        // GetMemberTerms echoes the requested TermsType into the HTML, so the 9 here proves the
        // terms were asked for with type 9.
        await { shadowOf(terms.findViewById<android.webkit.WebView>(R.id.wv_terms)).lastLoadDataWithBaseURL?.data == "<p>新光銀行帳戶連結條款 9</p>" } // the terms shown
        terms.findViewById<View>(R.id.chk_default)!!.performClick()
        terms.findViewById<View>(R.id.btn_ok)!!.performClick()
        val info = open<Activity>(next())
        assertEquals(9, backend.received["/app/MemberInfo/ApproveMemberTerms"]!!.single().getInt("TermsType"))
        val form = binding<BelverenSdkActivityAclInfoWithBirthdayBinding>(info)
        form.selectBirthDay.performClick()
        // The picker's layout is walked by child index: the second child's first view is the year
        // wheel, and the first child's third view is tapped after the wheel is moved.
        val picker = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val years = (picker.getChildAt(1) as ViewGroup).getChildAt(0) as WheelView
        years.currentItem = years.currentItem - 20 // twenty years before the latest birthday allowed
        ((picker.getChildAt(0) as ViewGroup).getChildAt(2)).performClick()
        CordovaExec.idle()
        // Only the yyyy/MM/dd shape is checked, since the chosen year depends on the picker's
        // starting year.
        assertTrue(form.txtbirthDay.text.toString().matches(Regex("\\d{4}/\\d{2}/\\d{2}")))
        form.bankAccount.setText("0123456789012")
        // The captcha comes from GetVerifyCode; its image id 77 is sent back with the typed code.
        await { form.VerifyImg.drawable != null } // the captcha image and its id
        form.verifyCode.setText("8K3P")
        form.ChkAgree.performClick()
        assertTrue(form.btnOk.isEnabled)
        form.btnOk.performClick()
        val check = open<Activity>(next())
        val sent = backend.received["/app/MemberInfo/CheckVerifyCode"]!!.single()
        // The request carries the birthday as displayed, the typed account and code, and the image
        // id 77 from the GetVerifyCode reply.
        assertEquals(listOf(form.txtbirthDay.text.toString(), "0123456789012", "8K3P", 77), listOf(sent.getString("BirthDay"), sent.getString("BankAccount"), sent.getString("VerifyCode"), sent.getInt("VerifyImgID")))
        check.findViewById<View>(R.id.btn_ok)!!.performClick()
        val sms = open<Activity>(next())
        val account = backend.received["/app/MemberInfo/CheckBankAccount"]!!.single()
        // Bank code 103 is the row picked above and the account is the one typed into the form.
        assertEquals(listOf("A123456789", SdkSession.ACCOUNT, "103", "0123456789012"), listOf("Idno", "BelveRenAccount", "BankCode", "BankAccount").map { account.getString(it) })
        val otp = binding<BelverenSdkAccountlinkSmsVerifyBinding>(sms)
        // The handler's WebAuthCode QZ is shown followed by a dash.
        assertEquals("QZ-", otp.webAuthCode.text.toString())
        otp.verifyCode.setText("12a") // not the bank's pattern: the code's warning, nothing sent
        assertEquals(View.VISIBLE, otp.tvWarning.visibility)
        assertTrue(backend.received["/app/MemberInfo/CheckBankAccountOTP"] == null)
        // Six digits match the pattern, so the code is sent without a tap and the bound screen
        // opens.
        otp.verifyCode.setText("246813")
        val bound = open<Activity>(next())
        // AccountID 880301 is the one CheckBankAccount returned; the handler accepts only AuthCode
        // 246813 and otherwise replies with error 10101960.
        assertEquals(listOf("103", "880301", "246813"), backend.received["/app/MemberInfo/CheckBankAccountOTP"]!!.single().let { r -> listOf(r.getString("BankCode"), r.getString("AccountID"), r.getString("AuthCode")) })
        await { bound.findViewById<TextView>(R.id.tv_message).text.isNotEmpty() }
        assertEquals("Insert success", bound.findViewById<TextView>(R.id.tv_title).text.toString())
        // The message is built from the OTP reply's English short name and its last five digits
        // 89012.
        assertEquals("Add acl success: 新光銀行 (SKB) 89012", bound.findViewById<TextView>(R.id.tv_message).text.toString())

        // a credit card: a number the bank refuses, then a right one; the settings list it
        sheet.findViewById<View>(R.id.ly_add_credit_card)!!.performClick()
        // The coordinator's intent is kept so its result can later be handed to the settings
        // screen.
        val coordinatorIntent = next()
        val coordinator = open<FragmentActivity>(coordinatorIntent)
        val addIntent = next()
        val add = open<Activity>(addIntent)
        val card = binding<BelverenSdkActivityPaymentSettingAddCreditcardBinding>(add)
        card.edtAlias.setText("日常卡")
        card.edtCardNo.setText("4111111111111112")
        // The card field groups the digits in fours as they are typed.
        assertEquals("4111 1111 1111 1112", card.edtCardNo.text.toString())
        // The request check below expects month index 8 to send 08 and year index 3 to send the
        // current year plus two.
        pick(card.mmSpinner, 8)
        pick(card.yySpinner, 3)
        card.edtAuthCode.setText("123")
        assertTrue(card.btnOk.isEnabled)
        card.btnOk.performClick()
        // The first number fails the handler's check-digit sum, so the reply is error 14000008 and
        // the dialog shows the message with the code in brackets.
        await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_message)?.text?.contains("14000008") == true }
        assertEquals("卡號錯誤(14000008)", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        // Changing only the last digit from 2 to 1 makes the check-digit sum divisible by ten.
        card.edtCardNo.setText("4111111111111111")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button takes no second tap within half a second
        card.btnOk.performClick()
        val added = open<Activity>(next())
        // last() takes the second AddCreditCard request, the accepted one.
        val req = backend.received["/app/MemberInfo/AddCreditCard"]!!.last()
        assertEquals(listOf("4111111111111111", "08", (java.util.Calendar.getInstance()[java.util.Calendar.YEAR] + 2).toString(), "123", "日常卡"),
            listOf("CardNo", "AuthExpireDateMM", "AuthExpireDateYY", "AuthCode", "Alias").map { req.getString(it) })
        assertEquals("Add credti card success: 中信銀行 (CTBC) 1111", added.findViewById<TextView>(R.id.tv_message).text.toString())
        // Robolectric does not deliver a finished activity's result to its caller, so the add
        // screen's result is passed to the coordinator and, once it finishes, the coordinator's to
        // the settings.
        shadowOf(coordinator).receiveResult(addIntent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        await { coordinator.isFinishing }
        shadowOf(settings).receiveResult(coordinatorIntent, shadowOf(coordinator).resultCode, shadowOf(coordinator).resultIntent)
        // The settings reload the card list, which now includes C-9.
        await { (cardList.adapter?.itemCount ?: 0) == 2 }

        // the new card's alias, then its expiry date
        val alias = edit(settings, cardList, R.id.ly_edit_credit_card_alias)
        // edit() opens the last row, the new card; the pair holds the edit screen and the intent
        // that started it.
        binding<BelverenSdkActivityPaymentSettingEditCreditcardBinding>(alias.first).edtAlias.setText("出國刷")
        binding<BelverenSdkActivityPaymentSettingEditCreditcardBinding>(alias.first).btnOk.performClick()
        await { alias.first.isFinishing }
        // The edit screen's result goes back to the settings, which then reload and show the new
        // alias.
        shadowOf(settings).receiveResult(alias.second, shadowOf(alias.first).resultCode, shadowOf(alias.first).resultIntent)
        await { texts(cardList).any { it.contains("出國刷") } }
        // C-9 is the id the add handler gave the new card.
        assertEquals("C-9", backend.received["/app/MemberInfo/SetCreditCardAlias"]!!.single().getString("CardID"))
        val date = edit(settings, cardList, R.id.ly_edit_credit_card_expire_date)
        val dateForm = binding<BelverenSdkActivityPaymentSettingEditCreditcardBinding>(date.first)
        // Year index 5 is expected to send the current year plus four.
        pick(dateForm.yySpinner, 5)
        dateForm.edtAuthCode.setText("456")
        dateForm.btnOk.performClick()
        await { date.first.isFinishing }
        val edited = backend.received["/app/MemberInfo/EditCreditCard"]!!.single()
        // The alias sent is the one set just before, so the expiry form carries the card's current
        // alias.
        assertEquals(listOf("C-9", (java.util.Calendar.getInstance()[java.util.Calendar.YEAR] + 4).toString(), "456", "出國刷"),
            listOf("CardID", "AuthExpireDateYY", "AuthCode", "Alias").map { edited.getString(it) })
    }

    /**
     * Registers one reply function per request path; each takes the request JSON and returns the
     * reply JSON.
     */
    private fun handlers() {
        backend.handlers["/app/Payment/GetAccountLimitInfo"] = Function {
            json("BelveRenCash", 2500, "MonthExpendLimit", 100000, "MonthExpendAmt", 0, "MonthAvailableExpendAmt", 100000, "MonthPayAmt", 0,
                "MonthTransLimit", 100000, "MonthTransAmt", 0, "DayTransLimit", 50000, "DayTransAmt", 0, "MonthReceivedLimit", 100000,
                "MonthReceivedAmt", 0, "MonthAvailableReceivedAmt", 100000, "TopUpLimit", 50000, "TopUpAmt", 0, "AvailableTopUp", 50000)
        }
        backend.handlers["/app/MemberInfo/GetBindAccountList"] = Function {
            json("BankList", JSONArray(listOf(json("AccountID", 31, "BankType", 1, "BankCode", "812", "BankName", "台新國際商業銀行", "BankShortName", "台新銀行",
                "BankShortNameEN", "Taishin", "AccountLast5No", "54321", "IsDelete", true, "HandlingCharge", 0, "IsMaintain", false))),
                "BankCount", 1, "BankCountMax", 8, "BindBankCode", JSONArray(listOf("812")))
        }
        backend.handlers["/app/MemberInfo/GetListBankInfo"] = Function {
            fun bank(code: String, name: String, short: String, en: String) = json("BankCode", code, "BankName", name, "BankShortName", short, "BankShortNameEN", en, "IsDisable", 0, "DisableDesc", "")
            json("CoopBank", JSONArray(listOf(bank("812", "台新國際商業銀行", "台新銀行", "Taishin"), bank("103", "臺灣新光商業銀行", "新光銀行", "SKB"))), "NonCoopBank", JSONArray())
        }
        backend.handlers["/app/MemberInfo/GetMemberTerms"] = Function { r -> json("MemberTerms", "<p>新光銀行帳戶連結條款 " + r.getInt("TermsType") + "</p>", "MemberTermsVer", "3") }
        backend.handlers["/app/MemberInfo/GetVerifyCode"] = Function {
            json("VerifyImg", "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=", "VerifyImgID", 77)
        }
        backend.handlers["/app/MemberInfo/CheckVerifyCode"] = Function { r -> json("BankAccount", r.getString("BankAccount")) }
        backend.handlers["/app/MemberInfo/CheckBankAccount"] = Function { r ->
            json("AccountID", 880301, "WebAuthCode", "QZ", "BankShortName", "新光銀行", "BankShortNameEN", "SKB", "AccountLast5No", r.getString("BankAccount").takeLast(5), "RedirectUrl", "")
        }
        backend.handlers["/app/MemberInfo/CheckBankAccountOTP"] = Function { r ->
            if (r.getString("AuthCode") == "246813") json("BankShortName", "新光銀行", "BankShortNameEN", "SKB", "AccountLast5No", "89012", "IsLevelIDUpdate", 0)
            else json("RtnCode", 10101960, "RtnMsg", "驗證碼錯誤")
        }
        backend.handlers["/app/MemberInfo/GetCreditCardIssuerBank"] = Function { json("BankCode", "822", "BankName", "中國信託商業銀行") }
        // the bank refuses a number that fails the card check digit
        backend.handlers["/app/MemberInfo/AddCreditCard"] = Function { r ->
            val no = r.getString("CardNo")
            // Check-digit sum over the digits read from the right: every second digit is doubled
            // and a two-digit result is reduced to its digit sum, e.g. 7 gives 14 and then 5. For
            // 4111111111111111 the doubled digits give seven 2s and an 8 (22) and the others eight
            // 1s (8), 30 in all; 4111111111111112 gives 31.
            val sum = no.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { it / 10 + it % 10 } else d } }.sum()
            // A sum not divisible by ten gets error 14000008; otherwise the card is stored and the
            // add reply returned.
            if (sum % 10 != 0) json("RtnCode", 14000008, "RtnMsg", "卡號錯誤")
            else {
                // The stored card gets id C-9 and the alias from the request, so the reloaded list
                // shows it.
                cards.add(card("C-9", r.getString("Alias"), no.takeLast(4)))
                json("CardID", "C-9", "BankShortName", "中信銀行", "BankShortNameEN", "CTBC", "Card4No", no.takeLast(4), "IsThreeDVerify", 0, "IsLevelIDUpdate", 0, "BankCode", "822")
            }
        }
        backend.handlers["/app/MemberInfo/GetBindCreditCardList"] = Function { json("CardList", JSONArray(cards), "CardCount", 8 - cards.size, "CardCountMax", 8) }
        backend.handlers["/app/MemberInfo/SetCreditCardAlias"] = Function { r ->
            cards.replaceAll { if (it.getString("CardID") == r.getString("CardID")) it.put("Alias", r.getString("Alias")) else it }; json()
        }
        backend.handlers["/app/MemberInfo/EditCreditCard"] = Function { json("IsThreeDVerify", 0) }
    }

    /** The last card's sheet, one of its edits; the edit screen and the intent that opened it. */
    private fun edit(settings: FragmentActivity, cardList: RecyclerView, row: Int): Pair<Activity, android.content.Intent> {
        // Binds the last row, the most recently added card, and taps its item to open the edit
        // sheet.
        holder(cardList, cardList.adapter!!.itemCount - 1).itemView.findViewById<View>(R.id.ly_credit_card_item)!!.performClick()
        CordovaExec.idle()
        settings.supportFragmentManager.findFragmentByTag("EditPaymentMethodInfoDialog")!!.requireView().findViewById<View>(row)!!.performClick()
        val intent = next()
        return Pair(open(intent), intent)
    }

    /** Picks a spinner's item as a tap on it does. */
    private fun pick(spinner: Spinner, at: Int) {
        spinner.setSelection(at)
        // Calls the selection listener directly with the position; selectedView may be null when
        // the spinner has not been laid out, so the spinner itself is passed as the view argument,
        // and pending main-looper tasks run afterwards.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, spinner.selectedView ?: spinner, at, at.toLong())
        ShadowLooper.idleMainLooper()
    }

    /**
     * The activity's content root is the inflated data-bound layout; getBinding returns its
     * binding, and the !! fails the test if the layout has none.
     */
    private fun <T : ViewDataBinding> binding(activity: Activity): T =
        DataBindingUtil.getBinding<T>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Creates and binds a fresh holder for the position instead of reading laid-out children, so
     * any row can be read or clicked; clicks reach the listeners the adapter binds for that
     * position.
     */
    private fun holder(list: RecyclerView, at: Int): RecyclerView.ViewHolder {
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(at)).also { adapter.bindViewHolder(it, at) }
    }

    /**
     * Builds a card entry in the shape the card-list reply uses; PayID is the card id prefixed
     * with P-.
     */
    private fun card(id: String, alias: String, last4: String) = json("PayID", "P-" + id, "CardID", id, "CardType", "VISA", "Alias", alias,
        "BankName", "國泰世華商業銀行", "BankShortName", "國泰世華", "BankShortNameEN", "Cathay", "Card4No", last4, "IsExpired", false,
        "AuthExpireDateYY", "2029", "AuthExpireDateMM", "08")

    /** Each row's texts, as the list's adapter binds them. */
    private fun texts(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).flatMap { texts(holder(list, it).itemView) }

    /**
     * Collects text depth-first; TextView subclasses such as EditText and Button count, and other
     * views add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
