/*
 * Drives a friend-picker screen: it caches the user's friend list from the server, filters it
 * locally by keyword, and asks the server to look up a member when the keyword passes the
 * cellphone or PPMid field check. Each server request pairs a CommonApiCall, whose exec picks the
 * member endpoint, with a CommonApiCallback that builds the request and handles the decoded reply.
 * Every request is launched from a coroutine on the main dispatcher. Replies write into the shared
 * mFriendList cache and into observable fields of SelectFriendModel. The view receives the list to
 * show, the stranger card state and the empty-search message. mSearchKeyword records the latest
 * keyword so that late lookup replies for an older keyword are dropped.
 */
package tw.com.belveren.transfer.transfer.presenter

import android.content.Context

import com.belveren.trackingsdk.tag

import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Response

import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.constant.ApiFriendAddWay
import tw.com.belveren.core.api.req.model.ReqRemoveFriends
import tw.com.belveren.core.api.req.model.ReqSearchMemberByAccount
import tw.com.belveren.core.api.req.model.ReqSearchMemberByCellPhone
import tw.com.belveren.core.api.req.model.ReqUpdateFriendList
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResSearchMemberByAccount
import tw.com.belveren.core.api.res.model.ResSearchMemberByCellPhone
import tw.com.belveren.core.api.res.model.ResUpdateFriendList
import tw.com.belveren.core.api.res.model.item.OldFriend
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpFactory
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.transfer.R
import tw.com.belveren.transfer.transfer.model.AddFriendFromContactsItemModel
import tw.com.belveren.transfer.transfer.model.SelectFriendModel

import v1.Beagle

