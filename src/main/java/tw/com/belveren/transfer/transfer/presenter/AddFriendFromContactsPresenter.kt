/*
 * Turns phone contacts into a member search. loadContacts reads every phone row through the
 * ContentResolver into contacts and contactPhoneList. listMemberByContacts then sends those
 * numbers to the cell-phone search API one page at a time, and each page's callback appends its
 * non-friend members to strangerList and pushes that list to the view. loadContacts must run
 * first, because the search reads only contactPhoneList. Picking a stranger goes through
 * onSelectFriend to addFriend, which opens the stranger info page.
 */
package tw.com.belveren.transfer.transfer.presenter

import android.content.ContentResolver
import android.content.Context
import android.provider.ContactsContract
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import retrofit2.Response
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.constant.ApiFriendAddWay
import tw.com.belveren.core.api.req.model.ReqSearchMemberByCellPhone
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResSearchMemberByCellPhone
import tw.com.belveren.core.api.res.model.item.OldFriend
import tw.com.belveren.core.util.PageUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.Logger
import v1.Beagle

@Suppress("NewApi")
class AddFriendFromContactsPresenter(
    private val view: ViewI, private val apiProcess: NetworkApiProcess
) : SelectFriendItemPresenter, AddFriendFromContactsItemPresenter {
    private val logger = Logger(this)

    interface ViewI {
        fun toStrangerInfoPage(data: OldFriend, addWay: ApiFriendAddWay)
        fun setStrangerList(data: ArrayList<OldFriend>)
    }

    /**
     * Maps each normalized phone number to a display name; a number shared by several contacts
     * keeps the name read last in the name-sorted order.
     */
    val contacts = HashMap<String, String>()
    /**
     * Rebuilt from the keys of contacts on every load. Each search request sends one page of it.
     */
    val contactPhoneList = arrayListOf<String>()
    /**
     * Cleared when a paged search starts; each successful page response appends its results.
     */
    val strangerList = arrayListOf<OldFriend>()

    override fun onSelectFriend(data: OldFriend) {
    }

    override fun onSelectFriend(data: OldFriend, addWay: ApiFriendAddWay) {
        addFriend(data, addWay)
    }

    override fun onDeleteFriend(friend: OldFriend) {
        super<SelectFriendItemPresenter>.onDeleteFriend(friend)
    }

    /**
     * Sends no request here; it only hands the stranger and add way to the view for navigation and
     * records a tracking tag.
     */
    override fun addFriend(data: OldFriend, addWay: ApiFriendAddWay) {
        view.toStrangerInfoPage(data, addWay)
        tag(Beagle.ActionTag.A4076)
    }

    /**
     * 讀取聯絡人資訊
     */
    fun loadContacts(ctx: Context) {
        // Both collections are cleared first, so a null cursor from the query leaves them empty
        // instead of holding an older load.
        contacts.clear()
        contactPhoneList.clear()

        @Suppress("SpellCheckingInspection") val resolver: ContentResolver = ctx.contentResolver
        val queryRet = resolver.query(
            // uri
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            // get columns
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                , ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                , ContactsContract.CommonDataKinds.Phone.NUMBER
            ),
            // 條件句
            null,
            // 條件句的問號代換成陣列，其中的順序即為代換順序
            null,
            // 結果排序
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
        ) ?: return

        try {
            val nameIndex = queryRet.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val phoneIndex = queryRet.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            while (queryRet.moveToNext()) {
                val name = queryRet.getString(nameIndex)
                // 刪除電話空白、減號、括號
                val phone = queryRet.getString(phoneIndex).replace("[ \\-\\(\\)]".toRegex(), "")
                // Numbers that differ only by spaces, hyphens or parentheses, such as "(02)
                // 1234-5678" and "02 12345678", collapse to one key, so duplicate contacts give
                // one search entry.
                contacts[phone] = name
                logger.log("name= $name, number= $phone")
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            queryRet.close()
        }

        // The list follows the HashMap's key order, not the name order the query sorted by.
        contactPhoneList.addAll(contacts.keys)
    }

    /**
     * 依聯絡人電話分頁查詢會員
     */
    fun listMemberByContacts() {
        MainScope().launchProgress(apiProcess.uiComponent) {
            var apiResult = apiProcess.init()
            val total = contactPhoneList.size
            val maxPage = PageUtil.getMaxPage(ReqSearchMemberByCellPhone.MAX_COUNT, total)
            // Cleared before any page is sent, so results from an earlier search do not mix with
            // this one.
            strangerList.clear()
            (1..maxPage).forEach { page ->
                val from = (page - 1) * ReqSearchMemberByCellPhone.MAX_COUNT
                // For example, with a MAX_COUNT of 50 and 120 numbers, page 3 has from = 100 and
                // takes indices 100 to 119, because minOf clips the last partial page. The slice
                // is copied because subList is a view backed by contactPhoneList, which
                // loadContacts clears and refills.
                val pagePhones = ArrayList(contactPhoneList.subList(from, minOf(from + ReqSearchMemberByCellPhone.MAX_COUNT, total)))
                // Each page's call receives the result returned for the previous page. The page
                // number and page count decide the ApiCallBehavior given to that page's callback.
                apiResult = apiProcess.callApi(
                    apiResult,
                    newApiCall_SearchMemberByCellPhone(),
                    newApiCallback_SearchMemberByCellPhone(pagePhones, ApiCallBehavior.calculate(page, maxPage))
                )
            }
        }
    }

    /**
     * 依手機號碼查詢會員
     */
    private fun newApiCall_SearchMemberByCellPhone(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> =
                apiServiceGetter.getMember(ctx).searchMemberByCellPhone(reqParams.data, reqHeaders)
        }
    }

    /**
     * API 回傳
     */
    private fun newApiCallback_SearchMemberByCellPhone(phoneList: ArrayList<String>, apiCallBehavior: ApiCallBehavior): CommonApiCallback<ReqSearchMemberByCellPhone, ResSearchMemberByCellPhone> {
        return object : CommonApiCallback<ReqSearchMemberByCellPhone, ResSearchMemberByCellPhone>(apiCallBehavior) {
            override fun getResDataClass(): Class<ResSearchMemberByCellPhone> {
                return ResSearchMemberByCellPhone::class.java
            }

            override suspend fun prepareReqData(): ReqSearchMemberByCellPhone {
                return ReqSearchMemberByCellPhone(phoneList)
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResSearchMemberByCellPhone) {
                // The view always gets the same list instance, holding the nonFriendList of every
                // page answered so far.
                strangerList.addAll(resDecObj.nonFriendList)
                view.setStrangerList(strangerList)
            }
        }
    }
}
