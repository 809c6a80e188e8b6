/*
 * Declares the contract for member account work: the live user state and app region, notification
 * messages, e-invoice carriers and identity checks, profile edits and terms approval. Screens get
 * an implementation through the companion invoke, which reads it from BelveRenCoreInjects. Most
 * suspending members wrap their outcome in Kotlin's Result, so callers unpack success or failure
 * with calls such as onSuccess, onFailure or getOrElse. Several edits return Result<UserState>,
 * which hands the caller the user state that follows the change.
 */
package tw.com.belveren.core.di.repository.member

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow
import tw.com.belveren.core.account.data.AppRegionType
import tw.com.belveren.core.api.req.model.ReqApproveMemberTerms
import tw.com.belveren.core.api.req.model.ReqAuthForeigner
import tw.com.belveren.core.api.req.model.ReqAuthIDNO
import tw.com.belveren.core.api.req.model.ReqCheckAuthForeigner
import tw.com.belveren.core.api.req.model.ReqCheckAuthIDNO
import tw.com.belveren.core.api.req.model.ReqEditMemberToken
import tw.com.belveren.core.api.req.model.ReqGetBankFunctionStatus
import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.res.field.MsgType
import tw.com.belveren.core.api.res.field.NotifyMessage
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResCheckAuthForeigner
import tw.com.belveren.core.api.res.model.ResCheckAuthIDNO
import tw.com.belveren.core.api.res.model.ResGetBankFunctionStatus
import tw.com.belveren.core.api.res.model.ResGetCarrierBarCode
import tw.com.belveren.core.api.res.model.ResGetFamiCarrierUrl
import tw.com.belveren.core.api.res.model.ResGetMemberAuthInfo
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.api.res.model.ResGetNotifyMessageDetail
import tw.com.belveren.core.api.res.model.ResGetVerifyStatus
import tw.com.belveren.core.api.res.model.item.CarrierSourceType
import tw.com.belveren.core.model.OcrResult
import tw.com.belveren.core.model.ResidencePermit
import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.notification.list.model.GetMessageType

interface MemberRepository {
    /**
     * invoke reads BelveRenCoreInjects.dependencies on every call, so the dependencies must be set
     * up before the first call, and the instance returned is whatever that property holds at that
     * moment.
     */
    companion object {
        /** The form the screens call, `MemberRepository()`: the SDK's one member repository. */
        operator fun invoke(): MemberRepository = BelveRenCoreInjects.dependencies.memberRepository
    }

    /**
     * A StateFlow always holds a current value, so a new collector receives the latest UserState
     * right away and then each later change.
     */
    val userStateFlow: StateFlow<UserState>
    /**
     * A mutable property on an interface, so each implementation must supply its own storage for
     * it.
     */
    var isCathayBonusEnableDefault: Boolean

    suspend fun resetUserAccount(): Result<Unit>
    /**
     * Unlike most suspending members here, this one returns no Result, so there is no failure
     * value for the caller to inspect.
     */
    suspend fun logoutUser()
    /**
     * Not suspending, so it can be called from code that is outside a coroutine.
     */
    fun logoutSdk()

    // 設定 app region
    fun setAppRegion(appRegionType: AppRegionType)
    /**
     * Paired with setAppRegion, and exposed as a StateFlow so that observers always see the
     * current region.
     */
    fun getAppRegion() : StateFlow<AppRegionType>

    suspend fun getNotifyMessageTypeList(): Result<List<MsgType>>
    /**
     * Both parameters are required and have no defaults.
     */
    suspend fun getRangeNotifyMessageList(
        lastMsgId: Long,
        type: GetMessageType
    ): Result<List<NotifyMessage>>
    suspend fun allowSearchPrivacy(allow: Boolean): Result<UserState>
    suspend fun setReadMessage(message: NotifyMessage): Result<Unit>

    suspend fun getAndUpdateUserInfo(): Result<UserState>

