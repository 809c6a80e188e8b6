/*
 * Drives the transaction history screen. Click handlers record a tracking tag and then hand
 * navigation to the view. The presenter holds the loaded record pages, the active filter and the
 * selectable transaction types. Two factories build API callbacks whose success handlers write
 * into that shared state. The record callback replaces or appends a page, then pushes the merged
 * list to the view and an empty flag to the model. The type callback may set the model's selected
 * type name, then refreshes the type list.
 */
package tw.com.belveren.core.transactionhistory.presenter

import com.belveren.trackingsdk.tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqGetTransactionRecordList
import tw.com.belveren.core.api.res.model.ResGetTransactionRecordList
import tw.com.belveren.core.api.res.model.ResGetTransactionTypeList
import tw.com.belveren.core.api.res.model.item.TransactionRecord
import tw.com.belveren.core.api.res.model.item.TransactionTypeItem
import tw.com.belveren.core.transactionhistory.model.TransactionHistoryModel
import v1.Beagle

class TransactionHistoryPresenter(
    private val model: TransactionHistoryModel,
    private val view: ViewI,
    private val apiProcess: NetworkApiProcess
) : TransactionHistoryItemPresenter {

    /**
     * Only a page-1 response assigns this. Appending any later page reads it, so a later page must
     * not succeed before page 1 has, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transactionHistory: ResGetTransactionRecordList
    private var transactionHistoryFilter: ReqGetTransactionRecordList? = null
    /**
     * getTransactionTypeList returns this same list, so callers see the type callback's in-place
     * clear and refill.
     */
    private var transactionTypeList = ArrayList<TransactionTypeItem>()

    interface ViewI {
        fun setTransactionHistory(list: ArrayList<TransactionRecord>)
        fun toTransactionDetail(data: TransactionRecord)
        fun toSelectTransactionType()
        fun toSelectDateType()
    }

    fun getTransactionTypeList(): ArrayList<TransactionTypeItem> = transactionTypeList

    fun getTransactionHistoryFilter() = transactionHistoryFilter

    fun toSelectTransactionType() {
        tag(Beagle.ActionTag.A2142)
        view.toSelectTransactionType()
    }

    fun toSelectDateType() {
        tag(Beagle.ActionTag.A2143)
        view.toSelectDateType()
    }

    /**
     * Reached from list items through TransactionHistoryItemPresenter. Like the other click
     * handlers here, it records its tracking tag before delegating navigation to the view.
     */
    override fun onClickTransactionHistoryItem(data: TransactionRecord) {
        tag(Beagle.ActionTag.A2144)
        view.toTransactionDetail(data)
    }

    fun getTransactionHistory(loadOld: Boolean = false) {
        // Launches in a fresh scope on the Main dispatcher, so the call returns at once and the
        // coroutine is not bound to any caller's lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            apiProcess.init()
        }
    }

    fun setTransactionHistoryFilter(filter: ReqGetTransactionRecordList) {
        transactionHistoryFilter = filter
    }

    fun init() {

    }

    private fun newApiCallback_GetTransactionRecordList(
        reqData: ReqGetTransactionRecordList,
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<ReqGetTransactionRecordList, ResGetTransactionRecordList> =
        object : CommonApiCallback<ReqGetTransactionRecordList, ResGetTransactionRecordList>(
            apiCallBehavior
        ) {
            // Sends the captured request as it is. Its pageNo then decides in
            // onResponseDataSuccess whether the page replaces the list or extends it.
            override suspend fun prepareReqData(): ReqGetTransactionRecordList {
                return reqData
            }

            override fun getResDataClass(): Class<ResGetTransactionRecordList> {
                return ResGetTransactionRecordList::class.java
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetTransactionRecordList) {
                // Page 1 replaces the whole held response, while any other page appends its
                // records. For example, after pages 1 and 2 with 20 records each, the view
                // receives 40.
                if (reqData.pageNo == 1) {
                    transactionHistory = resDecObj
                } else {
                    transactionHistory.transactionRecordList.addAll(resDecObj.transactionRecordList)
                }
                view.setTransactionHistory(transactionHistory.transactionRecordList)
                // The flag follows the server's totalCount, not the list size. So a response with
                // totalCount 0 sets it true even when earlier pages already hold records.
                model.isHistoryEmpty.set(resDecObj.totalCount < 1)
            }
        }


    private fun newApiCallback_GetTransactionTypeList(
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<BaseRequest, ResGetTransactionTypeList> =
        object : CommonApiCallback<BaseRequest, ResGetTransactionTypeList>(
            apiCallBehavior
        ) {
            override suspend fun prepareReqData(): BaseRequest? {
                return null
            }

            override fun getResDataClass(): Class<ResGetTransactionTypeList> {
                return ResGetTransactionTypeList::class.java
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetTransactionTypeList) {
                resDecObj.transactionTypeList.forEach {
                    // The model's type name is filled only while none is set, so an existing
                    // selection survives a reload. If several items carry the All type, the first
                    // one wins, because later checks see a non-empty name.
                    if (model.transactionType.get().isNullOrEmpty() && it.transactionType == ApiTransactionType.All.type) {
                        model.transactionType.set(it.transactionTypeName)
                    }
                }
                // Clearing first keeps the list equal to the latest response instead of piling up
                // entries across calls.
                transactionTypeList.clear()
                transactionTypeList.addAll(resDecObj.transactionTypeList)
            }
        }
}
