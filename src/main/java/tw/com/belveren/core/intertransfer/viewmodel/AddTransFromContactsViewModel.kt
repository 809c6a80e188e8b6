/*
 * Backs the screen that adds frequent-transfer friends from the phone's contacts. loadContacts
 * fills a private cache, and searches filter that cache locally instead of calling the API again.
 * Both results go through updateDataList, which also sets the empty flag and the empty-state
 * message. addFriend calls the API and, on success, marks the contact as a friend in both the
 * cache and the shown list, because the friend list is not fetched again.
 */
package tw.com.belveren.core.intertransfer.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiFriendAddWay
import tw.com.belveren.core.api.res.model.item.Friend
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.extension.searchContains
import tw.com.belveren.core.intertransfer.repositroy.AddTransFromContactsRepository
import tw.com.belveren.core.ui.event.SingleLiveEvent
import v1.Beagle

/**
 * 新增經常轉帳 (from "聯絡人")
 */

class AddTransFromContactsViewModel(
    private val repository: AddTransFromContactsRepository = AddTransFromContactsRepository()
) : BaseViewModel(repository) {

    val keyword = MutableLiveData("")
    val dataList = MutableLiveData<ArrayList<Friend>>()

    //清單為空 ('無相符項目')
    val isListEmpty = MutableLiveData(false)
    val searchEmptyMsg = MutableLiveData(R.string.pp_sdk_empty)
    val itemClick = SingleLiveEvent<Friend>()
    val showToast = SingleLiveEvent<Int>()

    //因為搜尋時，不會真的打API，需要一份完整的資料
    private val mCompleteContactsList = arrayListOf<Friend>()


    fun loadContacts() {
        launchProgressVM(false) {
            val res = repository.loadContactsAndFetchStranger().getOrThrow()
            // getOrThrow stops the block on failure, so the cache and the shown list keep their
            // old contents. On success the cache is replaced rather than appended to.
            mCompleteContactsList.clear()
            mCompleteContactsList.addAll(res.friendList)
            updateDataList(res.friendList)
        }
        tag(Beagle.ActionTag.A4078)
    }

    //在 "friend list" 搜尋好友 (in contact)
    fun searchStrangeInContacts(searchKeyword: String) {
        val list = searchFriends(searchKeyword)
        updateDataList(list)
        tag(Beagle.ActionTag.A4080)
    }

    //取消搜尋(清空)
    fun cleanKeyword() {
        keyword.postValue("")
    }

    /**
     * With the default true, the message is the in-contact empty text; passing false selects the
     * no-result-by-phone text.
     */
    private fun updateDataList(list: ArrayList<Friend>, isKeywordEmpty: Boolean = true) {
        dataList.postValue(list)
        isListEmpty.postValue(list.isEmpty())
        searchEmptyMsg.postValue(
            if (isKeywordEmpty) {
                R.string.pp_sdk_search_in_contact_is_empty
            } else {
                R.string.pp_sdk_search_result_is_empty_by_phone
            }
        )
    }

    private fun searchFriends(keyword: String): ArrayList<Friend> {

        val friendList = arrayListOf<Friend>()

        // An empty keyword matches every contact, because the account check uses String.contains,
        // which is true for "". A contact with a null phone can only match through its other
        // fields.
        mCompleteContactsList.forEach {
            if (
                it.friendCName.searchContains(keyword) ||
                it.friendNickName.searchContains(keyword) ||
                it.cellPhone?.contains(keyword) == true ||
                it.friendBelveRenAccount.contains(keyword)
            ) {
                friendList.add(it)
            }
        }

        return friendList
    }

    //點擊 '新增' 按鈕
    fun onFriendClick(data: Friend) {
        itemClick.postValue(data)
        tag(Beagle.ActionTag.A4081)
    }

    //新增 "好友" (in contact) 到常轉
    fun addFriend(data: Friend, index: Int) {
        launchProgressVM {
            // updateContactItem and the toast run only if getOrThrow does not throw.
            repository.fetchAddFriend(data.friendMID, ApiFriendAddWay.Cellphone.type).getOrThrow()
            updateContactItem(data, index)
            showToast.postValue(R.string.pp_sdk_add_friend_success)
        }
        tag(Beagle.ActionTag.A4079)
    }

    //因為點 "新增" 時不會去打 getAllFriendList api 所需要自己 update 此 view
    //將此 item 資料中的 "加好友" 狀態 update：is_plus_member 變為 1
    private fun updateContactItem(data: Friend, position: Int) {

        mCompleteContactsList.forEach {
            if (it.friendMID == data.friendMID) {
                it.isFriend = true
            }
        }
        val list = dataList.value
        // position indexes the list as it is currently shown, which may be a filtered search
        // result, while the cache is matched by MID instead. Both lists hold the same Friend
        // objects, so reposting the list is what notifies observers of the change.
        list?.get(position)?.isFriend = true
        dataList.postValue(list)
    }
}
