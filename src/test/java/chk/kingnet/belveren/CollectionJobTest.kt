/*
 * Runs the merchant collection flow end to end against the stub backend, from the wallet's
 * collection tap through terms, product types, the application form, submission and a rejected
 * retry. Each step first installs the `backend.handlers` entry, keyed by API path, whose answer it
 * needs, then taps the screen and asserts on the request bodies that `backend.received` recorded
 * for that path. Activities are opened one by one from the next started intent, and results are
 * handed back by hand with `receiveResult`. The `GetVerifyStatus` handler is replaced before each
 * tap or submit that reads it, so the order of those swaps decides which collection page appears.
 * The private helpers bind list rows straight through the adapter, so list contents can be read
 * and clicked without a layout pass.
 */
package chk.kingnet.belveren

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import chk.kingnet.app.CordovaExec
import chk.kingnet.app.standin.SdkSession
import chk.kingnet.app.standin.WalletBackend.json
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import java.awt.image.BufferedImage
import java.io.File
import java.util.AbstractMap
import java.util.function.Function
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import tw.com.belveren.collection.databinding.BelverenSdkFragmentApplyBusinessCollectionBinding
import tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionFailBinding
import tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionNotAppliedBinding
import tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionPolicyBinding
import tw.com.belveren.collection.databinding.BelverenSdkFragmentSelectProductTypeBinding
import tw.com.belveren.collection.fragment.ApplyBusinessCollectionPageFragment
import tw.com.belveren.collection.fragment.CollectionFailPageFragment
import tw.com.belveren.collection.fragment.CollectionNotAppliedPageFragment
import tw.com.belveren.collection.fragment.CollectionPolicyPageFragment
import tw.com.belveren.collection.fragment.CollectionReviewWaitPageFragment
import tw.com.belveren.collection.fragment.SelectProductTypePageFragment
import tw.com.belveren.collection.view.CollectionActivity
import tw.com.belveren.core.R as CoreR
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.FragmentWalletBinding
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.internal.LaunchSdkActivity
import tw.com.belveren.core.ui.activity.SpinnerActivity
import tw.com.belveren.core.util.photo.fragment.PhotoSelectDialogFragment
import tw.com.belveren.core.util.status.StatusType
import tw.com.belveren.core.wallet.mywallet.WalletFragment
import v1.Beagle

