/*
 * Loads the bonus history page by page and publishes it as one growing list of BonusListItemModel
 * rows. On a fresh load, a summary row built from the bonus overview comes first. loadBonusData
 * keeps one job in viewModelScope. A fresh load cancels that job and resets paging. A load-more is
 * skipped while a job is running, or once the loaded pages cover mTotalCount. If the detail fetch
 * fails, the page number and list are restored and reposted so the screen can leave its loading
 * state.
 */
package tw.com.belveren.core.bonus.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import tw.com.belveren.core.api.constant.ApiBonusType
import tw.com.belveren.core.api.req.model.ReqGetBonus
import tw.com.belveren.core.api.req.model.ReqGetBonusDetail
import tw.com.belveren.core.api.res.model.ResGetBonus
import tw.com.belveren.core.base.BaseActivityViewModel
import tw.com.belveren.core.bonus.model.BonusListItemModel
import tw.com.belveren.core.bonus.repository.NewBonusListRepository
import tw.com.belveren.core.config.SystemConfig

class NewBonusListViewModel
constructor(
    private val mRepository: NewBonusListRepository = NewBonusListRepository()
) : BaseActivityViewModel(mRepository) {

    // Taken from the latest detail response; it limits paging and sets listIsEmpty.
    var mTotalCount: Int = 0

    var listIsEmpty = MutableLiveData(false)
    var list: MutableLiveData<ArrayList<BonusListItemModel>> = MutableLiveData()
    // A fresh load replaces this list, and a load-more appends to it.
    private var mDisplayList : ArrayList<BonusListItemModel> = arrayListOf()

    private var mPageNo = 1
    private var mLoadJob: Job? = null

    init {
        loadBonusData()
    }
    fun loadBonusData(loadOld: Boolean = false) {
        var bonusData: Deferred<ResGetBonus?>? = null
        // A load-more waits for the running load to post; a refresh replaces the running load.
        if (loadOld && mLoadJob?.isActive == true) return
        mLoadJob?.cancel()
        mLoadJob = viewModelScope.launch {
            // Saved before paging state changes so that a failed fetch can roll back.
            val previousPageNo = mPageNo
            val previousList = mDisplayList
            if (loadOld && list.value != null) {
                // Every page holds 20 items; stop once all of them are loaded
                if (mPageNo * SystemConfig.BONUS_PAGE_SIZE >= mTotalCount) {
                    return@launch
                }
                mPageNo += 1
            } else {
                mPageNo = 1
                mDisplayList = ArrayList()
                // The bonus summary is only fetched on a fresh load
                bonusData = async {
                    mRepository.fetchGetBonus(ReqGetBonus(ApiBonusType.Unknown.type)).getOrNull()
                }
            }
            val detail = mRepository.fetchGetBonusDetail(ReqGetBonusDetail(mPageNo, SystemConfig.BONUS_PAGE_SIZE)).getOrElse {
                // isActive is false when a newer refresh has cancelled this job, and the rollback
                // must not overwrite that newer state.
                if (isActive) {
                    mPageNo = previousPageNo
                    mDisplayList = previousList
                    list.postValue(mDisplayList)
                }
                return@launch
            }
            val bonus = bonusData?.await()
            if (bonus != null) {
                // Added before the detail rows, so the summary row comes first.
                mDisplayList.add(BonusListItemModel(null, arrayListOf(bonus.toBonusTypeList())))
            }
            mTotalCount = detail.totalCount
            if (detail.bonusList != null) {
                for (item in detail.bonusList!!) {
                    mDisplayList.add(BonusListItemModel(item))
                }
            }
            list.postValue(mDisplayList)
            // Follows the total count, not the list size, so a list holding only the summary row
            // still shows the empty view.
            listIsEmpty.postValue(mTotalCount == 0)
        }
    }
}
