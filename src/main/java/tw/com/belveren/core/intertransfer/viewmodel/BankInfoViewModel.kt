/*
 * Loads the bank list from BankInfoRepository, sorts it by code and filters it by a typed keyword,
 * publishing the results through LiveData for the screen to observe. getList must run before
 * searchBank has anything to filter, because searches read the mCompleteList cache that getList
 * fills. Tapped banks are passed on as one-shot events.
 */
package tw.com.belveren.core.intertransfer.viewmodel

import androidx.lifecycle.MutableLiveData

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.config.fixed.model.BankInfo
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.extension.searchContains
import tw.com.belveren.core.intertransfer.repositroy.BankInfoRepository
import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.ui.event.SingleLiveEvent

class BankInfoViewModel(
    private val repository: BankInfoRepository = BankInfoRepository()
) : BaseViewModel(repository) {
    private val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    /**
     * Full sorted list that every search reads from. mBankList may hold this same instance when
     * the keyword is empty.
     */
    private var mCompleteList = ArrayList<BankInfo>()
    var mBankList = MutableLiveData<List<BankInfo>>()
    val mClickItem = SingleLiveEvent<BankInfo>()
    val mKeyword = MutableLiveData<String>()
    val actionIdNextPageSettingInterTrans = SingleLiveEvent<Int>()

    /**
     * Read again on each access, so it reflects the member state at the moment of the check.
     */
    private val currentUserState : UserState
        get() = memberRepository.userStateFlow.value

    private fun navigateToSettingTrans() {
        if (currentUserState.email.isNotBlank()) {
            // already has email
            actionIdNextPageSettingInterTrans.postValue(R.id.actionToSettingInterTransConditionFromBank)
        }
        else {
            // not yet input
            actionIdNextPageSettingInterTrans.postValue(R.id.actionToKeyInEmailFromBank)
        }
    }


    /**
     * A null keyword becomes empty and shows the full list. Otherwise a bank is kept when its code
     * contains the keyword or, failing that, when its name matches via searchContains. The else-if
     * adds each bank at most once; for example, keyword "8" keeps code "388".
     */
    fun searchBank(searchKeyword: String?) {
        val keyword = searchKeyword?.trim() ?: ""
        mKeyword.postValue(keyword)
        val list: List<BankInfo> = if (keyword.isEmpty()) {
            mCompleteList
        }
        else {
            mutableListOf<BankInfo>().apply {
                mCompleteList.forEach {
                    if (it.code.contains(keyword)) {
                        add(it)
                    }
                    else if (it.name.searchContains(keyword)) {
                        add(it)
                    }
                }
            }
        }

        mBankList.postValue(list)
    }

    fun clearKeyword() {
        // Uses setValue rather than postValue, so this must be called on the main thread.
        mKeyword.value = null
    }

    fun getList() {
        mCompleteList.clear()

        // A missing or unreadable bank file yields an empty list.
        mCompleteList.addAll(repository.getBankList())

        // Codes are compared as strings, so "012" sorts before "103".
        mCompleteList.sortBy { it.code }

        mBankList.postValue(mCompleteList)
    }

    fun onBankItemClick(bankInfo: BankInfo) {
        mClickItem.postValue(bankInfo)
    }
}
