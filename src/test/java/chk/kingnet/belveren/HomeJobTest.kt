package chk.kingnet.belveren

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chk.kingnet.app.CordovaExec
import chk.kingnet.app.standin.SdkSession
import chk.kingnet.app.standin.WalletBackend.json
import java.util.function.Function
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.belveren.core.R
import tw.com.belveren.core.api.req.model.PlacementType
import tw.com.belveren.core.internal.LaunchSdkActivity
import tw.com.belveren.core.main.home.BelveRenHomeActivity
import tw.com.belveren.core.register.view.NextStepPageActivity

/** The SDK home (entrance 0) for a logged-in member: its items, the ads the backend lists, the unread count, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest : JobTestBase() {
    @Test
    fun homeShowsItemsAndTheBackendsAdsForTheMember() {
        SdkSession.login(app, backend, "0912345678")
        backend.handlers["/app/MemberInfo/GetAdList"] = Function {
            json("AdList", JSONArray()
                .put(json("AdID", 11L, "AdImg", "https://img.example/a.png", "AdInfo", "https://img.example/a", "ViewType", 1))
                .put(json("AdID", 12L, "AdImg", "https://img.example/b.png", "AdInfo", "https://img.example/b", "ViewType", 1)))
        }
        backend.handlers["/app/MemberInfo/GetAppNotifyCounts"] = Function { json("Counts", 2) }
        // a wrong entrance argument is refused through the callback
        val wrong = JSONObject(CordovaExec.await(app.exec(S, "entrance", "[\"home\"]"), 1).message)
        assertFalse(wrong.getBoolean("isSuccess"))
        assertTrue(wrong.getString("message"), wrong.getString("message").contains("cannot be converted to int"))

        val loginInfos = backend.received["/app/MemberInfo/GetLoginInfo"]!!.size
        val result = app.exec(S, "entrance", "[0]")
        assertEquals("{\"action\":\"entrance\",\"isSuccess\":true}", result[0].message)
        SdkSession.start(LaunchSdkActivity::class.java)
        SdkSession.start(NextStepPageActivity::class.java)
        val home = SdkSession.start(BelveRenHomeActivity::class.java)
        CordovaExec.idle()

        // the Taiwan member's home items, in order
        val items = home.findViewById<RecyclerView>(R.id.recycler_view_home_items)
        assertEquals(14, items.adapter!!.itemCount)
        val first = items.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.item_text)
        assertEquals(home.getString(R.string.belveren_sdk_home_item_topup), first.text.toString())
        // the two ads of the home placement, the first one showing
        val position = home.findViewById<TextView>(R.id.tv_position)
        SdkSession.await { if (position.text.isNotEmpty()) "" else null }   // the ads' answer arrives after the home is up
        assertTrue(backend.received["/app/MemberInfo/GetAdList"]!!.any { it.getString("PlacementCode") == PlacementType.SDKHomePage.code })
        assertEquals(home.getString(R.string.ad_banner_position, 1, 2), position.text.toString())
        // the member info and the unread count are fetched again for the home
        SdkSession.await { if (backend.received["/app/MemberInfo/GetLoginInfo"]!!.size > loginInfos) "" else null }
        SdkSession.await { if (backend.received.containsKey("/app/MemberInfo/GetAppNotifyCounts")) "" else null }
    }
}
