/*
 * Declares the payment operations the app calls: member payment info, bonus, barcode creation,
 * account and channel limits, transaction detail and record list, filter types, traffic QR detail,
 * and a stream of payment events. Every operation except paymentEvent is a suspend call that
 * reports its outcome as a Kotlin Result. paymentEvent instead returns a Flow straight away,
 * without suspending.
 */
package tw.com.belveren.core.di.repository.payment

import kotlinx.coroutines.flow.Flow
import tw.com.belveren.core.api.constant.ApiBonusType
import tw.com.belveren.core.api.req.model.ReqCreateBarcode
import tw.com.belveren.core.api.req.model.ReqGetMemberPaymentInfoV2
import tw.com.belveren.core.api.req.model.ReqGetTransactionDetail
import tw.com.belveren.core.api.req.model.ReqGetTransactionRecordList
import tw.com.belveren.core.api.res.model.ResCreateBarcode
import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.api.res.model.ResGetBonus
import tw.com.belveren.core.api.res.model.ResGetChannelLimitInfo
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail
import tw.com.belveren.core.api.res.model.ResGetTransactionRecordList
import tw.com.belveren.core.api.res.model.ResGetTransactionTypeList
import tw.com.belveren.core.model.PaymentEventResult
import tw.com.belveren.core.model.PaymentEventType
import tw.com.belveren.core.model.QueryRange
import tw.com.belveren.core.model.TrafficMerchantType
import tw.com.belveren.core.model.TrafficQrDetail
import tw.com.belveren.core.payment.GroupType

interface PaymentRepository {
    /**
     * Callers may omit the request, which then defaults to a newly built
     * ReqGetMemberPaymentInfoV2(); overriding implementations inherit this default.
     */
    suspend fun getPaymentInfo(request: ReqGetMemberPaymentInfoV2 = ReqGetMemberPaymentInfoV2()): Result<ResGetMemberPaymentInfo>

    /**
     * With groupType left out, null is passed through, so implementations must accept a missing
     * group.
     */
    suspend fun getBonus(
        bonusType: ApiBonusType,
        groupType: GroupType? = null,
    ): Result<ResGetBonus>

    suspend fun createBarcode(reqCreateBarcode: ReqCreateBarcode): Result<ResCreateBarcode>

    suspend fun getAccountLimitInfo(): Result<ResGetAccountLimitInfo>

    suspend fun getChannelLimitInfo(): Result<ResGetChannelLimitInfo>

    suspend fun getTransactionDetailV1(request: ReqGetTransactionDetail): Result<ResGetTransactionDetail>

    suspend fun getRecordList(request: ReqGetTransactionRecordList): Result<ResGetTransactionRecordList>

    suspend fun getFilterTypeList(): Result<ResGetTransactionTypeList>

    /**
     * Omitting type queries TrafficMerchantType.ALL for the given range.
     */
    suspend fun getTrafficQrDetail(
        queryRange: QueryRange,
        type: TrafficMerchantType = TrafficMerchantType.ALL,
    ): Result<TrafficQrDetail>

    /**
     * Defaults to PaymentEventType.Mix.
     */
    fun paymentEvent(type: PaymentEventType = PaymentEventType.Mix): Flow<PaymentEventResult>
}
