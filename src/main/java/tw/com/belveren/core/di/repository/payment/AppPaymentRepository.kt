/*
 * Exposes payment data to the app by forwarding each request to ApiServicePayment and returning
 * the outcome as a Kotlin Result instead of throwing. Most methods unwrap the service result with
 * getOrThrow inside runCatching, so any failure, from the call or the unwrap, ends up as
 * Result.failure for the caller. The traffic query also builds its request from a date range and
 * maps the response into a TrafficQrDetail. Payment events go another way: the requested
 * PaymentEventType picks a socket, polling or mixed source, and its flow is handed back with null
 * emissions dropped.
 */
package tw.com.belveren.core.di.repository.payment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import tw.com.belveren.core.api.ApiServicePayment
import tw.com.belveren.core.api.constant.ApiBonusType
import tw.com.belveren.core.di.paymentevent.MixPaymentEvent
import tw.com.belveren.core.di.paymentevent.PollingPaymentEvent
import tw.com.belveren.core.di.paymentevent.SocketPaymentEvent
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqCreateBarcode
import tw.com.belveren.core.api.req.model.ReqGetBonus
import tw.com.belveren.core.api.req.model.ReqGetMemberPaymentInfoV2
import tw.com.belveren.core.api.req.model.ReqGetTrafficList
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
import tw.com.belveren.core.api.res.model.item.TrafficDetailInfo
import tw.com.belveren.core.extension.formatDate
import tw.com.belveren.core.model.PaymentEventResult
import tw.com.belveren.core.model.PaymentEventType
import tw.com.belveren.core.model.QueryRange
import tw.com.belveren.core.model.TrafficMerchantType
import tw.com.belveren.core.model.TrafficQrDetail
import tw.com.belveren.core.model.asExternalModel
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.socket.PPSocket
import tw.com.belveren.core.socket.BelveRenSdkLifecycle

/**
 * The socket and SDK lifecycle are used only to build payment event sources; every other method
 * needs only apiServicePayment.
 */
class AppPaymentRepository(
    private val apiServicePayment: ApiServicePayment,
    private val ppSocket: PPSocket,
    private val belveRenSdkLifecycle: BelveRenSdkLifecycle
) : PaymentRepository {
    override suspend fun getBonus(
        bonusType: ApiBonusType,
        groupType: GroupType?
    ): Result<ResGetBonus> = runCatching {
        // groupType is passed through as is, so a null group goes into the request unchanged,
        // while the bonus type is sent as its type value.
        apiServicePayment.getBonus(ReqGetBonus(bonusType.type, groupType)).getOrThrow()
    }

    override suspend fun getAccountLimitInfo(): Result<ResGetAccountLimitInfo> = runCatching {
        apiServicePayment.getAccountLimitInfo().getOrThrow()
    }

    override suspend fun getChannelLimitInfo(): Result<ResGetChannelLimitInfo> = runCatching {
        // This endpoint takes a default BaseRequest body, unlike getAccountLimitInfo, which sends
        // no request object.
        apiServicePayment.getChannelLimitInfo(BaseRequest()).getOrThrow()
    }

    override suspend fun getPaymentInfo(request: ReqGetMemberPaymentInfoV2): Result<ResGetMemberPaymentInfo> = runCatching {
        apiServicePayment.getMemberPaymentInfoV2(request).getOrThrow()
    }

    override suspend fun getRecordList(request: ReqGetTransactionRecordList): Result<ResGetTransactionRecordList> = runCatching {
        apiServicePayment.getTransactionRecordList(request).getOrThrow()
    }

    /**
     * Only this method switches to Dispatchers.IO itself; the others run on the caller's
     * dispatcher.
     */
    override suspend fun getTrafficQrDetail(queryRange: QueryRange, type: TrafficMerchantType): Result<TrafficQrDetail> = withContext(Dispatchers.IO) {
        runCatching {
            // Both ends of the range are sent as yyyy-MM-dd strings, and if formatDate yields null
            // the field is sent as an empty string.
            val request = ReqGetTrafficList(
                queryRange.start.formatDate("yyyy-MM-dd").orEmpty(),
                queryRange.end.formatDate("yyyy-MM-dd").orEmpty(),
                type.typeName
            )
            // map converts only a successful response: a null card number becomes an empty string
            // and each TrafficDetailInfo is turned into its external model; getOrThrow then turns
            // a failure into an exception that runCatching catches.
            apiServicePayment.getTrafficList(request).map {
                TrafficQrDetail(
                    it.trafficCardNumber.orEmpty(),
                    it.trafficDetailInfo.map(TrafficDetailInfo::asExternalModel)
                )
            }.getOrThrow()
        }
    }

    override suspend fun getTransactionDetailV1(request: ReqGetTransactionDetail): Result<ResGetTransactionDetail> = runCatching {
        apiServicePayment.getTransactionDetailV1(request).getOrThrow()
    }

    /**
     * Socket events while the socket is connected, polling otherwise (Mix), or one source alone.
     * Nothing runs until the flow is collected; polling stops while the SDK is in the background.
     */
    override fun paymentEvent(type: PaymentEventType): Flow<PaymentEventResult> =
        when (type) {
            // The when must cover every PaymentEventType because its value is used; each branch
            // gets only the dependencies that source needs, and filterNotNull drops null emissions
            // so collectors see only PaymentEventResult values.
            PaymentEventType.Mix -> MixPaymentEvent(ppSocket, apiServicePayment, belveRenSdkLifecycle)
            PaymentEventType.PollingOnly -> PollingPaymentEvent(apiServicePayment, belveRenSdkLifecycle)
            PaymentEventType.SocketOnly -> SocketPaymentEvent(ppSocket)
        }.eventFlow().filterNotNull()

    override suspend fun getFilterTypeList(): Result<ResGetTransactionTypeList> = runCatching {
        apiServicePayment.getTransactionTypeList().getOrThrow()
    }

    /**
     * The caller's ReqCreateBarcode is forwarded unchanged, with no checks made here.
     */
    override suspend fun createBarcode(reqCreateBarcode: ReqCreateBarcode): Result<ResCreateBarcode> = runCatching {
        apiServicePayment.createBarcode(reqCreateBarcode).getOrThrow()
    }
}