    suspend fun updateGraphicLockStatus(isEnable: Boolean): Result<UserState>

    /**
     * Returns the raw BaseResponse rather than an updated UserState, so any refresh of the user
     * state is left to the caller.
     */
    suspend fun updateCarrierBarcode(
        carrier: String,
        source: CarrierSourceType
    ): Result<BaseResponse>

    suspend fun updateAuthUniformID(residencePermit: ResidencePermit): Result<Unit>

    suspend fun removeCarrier(): Result<BaseResponse>

    // 取得會員已存載具
    suspend fun getCarrierBarCode(): Result<ResGetCarrierBarCode>
    suspend fun getFamiCarrierUrl(famiMemberId: String): Result<ResGetFamiCarrierUrl>
    suspend fun getFamiCouponJp(): Result<String>
    suspend fun getBankFunctionStatus(
        reqGetBankFunctionStatus: ReqGetBankFunctionStatus
    ): Result<ResGetBankFunctionStatus>

    // 取得電子發票歸戶
    suspend fun getVerifyStatus(): Result<ResGetVerifyStatus>

    suspend fun getMemberAuthInfo(): Result<ResGetMemberAuthInfo>

    /**
     * 查詢電子發票歸戶申請(單次歸戶)
     */
    suspend fun checkIdentity(request: ReqCheckAuthIDNO): Result<ResCheckAuthIDNO>

    /**
     * 查詢電子發票歸戶申請(單次歸戶)
     */
    suspend fun checkForeignerIdentity(request: ReqCheckAuthForeigner): Result<ResCheckAuthForeigner>

    /**
     * 電子發票歸戶申請(單次歸戶)
     */
    suspend fun authIdentity(
        request: ReqAuthIDNO,
        legalFile1: Uri? = null,
        legalFile2: Uri? = null,
        legalFile3: Uri? = null
    ): Result<Unit>

    /**
     * 電子發票歸戶申請(單次歸戶)
     */
    suspend fun authForeignerIdentity(
        request: ReqAuthForeigner,
        legalFile1: Uri? = null,
        legalFile2: Uri? = null,
        legalFile3: Uri? = null
    ): Result<Unit>

    /**
     * Takes two image Uris, fontUri and backUri, and returns the recognised fields as an
     * OcrResult.
     */
    suspend fun uploadARCImage(fontUri: Uri, backUri: Uri): Result<OcrResult>

    /**
     * DeprecationLevel.ERROR turns every call into a compile error, and ReplaceWith lets the IDE
     * rewrite a call to logoutUser().
     */
    @Deprecated(message = "統一使用 logoutUser 來登出使用者", replaceWith = ReplaceWith("logoutUser()"), level = DeprecationLevel.ERROR)
    suspend fun releaseDevice(): Result<BaseResponse>

    // 自然人-設定會員圖片(大頭貼)
    suspend fun editMemberProPic(proPic: ByteArray): Result<UserState>

    // 自然人-設定會員電子郵件
    suspend fun editMemberEmail(email: String): Result<UserState>

    // 管理member權杖與推播
    suspend fun editMemberToken(request: ReqEditMemberToken): Result<BaseResponse>

    suspend fun approveMemberTerms(reqApproveMemberTerms: ReqApproveMemberTerms): Result<BaseResponse>

    /**
     * The parameter is named resGetMemberTerms, but its type is the request model
     * ReqGetMemberTerms.
     */
    suspend fun getMemberTerms(resGetMemberTerms: ReqGetMemberTerms): Result<ResGetMemberTerms>

    // 更新會員資訊
    suspend fun editUserMail(email: String): Result<UserState>

    /**
     * Like editUserMail, this returns the resulting UserState.
     */
    suspend fun editNickName(nickName: String): Result<UserState>

    // 通知訊息
    suspend fun getNotifyMessageDetail(msgId: Long): Result<ResGetNotifyMessageDetail>
}
