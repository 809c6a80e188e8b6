/*
 * Loads one transaction's detail from the payment service and hands it to a view as a model
 * specific to that transaction type. getTransactionDetail turns away unknown transaction types
 * before any request is made. Otherwise it starts a main-thread coroutine that pairs two objects
 * and passes both to NetworkApiProcess: an API call object that posts the request, and a callback
 * that builds the request body and receives the decoded reply. On success, the transaction type
 * inside the reply picks the conversion and the show overload. On error, the shared error handler
 * runs and the view is sent back. The genData functions parse fixed JSON samples into the same
 * response model.
 */
package tw.com.belveren.core.transactionhistory.presenter

import kotlinx.coroutines.MainScope

import retrofit2.Response

import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.req.model.ReqGetTransactionDetail
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Cancel
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_InterTransferIn
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_InterTransferOut
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_PayFee
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Payment
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Receive
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Refund
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Salary
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_TopUp
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Withdrawal
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.json.JsonUtil

/**
 * Holds the view and the network process for one detail screen; tradeNo, transactionType and
 * refreshListAfterBack are public and mutable, while the shown methods take their trade number and
 * type from parameters instead.
 */
class TransactionDetailPresenter(
    var tradeNo: String,
    var transactionType: Int,
    var refreshListAfterBack: Boolean,
    val view: ViewI,
    private val apiProcess: NetworkApiProcess
) {

    /**
     * The caller must pass the trade number and type explicitly; the stored properties are not
     * read here, so passing them is how their current values reach the request.
     */
    fun getTransactionDetail(
        tradeNo: String,
        transactionType: Int
    ) {
        // Checking first means an unknown type only raises the alert and returns, so no coroutine
        // is launched and no request or progress UI is started.
        if (ApiTransactionType.isUnknown(transactionType)) {
            view.alertUnsupportedAppOperation()
            return
        }
        // MainScope runs on the main dispatcher, so the view callbacks reached from here run on
        // the UI thread; launchProgress is given the process's UI component.
        MainScope().launchProgress(apiProcess.uiComponent) {
            // The handle from init() is created inside the coroutine and is the first argument to
            // callApi below, so init must run before callApi.
            val api = apiProcess.init()

            val apiCall =
                newApiCall_GetTransactionDetail()

            // The callback captures the arguments of this call, so each request carries exactly
            // the trade number and type passed to getTransactionDetail at that moment.
            val apiCallback = newApiCallback_GetTransactionDetail(
                tradeNo,
                transactionType
            )

            apiProcess.callApi(api, apiCall, apiCallback)
        }
    }

    /**
     * The request half of the pair; apiServiceGetter, ctx, reqParams and reqHeaders come from the
     * CommonApiCall base, and the raw Retrofit Response holding the encrypted body is returned
     * without inspection, leaving status and decoding to NetworkApiProcess and the callback.
     */
    private fun newApiCall_GetTransactionDetail() = object : CommonApiCall() {

        suspend override fun exec(): Response<BaseEncResponse> {
            val service = apiServiceGetter.getPayment(ctx)

            // The encrypted request payload (reqParams.data) and the prepared headers go to the V1
            // detail endpoint of the payment service.
            val response =
                service.getTransactionDetailV1(
                    reqParams.data,
                    reqHeaders
                )

            return response
        }
    }

    /**
     * The response half of the pair; its two type arguments tie the request model built in
     * prepareReqData to the model named by getResDataClass.
     */
    private fun newApiCallback_GetTransactionDetail(
        tradeNo: String,
        transactionType: Int
    ) = object : CommonApiCallback<ReqGetTransactionDetail, ResGetTransactionDetail>() {

        // For example, a call with tradeNo "123" and type 1 produces a body with plusTradeNo =
        // "123" and transactionType = 1.
        suspend override fun prepareReqData(): ReqGetTransactionDetail {
            val reqData = ReqGetTransactionDetail(
                plusTradeNo = tradeNo,
                transactionType = transactionType
            )

            return reqData
        }

        // The branch is chosen by the type in the decoded reply, not the one requested, so a reply
        // typed as Refund yields toRefund() even if Payment was asked for; each converter's result
        // type picks the matching ViewI.show overload at compile time, and a type with no branch
        // returns without calling the view at all, so the screen gets neither data nor back().
        suspend override fun onResponseDataSuccess(resDecObj: ResGetTransactionDetail) {
            when (resDecObj.transactionType) {
                ApiTransactionType.Payment.type ->
                    view.show(resDecObj.toPayment())
                ApiTransactionType.Refund.type ->
                    view.show(resDecObj.toRefund())
                ApiTransactionType.TopUp.type ->
                    view.show(resDecObj.toTopUp())
                ApiTransactionType.TransferOut.type ->
                    view.show(resDecObj.toInterTransferOut())
                ApiTransactionType.TransferIn.type ->
                    view.show(resDecObj.toInterTransferIn())
                ApiTransactionType.Withdrawal.type ->
                    view.show(resDecObj.toWithdrawal())
                ApiTransactionType.Receive.type ->
                    view.show(resDecObj.toReceive())
                ApiTransactionType.CanCel.type ->
                    view.show(resDecObj.toCancel())
                ApiTransactionType.Salary.type ->
                    view.show(resDecObj.toSalary())
                ApiTransactionType.PayFee.type ->
                    view.show(resDecObj.toPayFee())
                else ->
                    return
            }
        }

        // The base class decodes the reply into this class, so it must stay in step with the
        // second type argument of the callback.
        override fun getResDataClass(): Class<ResGetTransactionDetail> {
            return ResGetTransactionDetail::class.java
        }

        // Every failure goes to the shared apiErrorPresenter; its completion callback ignores both
        // of its arguments and closes the screen through view.back().
        suspend override fun onErrorConsume(
            e: Throwable
        ): Boolean {
            apiErrorPresenter.handleError(e) { _, _ ->
                view.back()
            }
            // Returning true unconditionally reports each error as consumed by this callback,
            // whatever handleError did with it.
            return true
        }
    }

    /**
     * Maps a transaction type to a canned sample: Receive uses the sample that carries a refund
     * entry, and Cancel, PayFee and any other unmatched type all fall back to the payment sample.
     */
    private fun genData(transactionType: Int): ResGetTransactionDetail {
        return when (transactionType) {
            ApiTransactionType.Payment.type -> genDataPaymentSuccess()
            ApiTransactionType.Refund.type -> genDataRefundSuccess()
            ApiTransactionType.TopUp.type -> genDataTopUpSuccess()
            ApiTransactionType.TransferOut.type -> genDataTransferOutSuccess()
            ApiTransactionType.TransferIn.type -> genDataTransferInSuccess()
            ApiTransactionType.Withdrawal.type -> genDataWithdrawalSuccess()
            ApiTransactionType.Receive.type -> genDataReceiveWithRefundSuccess()
            ApiTransactionType.CanCel.type -> genDataPaymentSuccess()
            ApiTransactionType.Salary.type -> genDataSalarySuccess()

            else -> genDataPaymentSuccess()
        }

    }

    /**
     * Parses a fixed payment sample with a Moshi adapter from JsonUtil; the discount list, the
     * escrow flag and the feedback list exercise the payment-specific fields.
     */
    private fun genDataPaymentSuccess(): ResGetTransactionDetail {
        val rawData = """{
    "PlusTradeNo":"20210325141148000331",
    "TransactionType":1,
    "TransactionTypeName":"支付",
    "TransactionStatus":1,
    "TransactionDate":"2021/03/25 14:11",
    "TradeAmount":"1000",
    "DiscountBonusList":[
        {
            "BonusID":1,
            "BonusName":"全家點數",
            "Bonus":600,
            "DiscountAmount":1
        }
    ],
    "PaymentType":1,
    "PaymentTypeDesc":"11234567890",
    "PayAmount":400,
    "IsEscrow": true,
    "MerchantName":"全家便利商店",
    "FeedBackList":[
        {
            "BonusID":1,
            "FeedBackBonus":600,
            "FeedBackBonusName":"全家點數"
        }
    ],
    "RtnCode":1,
    "RtnMsg":""
}"""
        // The literal is never empty, so the parse branch is always taken; the trailing !! turns a
        // null from fromJson into a NullPointerException, while malformed JSON makes Moshi throw
        // on its own.
        return (if (rawData.isEmpty()) {
            null
        } else JsonUtil.newMoshi().adapter(
            ResGetTransactionDetail::class.java
        ).fromJson(rawData))!!
    }

    /**
     * A refund sample whose RefundList holds one entry with a nested BonusReturnList, so the
     * nested list parsing is exercised.
     */
    private fun genDataRefundSuccess(): ResGetTransactionDetail {
        val rawData = """{
    "PlusTradeNo":"1234567890",
    "TransactionType":2,
    "TransactionTypeName":"退款",
    "TransactionStatus":15,
    "TransactionDate":"2020/10/30 10:20",
    "TradeAmount":"1000",
    "DiscountBonusList":[
        {
            "BonusID":1,
            "BonusName":"全家點數",
            "Bonus":600,
            "DiscountAmount":1
        }
    ],
    "PaymentType":1,
    "PaymentTypeDesc":"11234567890",
    "PayAmount":400,
    "MerchantName":"全家便利商店",
    "RefundDesc":"已退還至您的電支帳戶",
    "RefundList":[
        {
            "RefundAmount":500,
            "RefundDate":"2020/10/30 10:20",
            "ReturnBonusDate":"2020/10/30 10:20",
            "BonusReturnList":[
                {
                    "BonusID":1,
                    "BonusName":"全家點數",
                    "ReturnBonus":600
                }
            ]
        }
    ],
    "RtnCode":1,
    "RtnMsg":""
}"""
        return (if (rawData.isEmpty()) {
            null
        } else JsonUtil.newMoshi().adapter(
            ResGetTransactionDetail::class.java
        ).fromJson(rawData))!!
    }

    /**
     * A top-up sample that uses only the top-up fields (type, channel, amount, cancel flag,
     * barcode) alongside the common header fields.
     */
    private fun genDataTopUpSuccess(): ResGetTransactionDetail {
        val rawData = """{
    "PlusTradeNo":"1234567890",
    "TransactionType":3,
    "TransactionTypeName":"儲值",
    "TransactionStatus":3,
    "TransactionDate":"2020/10/30 10:20",
    "TopUpType":1,
    "TopUpChannel":"全家超商-南軟門市",
    "TopUpAmount":500,
    "IsCancelTopUp":true,
    "TopUpBarcode": "1234567890",
    "RtnCode":1,
    "RtnMsg":""
}"""
        return (if (rawData.isEmpty()) {
            null
        } else JsonUtil.newMoshi().adapter(
            ResGetTransactionDetail::class.java
        ).fromJson(rawData))!!
    }

    /**
     * A top-up variant with TopUpType 4, an empty TopUpChannel, and extra BelveRenBalance and
     * TopUpRemark fields, parsed the same way as the other samples.
     */
    private fun genDataBelveRenTopUpSuccess(): ResGetTransactionDetail {
        val rawData = """{
    "PlusTradeNo":"1234567890",
    "TransactionType":3,
    "TransactionTypeName":"儲值",
    "TransactionStatus":3,
    "TransactionDate":"3020/10/30 10:20",
    "TopUpType":4,
    "TopUpChannel":"",
    "TopUpAmount":9999999,
    "BelveRenBalance":1111111,
    "IsCancelTopUp":false,
    "TopUpBarcode": "1234567890",
    "TopUpRemark":"TopUpRemarkTopUpRemarkTopUpRemarkTopUpRemark",
    "RtnCode":1,
    "RtnMsg":""
}"""
        return (if (rawData.isEmpty()) {
            null
        } else JsonUtil.newMoshi().adapter(
            ResGetTransactionDetail::class.java
        ).fromJson(rawData))!!
    }

    /**
     * A transfer-out sample in which the outgoing and incoming account fields are filled and the
     * amount sits in TransferAmount.
     */
    private fun genDataTransferOutSuccess(): ResGetTransactionDetail {
        val rawData = """{
    "PlusTradeNo":"1234567890",
    "TransactionType":4,
    "TransactionTypeName":"轉出",
    "TransactionStatus":7,
    "TransactionDate":"2020/10/30 10:20",
    "TransferOutAccount":"1091234567",
    "TransferOutAccountName":"王O名",
    "TransferInAccount":"1091876546",
    "TransferInAccountName":"陳Ｏ金",
    "TransferAmount":500,
    "RtnCode":1,
    "RtnMsg":""
}"""
        return (if (rawData.isEmpty()) {
            null
        } else JsonUtil.newMoshi().adapter(
            ResGetTransactionDetail::class.java
        ).fromJson(rawData))!!
    }

    /**
     * The transfer-in sample mirrors the transfer-out one, with the two account numbers swapped
     * between the out and in fields.
     */
    private fun genDataTransferInSuccess(): ResGetTransactionDetail {
        val rawData = """{
    "PlusTradeNo":"1234567890",
    "TransactionType":5,
    "TransactionTypeName":"轉入",
    "TransactionStatus":9,
    "TransactionDate":"2020/10/30 10:20",
    "TransferOutAccount":"1091876546",
    "TransferOutAccountName":"陳Ｏ金",
    "TransferInAccount":"1091234567",
    "TransferInAccountName":"王Ｏ名",
    "TransferAmount":500,
    "RtnCode":1,
    "RtnMsg":""
}"""
        return (if (rawData.isEmpty()) {
            null
        } else JsonUtil.newMoshi().adapter(
            ResGetTransactionDetail::class.java
        ).fromJson(rawData))!!
    }

    /**
     * A withdrawal sample; WithdrawHandlingFee is a JSON string, not a number, so the model field
     * must accept text.
     */
    private fun genDataWithdrawalSuccess(): ResGetTransactionDetail {
        val rawData = """{
    "PlusTradeNo":"1234567890",
    "TransactionType":6,
    "TransactionTypeName":"提領",
    "TransactionStatus":11,
    "TransactionDate":"2020/10/30 10:20",
    "WithdrawDate":"2020/10/30 10:20",
    "BelveRenAccount":"123456789",
    "WithdrawAccount":"玉山銀行*12345",
    "WithdrawAmount":5000,
    "WithdrawHandlingFee":"5",
    "RtnCode":1,
    "RtnMsg":""
}"""
        return (if (rawData.isEmpty()) {
            null
        } else JsonUtil.newMoshi().adapter(
            ResGetTransactionDetail::class.java
        ).fromJson(rawData))!!
    }

    /**
     * A receive sample with IsRefund true and an empty RefundList, which checks that an empty
     * array parses.
     */
    private fun genDataReceiveSuccess(): ResGetTransactionDetail {
        val rawData = """{
    "PlusTradeNo":"1234567890",
    "TransactionType":7,
    "TransactionTypeName":"收款",
    "TransactionStatus":13,
    "TransactionDate":"2020/10/30 10:20",
    "TradeAmount":"3000",
    "DiscountBonusList":[
        {
            "BonusID":1,
            "BonusName":"全家點數",
            "Bonus":600,
            "DiscountAmount":1
        }
    ],
    "PaymentType":1,
    "PaymentTypeDesc":"12345678901",
    "PaymentHandlingFee":"2%",
    "ReceiveAmount":100,
    "EscrowStatus":1,
    "AppropriationDate":"2020/10/30 10:20",
    "IsRefund":true,
    "CustomerAccount":"1091876546",
    "CustomerName":"陳Ｏ金",
    "RefundList":[],
    "RtnCode":1,
    "RtnMsg":""
}"""
        return (if (rawData.isEmpty()) {
            null
        } else JsonUtil.newMoshi().adapter(
            ResGetTransactionDetail::class.java
        ).fromJson(rawData))!!
    }

    /**
     * Differs from the plain receive sample in its status, in IsRefund false and in a RefundList
     * holding one entry; genData returns this one for Receive.
     */
    private fun genDataReceiveWithRefundSuccess(): ResGetTransactionDetail {
        val rawData = """{
    "PlusTradeNo":"1234567890",
    "TransactionType":7,
    "TransactionTypeName":"收款",
    "TransactionStatus":15,
    "TransactionDate":"2020/10/30 10:20",
    "TradeAmount":"3000",
    "DiscountBonusList":[
        {
            "BonusID":1,
            "BonusName":"全家點數",
            "Bonus":600,
            "DiscountAmount":1
        }
    ],
    "PaymentType":1,
    "PaymentTypeDesc":"12345678901",
    "PaymentHandlingFee":"2%",
    "ReceiveAmount":100,
    "EscrowStatus":1,
    "AppropriationDate":"2020/10/30 10:20",
    "IsRefund":false,
    "CustomerAccount":"1091876546",
    "CustomerName":"陳Ｏ金",
    "RefundList":[
        {
            "RefundAmount":500,
            "RefundDate":"2020/10/30 10:20",
            "ReturnBonusDate":"2020/10/30 10:20",
            "BonusReturnList":[
                {
                    "BonusID":1,
                    "BonusName":"全家點數",
                    "ReturnBonus":600
                }
            ]
        }
    ],
    "RtnCode":1,
    "RtnMsg":""
}"""
        return (if (rawData.isEmpty()) {
            null
        } else JsonUtil.newMoshi().adapter(
            ResGetTransactionDetail::class.java
        ).fromJson(rawData))!!
    }

    /**
     * A salary sample filled with the agency payment fields (UBN, account, organisation name,
     * amount, remark) plus BelveRenBalance.
     */
    private fun genDataSalarySuccess(): ResGetTransactionDetail {
        val rawData = """{
    "PlusTradeNo":"1234567890",
    "TransactionType":9,
    "TransactionTypeName":"薪資/福利金",
    "TransactionStatus":9,
    "TransactionDate":"3020/13/32 10:20",
    "TransferInAccount":"1091234567",
    "TransferInAccountName":"王Ｏ慶",
    "AgencyPaymentUBN":"93350284",
    "AgencyPaymentAccount":"39403020305",
    "AgencyPaymentOrgName":"812台新銀行",
    "AgencyPaymentAmount":1000000,
    "BelveRenBalance":999,
    "AgencyPaymentRemark":"這是背背背背背背背背背備註",
    "RtnCode":1,
    "RtnMsg":""
}"""
        return (if (rawData.isEmpty()) {
            null
        } else JsonUtil.newMoshi().adapter(
            ResGetTransactionDetail::class.java
        ).fromJson(rawData))!!
    }

    /**
     * The view contract has one show overload per detail model, chosen by the static type of the
     * converted reply; back() closes the screen after an API error, and
     * alertUnsupportedAppOperation is raised only for an unknown type, before any request is made.
     */
    interface ViewI {
        fun back()
        fun show(data: ResGetTransactionDetail_Payment)
        fun show(data: ResGetTransactionDetail_Receive)
        fun show(data: ResGetTransactionDetail_Refund)
        fun show(data: ResGetTransactionDetail_TopUp)
        fun show(data: ResGetTransactionDetail_Withdrawal)
        fun show(data: ResGetTransactionDetail_InterTransferOut)
        fun show(data: ResGetTransactionDetail_InterTransferIn)
        fun show(data: ResGetTransactionDetail_Cancel)
        fun show(data: ResGetTransactionDetail_Salary)
        fun show(data: ResGetTransactionDetail_PayFee)
        fun alertUnsupportedAppOperation()
    }
}
