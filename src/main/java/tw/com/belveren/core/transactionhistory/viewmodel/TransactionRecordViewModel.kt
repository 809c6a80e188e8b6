/*
 * Loads a paged transaction record list for a date range and transaction type, and exposes it to
 * the screen through LiveData. setTabType computes the range's begin and end calendars, writes
 * them into the shared request filter, keeps copies as a restore point, and calls
 * getRecordWithRange for page 1. getRecordList(loadOld = true) then advances pageNo and appends
 * later pages. Both load paths fill the same accumulated list and share the isLoadingData flag,
 * which stops a next-page request while any load is running.
 */
package tw.com.belveren.core.transactionhistory.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.constant.ApiDateType
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.req.model.ReqGetTransactionRecordList
import tw.com.belveren.core.api.res.model.ResGetTransactionRecordList
import tw.com.belveren.core.api.res.model.ResGetTransactionTypeList
import tw.com.belveren.core.api.res.model.item.TransactionRecord
import tw.com.belveren.core.api.res.model.item.TransactionTypeItem
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.base.getOrConsume
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.util.DateTimeUtil

class TransactionRecordViewModel : BaseViewModel(BaseRepository()) {

    /**
     * Resolved lazily, so the injected dependencies are first read when a request is made, not
     * when the view model is built.
     */
    private val paymentRepository by lazy { BelveRenCoreInjects.dependencies.paymentRepository }

    // 資金紀錄列表
    var mList: MutableLiveData<ResGetTransactionRecordList> = MutableLiveData()
    /**
     * Holds every page loaded so far; totalCount comes from the latest response and is what
     * getRecordList compares against to decide whether another page exists.
     */
    private val mCompleteList = ResGetTransactionRecordList(totalCount = 0, transactionRecordList = arrayListOf())
    /**
     * Cleared after the first successful response from either load path and never set back to true
     * here.
     */
    var isFirstInit: Boolean = true
    var initLoading: MutableLiveData<Boolean> = MutableLiveData()

    // 資金紀錄搜尋過濾
    var mTransactionTypeList: MutableLiveData<ArrayList<TransactionTypeItem>> = MutableLiveData()
    /**
     * One mutable request object shared by all loads; the setters change it in place, so each
     * request sends whatever type, page and dates it holds at that moment.
     */
    val mTransactionHistoryFilter = ReqGetTransactionRecordList(
        transactionType = ApiTransactionType.All.type,
        pageNo = 1,
        pageSize = SystemConfig.TRANSACTION_HISTORY_PAGE_SIZE,
        dateType = ApiDateType.Last30Days.type
    )
    /**
     * An unknown code falls back to All rather than failing; the filter is changed but no reload
     * is started here.
     */
    fun setFilterType(type: Int) {
        val matchedType = ApiTransactionType.entries.firstOrNull {
            it.type == type
        } ?: ApiTransactionType.All
        mTransactionHistoryFilter.transactionType = matchedType.type
    }

