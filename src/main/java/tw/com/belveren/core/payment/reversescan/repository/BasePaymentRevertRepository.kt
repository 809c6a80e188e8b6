/*
 * Thin data layer for the reverse-scan payment flow. Each suspend method forwards its request to
 * the inherited paymentApiService and hands back that call's Result unchanged, so success and
 * failure handling rest with the caller.
 */
package tw.com.belveren.core.payment.reversescan.repository

import kotlin.Result

import tw.com.belveren.core.api.req.model.ReqCreateBarcode
import tw.com.belveren.core.api.req.model.ReqGetMemberPaymentInfoV2
import tw.com.belveren.core.api.res.model.ResCreateBarcodeCrossBorder
import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.base.BaseRepository

/**
 * Left open so other reverse-scan repositories can extend it and reuse these three calls.
 */
open class BasePaymentRevertRepository : BaseRepository() {
    suspend fun createBarcode(reqCreateBarcode: ReqCreateBarcode): Result<ResCreateBarcodeCrossBorder> =
        paymentApiService.createBarcodeByGroup(reqCreateBarcode)

    suspend fun getAccountLimit(): Result<ResGetAccountLimitInfo> =
        paymentApiService.getAccountLimitInfo()

    suspend fun getMemberPaymentInfo(reqGetMemberPaymentInfo: ReqGetMemberPaymentInfoV2): Result<ResGetMemberPaymentInfo> =
        paymentApiService.getMemberPaymentInfoV2(reqGetMemberPaymentInfo)
}
