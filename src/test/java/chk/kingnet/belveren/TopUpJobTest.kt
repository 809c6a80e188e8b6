/*
 * Tests two top-ups started from the plug-in's entrance 3, first by cash and then by a won
 * invoice. Backend handlers supply the channel and account limits and a barcode that embeds the
 * requested amount. The cash screen is checked against its minimum amount, the amount formatting
 * and the barcode request. The outcome does not come from an HTTP reply: the test pushes a "301"
 * message over the payment socket, and that opens the result page. The second pass reuses the same
 * socket and checks that the invoice barcode request carries type "2" with amount 0.
 */
package chk.kingnet.belveren

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import chk.kingnet.app.CordovaExec
import chk.kingnet.app.standin.PaymentSocket
import chk.kingnet.app.standin.WalletBackend.json
import java.time.Duration
import java.util.function.Function
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.belveren.core.R
import tw.com.belveren.core.internal.LaunchSdkActivity

/** Top up: entrance 3 through the plug-in, the top-up ways, cash: limits, amount, the store barcode with its amount. */
@RunWith(RobolectricTestRunner::class)
class TopUpJobTest : WalletJobBase() {
    @Test
    fun topUpByCashShowsTheStoreBarcodeWithTheAmount() {
        // the top-up's outcome comes over the payment socket (TopUpQRCodeViewModel listens to it alone)
        val socket = PaymentSocket.on(backend)
        // These settings are assigned before logging in.
        backend.appXmlSetting = "<confs><configuration xml:lang=\"en\"><text id=\"TextSocket002\">1</text>" +
            "<text id=\"TextSocket001\">socket-sign-key-of-the-stand-in-32+</text></configuration></confs>"
        logIn()
        // The per-top-up ceiling of 20000 and floor of 100 appear on the cash screen as the limit
        // text and the too-low error.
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
        // The entrance call itself succeeds right away with this JSON; the screens it starts are
        // opened afterwards.
        assertEquals("{\"action\":\"entrance\",\"isSuccess\":true}", CordovaExec.await(entrance, 1).message)
        open<LaunchSdkActivity>(next())
        open<Activity>(next()) // NextStepPageActivity, the member's next step (3) is the entrance
        open<Activity>(next()) // SDKtoolActivity asks for the top-up way
        await { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.listView?.adapter != null } }
        val ways = ShadowDialog.getShownDialogs().first { it is AlertDialog && it.listView?.adapter != null } as AlertDialog
        // The order matters: index 0 is cash, 1 is account and 2 is invoice, and the clicks below
        // rely on it.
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
        // 50 is below the floor of 100, so the error text shows and the OK button stays disabled.
        assertEquals("Amount can not less than lower limit: 100", cash.findViewById<TextView>(R.id.txt_error)!!.text.toString())
        assertFalse(ok.isEnabled)
        amount.setText("1500")
        CordovaExec.idle()
        // 1500 is shown reformatted as 1,500.
        assertEquals("1,500", amount.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user's pause: the button takes no click in its first half second
        ok.performClick()

        val qr = open<Activity>(next())
        val request = backend.received["/app/TopUpPayment/GetTopUpBarCode"]!!.single()
        assertEquals(1500, request.getInt("Amount"))
        // TopUpType "1" marks a cash top-up; the invoice request later carries "2".
        assertEquals("1", request.getString("TopUpType"))
        assertTrue(qr.findViewById<TextView>(R.id.txt_Amount)!!.text.toString().endsWith("1,500"))
        assertNotNull("the store scans this code", qr.findViewById<ImageView>(R.id.qrcode)!!.drawable)

        // the store takes the cash: the socket (authenticated with the token M:GetMID gave) reports the top-up
        await { socket.connected() }
        // The notified amount is taken from the request, so the message matches what was asked.
        val paid = request.getInt("Amount")
        // TotalCoins is 2500 + 1500 = 4000 and AvailableTopUp is 28000 - 1500 = 26500.
        socket.notify("301", json("MerchantID", 77, "MerchantName", "FamilyMart", "StoreID", "S01", "StoreName", "Taipei",
            "OrderNumber", "T0001", "TranAmount", paid, "TotalCoins", 2500 + paid, "AvailableTopUp", 28000 - paid, "TopUpLimit", 50000,
            "CreateDate", "2026/12/15 12:00", "TradeDetailUrl", "", "TopUpType", 1))
        val result = open<Activity>(next())
        // The barcode screen closes with RESULT_OK once the socket reports the top-up.
        assertEquals(Activity.RESULT_OK, shadowOf(qr).resultCode)
        val status = result.findViewById<TextView>(R.id.tv_top_up_status)!!
        await { status.text.isNotEmpty() }
        assertEquals("Top up success", status.text.toString())
        assertTrue(result.findViewById<TextView>(R.id.Amount)!!.text.endsWith("1,500"))
        // The source row joins the merchant name and store name with a hyphen.
        assertEquals("FamilyMart-Taipei", row(result, R.id.row_source))
        assertTrue(row(result, R.id.row_balance).endsWith("4,000"))
        // The time row shows CreateDate as sent.
        assertEquals("2026/12/15 12:00", row(result, R.id.row_time))

        // then by a won invoice: its barcode asks no amount, the store's scan pays the prize in
        result.findViewById<View>(R.id.addOk)!!.performClick()
        // The second entrance runs the same path to a new ways dialog.
        app.exec("BelveRenPlugin", "entrance", "[3]")
        open<LaunchSdkActivity>(next())
        open<Activity>(next())
        open<Activity>(next())
        // The first ways dialog is still in the shown list, so the test waits for a count of two
        // and takes the last one.
        await { ShadowDialog.getShownDialogs().count { it is AlertDialog && it.listView?.adapter != null } == 2 }
        shadowOf(ShadowDialog.getShownDialogs().last { it is AlertDialog && it.listView?.adapter != null } as AlertDialog).clickOnItem(2)
        val invoice = open<Activity>(next())
        val invoiceCode = invoice.findViewById<ImageView>(R.id.qrcode)!!
        await { invoiceCode.drawable != null }
        // The second request is the invoice's: type "2" and amount 0, since this barcode asks for
        // no amount.
        assertEquals(listOf("2", 0), backend.received["/app/TopUpPayment/GetTopUpBarCode"]!![1].let { listOf(it.getString("TopUpType"), it.getInt("Amount")) })
        // The prize is 200, so TotalCoins is 4000 + 200 = 4200 and AvailableTopUp is 26500 - 200 =
        // 26300.
        socket.notify("301", json("MerchantID", 77, "MerchantName", "FamilyMart", "StoreID", "S01", "StoreName", "Taipei",
            "OrderNumber", "T0002", "TranAmount", 200, "TotalCoins", 4200, "AvailableTopUp", 26300, "TopUpLimit", 50000,
            "CreateDate", "2026/12/15 12:10", "TradeDetailUrl", "", "TopUpType", 2))
        val prize = open<Activity>(next())
        await { prize.findViewById<TextView>(R.id.Amount)!!.text.isNotEmpty() }
        assertTrue(prize.findViewById<TextView>(R.id.Amount)!!.text.endsWith("200"))
        // The balance row reflects the TotalCoins of 4200 from the message.
        assertTrue(row(prize, R.id.row_balance).endsWith("4,200"))
    }

    /**
     * Reads a result row's tv_content text and throws if either view is missing.
     */
    private fun row(screen: Activity, id: Int): String =
        screen.findViewById<View>(id)!!.findViewById<TextView>(R.id.tv_content)!!.text.toString()
}
