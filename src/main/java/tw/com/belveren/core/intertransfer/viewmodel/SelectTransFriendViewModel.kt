/*
 * Backs a screen for choosing a transfer recipient: it keeps a local cache of non-deleted friends,
 * shows the part of it that matches the keyword, and looks up one stranger on the server by phone
 * or account. getFriendList fills the cache through the repository, and every filter pass reads
 * from it. searchStrangerOrFriends stores the keyword, filters the cache, then starts a remote
 * lookup whose first result drives showStranger, strangerModel and searchEmptyMsg. Add and delete
 * change the cache only after their API call succeeds. initViewModel must run before the first
 * search, because checkFieldUtil reads regExpFactory when it is first used.
 */
package tw.com.belveren.core.intertransfer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiFriendAddWay
import tw.com.belveren.core.api.res.model.item.Friend
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.base.getOrConsume
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.extension.searchContains
import tw.com.belveren.core.intertransfer.model.AddFriendFromContactsItemModel
import tw.com.belveren.core.intertransfer.repositroy.SelectTransFriendRepository
import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpFactory

import v1.Beagle

/**
 * The default argument lets the view model be built with no arguments, and the same repository
 * instance is also handed to BaseViewModel.
 */
class SelectTransFriendViewModel(
    private val repository: SelectTransFriendRepository = SelectTransFriendRepository()
) : BaseViewModel(repository) {

    /**
     * Set only by initViewModel; a search before that call fails with
     * UninitializedPropertyAccessException when checkFieldUtil is first built.
     */
    lateinit var regExpFactory: RegExpFactory

    /**
     * Built on first use, which is the first self-check in updateStrangerView or
     * showSearchEmptyMessage.
     */
    private val memberRepository by lazy { MemberRepository() }

    /** 搜尋關鍵字。 */
    val mKeyword = MutableStateFlow<String>("")

    /** 本地「完整好友」清單快取（已過濾 isDelFriend != 1）。 */
    private val mFriendCompleteList = mutableListOf<Friend>()

    /** 是否有任何好友。 */
    val hasFriend = MutableStateFlow(false)

    /** 經關鍵字過濾後，實際顯示在「好友列表」UI 的清單。 */
    val filteredFriends = MutableLiveData<List<Friend>>()

    /** 搜尋結果為空時要顯示的文字字串 ID。 */
    val searchEmptyMsg = MutableLiveData<Int>(R.string.pp_sdk_empty)

    /** 顯示/隱藏「陌生人」搜尋結果列。 */
    val showStranger = MutableLiveData(false)

    /** 陌生人列資料來源；由 `updateStrangerView()` 更新。 */
    val strangerModel = MutableLiveData(AddFriendFromContactsItemModel())

    /**
     * 是否顯示引導：
     * - 整頁沒有任何好友（hasFriend == false）
     * - 目前沒有搜尋關鍵字（mKeyword 為空）
     * 兩者同時成立才顯示。
     */
    val showGuide: Flow<Boolean> = combine(mKeyword, hasFriend) { k, h -> k.isEmpty() && !h }

    /** 點擊好友。 */
    val itemClick = SingleLiveEvent<Friend>()

    /** 長按好友。 */
    val longClick = SingleLiveEvent<Friend>()

    /** 點擊陌生人列。 */
    val strangerClick = SingleLiveEvent<Friend>()

    /** Toast 訊息（字串資源 ID）。 */
    val showToast = SingleLiveEvent<Int?>()

    /** 表單檢核工具。 */
    private val checkFieldUtil by lazy { FieldCheckUtil(regExpFactory) }

    /** 本地快取中是否有好友。 */
    private fun getHasFriend(): Boolean = mFriendCompleteList.isNotEmpty()

    /**
     * Reads the current snapshot each call, so self-checks compare against whatever user state is
     * live at that moment.
     */
    private fun getMUserInfo(): UserState = memberRepository.userStateFlow.value

    /**
     * 只有當「完整好友清單」沒有此 mid 時才加入（避免重複）。
     */
    private fun addFriendInLocalList(data: Friend) {
        // Linear scan by friendMID, so adding a friend already cached leaves the list unchanged.
        if (mFriendCompleteList.all { it.friendMID != data.friendMID }) {
            mFriendCompleteList.add(data)
        }
    }

    /**
     * 從本地快取清單移除第一個符合 mid 的好友。
     */
    private fun removeItemInList(id: Long) {
        // An explicit iterator allows removal during traversal, and the break stops after the
        // first match, so later entries with the same friendMID stay.
        val iterator = mFriendCompleteList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().friendMID == id) {
                iterator.remove()
                break
            }
        }
    }

    /**
     * 依目前 `mKeyword` 過濾本地清單並更新 UI，同時更新 `hasFriend`。
     */
    private fun updateFilterFriendListView() {
        // Reuses the stored keyword, so after a reload or delete the list stays filtered by the
        // current search.
        updateFilterFriendListView(filterLocalFriends(mKeyword.value))
        // hasFriend reflects the whole cache, not the filtered list, so a search with no hits does
        // not bring back the guide.
        viewModelScope.launch { hasFriend.emit(getHasFriend()) }
    }

    /**
     * 將過濾結果推到 `filteredFriends`。
     */
    private fun updateFilterFriendListView(filterFriendList: List<Friend>) {
        // Assigned through value, unlike the stranger fields, which use postValue.
        filteredFriends.value = filterFriendList
    }

    /**
     * 單次查詢後更新陌生人列：
     * - 找到他人：顯示陌生人列並清空空結果訊息。
     * - 找到自己：隱藏陌生人列，顯示「不可對自己轉帳」。
     * - 查無結果：隱藏陌生人列。
     */
    private fun updateStrangerView(stranger: Friend?, addWay: ApiFriendAddWay) {
        // Only the first lookup result reaches here; null means no member was found.
        if (stranger != null) {
            // A match on either account or phone counts as the user themself, e.g. a stranger with
            // the user's own cellPhone is hidden and the self-transfer message is shown.
            if (stranger.friendBelveRenAccount == getMUserInfo().belveRenAccount ||
                stranger.cellPhone == getMUserInfo().cellPhone) {
                showStranger.postValue(false)
                searchEmptyMsg.postValue(R.string.pp_sdk_search_transfer_target_is_myself)
            } else {
                showStranger.postValue(true)
                strangerModel.postValue(
                    AddFriendFromContactsItemModel().apply { setData(stranger, addWay) }
                )
                // A shown stranger counts as a result, so any empty-result text from an earlier
                // search is reset.
                clearSearchEmptyMessage()
            }
        } else {
            // The message is left unchanged here; both search paths set it right after a null
            // result.
            showStranger.postValue(false)
        }
    }

    /**
     * 清除搜尋關鍵字：將 `mKeyword` 設為空字串。
     */
    fun clearKeyword() {
        // showGuide recomputes from the empty keyword, but filteredFriends is not refiltered by
        // this call.
        viewModelScope.launch { mKeyword.emit("") }
    }

    /**
     * 刪除好友：
     * 1) 打 API
     * 2) 成功後移除本地快取，並重新套用過濾與 UI 狀態
     */
    fun deleteFriend(data: Friend) {
        launchProgressVM {
            // getOrThrow throws on failure, so the cache and the list are left unchanged.
            repository.fetchDeleteFriend(data.friendMID).getOrThrow()
            removeItemInList(data.friendMID)
            updateFilterFriendListView()
        }
    }

    /**
     * 取得好友清單，過濾已刪除的好友後更新本地快取與 UI。
     */
    fun getFriendList() {
        launchProgressVM {
            val response = repository.fetchGetAllFriendList().getOrThrow()
            // Clear then addAll replaces the cache outright; entries with a repeated friendMID in
            // the response are kept.
            mFriendCompleteList.clear()
            mFriendCompleteList.addAll(filterIsNotDelete(response.friendList))
            updateFilterFriendListView()
        }
    }

    /**
     * 初始化，注入 RegExpFactory。
     */
    fun initViewModel(reg: RegExpFactory) {
        regExpFactory = reg
    }

    /** 點選好友。 */
    fun onFriendClick(data: Friend) {
        itemClick.postValue(data)
    }

    /** 長按好友。 */
    fun onFriendLongClick(data: Friend) {
        longClick.postValue(data)
    }

    /** 點擊陌生人列。 */
    fun onStrangeClick() {
        // Posts the member shown in the stranger row; nothing is posted while the row is empty.
        strangerModel.value?.raw?.let { strangerClick.postValue(it) }
    }

    /**
     * 更新搜尋關鍵字，並依輸入內容判斷：
     * - 手機號碼格式 → 走手機搜尋
     * - 其他字串 → 走帳號搜尋
     */
    fun searchStrangerOrFriends(str: String) {
        // The filter below uses str directly, so the shown list does not depend on when this emit
        // runs.
        viewModelScope.launch { mKeyword.emit(str) }
        updateFilterFriendListView(filterLocalFriends(str))
        // Each call starts one remote lookup; strings that fail the Cellphone check go to the
        // account search.
        if (checkFieldUtil.check(FieldType.Cellphone, str)) {
            searchByCellPhone(str)
        } else {
            searchByAccount(str)
        }
    }

    /**
     * 依關鍵字決定空結果訊息：
     * - 若等於「自己的手機 or 自己的帳號」⇒ 顯示「不可對自己進行轉帳」
     * - 否則 ⇒ 依是否以手機搜尋顯示對應的查無結果訊息
     */
    private fun showSearchEmptyMessage(keyword: String, isSearchByPhone: Boolean = false) {
        // 是自己的帳號或電話
        if (keyword == getMUserInfo().cellPhone || keyword == getMUserInfo().belveRenAccount) {
            // The self-check comes before the route check, so searching one's own number or
            // account shows the self-transfer message on either path.
            searchEmptyMsg.postValue(R.string.pp_sdk_search_transfer_target_is_myself)
        } else if (isSearchByPhone) {
            searchEmptyMsg.postValue(R.string.pp_sdk_search_result_is_empty_by_phone)
        } else { // 一般的空結果
            searchEmptyMsg.postValue(R.string.pp_sdk_search_transfer_friend_result_is_empty)
        }
    }

    /**
     * 清除空結果訊息。
     */
    private fun clearSearchEmptyMessage() {
        searchEmptyMsg.postValue(R.string.pp_sdk_empty)
    }

    /**
     * 在本地「完整好友清單」進行關鍵字過濾（姓名/暱稱/手機/帳號）。
     */
    private fun filterLocalFriends(searchKeyword: String): List<Friend> {
        // An empty cache always yields an empty list, whatever the keyword.
        return mFriendCompleteList.filter { friend -> friend.matchesKeyword(searchKeyword) }
    }

    /**
     * 姓名/暱稱/手機/帳號任一包含關鍵字即符合。
     */
    private fun Friend.matchesKeyword(keyword: String): Boolean {
        // Null fields count as a non-match, so one non-null field containing the keyword is
        // enough.
        return listOf<String?>(
            friendCName,
            friendNickName,
            cellPhone,
            friendBelveRenAccount
        ).any { it?.searchContains(keyword) ?: false }
    }

    /**
     * 僅保留未被刪除的好友（`isDelFriend != 1`）。
     */
    private fun filterIsNotDelete(list: List<Friend>): List<Friend> =
        list.filterNot { it.isDelFriend == Friend.IsDelFriend_Yes }

    /**
     * 新增好友（單一）：成功後將其加入本地快取並提示新增成功。
     */
    fun addFriend(data: Friend) {
        launchProgressVM {
            repository.fetchAddFriend(data.friendMID).getOrThrow()
            addFriendInLocalList(data)
            showToast.postValue(R.string.pp_sdk_add_friend_success)
        }
        // The tag is sent as soon as addFriend is called, before the API result is known and
        // whatever that result is.
        Beagle.ActionTag.A4079.tag()
    }

    /**
     * 以帳號（Mid）查詢陌生人：
     * - 若有資料顯示陌生人；若空結果則提示。
     */
    private fun searchByAccount(account: String) {
        launchProgressVM {
            // When getOrConsume gives null, the lookup ends here; its handler has already set the
            // account empty-result message.
            val response = repository.fetchSearchMemberByInputMid(account).getOrConsume {
                showSearchEmptyMessage(account)
                true
            } ?: return@launchProgressVM
            val stranger = response.friendList.getOrNull(0)
            // Account lookups are tagged with the QRCode add way, and phone lookups with
            // Cellphone.
            updateStrangerView(stranger, ApiFriendAddWay.QRCode)
            // Runs after updateStrangerView has hidden the row, so the empty-result message
            // follows the hide.
            if (stranger == null) {
                showSearchEmptyMessage(account, false)
            }
        }
    }

    /**
     * 以手機號碼（Phone）查詢陌生人：
     * - 若有資料顯示陌生人；若空結果則提示。
     */
    private fun searchByCellPhone(phone: String) {
        launchProgressVM {
            // Same flow as searchByAccount, but failures and empty results show the phone-specific
            // message.
            val response = repository.fetchSearchMemberByInputPhone(phone).getOrConsume {
                showSearchEmptyMessage(phone, true)
                true
            } ?: return@launchProgressVM
            val stranger = response.friendList.getOrNull(0)
            // A found stranger is tagged with the Cellphone add way, which strangerModel passes on
            // through setData.
            updateStrangerView(stranger, ApiFriendAddWay.Cellphone)
            if (stranger == null) {
                showSearchEmptyMessage(phone, true)
            }
        }
    }
}