/**
 * Merchant collection: a second-class member who has not applied taps the wallet's (entrance 9) collection QR code and
 * is sent to the collection pages: not applied, the collection terms, the product types from the server (two picked), and the
 * application form holding them, whose e-mail check gives the settings' own message; the kinds then changed on the product type
 * screen; the form filled (shop, county and area as the picker returns them, a photo from the gallery) and sent
 * (P:SetCommercialProductType), the review-wait page following. Once rejected, the same tap shows the reason and a retry
 * reopens the form with the shop's data.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decoding reads the picked photo's type (BitmapFactory.Options.outMimeType)
class CollectionJobTest : WalletJobBase() {
    /**
     * The test is one long flow, so any step that fails leaves every later step unchecked.
     */
    @Test
    fun unappliedMemberPicksProductTypesForTheCollectionApplication() {
        // The form's e-mail check takes both its pattern and its message from this settings XML;
        // "m@example" fails because nothing follows a dot after the @.
        backend.appXmlSetting = "<confs><configuration xml:lang=\"en\"><regex id=\"Email\">^[^@]+@[^@]+\\.[a-z]+$</regex>" +
            "<text id=\"RegexHint004\">Email format error</text></configuration></confs>"
        // `logIn` must run first: the next lines wrap the `GetLoginInfo` handler it installs, and
        // the `!!` fails if that handler is missing.
        logIn()
        // a second-class member: may transfer, collects only once approved
        val member = backend.handlers["/app/MemberInfo/GetLoginInfo"]!!
        // The wrapper still calls the earlier handler, then overwrites only `MemberClass` and
        // `LevelID` on its answer.
        backend.handlers["/app/MemberInfo/GetLoginInfo"] = Function { member.apply(it).put("MemberClass", "02").put("LevelID", 2) }
        // Refetches the member now, so the cached user is already second-class before the wallet
        // opens; `getOrThrow` fails the test if the fetch fails.
        runBlocking { MemberRepository().getAndUpdateUserInfo().getOrThrow() }
        // Under this status answer (`IsGoodsTypeSetted` false, `IsMerchantApply` false) the
        // collection tap lands on the not-applied page.
        backend.handlers["/app/MemberInfo/GetVerifyStatus"] = Function { json("BankAuthStatus", 1, "CreditAuthStatus", 1, "IsGoodsTypeSetted", false,
            "ReceiveAuditStatus", -1, "LevelID", 2, "MemberClass", "02", "WithdrawBalanceStatus", 1, "ReceiveAuditMsg", "", "IsMerchantApply", false) }
        backend.handlers["/app/Payment/GetAccountLimitInfo"] = Function { json("BelveRenCash", 800, "MonthExpendLimit", 100000, "MonthExpendAmt", 0,
            "MonthAvailableExpendAmt", 100000, "MonthPayAmt", 0, "MonthTransLimit", 100000, "MonthTransAmt", 0, "DayTransLimit", 50000, "DayTransAmt", 0,
            "MonthReceivedLimit", 100000, "MonthReceivedAmt", 0, "MonthAvailableReceivedAmt", 100000, "TopUpLimit", 50000, "TopUpAmt", 0, "AvailableTopUp", 30000) }
        // The terms echo the requested `TermsType` into their HTML, so the web view's content
        // shows which type the page asked for; 4 is expected below.
        backend.handlers["/app/MemberInfo/GetMemberTerms"] = Function { r -> json("MemberTerms", "<p>收款服務條款 " + r.getInt("TermsType") + "</p>", "MemberTermsVer", "5") }
        // Builds one product group, for example `type(2, "服飾", 21 to "女裝")` gives ProductTypeID 2
        // with a `Data` array holding one kind whose ProductSubTypeID is 21.
        fun type(id: Int, name: String, vararg subs: Pair<Int, String>) = json("ProductTypeID", id, "ProductTypeName", name,
            "Data", JSONArray(subs.map { json("ProductSubTypeID", it.first, "ProductSubTypeName", it.second) }))
        // Two groups, with three kinds and one kind. The collapsed list has 2 rows; opening group
        // 0 makes it 2 + 3 = 5.
        backend.handlers["/app/Payment/MerchantProductTypeList"] = Function {
            json("ProductTypeList", JSONArray(listOf(type(1, "餐飲", 11 to "小吃", 12 to "飲料", 13 to "烘焙"), type(2, "服飾", 21 to "女裝"))))
        }

        // Entrance 9 leads through the launcher and the next-step page to the wallet, each opened
        // in turn below.
        app.exec("BelveRenPlugin", "entrance", "[9]")
        open<LaunchSdkActivity>(next())
        open<Activity>(next()) // NextStepPageActivity
        val wallet = open<AppCompatActivity>(next())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // a row takes no tap in its first half second
        // The wallet fragment is looked up by its class name as its tag.
        binding<FragmentWalletBinding>(wallet.supportFragmentManager.findFragmentByTag(WalletFragment::class.java.name)!!).lyCommercialPaymentQrcode.performClick()
        val intent = next()
        // Checks the target class before opening, so a wrong destination fails here and not later.
        assertEquals(CollectionActivity::class.java.name, intent.component!!.className)
        val collection = open<AppCompatActivity>(intent)
        SdkSession.page<BelverenSdkFragmentCollectionNotAppliedBinding>(collection, CollectionNotAppliedPageFragment::class.java).buttonDetermine.performClick()

        // the collection terms, approved
        val policy = SdkSession.page<BelverenSdkFragmentCollectionPolicyBinding>(collection, CollectionPolicyPageFragment::class.java)
        // Waits for the web view to load the terms built for `TermsType` 4.
        await { shadowOf(policy.webview).lastLoadDataWithBaseURL?.data == "<p>收款服務條款 4</p>" }
        // Ticking the checkbox is what enables the confirm button.
        policy.checkbox.performClick()
        assertTrue(policy.buttonDetermine.isEnabled)
        policy.buttonDetermine.performClick()

        // the product types: the first type opened, two of its kinds picked
        val types = SdkSession.page<BelverenSdkFragmentSelectProductTypeBinding>(collection, SelectProductTypePageFragment::class.java)
        // `single()` fails unless exactly one approval was sent; it must carry version "5" from
        // `GetMemberTerms` and the type "4".
        assertEquals(listOf("5", "4"), backend.received["/app/MemberInfo/ApproveMemberTerms"]!!.single().let { listOf(it.getString("MemberTermsVer"), it.getString("TermsType")) })
        // Waits for the server list to fill the adapter with its two group rows.
        await { (types.recyclerView.adapter?.itemCount ?: 0) == 2 }
        (types.recyclerView.adapter as ExpandableRecyclerViewAdapter<*, *>).onGroupClick(0) // the group row's tap
        // The 5 rows are 2 group rows plus the 3 kinds of group 0.
        assertEquals(5, types.recyclerView.adapter!!.itemCount)
        // Rows 1 and 3 are 小吃 and 烘焙; row 2, 飲料, is skipped. `row` binds a fresh holder, so the
        // click runs whatever listener the adapter set in bind.
        row(types.recyclerView, 1).performClick()
        row(types.recyclerView, 3).performClick()
        // The button's text carries the number of kinds picked.
        assertEquals("Select product type page button determine: 2", types.buttonDetermine.text.toString())
        types.buttonDetermine.performClick()

        // the application form holds the picked kinds and the member's e-mail; a malformed e-mail gets the settings' message
        val form = SdkSession.page<BelverenSdkFragmentApplyBusinessCollectionBinding>(collection, ApplyBusinessCollectionPageFragment::class.java)
        // Reads `BaseActivity`'s private `mBackTag` by reflection; renaming that field makes this
        // throw `NoSuchFieldException`.
        assertEquals(Beagle.ActionTag.A4021, BaseActivity::class.java.getDeclaredField("mBackTag").apply { isAccessible = true }.get(collection)) // the form's back tag
        val picked = texts(form.productTypeRecyclerview)
        // The list is passed as the failure message, so a mismatch shows every text the form's
        // list held.
        assertTrue(picked.toString(), picked.contains("小吃") && picked.contains("烘焙") && !picked.contains("飲料"))
        // The e-mail comes prefilled from the logged-in member's info.
        assertEquals("member@example.com", form.emailEdit.text.toString())
        form.emailEdit.setText("m@example")
        await { texts(form.root).contains("Email format error") }
        form.emailEdit.setText("shop@example.com")
        await { !texts(form.root).contains("Email format error") }
        // The button stays disabled until the shop name, address and a photo are present.
        assertFalse(form.buttonDetermine.isEnabled) // no shop name, address or photo yet

        // the kinds changed on the product type screen: the two picked come checked, 女裝 added
        form.arrowDown1.performClick()
        // The arrow starts the product type screen as its own activity; its result must be handed
        // back by hand.
        val selectIntent = next()
        val select = open<AppCompatActivity>(selectIntent)
        val again = SdkSession.page<BelverenSdkFragmentSelectProductTypeBinding>(select, SelectProductTypePageFragment::class.java)
        await { (again.recyclerView.adapter?.itemCount ?: 0) == 2 }
        // A second `MerchantProductTypeList` call shows the screen fetches the list again instead
        // of reusing the first answer.
        assertEquals(2, backend.received["/app/Payment/MerchantProductTypeList"]!!.size)
        (again.recyclerView.adapter as ExpandableRecyclerViewAdapter<*, *>).onGroupClick(1)
        // With only group 1 open, the rows are group 0, group 1 and then 女裝, so 女裝 sits at
        // position 2.
        row(again.recyclerView, 2).performClick()
        // 3 = the two kinds carried over as checked, plus 女裝.
        assertEquals("Select product type page button determine: 3", again.buttonDetermine.text.toString())
        again.buttonDetermine.performClick()
        await { select.isFinishing }
        // Robolectric does not deliver activity results itself, so the finished screen's code and
        // intent are passed back here.
        shadowOf(collection).receiveResult(selectIntent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        await { texts(form.productTypeRecyclerview).contains("女裝") }
        // Filtering down to kind names keeps the list order, so this also checks that 女裝 comes
        // after the first two.
        assertEquals(listOf("小吃", "烘焙", "女裝"), texts(form.productTypeRecyclerview).filter { it in listOf("小吃", "飲料", "烘焙", "女裝") })

        // the shop's data typed, the county and area picked from the address list, a photo from the gallery; the application sent
        listOf(form.storeNameEdit to "小明點心", form.englishStoreNameEdit to "Ming Snacks", form.commodityDescriptionEdit to "手作點心", form.addressEdit to "中山路1號")
            .forEach { it.first.setText(it.second) }
        // Opens the picker behind a field, picks the named entry, passes its result back to the
        // collection activity, and returns the entries shown.
        fun pick(edit: View, name: String): List<String> { // the picker's entries (after its prompt), and the named one picked
            (edit.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(edit) + 1) }.performClick() // the click row over the field, in its frame
            val intent = next()
            val picker = open<SpinnerActivity>(intent)
            val list = picker.findViewById<Spinner>(CoreR.id.cs_spinner)
            // Position 0 is the prompt, so the entries start at 1.
            val shown = (1 until list.count).map { list.getItemAtPosition(it).toString() }
            CordovaExec.idle()
            // The +1 turns a list index back into a spinner position. A missing name gives
            // `indexOf` -1, which selects position 0, the prompt.
            list.setSelection(shown.indexOf(name) + 1, false)
            await { picker.isFinishing }
            shadowOf(collection).receiveResult(intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            return shown
        }
        // The county list must be picked before the area list, since these assertions expect the
        // areas of 臺中市.
        val counties = pick(form.countyEdit, "臺中市")
        assertEquals(22, counties.size)
        assertEquals(listOf("臺北市", "基隆市", "新北市"), counties.take(3))
        val areas = pick(form.areaEdit, "西屯區")
        assertEquals(29, areas.size)
        assertEquals(listOf("中區", "東區"), areas.take(2))
        await { listOf(form.countyEdit, form.areaEdit).map { it.text.toString() } == listOf("臺中市", "西屯區") }
        // Writes an 8×8 PNG to the cache directory; native graphics mode lets decoding read its
        // type.
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "shop.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        (row(form.productImageRecyclerview, 0) as ViewGroup).getChildAt(0).performClick() // the add tile
        // The sheet is looked up again on every call because its fragment appears asynchronously.
        val sheet = { collection.supportFragmentManager.findFragmentByTag(PhotoSelectDialogFragment.FRAGMENT_TAG_NAME)?.view as ViewGroup? }
        await { sheet() != null }
        // The sheet's first child is the album choice, whose intent is checked next.
        sheet()!!.getChildAt(0).performClick() // the album
        val gallery = next()
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        // Answers the gallery request with the PNG's file URI, as a picker would.
        shadowOf(collection).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // Waits until the image list holds two items and the form's button turns on.
        await { form.productImageRecyclerview.adapter!!.itemCount == 2 && form.buttonDetermine.isEnabled }
        // Swapped before submitting, so the status read after the send finds a pending application
        // and the review-wait page follows.
        backend.handlers["/app/MemberInfo/GetVerifyStatus"] = Function { json("BankAuthStatus", 1, "CreditAuthStatus", 1, "IsGoodsTypeSetted", true,
            "ReceiveAuditStatus", 0, "LevelID", 2, "MemberClass", "02", "WithdrawBalanceStatus", 1, "ReceiveAuditMsg", "", "IsMerchantApply", true) }
        form.buttonDetermine.performClick()
        // The send is done once the dialog shows the page's alert message.
        await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(CoreR.id.tv_message)?.text?.toString() == "Apply business collection page alert msg" }
        // Checks that the payload carries the typed shop data, the form's e-mail, the `AreaID` the
        // two picks produced and the address.
        val sent = backend.received["/app/Payment/SetCommercialProductType"]!!.single()
        assertEquals(listOf("小明點心", "Ming Snacks", "手作點心", "shop@example.com", "1007", "中山路1號"),
            listOf("MerchantName", "MerchantEnName", "Description", "Email", "AreaID", "Address").map { sent.getString(it) })
        // The sub-type IDs 11, 13 and 21 match 小吃, 烘焙 and 女裝, in the order they were picked.
        assertEquals(listOf(11, 13, 21), (0 until sent.getJSONArray("ProductTypeList").length()).map { sent.getJSONArray("ProductTypeList").getJSONObject(it).getInt("ProductSubTypeID") })
        // Clicks whichever dialog button is visible; `first` throws if neither is.
        listOf(CoreR.id.btn_right, CoreR.id.btn_left).map { ShadowDialog.getLatestDialog().findViewById<View>(it) }.first { it?.visibility == View.VISIBLE }!!.performClick()
        SdkSession.await { SdkSession.fragment(collection, CollectionReviewWaitPageFragment::class.java) } // 待審核

        // once rejected, the same tap shows the audit's reason; a retry brings back the shop's data (GetCommercialProductInfo)
        backend.handlers["/app/MemberInfo/GetVerifyStatus"] = Function { json("BankAuthStatus", 1, "CreditAuthStatus", 1, "IsGoodsTypeSetted", true,
            "ReceiveAuditStatus", 2, "LevelID", 2, "MemberClass", "02", "WithdrawBalanceStatus", 1, "ReceiveAuditMsg", "照片不清楚", "IsMerchantApply", false) }
        // The retry form is filled from this answer, which holds only sub-type 21 and the shop's
        // names.
        backend.handlers["/app/Payment/GetCommercialProductInfo"] = Function { json("ProductTypeList", JSONArray(listOf(json("ProductTypeID", 2, "ProductSubTypeID", 21))),
            "MerchantName", "小明商行", "MerchantEnName", "Ming Shop", "Description", "手作服飾", "SoldServiceURL", "", "Email", "shop@example.com", "AreaID", "", "Address", "") }
        // Moves the clock on so the wallet row accepts the next tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // With the rejected status installed, the same wallet tap now opens the fail page.
        binding<FragmentWalletBinding>(wallet.supportFragmentManager.findFragmentByTag(WalletFragment::class.java.name)!!).lyCommercialPaymentQrcode.performClick()
        val rejected = open<AppCompatActivity>(next())
        val status = SdkSession.page<BelverenSdkFragmentCollectionFailBinding>(rejected, CollectionFailPageFragment::class.java)
        // The audit message from `ReceiveAuditMsg` must appear among the page's texts.
        assertTrue(texts(status.root).toString(), texts(status.root).contains("照片不清楚"))
        status.buttonDetermine.performClick()
        val retry = SdkSession.page<BelverenSdkFragmentApplyBusinessCollectionBinding>(rejected, ApplyBusinessCollectionPageFragment::class.java)
        // The retry form shows the names and e-mail from `GetCommercialProductInfo`, not the ones
        // sent earlier.
        assertEquals(listOf("小明商行", "Ming Shop", "shop@example.com"), listOf(retry.storeNameEdit, retry.englishStoreNameEdit, retry.emailEdit).map { it.text.toString() })
        // Only 女裝 remains, matching the single sub-type in the retry answer.
        assertEquals(listOf("女裝"), texts(retry.productTypeRecyclerview).filter { it in listOf("小吃", "飲料", "烘焙", "女裝") })
    }

    /** The status dialog shows a failure with the failure image (no member needed). */
    @Test
    fun failureStatusShowsTheFailureImage() {
        // Checks the fail status's image resource without any login or screen.
        assertEquals(CoreR.drawable.belveren_sdk_bear_fail, StatusType.Fail.resId)
    }

    /**
     * The `!!` fails fast when the fragment's view has no data binding.
     */
    private fun <T : ViewDataBinding> binding(fragment: Fragment): T = DataBindingUtil.getBinding<T>(fragment.requireView())!!

    /** The list's row at a position, as its adapter binds it. */
    private fun row(list: RecyclerView, at: Int): View {
        // The cast lets the adapter be called with a plain `ViewHolder`; the adapter's own type is
        // not known here.
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each call creates and binds a new holder rather than reading laid-out children, so it
        // works without a layout pass and returns a new view every time.
        return adapter.createViewHolder(list, adapter.getItemViewType(at)).also { adapter.bindViewHolder(it, at) }.itemView
    }

    /**
     * `RecyclerView` is tested before `ViewGroup` because it is one and its laid-out children may
     * be missing; its rows are read through `row` instead, and views that are neither yield no
     * text.
     */
    private fun texts(v: View): List<String> = when (v) {
        is RecyclerView -> (0 until (v.adapter?.itemCount ?: 0)).flatMap { texts(row(v, it)) }
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