class SelectFriendPresenter(
    val mode: Int,
    private val model: SelectFriendModel,
    private val strangerModel: AddFriendFromContactsItemModel,
    private val view: ViewI,
    private val ctx: Context,
    private val apiProcess: NetworkApiProcess,
    private val regExpFactory: RegExpFactory,
    private val checkFieldUtil: FieldCheckUtil = FieldCheckUtil(regExpFactory)
) : SelectFriendItemPresenter, AddFriendFromContactsItemPresenter {

    /**
     * Callbacks the presenter uses to push the shown list to the screen and to hand off navigation
     * or a picked friend.
     */
    interface ViewI {
        fun toStrangerInfoPage(data: OldFriend, addWay: ApiFriendAddWay)

        fun setFriendList(data: ArrayList<OldFriend>)

        fun onSelectFriend(data: OldFriend, addWay: ApiFriendAddWay?)

        fun toAddFriendFromContacts()

        fun toScanFriendQRCode()

    }

    /**
     * Cache of the last fetched friend list with deleted entries removed; local searches filter
     * this, and a successful remove drops the matching entry from it.
     */
    val mFriendList: ArrayList<OldFriend> = arrayListOf()

    /**
     * Last keyword passed to searchStrangerOrFriends; the cellphone and account lookup callbacks
     * compare their own keyword against it.
     */
    private var mSearchKeyword: String = ""

    fun toAddFriendFromContacts() {
        view.toAddFriendFromContacts()
        // The tracking tag is recorded after the view has been asked to navigate.
        tag(Beagle.ActionTag.A4048)
    }

    fun toScanFriendQRCode() {
        view.toScanFriendQRCode()
        tag(Beagle.ActionTag.A4047)
    }

    override fun onDeleteFriend(data: OldFriend) {
        // The reply is handled by newApiCallback_RemoveFriends, which updates the cache and the
        // view only on success.
        CoroutineScope(Dispatchers.Main).launch {
            apiProcess.callApi(
                apiProcess.init(),
                newApiCall_RemoveFriends(),
                newApiCallback_RemoveFriends(data.friendMID)
            )
        }
    }

    override fun onSelectFriend(data: OldFriend) {
        // A null add way marks a pick from the existing friend list, as opposed to a stranger
        // picked through addFriend with a known add way.
        view.onSelectFriend(data, null)
        tag(Beagle.ActionTag.A4049)
    }

    override fun onSelectFriend(data: OldFriend, addWay: ApiFriendAddWay) {
        addFriend(data, addWay)
    }

    override fun addFriend(data: OldFriend, addWay: ApiFriendAddWay) {
        view.onSelectFriend(data, addWay)
    }

    /**
     * Replaces the shown list, so a null argument leaves it empty. hasFriend tells whether the
     * user has any friend at all.
     */
    fun updateFriendListView(friendList: ArrayList<OldFriend>?) {
        view.setFriendList(friendList ?: arrayListOf())
        // Reads the cache rather than the argument, so a filtered or cleared list does not turn
        // hasFriend off while the cache still holds friends.
        model.hasFriend.set(mFriendList.isNotEmpty())
    }

    fun updateStrangerView(stranger: OldFriend?, addWay: ApiFriendAddWay?) {
        // The card is shown only when both values are present; the cellphone callback passes a
        // null stranger with a non-null add way, which hides it.
        if (stranger != null && addWay != null) {
            strangerModel.setData(stranger, addWay, ctx)
            model.hasStranger.set(true)
        } else {
            model.hasStranger.set(false)
        }
    }


    fun updateSearchEmptyMsg(stranger: OldFriend?, isFuzzySearch: Boolean) {
        // A non-null stranger clears the message; otherwise a fuzzy search shows list_1 and an
        // exact one shows list_2.
        model.searchEmptyMsg.set(if (stranger == null) {
            if (isFuzzySearch) {
                ctx.getString(R.string.belveren_sdk_friend_list_empty_list_1)
            } else {
                ctx.getString(R.string.belveren_sdk_friend_list_empty_list_2)
            }
        } else {
            ""
        })
    }

    private fun clearSearchEmptyMsg() {
        model.searchEmptyMsg.set("")
    }

    fun updateSearchEmptyMsg(stranger: OldFriend?, keyword: String, isFuzzySearch: Boolean) {
        val userInfo = UserInfoUtil.getUserInfo(ctx)
        LogUtil.log("好友", "keyword = $keyword")
        LogUtil.log("好友", "userInfo!!.CellPhone = ${userInfo?.cellPhone}")
        LogUtil.log("好友", "userInfo!!.BelveRenAccount = ${userInfo?.belveRenAccount}")
        // With no stored user info, both sides compare against null and the result is false, so
        // list_3 is picked for an exact search.
        val isOwnCellPhoneOrBelveRenID = keyword == userInfo?.cellPhone || keyword == userInfo?.belveRenAccount
        model.searchEmptyMsg.set(if (stranger == null) {
            if (isFuzzySearch) {
                ctx.getString(R.string.belveren_sdk_friend_list_empty_list_1)
            } else if (isOwnCellPhoneOrBelveRenID) {
                ctx.getString(R.string.belveren_sdk_friend_list_empty_list_2)
            } else {
                ctx.getString(R.string.belveren_sdk_friend_list_empty_list_3)
            }
        } else {
            ""
        })
    }

    fun eraseInput() {
        model.searchInput.set("")
    }

    fun getFriendList() {
        // newApiCallback_UpdateFriendList refills mFriendList, then shows it or reruns the current
        // search.
        CoroutineScope(Dispatchers.Main).launch {
            apiProcess.callApi(
                apiProcess.init(),
                newApiCall_UpdateFriendList(),
                newApiCallback_UpdateFriendList()
            )
        }
    }

    fun searchStrangerOrFriends(str: String) {
        mSearchKeyword = str

        // 搜尋字串為空，取消搜尋
        if (str.isEmpty()) {
            clearSearchEmptyMsg()
            updateStrangerView(null, null)
            updateFriendListView(mFriendList)
            return
        }

        // 確保搜尋畫面是乾淨的
        clearSearchEmptyMsg()
        updateStrangerView(null, null)
        // Empties the shown list before a remote lookup, so results from an earlier keyword are
        // not visible while the reply is pending.
        updateFriendListView(null)

        // The cellphone check runs first, so a keyword that passes both checks goes to the
        // cellphone lookup.
        if (checkFieldUtil.check(FieldType.Cellphone, str)) {
            searchByCellPhone(str)
        } else if (checkFieldUtil.check(FieldType.PPMid, str)) {
            searchByAccount(str)
        } else {
            // Keywords that pass neither field check are matched only against the local cache.
            val friends = searchFriends(str)
            updateFriendListView(friends)
            LogUtil.log("好友", "hasFriend = " + model.hasFriend.get().toString())
            LogUtil.log("好友", "str = $str")
            LogUtil.log("好友", "有中文? = " + isHasChinese(str = str))
            LogUtil.log("好友", "有英文? = " + isHasEnglish(str = str))
            if (friends.isEmpty()) {
                // When nothing matches, a keyword holding a CJK ideograph or a Latin letter while
                // the cache is empty gets list_4; every other case goes through
                // updateSearchEmptyMsg with a fuzzy search and shows list_1.
                if ((isHasChinese(str = str) || isHasEnglish(str = str)) && model.hasFriend.get() == false) {
                    model.searchEmptyMsg.set(ctx.getString(R.string.belveren_sdk_friend_list_empty_list_4))
                } else {
                    updateSearchEmptyMsg(null, true)
                }
            }
        }
    }

    /**
     * 搜尋好友清單
     */
    private fun searchFriends(searchKeyword: String): ArrayList<OldFriend> {
        val searchListTmp: ArrayList<OldFriend> = ArrayList()
        // A friend matches when any non-empty field among Chinese name, nickname, cellphone and
        // account contains the keyword, ignoring case; for example "Ann" matches the nickname
        // "joanna".
        val friendList = mFriendList.filter { friend ->
            (friend.friendCName.length > 0 && friend.friendCName.contains(searchKeyword.lowercase(
                Locale.ROOT
            ), ignoreCase = true)
                    ) ||
                    (friend.friendNickName.length > 0 && friend.friendNickName.contains(searchKeyword.lowercase(
                        Locale.ROOT
                    ), ignoreCase = true)
                            ) ||
                    (!friend.cellPhone.isNullOrEmpty() && friend.cellPhone!!.contains(searchKeyword.lowercase(
                        Locale.ROOT
                    ), ignoreCase = true)
                            ) ||
                    (friend.friendBelveRenAccount.length > 0 && friend.friendBelveRenAccount.contains(searchKeyword.lowercase(
                        Locale.ROOT
                    ), ignoreCase = true)
                            )
        }

        // The result is a new list, so the view never receives the filtered subset as a view of
        // mFriendList itself.
        searchListTmp.addAll(friendList)
        return searchListTmp
    }

    private fun searchFriendsIfNoStranger(stranger: OldFriend?, keyword: String) {
        // With a stranger found, the card alone is shown; otherwise the keyword is matched locally
        // and an empty result gets the exact-search message.
        if (stranger == null) {
            val friends = searchFriends(keyword)
            updateFriendListView(friends)
            if (friends.isEmpty()) {
                updateSearchEmptyMsg(null, keyword, false)
            }
        }
    }

    private fun searchByCellPhone(str: String) {
        // Calls are not cancelled when the keyword changes; the stale check in the callback
        // discards old replies.
        CoroutineScope(Dispatchers.Main).launch {
            apiProcess.callApi(
                apiProcess.init(),
                newApiCall_SearchMemberByCellPhone(),
                newApiCallback_SearchMemberByCellPhone(str)
            )
        }
    }

    private fun searchByAccount(str: String) {
        CoroutineScope(Dispatchers.Main).launch {
            apiProcess.callApi(
                apiProcess.init(),
                newApiCall_SearchMemberByAccount(),
                newApiCallback_SearchMemberByAccount(str)
            )
        }
    }

    private fun isHasChinese(str: String): Boolean {
        // Matches any character in the CJK unified ideograph range U+4E00 to U+9FA5; the pattern
        // is compiled again on each call.
        var matcher: Matcher = Pattern.compile("[\\u4e00-\\u9fa5]").matcher(str)
        if (matcher.find()) return true
        return false
    }

    private fun isHasEnglish(str: String): Boolean {
        // Only ASCII letters count; accented Latin letters do not match.
        var matcher: Matcher = Pattern.compile("[A-Za-z]").matcher(str)
        if (matcher.find()) return true
        return false
    }

    private fun newApiCallback_UpdateFriendList(): CommonApiCallback<ReqUpdateFriendList, ResUpdateFriendList> {
        return object : CommonApiCallback<ReqUpdateFriendList, ResUpdateFriendList>() {
            override suspend fun prepareReqData(): ReqUpdateFriendList {
                return ReqUpdateFriendList().apply {
                }
            }

            override fun getResDataClass(): Class<ResUpdateFriendList> {
                return ResUpdateFriendList::class.java
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResUpdateFriendList) {
                mFriendList.clear()
                mFriendList.addAll(filterIsDelete(resDecObj.friendList))
                // After a refresh, a non-empty search box makes the new cache go through the same
                // search path as typed input.
                val str = model.searchInput.get() as String?
                if (str.isNullOrEmpty()) {
                    updateFriendListView(mFriendList)
                } else {
                    searchStrangerOrFriends(str)
                }
            }

            override suspend fun onErrorConsume(e: Throwable): Boolean {
                return true
            }
        }
    }

    private fun newApiCallback_SearchMemberByCellPhone(phone: String): CommonApiCallback<ReqSearchMemberByCellPhone, ResSearchMemberByCellPhone> {
        return object : CommonApiCallback<ReqSearchMemberByCellPhone, ResSearchMemberByCellPhone>() {
            override suspend fun prepareReqData(): ReqSearchMemberByCellPhone {
                return ReqSearchMemberByCellPhone(listOf(phone))
            }

            override fun getResDataClass(): Class<ResSearchMemberByCellPhone> {
                return ResSearchMemberByCellPhone::class.java
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResSearchMemberByCellPhone) {
                // A reply for a keyword that is no longer the current search is ignored.
                if (phone != mSearchKeyword) return
                // Only the first non-friend entry becomes the stranger, shown with the cellphone
                // add way.
                updateStrangerView(if (resDecObj.nonFriendList.isEmpty()) {
                    null
                } else {
                    resDecObj.nonFriendList[0]
                }, ApiFriendAddWay.Cellphone)
                // An empty non-friend list falls back to a local search with the same phone
                // keyword.
                searchFriendsIfNoStranger(if (resDecObj.nonFriendList.isEmpty()) {
                    null
                } else {
                    resDecObj.nonFriendList[0]
                }, phone)
            }
        }
    }

    private fun newApiCallback_SearchMemberByAccount(ePaymentAccount: String): CommonApiCallback<ReqSearchMemberByAccount, ResSearchMemberByAccount> {
        return object : CommonApiCallback<ReqSearchMemberByAccount, ResSearchMemberByAccount>() {
            override suspend fun prepareReqData(): ReqSearchMemberByAccount {
                return ReqSearchMemberByAccount(ePaymentAccount)
            }

            override fun getResDataClass(): Class<ResSearchMemberByAccount> {
                return ResSearchMemberByAccount::class.java
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResSearchMemberByAccount) {
                // Dropped when the user typed something else after this lookup was sent.
                if (ePaymentAccount != mSearchKeyword) return
                val pplist: ArrayList<OldFriend> = arrayListOf()
                var find: OldFriend? = null
                // The loop stops at the first non-friend entry, so existing friends listed after
                // it are not collected into pplist.
                for (friend in resDecObj.friendList) {
                    if (friend.isFriend == OldFriend.IsFriend_No) {
                        find = friend
                        break
                    }
                    if (friend.isFriend == OldFriend.IsFriend_Yes) {
                        pplist.add(friend)
                    }
                }
                // A stranger found by account is offered with the QRCode add way.
                updateStrangerView(find, ApiFriendAddWay.QRCode)
                updateFriendListView(pplist)
                // The message is set only when the server list is empty, in which case find is
                // null and the own-account check picks between list_2 and list_3.
                if (resDecObj.friendList.isEmpty()) {
                    updateSearchEmptyMsg(find, ePaymentAccount, false)
                }
            }
        }
    }

    private fun newApiCallback_RemoveFriends(mid: Long): CommonApiCallback<ReqRemoveFriends, BaseResponse> {
        return object : CommonApiCallback<ReqRemoveFriends, BaseResponse>() {
            override suspend fun prepareReqData(): ReqRemoveFriends {
                return ReqRemoveFriends(mid)
            }

            override fun getResDataClass(): Class<BaseResponse> {
                return BaseResponse::class.java
            }

            /**
             * No stale-keyword check here: the cache is updated first, then the view is refreshed
             * against whatever is in the search box now.
             */
            override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
                removeItemInList(mid)
                val str = model.searchInput.get() as String?
                if (str.isNullOrEmpty()) {
                    updateFriendListView(mFriendList)
                } else {
                    searchStrangerOrFriends(str)
                }
            }
        }
    }

    private fun newApiCall_UpdateFriendList(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                // reqParams and reqHeaders are inherited from CommonApiCall, and the request
                // object built by the paired callback's prepareReqData is sent here.
                return apiServiceGetter.getMember(ctx).updateFriendList(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCall_SearchMemberByCellPhone(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).searchMemberByCellPhone(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCall_SearchMemberByAccount(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).searchMemberByAccount(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCall_RemoveFriends(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).removeFriends(reqParams.data, reqHeaders)
            }
        }
    }

    /**
     * 過濾掉已刪除的好友
     */
    private fun filterIsDelete(list: ArrayList<OldFriend>): ArrayList<OldFriend> {
        // Removes entries in place through the iterator, so the list from the response is changed
        // and returned as the same object.
        val it = list.iterator()
        while (it.hasNext()) {
            val friend = it.next()
            if (friend.isDelFriend == OldFriend.IsDelFriend_Yes) {
                it.remove()
            }
        }
        return list
    }

    /**
     * 從好友列表中移除指定 ID 的好友
     */
    private fun removeItemInList(id: Long) {
        val it = mFriendList.iterator()
        while (it.hasNext()) {
            val friend = it.next()
            // Stops at the first entry with this MID; any later duplicate stays in the cache.
            if (friend.friendMID == id) {
                it.remove()
                return
            }
        }
    }

}