    var mIsSelectMode: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private var mBeginCalendar: Calendar? = null
    private var mEndCalendar: Calendar? = null
    var mSelectBeginDateTxt: MutableLiveData<String> = MutableLiveData()
    var mSelectEndDateTxt: MutableLiveData<String> = MutableLiveData()
    /**
     * Writes the same formatted text into the filter's beginTime, so the next getRecordWithRange
     * searches from the picked date, while mCompleteBegin is left as it was for cancelSelectMode.
     */
    fun setSelectBeginCalendar(calendar: Calendar) {
        mBeginCalendar = calendar
        mSelectBeginDateTxt.postValue(DateTimeUtil.getTaipeiFormatFromCalendar(mBeginCalendar!!))
        mTransactionHistoryFilter.beginTime = DateTimeUtil.getTaipeiFormatFromCalendar(mBeginCalendar!!)
    }
    fun setSelectEndCalendar(calendar: Calendar) {
        mEndCalendar = calendar
        mSelectEndDateTxt.postValue(DateTimeUtil.getTaipeiFormatFromCalendar(mEndCalendar!!))
        mTransactionHistoryFilter.endTime = DateTimeUtil.getTaipeiFormatFromCalendar(mEndCalendar!!)
    }
    val selectBeginDate: Calendar? get() = mBeginCalendar
    val selectEndDate: Calendar? get() = mEndCalendar
    /**
     * Only reverts once setTabType has stored a range; before that, cancelling leaves the picked
     * calendars in place. Only the calendars and their displayed text are restored here.
     */
    fun cancelSelectMode() {
        mIsSelectMode.postValue(false)
        if (mCompleteBegin!=null && mCompleteEnd!=null) {
            mBeginCalendar = mCompleteBegin
            mEndCalendar = mCompleteEnd
            mSelectBeginDateTxt.postValue(DateTimeUtil.getTaipeiFormatFromCalendar(mBeginCalendar!!))
            mSelectEndDateTxt.postValue(DateTimeUtil.getTaipeiFormatFromCalendar(mEndCalendar!!))
        }
    }
    /**
     * Clones taken in setTabType, so a caller changing the calendar returned by selectBeginDate or
     * selectEndDate does not alter them.
     */
    private var mCompleteBegin: Calendar? = null
    private var mCompleteEnd: Calendar? = null

    // 列表項點擊事件
    var mRecordItemClick: SingleLiveEvent<TransactionRecord> = SingleLiveEvent()
    fun onRecordItemClick(data: TransactionRecord) {
        mRecordItemClick.postValue(data)
    }

    // tab bar 選擇事件
    fun setTabType(tabType: ApiDateType) {
        // 交易類型 - 下拉選單
        getTransactionTypeList()

        // 結束時間為今天最後一刻
        val endCalendar = Calendar.getInstance()
        // End is today at 23:59:59.999.
        endCalendar.set(Calendar.HOUR_OF_DAY, 23)
        endCalendar.set(Calendar.MINUTE, 59)
        endCalendar.set(Calendar.SECOND, 59)
        endCalendar.set(Calendar.MILLISECOND, 999)

        // The tab's range goes into the filter with its dates.
        mTransactionHistoryFilter.dateType = tabType.type
        val beginCalendar = Calendar.getInstance()
        // Custom starts three days before now and keeps the current time of day; the other tabs
        // start from the end calendar and step back by whole days, e.g. Last7Days on the 10th
        // gives a begin date on the 4th, seven dates counting today.
        if (tabType == ApiDateType.Custom) {
            beginCalendar.add(Calendar.DAY_OF_YEAR, -3)
        } else {
            beginCalendar.time = endCalendar.time
            when(tabType) {
                ApiDateType.All -> {
                    // 今天 - 今天
                }
                ApiDateType.Last7Days -> {
                    // 過去7日 - 前6天
                    beginCalendar.add(Calendar.DATE, -6)
                }
                ApiDateType.Last30Days -> {
                    // 過去30日 - 前29天
                    beginCalendar.add(Calendar.DATE, -29)
                }
                ApiDateType.Last60Days -> {
                    // 過去60日 - 前59天
                    beginCalendar.add(Calendar.DATE, -59)
                }
                else -> {
                    // 預設為今天
                }
            }
        }

        // Copies are saved before the live calendars are stored, as the restore point for
        // cancelSelectMode.
        mCompleteBegin = beginCalendar.clone() as Calendar
        mCompleteEnd = endCalendar.clone() as Calendar
        mBeginCalendar = beginCalendar
        mEndCalendar = endCalendar
        mTransactionHistoryFilter.beginTime = DateTimeUtil.getTaipeiFormatFromCalendar(mBeginCalendar!!)
        mTransactionHistoryFilter.endTime = DateTimeUtil.getTaipeiFormatFromCalendar(mEndCalendar!!)
        mSelectBeginDateTxt.postValue(DateTimeUtil.getTaipeiFormatFromCalendar(mBeginCalendar!!))
        mSelectEndDateTxt.postValue(DateTimeUtil.getTaipeiFormatFromCalendar(mEndCalendar!!))
        // Uses getRecordWithRange because getRecordList(false) would blank the begin and end times
        // just set.
        getRecordWithRange()
    }

