/*
 * Loads bonus detail pages from NewBonusListRepository and, on each refresh, a family bonus
 * summary from PaymentRepository. It merges them into one list of BonusListItemModel that it posts
 * to list. Construction starts the first refresh. mPageNo, mDisplayList and mTotalCount carry
 * state from one load to the next. mLoadJob allows one load at a time: a refresh cancels the
 * running job, and a load-more returns while a job is active.
 */
package tw.com.belveren.core.wallet.bonus.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import tw.com.belveren.core.api.constant.ApiBonusType
import tw.com.belveren.core.api.req.model.ReqGetBonusDetail
import tw.com.belveren.core.api.res.model.ResGetBonus
import tw.com.belveren.core.base.BaseActivityViewModel
import tw.com.belveren.core.base.getOrConsume
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.wallet.bonus.model.BonusListItemModel
import tw.com.belveren.core.wallet.bonus.repository.NewBonusListRepository

class NewBonusListViewModel(
    private val mRepository: NewBonusListRepository = NewBonusListRepository()
) : BaseActivityViewModel(mRepository) {

    private val paymentRepository: PaymentRepository by lazy { BelveRenCoreInjects.dependencies.paymentRepository }
    /**
     * Taken from the totalCount of each successful response. The activity reads it when list
     * posts.
     */
    var mTotalCount = 0
    var listIsEmpty = MutableLiveData(false)
    var list = MutableLiveData<ArrayList<BonusListItemModel>>()
    /**
     * The same instance is posted to list. A load-more appends to it in place, and a refresh swaps
     * in a new list.
     */
    private var mDisplayList = ArrayList<BonusListItemModel>()
    private var mPageNo = 1
    private var mLoadJob: Job? = null

    init {
        loadBonusData()
    }

    /**
     * 刷新或載入更多
     * @param loadOld: true 為載入更多
     */
    fun loadBonusData(loadOld: Boolean = false) {
        var bonusData: Deferred<ResGetBonus?>? = null
        // A load-more waits for the running load to post; a refresh replaces the running load.
        if (loadOld && mLoadJob?.isActive == true) return
        mLoadJob?.cancel()
        mLoadJob = viewModelScope.launch {
            // Saved so that a failed request can restore the page number and rows.
            val previousPageNo = mPageNo
            val previousList = mDisplayList
            // Until a list has been posted, a load-more is treated as a refresh.
            if (loadOld && list.value != null) {
                // With a page size of 20 and a total of 45, page 3 covers 60 rows, which is at
                // least 45, so no fourth page is requested.
                if (mPageNo * SystemConfig.BONUS_PAGE_SIZE >= mTotalCount) return@launch
                mPageNo++
            } else {
                mPageNo = 1
                mDisplayList = ArrayList()
                // The summary is fetched alongside the detail request. A null result adds no
                // summary row.
                bonusData = async {
                    paymentRepository.getBonus(ApiBonusType.FamilyBonus).getOrConsume { false }
                }
            }
            val res = mRepository.fetchGetBonusDetail(
                ReqGetBonusDetail(mPageNo, SystemConfig.BONUS_PAGE_SIZE)
            ).getOrElse {
                // On failure the page and rows shown before are kept and posted again, so the
                // spinner and the paging lock end and the same page can be asked for again.
                if (isActive) {
                    // A job cancelled by a newer refresh skips this, so it does not overwrite the
                    // newer load's state.
                    mPageNo = previousPageNo
                    mDisplayList = previousList
                    list.postValue(mDisplayList)
                }
                return@launch
            }
            val bonus = bonusData?.await()
            // The summary row goes first, and only on a refresh, because bonusData stays null for
            // a load-more.
            bonus?.let { mDisplayList.add(BonusListItemModel(BonusTypeListItem = arrayListOf(it.toBonusTypeList()))) }

            mTotalCount = res.totalCount
            res.bonusList?.forEach { item ->
                mDisplayList.add(BonusListItemModel(BonusDetailItem = item))
            }
            list.postValue(mDisplayList)
            // This follows the server total, not the row count, so it is true even when a summary
            // row was added.
            listIsEmpty.postValue(mTotalCount == 0)
        }
    }
}
