package tw.com.belveren.core.di.repository.payment

import com.appGuard.sdk.DexWall
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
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
import tw.com.belveren.core.di.repository.bridge.PPSdkConvert
import tw.com.belveren.core.model.PaymentEventResult
import tw.com.belveren.core.model.PaymentEventType
import tw.com.belveren.core.model.QueryRange
import tw.com.belveren.core.model.TrafficMerchantType
import tw.com.belveren.core.model.TrafficQrDetail
import tw.com.belveren.core.payment.GroupType

/**
 * Each method hands its arguments to DexWall with its own distinct number. The class holds no
 * other logic.
 */
class PaymentRepositoryAdapter(
    sdkRepository: PaymentRepository,
) : PaymentRepository {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so
     * setPPSdkConvert must run before any use.
     */
    private lateinit var ppSdkConvert: PPSdkConvert

    // Assigned in init
    private lateinit var sdkRepository: PaymentRepository

    init {
        // In init, sdkRepository refers to the constructor parameter, not the lateinit property of
        // the same name.
        this.sdkRepository = sdkRepository
    }

    fun setPPSdkConvert(ppSdkConvert: PPSdkConvert) {
        DexWall.cV(this, ppSdkConvert, 3834)
    }

    /**
     * Overrides cannot redeclare default arguments, so the defaults from PaymentRepository still
     * apply to callers.
     */
    override suspend fun getPaymentInfo(request: ReqGetMemberPaymentInfoV2): Result<ResGetMemberPaymentInfo> {
        // The lambda either returns the result at once or returns COROUTINE_SUSPENDED and resumes
        // the continuation later. The continuation is not intercepted, so code after resumption
        // runs on whichever thread calls resume.
        return suspendCoroutineUninterceptedOrReturn { continuation -> DexWall.cL(this, request, continuation, 3829) }
    }

    override suspend fun getBonus(bonusType: ApiBonusType, groupType: GroupType?): Result<ResGetBonus> {
        return suspendCoroutineUninterceptedOrReturn { continuation -> DexWall.cL(this, bonusType, groupType, continuation, 3826) }
    }

    override suspend fun createBarcode(reqCreateBarcode: ReqCreateBarcode): Result<ResCreateBarcode> {
        return suspendCoroutineUninterceptedOrReturn { continuation -> DexWall.cL(this, reqCreateBarcode, continuation, 3824) }
    }

    override suspend fun getAccountLimitInfo(): Result<ResGetAccountLimitInfo> {
        return suspendCoroutineUninterceptedOrReturn { continuation -> DexWall.cL(this, continuation, 3825) }
    }

    override suspend fun getChannelLimitInfo(): Result<ResGetChannelLimitInfo> {
        return suspendCoroutineUninterceptedOrReturn { continuation -> DexWall.cL(this, continuation, 3827) }
    }

    override suspend fun getTransactionDetailV1(request: ReqGetTransactionDetail): Result<ResGetTransactionDetail> {
        return suspendCoroutineUninterceptedOrReturn { continuation -> DexWall.cL(this, request, continuation, 3832) }
    }

    override suspend fun getRecordList(request: ReqGetTransactionRecordList): Result<ResGetTransactionRecordList> {
        return suspendCoroutineUninterceptedOrReturn { continuation -> DexWall.cL(this, request, continuation, 3830) }
    }

    override suspend fun getFilterTypeList(): Result<ResGetTransactionTypeList> {
        return suspendCoroutineUninterceptedOrReturn { continuation -> DexWall.cL(this, continuation, 3828) }
    }

    override suspend fun getTrafficQrDetail(queryRange: QueryRange, type: TrafficMerchantType): Result<TrafficQrDetail> {
        return suspendCoroutineUninterceptedOrReturn { continuation -> DexWall.cL(this, queryRange, type, continuation, 3831) }
    }

    override fun paymentEvent(type: PaymentEventType): Flow<PaymentEventResult> {
        // The cast checks only that the value is a Flow. The element type is erased, so a wrong
        // element type surfaces as ClassCastException during collection.
        return DexWall.cL(this, type, 3833) as Flow<PaymentEventResult>
    }
}
