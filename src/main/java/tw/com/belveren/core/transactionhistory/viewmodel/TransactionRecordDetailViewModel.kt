/*
 * Loads one transaction's detail by trade number and type and turns it into LiveData values for a
 * detail screen to observe. init stores both keys and starts the fetch. Inside launchProgressVM,
 * the repository result is unwrapped, kept in mData and its status, and the transaction type picks
 * one format step. Each step posts a status title and color, an amount title, a formatted amount,
 * counterpart fields and, for most types, an info list. Anything a step does not post keeps its
 * default, so the function button stays GONE for Payment.
 */
package tw.com.belveren.core.transactionhistory.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.transactionhistory.model.RecordDetailInfoItem
import tw.com.belveren.core.transactionhistory.repository.TransactionRecordDetailRepository
import tw.com.belveren.core.util.formatter.MoneyFormatter

class TransactionRecordDetailViewModel(
    private val repository: TransactionRecordDetailRepository = TransactionRecordDetailRepository()
) : BaseViewModel(repository) {

    /**
     * Set only after a fetch succeeds. The format steps read it and most of its fields with !!, so
     * a missing field throws partway through a step.
     */
    var mData: ResGetTransactionDetail? = null
    private var mApiTransactionStatus: ApiTransactionStatus? = null
    /**
     * Both keys hold these placeholder values until init replaces them with the caller's values.
     */
    private var mTradeNo: String = ""
    private var mTransactionType: Int = -1
    /**
     * Read each time a format step builds the amount, so it must be set before the fetch completes
     * to appear in the amount.
     */
    var unit: String = ""
    /**
     * These defaults are what observers see before the fetch completes, and for any type that has
     * no format step.
     */
    var transactionStatusTitleRes: MutableLiveData<Int> = MutableLiveData(R.string.pp_sdk_transfer)
    var transactionStatusTitleBackgroundColorRes: MutableLiveData<Int> =
        MutableLiveData(R.color.belveren_sdk_gray_FAFAFA)
    var transAmountTitleRes: MutableLiveData<Int> = MutableLiveData(R.string.pp_sdk_transfer_amount)
    var transAmount: MutableLiveData<String> = MutableLiveData()
    var tradeBarcode: MutableLiveData<String> = MutableLiveData()
    var targetName: MutableLiveData<String> = MutableLiveData()
    var targetAccount: MutableLiveData<String> = MutableLiveData()
    var targetPhoto: MutableLiveData<String> = MutableLiveData()
    var functionBtnRes: MutableLiveData<Int> =
        MutableLiveData(R.string.text_trans_record_detail_transfer_to_someone_btn)
    /**
     * Holds a View visibility constant rather than a Boolean, so a layout can bind it directly.
     */
    var functionBtnVisible: MutableLiveData<Int> = MutableLiveData(View.GONE)

    var infoItemList: MutableLiveData<ArrayList<RecordDetailInfoItem>> =
        MutableLiveData(arrayListOf())

    /**
     * Each call overwrites the keys and starts another fetch. Results from earlier calls can still
     * post into the same LiveData.
     */
    fun init(tradeNo : String, transactionType : Int) {
        mTradeNo = tradeNo
        mTransactionType = transactionType
        getTransactionDetailData()
    }

    private fun getTransactionDetailData() {
        launchProgressVM {
            // getOrThrow turns a failed result into an exception inside the launched block. No
            // line after it runs, so mData and every LiveData keep their earlier values.
            mData = repository.getTransactionDetail(mTradeNo, mTransactionType).getOrThrow()
            mApiTransactionStatus = mData!!.apiTransactionStatus

            // Types not listed fall to the empty else branch and leave every display field
            // unchanged.
            when (mData!!.apiTransactionType) {
                ApiTransactionType.Payment -> formatPaymentInfo()
                ApiTransactionType.Refund -> formatRefundInfo()
                ApiTransactionType.TopUp -> formatTopUpInfo()
                ApiTransactionType.TransferOut -> formatTransferOutInfo()
                ApiTransactionType.TransferIn -> formatTransferInInfo()
                ApiTransactionType.Withdrawal -> formatWithdrawalInfo()
                ApiTransactionType.Receive -> formatReceiveInfo()
                ApiTransactionType.CanCel -> formatCancelInfo()
                else -> {}
            }
        }
    }

    private fun formatPaymentInfo() {
        // postValue lets these updates be issued from whatever thread launchProgressVM runs the
        // block on. The values reach observers later on the main thread.
        transactionStatusTitleBackgroundColorRes.postValue(
            if (mApiTransactionStatus!!.isSuccess()) R.color.primary_300_branding
            else R.color.belveren_sdk_gray_4D4D4D
        )
        transactionStatusTitleRes.postValue(mApiTransactionStatus!!.resIdLabel)
        transAmountTitleRes.postValue(R.string.pp_sdk_payment_amount)

        targetName.postValue(mData!!.merchantName!!)
        // The unit is passed as a prefix with a trailing space: with unit "X" the prefix is "X ",
        // and with an empty unit it is a single space.
        transAmount.postValue(MoneyFormatter.format(mData!!.payAmount!!, "$unit ", ""))
        tradeBarcode.postValue(mData!!.plusTradeNo)

        infoItemList.postValue(repository.getPaymentInfoList())
    }

    private fun formatRefundInfo() {
        // Refund, top-up, transfer-in and receive use green on success. Payment, transfer-out and
        // withdrawal use the branding color. Every type uses gray when the status is not a
        // success.
        transactionStatusTitleBackgroundColorRes.postValue(
            if (mApiTransactionStatus!!.isSuccess()) R.color.belveren_sdk_green_00B347
            else R.color.belveren_sdk_gray_4D4D4D
        )
        transactionStatusTitleRes.postValue(mApiTransactionStatus!!.resIdLabel)
        transAmountTitleRes.postValue(R.string.pp_sdk_refund_amount)

        targetName.postValue(mData!!.merchantName!!)
        transAmount.postValue(MoneyFormatter.format(mData!!.payAmount!!, "$unit ", ""))
        infoItemList.postValue(repository.getRefundInfoList())
    }

    /**
     * Top-up posts no account, button or info list, so those fields keep their defaults or
     * whatever an earlier fetch posted.
     */
    private fun formatTopUpInfo() {
        transactionStatusTitleBackgroundColorRes.postValue(
            if (mApiTransactionStatus!!.isSuccess()) R.color.belveren_sdk_green_00B347
            else R.color.belveren_sdk_gray_4D4D4D
        )
        transactionStatusTitleRes.postValue(mApiTransactionStatus!!.resIdLabel)
        transAmountTitleRes.postValue(R.string.pp_sdk_top_up_amount)

        transAmount.postValue(MoneyFormatter.format(mData!!.topUpAmount!!, "$unit ", ""))
        targetName.postValue(mData!!.topUpChannel!!)
    }

    private fun formatTransferOutInfo() {
        transactionStatusTitleBackgroundColorRes.postValue(
            if (mApiTransactionStatus!!.isSuccess()) R.color.primary_300_branding
            else R.color.belveren_sdk_gray_4D4D4D
        )
        transactionStatusTitleRes.postValue(mApiTransactionStatus!!.resIdLabel)
        transAmountTitleRes.postValue(R.string.pp_sdk_transfer_amount)

        // Missing counterpart names and accounts become empty text here, where the other types use
        // !! and would throw instead.
        targetName.postValue(mData!!.transferInAccountName ?: "")
        targetAccount.postValue(mData!!.transferInAccount ?: "")
        transAmount.postValue(MoneyFormatter.format(mData!!.transferAmount!!, "$unit ", ""))

        functionBtnRes.postValue(R.string.text_trans_record_detail_transfer_to_someone_btn)
        functionBtnVisible.postValue(View.VISIBLE)

        infoItemList.postValue(repository.getTransferOutInfoList())
    }

    private fun formatTransferInInfo() {
        transactionStatusTitleBackgroundColorRes.postValue(
            if (mApiTransactionStatus!!.isSuccess()) R.color.belveren_sdk_green_00B347
            else R.color.belveren_sdk_gray_4D4D4D
        )
        transactionStatusTitleRes.postValue(mApiTransactionStatus!!.resIdLabel)
        transAmountTitleRes.postValue(R.string.pp_sdk_transfer_amount)

        targetName.postValue(mData!!.transferOutAccountName ?: "")
        targetAccount.postValue(mData!!.transferOutAccount ?: "")
        transAmount.postValue(MoneyFormatter.format(mData!!.transferAmount!!, "$unit ", ""))

        functionBtnRes.postValue(R.string.text_trans_record_detail_transfer_to_someone_btn)
        functionBtnVisible.postValue(View.VISIBLE)

        infoItemList.postValue(repository.getTransferInInfoList())
    }

    private fun formatWithdrawalInfo() {
        transactionStatusTitleBackgroundColorRes.postValue(
            if (mApiTransactionStatus!!.isSuccess()) R.color.primary_300_branding
            else R.color.belveren_sdk_gray_4D4D4D
        )
        transactionStatusTitleRes.postValue(mApiTransactionStatus!!.resIdLabel)
        transAmountTitleRes.postValue(R.string.pp_sdk_withdraw_amount)

        // The same withdrawAccount value fills both the name row and the account row.
        targetName.postValue(mData!!.withdrawAccount!!)
        targetAccount.postValue(mData!!.withdrawAccount!!)
        transAmount.postValue(MoneyFormatter.format(mData!!.withdrawAmount!!, "$unit ", ""))

        infoItemList.postValue(repository.getWithdrawalInfoList())
    }

    private fun formatReceiveInfo() {
        transactionStatusTitleBackgroundColorRes.postValue(
            if (mApiTransactionStatus!!.isSuccess()) R.color.belveren_sdk_green_00B347
            else R.color.belveren_sdk_gray_4D4D4D
        )
        transactionStatusTitleRes.postValue(mApiTransactionStatus!!.resIdLabel)
        transAmountTitleRes.postValue(R.string.pp_sdk_collection_amount)

        targetName.postValue(mData!!.customerName!!)
        targetAccount.postValue(mData!!.customerAccount!!)
        transAmount.postValue(MoneyFormatter.format(mData!!.receiveAmount!!, "$unit ", ""))

        // Receive is the only type that uses the refund button text. The transfer types use the
        // transfer text.
        functionBtnRes.postValue(R.string.text_trans_record_detail_refund_to_someone_btn)
        functionBtnVisible.postValue(View.VISIBLE)

        infoItemList.postValue(repository.getReceiveInfoList())
    }

    private fun formatCancelInfo() {
    }

    fun onFunctionBtnClick() {
    }

    fun onCheckOriginalOrderClick() {
    }
}
