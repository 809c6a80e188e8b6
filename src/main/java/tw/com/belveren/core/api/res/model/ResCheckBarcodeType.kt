/*
 * Holds the result of a barcode check, where the type code picks one of several handling paths.
 * Callers chain the on... methods, and each returns the same object through apply. Each one runs
 * its block only when type matches and, except for onFISC, isSuccess holds. Several also require
 * their detail field and pass it in. onError ends the chain: it calls its block when isSuccess is
 * false, when type is unknown, or when the detail that type needs is missing.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.EBikeGateOpenResult
import tw.com.belveren.core.api.res.model.item.WebRedirectResult

@JsonClass(generateAdapter = true)
data class ResCheckBarcodeType(
    val type: Int?,                         // 識別碼
    val barCodeDetail: BarCodeDetail?,      // 條碼資訊
    val eBikeGateOpenResult: EBikeGateOpenResult?, // 小綠馬閘門開啟資訊
    val subscriptionData: String?,          // 他行代扣資訊
    val webRedirectResult: WebRedirectResult?, // 外網資訊
    val isMultiSubscription: Int?,          // 是否為多重授權
    val fISCTaxInfo: FiscTaxInfo?
) : BaseResponse() {

    /**
     * The TYPE_ values here are what type is compared against in each on... method and in onError.
     */
    companion object {
        /** 正掃 */
        const val TYPE_FORWARD_SCAN = 1
        /** 線上繳費 */
        const val TYPE_ONLINE_PAYMENT = 2
        /** FISC */
        const val TYPE_FISC = 3
        /** 小綠馬 */
        const val TYPE_EBIKE = 4
        /** 外網 */
        const val TYPE_WEB_REDIRECT = 5
        /** 他行代扣 */
        const val TYPE_SUBSCRIPTION = 6
        /** 境外支付 */
        const val TYPE_OVERSEAS = 7
        /** 繳稅 */
        const val TYPE_PAY_TAX = 8

        /** PayPay尚未開通服務 */
        const val ERROR_CODE_PAYPAY_UNSUPPORT = 30000009

        /** 無法識別 */
        const val ERROR_CODE_UNIDENTIFIED = 12101577

        /** 已超時 */
        const val ERROR_CODE_EBIKE_OVERTIME = 12101579

        /** 簽帳後連結小綠馬 */
        const val ERROR_CODE_EBIKE_NEED_PAYMENT = 12101581
    }

    /**
     * 正掃
     */
    fun onForwardScan(block: () -> Unit) = apply {
        if (type == TYPE_FORWARD_SCAN && isSuccess) {
            block()
        }
    }

    /**
     * 線上繳費
     */
    fun onOnlinePayment(barcode: String, block: (OnlineBarcode) -> Unit) = apply {
        // Only type 2 with isMultiSubscription == 0 lands here. The value 1 goes to onMixCert, and
        // null or any other value matches neither.
        if (type == TYPE_ONLINE_PAYMENT && isMultiSubscription == 0 && isSuccess) {
            block(
                OnlineBarcode(
                    barcode = barcode,
                    preSubscriptionValidRequest = barCodeDetail?.preSubscriptionValidRequest
                )
            )
        }
    }

    /**
     * FISC
     */
    fun onFISC(block: (BarCodeDetail?) -> Unit) = apply {
        if (type == TYPE_FISC) {
            // Unlike the other handlers, this one runs for type 3 even when isSuccess is false and
            // passes null in that case, so the block must handle a failed response itself.
            block(barCodeDetail.takeIf { isSuccess })
        }
    }

    /**
     * Returns barCodeDetail when the response is a successful FISC transfer QR code, and null
     * otherwise, so the result works both as a flag and as the detail.
     */
    fun isTransfer() = barCodeDetail.takeIf {
        it != null && type == TYPE_FISC && it.qrCodeType == ApiQRCodeType.TRANSFER.type && isSuccess
    }

    /**
     * 小綠馬
     */
    fun onEBike(block: (EBikeGateOpenResult) -> Unit) = apply {
        // The detail must be present and the response successful before the type is even checked.
        // A type 4 response without eBikeGateOpenResult skips this block, and onError reports it
        // instead.
        eBikeGateOpenResult?.takeIf { isSuccess }?.also {
            if (type == TYPE_EBIKE) {
                block(it)
            }
        }
    }

    /**
     * 外開網頁
     */
    fun onWebRedirect(block: (WebRedirectResult) -> Unit) = apply {
        webRedirectResult?.takeIf { isSuccess }?.also {
            if (type == TYPE_WEB_REDIRECT) {
                block(it)
            }
        }
    }

    /**
     * 混合憑證
     */
    fun onMixCert(barcode: String, block: (OnlineBarcode) -> Unit) = apply {
        if (isMixCert()) {
            block(
                OnlineBarcode(
                    barcode = barcode,
                    preSubscriptionValidRequest = barCodeDetail?.preSubscriptionValidRequest
                )
            )
        }
    }

    /**
     * Public so callers can test for the mixed case without running a block.
     */
    fun isMixCert() = type == TYPE_ONLINE_PAYMENT && isMultiSubscription == 1 && isSuccess

    /**
     * 他行代扣
     */
    fun onSubscription(block: (String) -> Unit) = apply {
        subscriptionData?.takeIf { isSuccess }?.also {
            if (type == TYPE_SUBSCRIPTION) {
                block(it)
            }
        }
    }

    /**
     * 境外支付
     */
    fun onOverseas(block: (String?) -> Unit) = apply {
        if (type == TYPE_OVERSEAS && isSuccess) {
            // The block can still receive null when barCodeDetail or its requestLinkID is missing;
            // onError reports that same case.
            block(barCodeDetail?.requestLinkID)
        }
    }

    /**
     * 稅款繳納
     */
    fun onFiscTax(block: (FiscTaxInfo) -> Unit) = apply {
        // availablePayTax is false for a null fISCTaxInfo, so the !! below cannot throw.
        if (isSuccess && type == TYPE_PAY_TAX && fISCTaxInfo.availablePayTax()) {
            block(fISCTaxInfo!!)
        }
    }

    /**
     * This extension is on the nullable type, so a null info answers false instead of throwing.
     * Only AssessmentTax counts as payable.
     */
    private fun FiscTaxInfo?.availablePayTax() =
        this?.apiTaxType == ApiTaxType.AssessmentTax

    /**
     * 錯誤
     */
    fun onError(block: (ResCheckBarcodeType) -> Unit) {
        // A failure is reported once and then returns, so the type checks below only ever see
        // successful responses.
        if (!isSuccess) {
            block(this)
            return
        }

        // An unknown or null type falls to else and is always reported as an error.
        when (type) {
            // These types need no extra field, so a successful response of one of these types
            // never reaches the error block.
            TYPE_FORWARD_SCAN,
            TYPE_ONLINE_PAYMENT,
            TYPE_SUBSCRIPTION -> Unit
            TYPE_FISC -> {
                this.takeIf { barCodeDetail == null }?.also(block)
            }
            TYPE_EBIKE -> {
                this.takeIf { eBikeGateOpenResult == null }?.also(block)
            }
            TYPE_OVERSEAS -> {
                // This matches the case where onOverseas ran its block with null: a missing detail
                // or link id still counts as an error here.
                this.takeIf { barCodeDetail?.requestLinkID == null }?.also(block)
            }
            TYPE_WEB_REDIRECT -> {
                this.takeIf { webRedirectResult == null }?.also(block)
            }
            TYPE_PAY_TAX -> {
                // Covers both a null fISCTaxInfo and any tax type other than AssessmentTax.
                this.takeIf { !fISCTaxInfo.availablePayTax() }?.also(block)
            }
            else -> block(this)
        }
    }
}
