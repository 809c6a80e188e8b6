/*
 * Wraps another PaymentRepository and forwards every call to it with the same arguments and
 * result. The exceptions are getTransactionDetailV1 and getRecordList. Their underlying call is
 * packed into a lambda and handed to the current PPSdkConvert, so the converter controls whether
 * and how that call runs and what Result comes back. The converter is the only mutable state, and
 * each of these two methods reads it when called. A replacement therefore affects only calls that
 * start after setPPSdkConvert returns.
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
import tw.com.belveren.core.di.repository.bridge.DefaultPPSdkConvert
import tw.com.belveren.core.di.repository.bridge.PPSdkConvert
import tw.com.belveren.core.model.PaymentEventResult
import tw.com.belveren.core.model.PaymentEventType
import tw.com.belveren.core.model.QueryRange
import tw.com.belveren.core.model.TrafficMerchantType
import tw.com.belveren.core.model.TrafficQrDetail
import tw.com.belveren.core.payment.GroupType

/**
 * Hands each call to the SDK's repository; the transaction detail and the record list go through
 * the PPSdkConvert set last, which decides how the original call runs.
 */
class PaymentRepositoryAdapter(
    sdkRepository: PaymentRepository,
) : PaymentRepository {
    /**
     * DefaultPPSdkConvert unless setPPSdkConvert (BelveRenCoreInjects.setConvert) gives another.
     */
    private var ppSdkConvert: PPSdkConvert = DefaultPPSdkConvert()

    // Assigned in init
    private lateinit var sdkRepository: PaymentRepository

    /**
     * The constructor value is copied into the lateinit property here, so it is set before any
     * method can run. No method can meet it uninitialised.
     */
    init {
        this.sdkRepository = sdkRepository
    }

    /**
     * There is no locking. A call already suspended inside the old converter keeps using it, and
     * only later calls see the new one.
     */
    fun setPPSdkConvert(ppSdkConvert: PPSdkConvert) {
        this.ppSdkConvert = ppSdkConvert
    }

    /**
     * Default arguments declared on the interface also apply when calling through this class,
     * because Kotlin overrides inherit them.
     */
    override suspend fun getPaymentInfo(request: ReqGetMemberPaymentInfoV2): Result<ResGetMemberPaymentInfo> {
        return sdkRepository.getPaymentInfo(request)
    }

    override suspend fun getBonus(bonusType: ApiBonusType, groupType: GroupType?): Result<ResGetBonus> {
        return sdkRepository.getBonus(bonusType, groupType)
    }

    override suspend fun createBarcode(reqCreateBarcode: ReqCreateBarcode): Result<ResCreateBarcode> {
        return sdkRepository.createBarcode(reqCreateBarcode)
    }

    override suspend fun getAccountLimitInfo(): Result<ResGetAccountLimitInfo> {
        return sdkRepository.getAccountLimitInfo()
    }

    override suspend fun getChannelLimitInfo(): Result<ResGetChannelLimitInfo> {
        return sdkRepository.getChannelLimitInfo()
    }

    /**
     * The lambda is not invoked here. The converter receives the unstarted SDK call and decides
     * when or whether to run it, and it may return a different Result.
     */
    override suspend fun getTransactionDetailV1(request: ReqGetTransactionDetail): Result<ResGetTransactionDetail> {
        return ppSdkConvert.convertTransactionDetailV1 { sdkRepository.getTransactionDetailV1(request) }
    }

    /**
     * The same deferred-call pattern applies to the record list, although the converter method is
     * named getRecordList rather than convert….
     */
    override suspend fun getRecordList(request: ReqGetTransactionRecordList): Result<ResGetTransactionRecordList> {
        return ppSdkConvert.getRecordList { sdkRepository.getRecordList(request) }
    }

    override suspend fun getFilterTypeList(): Result<ResGetTransactionTypeList> {
        return sdkRepository.getFilterTypeList()
    }

    override suspend fun getTrafficQrDetail(queryRange: QueryRange, type: TrafficMerchantType): Result<TrafficQrDetail> {
        return sdkRepository.getTrafficQrDetail(queryRange, type)
    }

    /**
     * The Flow is returned as given by the wrapped repository, and the converter plays no part.
     */
    override fun paymentEvent(type: PaymentEventType): Flow<PaymentEventResult> {
        return sdkRepository.paymentEvent(type)
    }
}
