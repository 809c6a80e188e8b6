package chk.kingnet.belveren

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import chk.kingnet.app.standin.SdkSession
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
import tw.com.belveren.core.util.webview.AndroidtoJs
import tw.com.belveren.core.wallet.coupon.FamiCouponJpActivity
import tw.com.belveren.core.wallet.mywallet.WalletActivity
import tw.com.belveren.core.web.fragment.WebViewPageFragment

/** The wallet: entrance 9 through the plug-in, the month's limits, the bonus points and their records, the coupons. */
@RunWith(RobolectricTestRunner::class)
class WalletJobTest : WalletJobBase() {
    @Test
    fun walletShowsLimitsAndBonusRecords() {
        logIn()
        backend.handlers["/app/Payment/GetAccountLimitInfo"] = Function {
            json("BelveRenCash", 2500, "MonthExpendLimit", 100000, "MonthExpendAmt", 12000, "MonthAvailableExpendAmt", 88000,
                "MonthPayAmt", 9000, "MonthTransLimit", 100000, "MonthTransAmt", 3000, "DayTransLimit", 50000, "DayTransAmt", 1000,
                "MonthReceivedLimit", 100000, "MonthReceivedAmt", 4000, "MonthAvailableReceivedAmt", 96000, "TopUpLimit", 50000,
                "TopUpAmt", 2000, "AvailableTopUp", 48000, "AvailableMonthlyCashTopUpAmt", 28000)
        }
        backend.handlers["/app/Payment/GetChannelLimitInfo"] = Function {
            json("MerchantTopUpLimit", 20000, "MerchantTopUpLowest", 100, "MonthlyMerchantTopUpLimit", 30000)
        }
        backend.handlers["/app/Payment/GetBonus"] = Function {
            json("BonusID", 7, "BonusName", "全家點數", "Bonus", 350, "BonusAmount", 35, "BonusStatus", 1, "SwitchStatus", 1)
        }
        // a page of records as asked for (PageNo, PageSize), three in all
        backend.handlers["/app/Payment/GetBonusDetail"] = Function { r ->
            val shops = listOf("全家 信義店", "全家 松山店", "全家 大安店")
            val from = (r.getInt("PageNo") - 1) * r.getInt("PageSize")
            json("TotalCount", shops.size, "BonusList", org.json.JSONArray(shops.drop(from).take(r.getInt("PageSize")).mapIndexed { i, shop ->
                json("BonusRecordID", from + i + 1, "PaymentDate", "2026/12/0" + (i + 1) + " 10:00:00", "ActivityName", "消費回饋",
                    "MerchantName", shop, "AccountType", "1", "AccountTypeName", "獲得", "BonusID", 7, "BonusName", "全家點數", "Bonus", 10 * (i + 1))
            }))
        }
        app.exec("BelveRenPlugin", "entrance", "[9]")
        open<LaunchSdkActivity>(next())
        open<Activity>(next()) // NextStepPageActivity
        val wallet = open<Activity>(next())
        assertEquals(WalletActivity::class.java, wallet.javaClass)
        await { backend.received.containsKey("/app/Payment/GetAccountLimitInfo") }
        await { "2,500" in texts(wallet.window.decorView) } // the balance (BelveRenCash) shown

        // the month's limits: what was spent, paid, received and topped up against each limit
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user's pause: a row takes no click in its first half second
        wallet.findViewById<View>(R.id.lyMonthQuota)!!.performClick()
        val limits = open<Activity>(next())
        val topUpTips = limits.findViewById<TextView>(R.id.tvTopUpLimitTips)!!
        await { topUpTips.text.isNotEmpty() }
        val shown = mapOf(R.id.tvMonthExpendLimitText to "100,000", R.id.tvMonthExpendLimitTextUse to "12,000", R.id.tvMonthPayAmt to "9,000",
            R.id.tvMonthTransferAmt to "3,000", R.id.tvDayTransferAmt to "1,000", R.id.tvMonthReceivedAmt to "4,000",
            R.id.tvTopUpLimit to "50,000", R.id.tvTopUpAmt to "2,000")
        for ((id, amount) in shown) assertTrue(amount, limits.findViewById<TextView>(id)!!.text.endsWith(amount))
        // the cash top-up line joins the account's (P:GetAccountLimitInfo) and the channel's (P:GetChannelLimitInfo) limits
        assertTrue(topUpTips.text.toString(), topUpTips.text.contains("48,000") && topUpTips.text.contains("30,000") && topUpTips.text.contains("28,000"))
        // the wallet tab's limit page, started as its presenter starts it (no extras), shows the same month
        tw.com.belveren.core.limit.view.PaymentLimitActivity.onStartActivity(wallet)
        val tabLimits = open<Activity>(next())
        await { tabLimits.findViewById<TextView>(R.id.tvMonthExpendLimitText)!!.text.endsWith("100,000") }

        // the bonus points and their records, a page as the screen asks for it
        wallet.findViewById<View>(R.id.lyBonusDetail)!!.performClick()
        val bonus = open<Activity>(next())
        val list = bonus.findViewById<RecyclerView>(R.id.rv_list)!!
        await { (list.adapter?.itemCount ?: 0) > 0 }
        // the points card heads the list (its pager shows it once laid out), the records follow
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2400)
        val card = texts(list.getChildAt(0))
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val rows = (0 until adapter.itemCount).map { at ->
            texts(adapter.createViewHolder(list, adapter.getItemViewType(at)).also { adapter.bindViewHolder(it, at) }.itemView)
        }
        assertEquals("全家點數", card[0])
        assertTrue(card.toString(), card.any { it.contains("350") })
        assertEquals(listOf("全家 信義店", "全家 松山店", "全家 大安店"), rows.drop(1).mapNotNull { r -> r.firstOrNull { it.startsWith("全家 ") } })
        val asked = backend.received["/app/Payment/GetBonusDetail"]!!.single()
        assertEquals(1, asked.getInt("PageNo"))
        assertEquals(20, asked.getInt("PageSize"))
        // a pull to refresh that the server fails keeps the records and stops the spinner
        backend.handlers["/app/Payment/GetBonusDetail"] = Function { json("RtnCode", 10109999, "RtnMsg", "busy") }
        val swipe = bonus.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        await { backend.received["/app/Payment/GetBonusDetail"]!!.size == 2 && !swipe.isRefreshing }
        assertEquals(rows.size, adapter.itemCount)

        // the coupons' page: its script opens the Japanese coupons (openCouponJP)
        wallet.findViewById<View>(R.id.lyCoupon)!!.performClick()
        val coupons = open<FragmentActivity>(next())
        val web = SdkSession.await { SdkSession.fragment(coupons, WebViewPageFragment::class.java) }.requireView().findViewById<WebView>(R.id.webview)!!
        (shadowOf(web).getJavascriptInterface("JSContext") as AndroidtoJs).openCouponJP(null, null)
        assertEquals(FamiCouponJpActivity::class.java.name, next().component!!.className)
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