    /**
     * With loadOld false, it restarts at page 1 with empty begin and end times. With loadOld true,
     * it fetches the next page: pageNo 2, pageSize 20 and totalCount 45 give 40 < 45, so page 3 is
     * requested; with totalCount 40 nothing is loaded.
     */
    fun getRecordList(loadOld: Boolean = false) {
        if (loadOld) {
            // 載入下一頁
            val hasNextPage = mTransactionHistoryFilter.pageNo * mTransactionHistoryFilter.pageSize < mCompleteList.totalCount
            if (isLoadingData || !hasNextPage)
                return
            mTransactionHistoryFilter.pageNo += 1
            // The non-null assertions need setTabType or the date setters to have run before an
            // older page is requested.
            mTransactionHistoryFilter.beginTime = DateTimeUtil.getTaipeiFormatFromCalendar(mBeginCalendar!!)
            mTransactionHistoryFilter.endTime = DateTimeUtil.getTaipeiFormatFromCalendar(mEndCalendar!!)
        } else {
            mTransactionHistoryFilter.pageNo = 1
            mTransactionHistoryFilter.beginTime = ""
            mTransactionHistoryFilter.endTime = ""
            initLoading.postValue(true)
        }
        isLoadingData = true
        viewModelScope.launch {
            // On failure the lambda clears the spinner and isLoadingData, so later loads are not
            // blocked; a null result ends the coroutine and the list stays unchanged.
            val result = paymentRepository.getRecordList(mTransactionHistoryFilter).getOrConsume {
                initLoading.postValue(false)
                isLoadingData = false
                false
            } ?: return@launch
            val dto: ResGetTransactionRecordList = result
            isFirstInit = false
            initLoading.postValue(false)
            mCompleteList.totalCount = dto.totalCount
            // Pages are appended to one accumulated list, and mList is posted that same instance
            // each time.
            // Page 1 (a new tab, range or type) starts the list again; later pages are added to it.
            if (mTransactionHistoryFilter.pageNo == 1) mCompleteList.transactionRecordList.clear()
            mCompleteList.transactionRecordList.addAll(dto.transactionRecordList)
            // Observers receive the same object each time, so they must read its current contents
            // rather than compare it with the previous value.
            mList.postValue(mCompleteList)
            isLoadingData = false
        }
    }

    /**
     * Always loads page 1 of the range in the filter and, on success, leaves select mode.
     */
    fun getRecordWithRange() {
        // This path keeps the begin and end time already in the filter and sets isLoadingData
        // while it runs.
        mTransactionHistoryFilter.pageNo = 1
        initLoading.postValue(true)
        isLoadingData = true
        viewModelScope.launch {
            val result = paymentRepository.getRecordList(mTransactionHistoryFilter).getOrConsume {
                initLoading.postValue(false)
                isLoadingData = false
                false
            } ?: return@launch
            val dto: ResGetTransactionRecordList = result
            isFirstInit = false
            initLoading.postValue(false)
            mCompleteList.totalCount = dto.totalCount
            // Page 1 (a new tab, range or type) starts the list again; later pages are added to it.
            if (mTransactionHistoryFilter.pageNo == 1) mCompleteList.transactionRecordList.clear()
            mCompleteList.transactionRecordList.addAll(dto.transactionRecordList)
            mList.postValue(mCompleteList)
            // Only sent after a successful load; on failure select mode stays open.
            mIsSelectMode.postValue(false)
            isLoadingData = false
        }
    }

    /**
     * Called on every tab change; a failed request is dropped and the previous type list stays
     * posted.
     */
    fun getTransactionTypeList() {
        viewModelScope.launch {
            val result = paymentRepository.getFilterTypeList().getOrConsume { false } ?: return@launch
            val dto: ResGetTransactionTypeList = result
            mTransactionTypeList.postValue(dto.transactionTypeList)
        }
    }

    /**
     * Set when a request starts in either path and cleared on success or failure. Only the
     * next-page branch of getRecordList checks it, so page 1 loads are never skipped.
     */
    internal var isLoadingData = false
}
