/*
 * Turns a finished API response into the ResultModel the shared result page shows, choosing the
 * content by the response's runtime type. A subscription confirmation becomes either a success
 * page with labelled detail rows and an order amount, or a failure page showing the server's
 * message. A barcode check becomes a gate-opened page, an overtime error, or the generic error.
 * Any other response type gets the generic error. Whether the subscription's store matches the
 * configured e-bike store decides the button texts.
 */
package tw.com.belveren.core.result.repository

import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiErrorPresenter
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResCheckBarcodeType
import tw.com.belveren.core.api.res.model.ResConfirmSubscription
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.subscription.model.EnumCanUseBonus
import tw.com.belveren.core.ui.model.ResultModel
import tw.com.belveren.core.util.formatter.toCurrencyString

/**
 * [ResultRepository]
 * 1. 接收用來判斷內容且實作 [BaseResponse] class
 * 2. 配置各別判別邏輯並且輸出結果頁需要顯示的資訊
 */
class ResultRepository : BaseRepository() {
    /**
     * Always returns exactly one non-null model, and every branch goes through the apply block at
     * the end.
     */
    fun getResultModel(resultData: BaseResponse): ResultModel {
        return when (resultData) {
            // 訂閱結果
            is ResConfirmSubscription -> {
                // This is worked out before the success check because both outcomes use it for
                // their button text: on success it picks the primary button, on failure the
                // secondary one.
                val isEbike = resultData.storeID == getEbikeStoreId()

                if (resultData.isSuccess) {
                    // The rows keep the order in which they are added, and their values may be
                    // null until the map when the model is built. Six rows are always added, and
                    // the monthly limit and bonus rows are optional, so a page shows 6 to 8 rows.
                    val dataPair = mutableListOf<Pair<String, String?>>()
                    dataPair.add(Pair(getString(R.string.auth_platform), resultData.merchantName))
                    dataPair.add(Pair(getString(R.string.auth_time), resultData.subscriptionDT))
                    dataPair.add(Pair(getString(R.string.subscription_item), resultData.subscriptionCommodity))
                    dataPair.add(Pair(getString(R.string.auth_no), resultData.subscriptionID))
                    dataPair.add(Pair(getString(R.string.payment_method), resultData.buyerPaymentType))
                    // 扣款週期
                    dataPair.add(Pair(getString(R.string.payment_cycle), resultData.getPaymentCycleDesc(
                        mApplicationContext
                    )))
                    // 每月最高刷卡金額
                    resultData.monthExpendLimit?.let {
                        // This row is added only when the limit is non-null. With no limit and
                        // bonus not enabled, the page has exactly the 6 fixed rows.
                        dataPair.add(Pair(getString(R.string.monthly_limit), it.toCurrencyString(mApplicationContext)))
                    }
                    // Only ENABLED adds the bonus row; every other value adds nothing.
                    when (resultData.useBonus) {
                        EnumCanUseBonus.ENABLED -> {
                            dataPair.add(Pair(getString(R.string.pp_sdk_bonus_discount), getString(R.string.familymart_bonus)))
                        }
                        else -> {}
                    }

                    // The amount falls back step by step. A non-null orderAmount is formatted as
                    // currency. If it is null, orderAmountDesc is used. If both are null, an empty
                    // string is passed.
                    ResultModel(
                        //isSuccess
                        true,
                        // iconUrlRes
                        R.drawable.belveren_sdk_bear_happy,
                        // titleRes
                        getString(R.string.subscription_result_success),
                        // descRes
                        getString(R.string.subscription_result_success_desc_order_amount),
                        // orderAmount : 優先使用 orderAmount，其次才是 orderAmountDesc
                        resultData.orderAmount?.toCurrencyString(mApplicationContext) ?: resultData.orderAmountDesc ?: "",
                        // errorRes
                        null,
                        // dataPair, a missing value shown as empty
                        dataPair.map { Pair(it.first, it.second.orEmpty()) },
                        // hintRes
                        getString(R.string.subscription_result_success_hint),
                        // primaryBtnTextRes
                        if (isEbike) getString(R.string.result_button_head_to_scan_qrcode) else getString(
                            R.string.return_to_platform
                        ),
                        // secondaryBtnTextRes
                        null
                    )
                } else {
                    // The failure page has no detail rows and no amount. The only
                    // response-specific text is rtnMsg, passed through as it is.
                    ResultModel(
                        //isSuccess
                        false,
                        // iconUrlRes
                        R.drawable.belveren_sdk_bear_fail,
                        // titleRes
                        getString(R.string.subscription_result_fail),
                        // descRes
                        null,
                        // orderAmount
                        null,
                        // errorRes
                        resultData.rtnMsg,
                        // dataPair
                        listOf(),
                        // hintRes
                        null,
                        // primaryBtnTextRes
                        getString(R.string.subscription_result_fail_last_step),
                        // secondaryBtnTextRes
                        if (isEbike) getString(R.string.scan_qrcode) else getString(
                            R.string.return_to_platform
                        ),
                    )
                }
            }
            is ResCheckBarcodeType -> {
                // The branches are tested top to bottom, so a successful response never reaches
                // the rtnCode check.
                when {
                    resultData.isSuccess -> {
                        ResultModel(
                            //isSuccess
                            false,
                            // iconUrlRes
                            R.drawable.belveren_sdk_bear_happy,
                            // titleRes
                            getString(R.string.title_open_gate_success),
                            // descRes
                            null,
                            // orderAmount
                            null,
                            // errorRes
                            getString(R.string.desc_open_gate_success),
                            // dataPair
                            listOf(),
                            // hintRes
                            null,
                            // primaryBtnTextRes
                            getString(R.string.pp_sdk_ok),
                        )
                    }
                    // Only this return code gets a message built from the response by
                    // ApiErrorPresenter.
                    resultData.rtnCode == ResCheckBarcodeType.ERROR_CODE_EBIKE_OVERTIME -> {
                        ResultModel(
                            //isSuccess
                            false,
                            // iconUrlRes
                            R.drawable.belveren_sdk_bear_fail,
                            // titleRes
                            getString(R.string.title_open_gate_fail),
                            // descRes
                            null,
                            // orderAmount
                            null,
                            // errorRes
                            ApiErrorPresenter.formatResRtnCodeExceptionMsg(resultData),
                            // dataPair
                            listOf(),
                            // hintRes
                            null,
                            // primaryBtnTextRes
                            getString(R.string.pp_sdk_ok),
                        )
                    }
                    else -> {
                        // Any other failing code gets the same generic page as an unknown response
                        // type. The code itself is not shown, though the response is still
                        // attached below.
                        getDefaultError()
                    }
                }
            } else -> { getDefaultError() }
        }.apply {
            // Because apply runs on whichever model the when produced, the default error model
            // carries the source response too.
            this.response = resultData
        }
    }

    /**
     * Builds a new model on each call: fail icon, unknown-error title, no rows, and an OK button.
     */
    fun getDefaultError() = ResultModel(
        //isSuccess
        false,
        // iconUrlRes
        R.drawable.belveren_sdk_bear_fail,
        // titleRes
        getString(R.string.unknown_error),
        // descRes
        null,
        // orderAmount
        null,
        // errorRes
        null,
        // dataPair
        listOf(),
        // hintRes
        null,
        // primaryBtnTextRes
        getString(R.string.pp_sdk_ok),
    )

    /**
     * The e-bike store's id, from the app settings.
     */
    fun getEbikeStoreId(): String = BelveRenCoreInjects.dependencies.configRepository.getEBikeStoreId()
}
