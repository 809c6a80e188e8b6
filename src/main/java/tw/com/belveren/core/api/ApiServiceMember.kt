/*
 * Declares the member-related server calls as a Retrofit interface of suspend POST methods. Most
 * calls come in one of two styles. In the Data style the caller prepares a Data string and a
 * ReqHttpHeaders set and gets back the raw Response<BaseEncResponse>, which it must check and
 * decode itself. In the Request style a typed request model goes out as the Request form field and
 * the call returns a Result of a response model. Many paths have both forms as overloads told
 * apart by parameter types. Multipart methods upload images, and their part names carry a fixed
 * filename.
 */
package tw.com.belveren.core.api

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import tw.com.belveren.core.api.header.ReqHttpHeaders
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqAddFriends
import tw.com.belveren.core.api.req.model.ReqAddPayFeeCommonUsed
import tw.com.belveren.core.api.req.model.ReqApproveMemberTerms
import tw.com.belveren.core.api.req.model.ReqAutoPassUrl
import tw.com.belveren.core.api.req.model.ReqBankAccountAuth
import tw.com.belveren.core.api.req.model.ReqCancelSubscription
import tw.com.belveren.core.api.req.model.ReqChangeSubscriptionPayment
import tw.com.belveren.core.api.req.model.ReqCheckAuthForeigner
import tw.com.belveren.core.api.req.model.ReqCheckAuthIDNO
import tw.com.belveren.core.api.req.model.ReqCheckBankAccount
import tw.com.belveren.core.api.req.model.ReqCheckBankAccountOTP
import tw.com.belveren.core.api.req.model.ReqConfirmSubscription
import tw.com.belveren.core.api.req.model.ReqDelAccountBind
import tw.com.belveren.core.api.req.model.ReqDeleteCreditCard
import tw.com.belveren.core.api.req.model.ReqEditFriends
import tw.com.belveren.core.api.req.model.ReqEditMemberEmail
import tw.com.belveren.core.api.req.model.ReqEditMemberToken
import tw.com.belveren.core.api.req.model.ReqEditNickName
import tw.com.belveren.core.api.req.model.ReqGetAdList
import tw.com.belveren.core.api.req.model.ReqGetAppSDKVersInfo
import tw.com.belveren.core.api.req.model.ReqGetBankFunctionStatus
import tw.com.belveren.core.api.req.model.ReqGetBindAccountList
import tw.com.belveren.core.api.req.model.ReqGetFamiCarrierUrl
import tw.com.belveren.core.api.req.model.ReqGetFinancialServicesURL
import tw.com.belveren.core.api.req.model.ReqGetListBankInfo
import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.req.model.ReqGetNotifyMessageDetail
import tw.com.belveren.core.api.req.model.ReqGetRangeNotifyMessageList
import tw.com.belveren.core.api.req.model.ReqGetSubscriptionDetail
import tw.com.belveren.core.api.req.model.ReqGetSubscriptionList
import tw.com.belveren.core.api.req.model.ReqGetSubscriptionPaymentInfo
import tw.com.belveren.core.api.req.model.ReqGetSystemTimeStamp
import tw.com.belveren.core.api.req.model.ReqMicroFinancialServices
import tw.com.belveren.core.api.req.model.ReqPreSubscription
import tw.com.belveren.core.api.req.model.ReqRegisterStoreMember
import tw.com.belveren.core.api.req.model.ReqReleaseDevice
import tw.com.belveren.core.api.req.model.ReqRemoveFriends
import tw.com.belveren.core.api.req.model.ReqSearchMemberByAccount
import tw.com.belveren.core.api.req.model.ReqSearchMemberByAllCellPhone
import tw.com.belveren.core.api.req.model.ReqSearchMemberByCellPhone
import tw.com.belveren.core.api.req.model.ReqSearchMemberByInput
import tw.com.belveren.core.api.req.model.ReqSetADCount
import tw.com.belveren.core.api.req.model.ReqSetReadMessage
import tw.com.belveren.core.api.req.model.ReqUpdateFingerPrintPwdStatus
import tw.com.belveren.core.api.req.model.ReqUpdateFriendList
import tw.com.belveren.core.api.req.model.ReqUpdateGraphicLockStatus
import tw.com.belveren.core.api.req.model.ReqUpdateMemberPreferences
import tw.com.belveren.core.api.req.model.ReqVerifyCellPhoneCarrier
import tw.com.belveren.core.api.req.model.RequestSetAllowPrivacy
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResAddFriends
import tw.com.belveren.core.api.res.model.ResAddPayFeeCommonUsed
import tw.com.belveren.core.api.res.model.ResBankAccountAuth
import tw.com.belveren.core.api.res.model.ResBikonnectRental
import tw.com.belveren.core.api.res.model.ResCancelSubscription
import tw.com.belveren.core.api.res.model.ResCheckAuthForeigner
import tw.com.belveren.core.api.res.model.ResCheckAuthIDNO
import tw.com.belveren.core.api.res.model.ResCheckBankAccount
import tw.com.belveren.core.api.res.model.ResCheckBankAccountOTP
import tw.com.belveren.core.api.res.model.ResConfirmSubscription
import tw.com.belveren.core.api.res.model.ResEditMemberProPic
import tw.com.belveren.core.api.res.model.ResGetAdList
import tw.com.belveren.core.api.res.model.ResGetAllFriendList
import tw.com.belveren.core.api.res.model.ResGetAppNotifyCounts
import tw.com.belveren.core.api.res.model.ResGetAppSDKVersInfo
import tw.com.belveren.core.api.res.model.ResGetAppViewSetting
import tw.com.belveren.core.api.res.model.ResGetAutoPassUrl
import tw.com.belveren.core.api.res.model.ResGetBankFunctionStatus
import tw.com.belveren.core.api.res.model.ResGetBindAccountList
import tw.com.belveren.core.api.res.model.ResGetBindCreditCardList
import tw.com.belveren.core.api.res.model.ResGetBindToolHistory
import tw.com.belveren.core.api.res.model.ResGetCarrierBarCode
import tw.com.belveren.core.api.res.model.ResGetCreditCardIssuerBank
import tw.com.belveren.core.api.res.model.ResGetFamiCarrierUrl
import tw.com.belveren.core.api.res.model.ResGetFamiCouponJp
import tw.com.belveren.core.api.res.model.ResGetFinancialServicesURL
import tw.com.belveren.core.api.res.model.ResGetListBankInfo
import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.api.res.model.ResGetMID
import tw.com.belveren.core.api.res.model.ResGetMaintainStatus
import tw.com.belveren.core.api.res.model.ResGetMemberAuthInfo
import tw.com.belveren.core.api.res.model.ResGetMemberPreferences
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.api.res.model.ResGetNotifyMessageDetail
import tw.com.belveren.core.api.res.model.ResGetNotifyMessageTypeList
import tw.com.belveren.core.api.res.model.ResGetRangeNotifyMessageList
import tw.com.belveren.core.api.res.model.ResGetSubscriptionDetail
import tw.com.belveren.core.api.res.model.ResGetSubscriptionList
import tw.com.belveren.core.api.res.model.ResGetSubscriptionPaymentInfo
import tw.com.belveren.core.api.res.model.ResGetSubscriptionQueryPage
import tw.com.belveren.core.api.res.model.ResGetSystemTimeStamp
import tw.com.belveren.core.api.res.model.ResGetVerifyStatus
import tw.com.belveren.core.api.res.model.ResGetWithdrawBalanceInfo
import tw.com.belveren.core.api.res.model.ResMicroFinancialServices
import tw.com.belveren.core.api.res.model.ResPreSubscribe
import tw.com.belveren.core.api.res.model.ResPreSubscription
import tw.com.belveren.core.api.res.model.ResRegisterStoreMember
import tw.com.belveren.core.api.res.model.ResSearchMemberByAccount
import tw.com.belveren.core.api.res.model.ResSearchMemberByAllCellPhone
import tw.com.belveren.core.api.res.model.ResSearchMemberByCellPhone
import tw.com.belveren.core.api.res.model.ResSearchMemberByInput
import tw.com.belveren.core.api.res.model.ResUpdateFriendList
import tw.com.belveren.core.api.res.model.ResUpdateGraphicLockStatus
import tw.com.belveren.core.api.res.model.ResUploadArcImage

/**
 * Retrofit builds the implementation at runtime, and every method must be called from a coroutine.
 * Each path starts with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path segment the base URL carries. Form field values are URL-encoded by Retrofit, so callers
 * pass raw text and must not pre-encode it. A call with no arguments resolves to the Request-style
 * overload, because the Data-style overloads have no default values.
 */
interface ApiServiceMember : BaseApiService {


    /**
     * 刪除信用卡
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/DeleteCreditCard")
    suspend fun deleteCreditCard(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 刪除信用卡
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/DeleteCreditCard")
    suspend fun deleteCreditCard(@Field("Request") reqDeleteCreditCard: ReqDeleteCreditCard): Result<BaseResponse>

    /**
     * 修改用戶暱稱
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/EditNickName")
    suspend fun editNickName(@Field("Request") encData: ReqEditNickName): Result<BaseResponse>

    /**
     * 更新會員推播Token
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/EditMemberToken")
    suspend fun editMemberToken(@Field("Request") reqEditMemberToken: ReqEditMemberToken): Result<BaseResponse>

    /**
     * Data-style form of editMemberToken on the same path.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/EditMemberToken")
    suspend fun editMemberToken(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 編輯會員大頭貼
     */
    @Multipart
    @POST("/app/MemberInfo/EditMemberProPic")
    suspend fun editMemberProPic(
        @Part("Request") req: RequestBody,
        @Part("ProPicImg\"; filename=\"proPicImg.png") proPicFile: RequestBody
    ): Result<ResEditMemberProPic>

    /**
     * 更新會員電子郵件
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/EditMemberEmail")
    suspend fun editMemberEmail(@Field("Request") baseRequest: ReqEditMemberEmail): Result<BaseResponse>

    /**
     * 新增信用卡
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/AddCreditCard")
    suspend fun addCreditCard(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 編輯信用卡
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/EditCreditCard")
    suspend fun editCreditCard(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    @FormUrlEncoded
    @POST("/app/MemberInfo/BankAccountAuth")
    suspend fun bankAccountAuth(@Field("Request") request: ReqBankAccountAuth): Result<ResBankAccountAuth>

     /**
      * Retrofit has no built-in support for Kotlin Result as a suspend return type. These
      * Result-returning methods work only when the Retrofit instance that builds this interface
      * carries a call adapter producing Result. That adapter also decides which HTTP statuses or
      * body contents count as failure. A Data-style addFriends on the same path returns the raw
      * envelope instead.
      */
     @FormUrlEncoded
     @POST("/app/MemberInfo/AddFriends")
     suspend fun addFriends(@Field("Request") reqAddFriends: ReqAddFriends): Result<ResAddFriends>

     /**
      * Data style. encData is sent unchanged as the Data form field, apart from Retrofit's URL
      * encoding, and each entry of headers becomes a request header. A Response return does not
      * throw on non-2xx statuses, so the caller must check isSuccessful and handle a null body().
      * Network failures still throw out of the suspend call.
      */
     @FormUrlEncoded
     @POST("/app/MemberInfo/AddPayFeeCommonUsed")
     suspend fun addPayFeeCommonUsed(
         @Field("Data") encData: String,
         @HeaderMap headers: ReqHttpHeaders
     ): Response<BaseEncResponse>

     /**
      * Request-style overload on the same path as the Data-style addPayFeeCommonUsed above. Kotlin
      * picks between them purely by argument types: (String, ReqHttpHeaders) against
      * ReqAddPayFeeCommonUsed. Any new overload here must keep a parameter list distinct from
      * both.
      */
     @FormUrlEncoded
     @POST("/app/MemberInfo/AddPayFeeCommonUsed")
     suspend fun addPayFeeCommonUsed(@Field("Request") reqAddPayFeeCommonUsed: ReqAddPayFeeCommonUsed): Result<ResAddPayFeeCommonUsed>

     /**
      * The default BaseRequest() is evaluated afresh on every call, so callers can write
      * addSuspense() and get a new request object each time. The interface declares no Data-style
      * form for this path.
      */
     @FormUrlEncoded
     @POST("/app/MemberInfo/AddSuspense")
     suspend fun addSuspense(@Field("Request") baseRequest: BaseRequest = BaseRequest()): Result<BaseResponse>

     /**
      * 中繼
      * 設定會員讀取狀態
      */
     @FormUrlEncoded
     @POST("/app/MemberInfo/SetReadMessage")
     suspend fun setReadMessage(@Field("Request") reqSetReadMessage: ReqSetReadMessage): Result<BaseResponse>

     /**
      * Calling removeCellPhoneCarrier() with no argument lands here, because the Data-style
      * overload on the same path needs both a String and a ReqHttpHeaders. The result is
      * BaseResponse, which carries no endpoint-specific payload model.
      */
     @FormUrlEncoded
     @POST("/app/MemberInfo/RemoveCellPhoneCarrier")
     suspend fun removeCellPhoneCarrier(@Field("Request") baseRequest: BaseRequest = BaseRequest()): Result<BaseResponse>

     /**
      * 數位用戶活動綁卡查詢
      */
     @FormUrlEncoded
     @POST("/app/MemberInfo/GetBindToolHistory")
     suspend fun getBindToolHistory(@Field("Request") baseRequest: BaseRequest = BaseRequest()): Result<ResGetBindToolHistory>


     /**
      * Same default-argument pattern as the other no-payload calls. A Data-style
      * updateAppNotifyCounts on this path is declared near the end of the interface.
      * updateAppNotifyCounts() with no arguments always resolves to this form.
      */
     @FormUrlEncoded
     @POST("/app/MemberInfo/UpdateAppNotifyCounts")
     suspend fun updateAppNotifyCounts(
         @Field("Request") baseRequest: BaseRequest = BaseRequest()
     ): Result<BaseResponse>

    /**
     * The Request-style form returns a decoded ResUpdateFriendList. The Data-style overload on the
     * same path hands the caller a raw Response<BaseEncResponse> to decode itself.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/UpdateFriendList")
    suspend fun updateFriendList(@Field("Request") reqUpdateFriendList: ReqUpdateFriendList): Result<ResUpdateFriendList>

    //首頁出現廣告
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetAdList")
    suspend fun getAdList(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    //首頁出現廣告
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetAdList")
    suspend fun getAdList(@Field("Request") reqGetAdList: ReqGetAdList): Result<ResGetAdList>


    /**
     * 查詢簡訊服務小幫手綁定狀態
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetBindAccountList")
    suspend fun getBindAccountList(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 查詢簡訊服務小幫手綁定狀態
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetBindAccountList")
    suspend fun getBindAccountList(@Field("Request") reqGetBindAccountList: ReqGetBindAccountList): Result<ResGetBindAccountList>


    /**
     * 卡片解除綁定帳號
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/DelAccountBind")
    suspend fun delAccountBind(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 卡片解除綁定帳號
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/DelAccountBind")
    suspend fun delAccountBind(@Field("Request") reqDelAccountBind: ReqDelAccountBind): Result<BaseResponse>


    /**
     * 取得目前會員各通知總數
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetAppNotifyCounts")
    suspend fun getAppNotifyCounts(@Field("Request") baseRequest: BaseRequest = BaseRequest()): Result<ResGetAppNotifyCounts>

    /**
     * 檢查設備註冊狀態／同步會員資料ByToken
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetLoginInfo")
    suspend fun getLoginInfo(@Field("Request") baseRequest: BaseRequest = BaseRequest()): Result<ResGetLoginInfo>

    /**
     * 通知訊息類型清單
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetNotifyMessageTypeList")
    suspend fun getNotifyMessageTypeList(@Field("Request") baseRequest: BaseRequest = BaseRequest()): Result<ResGetNotifyMessageTypeList>

    /**
     * 取得會員訊息記錄清單
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetRangeNotifyMessageList")
    suspend fun getRangeNotifyMessageList(@Field("Request") reqGetRangeNotifyMessageList: ReqGetRangeNotifyMessageList): Result<ResGetRangeNotifyMessageList>

    //訊息明細
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetNotifyMessageDetail")
    suspend fun getNotifyMessageDetail(@Field("Request") reqGetNotifyMessageDetail: ReqGetNotifyMessageDetail): Result<ResGetNotifyMessageDetail>


    /**
     * The method name and the path do not match: the call posts to ClearUnregist. Only the path
     * string decides which server endpoint is hit, so renaming the method changes nothing on the
     * wire.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/ClearUnregist")
    suspend fun clearUserInfo(@Field("Request") request: BaseRequest = BaseRequest()): Result<BaseResponse>

    /**
     * None of the subscription calls in this interface has a Data-style form: list, detail, query
     * page, cancel, pre-subscription, confirm, payment info and payment change. All of them go
     * through the Result-producing adapter. The path text is sent exactly as written here.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetSubScriptionList")
    suspend fun getSubScriptionList(@Field("Request") reqGetSubScriptionList: ReqGetSubscriptionList): Result<ResGetSubscriptionList>

    /**
     * changeSubscriptionPayment also declares ResGetSubscriptionDetail as its result type. Both
     * calls are therefore parsed into the same model, and a field change in that model affects
     * both endpoints.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetSubscriptionDetail")
    suspend fun getSubscriptionDetail(@Field("Request") reqGetSubscriptionDetail: ReqGetSubscriptionDetail): Result<ResGetSubscriptionDetail>

    /**
     * Takes only the default BaseRequest(), so getSubscriptionQueryPage() needs no arguments. The
     * result model is ResGetSubscriptionQueryPage.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetSubscriptionQueryPage")
    suspend fun getSubscriptionQueryPage(@Field("Request") baseRequest: BaseRequest = BaseRequest()): Result<ResGetSubscriptionQueryPage>

    /**
     * Request style, carrying ReqCancelSubscription in the Request field. It yields a
     * ResCancelSubscription rather than the bare BaseResponse used by most state-changing calls
     * here.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/CancelSubscription")
    suspend fun cancelSubscription(@Field("Request") reqCancelSubscription: ReqCancelSubscription): Result<ResCancelSubscription>

    /**
     * 更新會員通知收訊方式
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/UpdateMemberPreferences")
    suspend fun updateMemberPreferences(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 更新會員通知收訊方式
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/UpdateMemberPreferences")
    suspend fun updateMemberPreferences(@Field("Request") reqUpdateMemberPreferences: ReqUpdateMemberPreferences): Result<BaseResponse>

    /**
     * 查詢已綁定的信用卡清單
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetBindCreditCardList")
    suspend fun getBindCreditCardList(@Field("Request") baseRequest: BaseRequest = BaseRequest()): Result<ResGetBindCreditCardList>

    /**
     * 取得信用卡發卡銀行
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetCreditCardIssuerBank")
    suspend fun getCreditCardIssuerBank(@Field("Request") baseRequest: BaseRequest = BaseRequest()): Result<ResGetCreditCardIssuerBank>


    /**
     * 查詢會員是否正在維護中
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetMaintainStatus")
    suspend fun getMaintainStatus(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 查詢會員是否正在維護中
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetMaintainStatus")
    suspend fun getMaintainStatus(@Field("Request") baseRequest: BaseRequest = BaseRequest()): Result<ResGetMaintainStatus>

    /**
     * 小幫手付費服務
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/ChangeSubscriptionPayment")
    suspend fun changeSubscriptionPayment(@Field("Request") reqChangeSubscriptionPayment: ReqChangeSubscriptionPayment): Result<ResGetSubscriptionDetail>


    /**
     * The path contains an underscore (GetAppSDK_VersInfo) that the method name lacks. Searching
     * by the Kotlin name will not find the server path, and the path text must match the server
     * exactly.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetAppSDK_VersInfo")
    suspend fun getAppSDKVersInfo(@Field("Request") reqGetAppSDKVersInfo: ReqGetAppSDKVersInfo): Result<ResGetAppSDKVersInfo>

    /**
     * 取得App畫面設定
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/getAppViewSettingJson")
    suspend fun getAppViewSettingJson(@Field("Request") baseRequest: BaseRequest = BaseRequest()): Result<ResGetAppViewSetting>


    /**
     * 領取手機載具金額條碼
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetCarrierBarCode")
    suspend fun getCarrierBarCode(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 領取手機載具金額條碼
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetCarrierBarCode")
    suspend fun getCarrierBarCode(@Field("Request") baseRequest: BaseRequest = BaseRequest()): Result<ResGetCarrierBarCode>

    /**
     * 檢查身份證號狀態
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/CheckAuthIDNO")
    suspend fun checkAuthIDNO(@Field("Request") request: ReqCheckAuthIDNO): Result<ResCheckAuthIDNO>

    /**
     * Unlike most calls here, this one lives under /app/Socket rather than /app/MemberInfo. The
     * leading slash still resolves it against the same host as the others. It is a Data-style call
     * returning the raw envelope.
     */
    @FormUrlEncoded
    @POST("/app/Socket/GetMID")
    suspend fun getMID(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * Request-style getMID with a default argument, so getMID() with no arguments resolves here
     * rather than to the Data-style form on the same path.
     */
    @FormUrlEncoded
    @POST("/app/Socket/GetMID")
    suspend fun getMID(@Field("Request") request: BaseRequest = BaseRequest()): Result<ResGetMID>

    /**
     * Request style only, with a default argument. The separate GetFriendList path further down
     * has only a Data-style form, so the two friend-list queries use different calling styles.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetAllFriendList")
    suspend fun getAllFriendList(@Field("Request") baseRequest: BaseRequest = BaseRequest()): Result<ResGetAllFriendList>

    /**
     * Only the field name Request and the parameter type ReqEditFriends shape the call. The
     * parameter name reqCreateBarcode has no effect on the request sent.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/EditFriends")
    suspend fun editFriends(@Field("Request") reqCreateBarcode: ReqEditFriends): Result<BaseResponse>

    /**
     * Data style. The two removeFriends overloads are told apart by (String, ReqHttpHeaders)
     * against ReqRemoveFriends. Callers holding an encrypted payload reach this form, and it
     * returns the raw Response for them to check.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/removeFriends")
    suspend fun removeFriends(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * Request-style removal. Success or failure is carried only in BaseResponse, since no
     * friend-specific response model is returned.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/RemoveFriends")
    suspend fun removeFriends(@Field("Request") reqRemoveFriends: ReqRemoveFriends): Result<BaseResponse>
    
    /**
     * 取得會員認證資訊
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetMemberAuthInfo")
    suspend fun getMemberAuthInfo(@Field("Request") request: BaseRequest = BaseRequest()): Result<ResGetMemberAuthInfo>

    /**
     * preSubscription and preSubscribe post the same ReqPreSubscription to the same path but read
     * the reply into different models. Kotlin cannot overload on return type alone, so the second
     * variant needs its own method name.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/PreSubscription")
    suspend fun preSubscription(@Field("Request") reqPreSubscription: ReqPreSubscription): Result<ResPreSubscription>

    /**
     * The same pre-subscription step, read in the form the subscribe screens use.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/PreSubscription")
    suspend fun preSubscribe(@Field("Request") reqPreSubscription: ReqPreSubscription): Result<ResPreSubscribe>

    /**
     * Lives under /app/Coupon, and the path name (GetJPFMCouponContents) differs from the method
     * name. The default BaseRequest() lets callers use getFamiCouponJp() with no arguments.
     */
    @FormUrlEncoded
    @POST("/app/Coupon/GetJPFMCouponContents")
    suspend fun getFamiCouponJp(@Field("Request") request: BaseRequest = BaseRequest()): Result<ResGetFamiCouponJp>
    

    /**
     * 取得數位通路信用卡服務商可用功能狀態
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetBankFunctionStatus")
    suspend fun getBankFunctionStatus(@Field("Request") reqGetBankFunctionStatus: ReqGetBankFunctionStatus): Result<ResGetBankFunctionStatus>

    /**
     * 法金服務狀態查詢
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/MicroFinServicePreApply")
    suspend fun getMicroFinancialServices(@Field("Request") reqMicroFinancialServices: ReqMicroFinancialServices): Result<ResMicroFinancialServices>

    /**
     * Request style only; the ReqGetFamiCarrierUrl model goes out as the Request field. The reply
     * is read as ResGetFamiCarrierUrl through the Result adapter.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetFamiCarrierUrl")
    suspend fun getFamiCarrierUrl(@Field("Request") reqGetFamiCarrierUrl: ReqGetFamiCarrierUrl): Result<ResGetFamiCarrierUrl>

    /**
     * 中繼
     * 自動檢查URL
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/CheckCarmochi")
    suspend fun getAutoPassUrl(@Field("Request") reqAutoPassUrl: ReqAutoPassUrl): Result<ResGetAutoPassUrl>


    /**
     * 檢查個人會員TPE帳戶可提領餘額
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetWithdrawBalanceInfo")
    suspend fun getWithdrawBalanceInfo(@Field("Request") baseRequest: BaseRequest = BaseRequest()): Result<ResGetWithdrawBalanceInfo>

    /**
     * 查詢自動帳戶使用條款狀態
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetMemberTerms")
    suspend fun getMemberTerms(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 查詢自動帳戶使用條款狀態
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetMemberTerms")
    suspend fun getMemberTerms(@Field("Request") reqGetMemberTerms: ReqGetMemberTerms): Result<ResGetMemberTerms>

    /**
     * 會員各項服務開關狀態
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetMemberPreferences")
    suspend fun getMemberPreferences(@Field("Request") baseRequest: BaseRequest = BaseRequest()): Result<ResGetMemberPreferences>

    /**
     * Request-style form. A Data-style getFinancialServicesURL on the same path appears further
     * down and returns Response<BaseEncResponse> instead of the decoded
     * ResGetFinancialServicesURL.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetFinancialServicesURL")
    suspend fun getFinancialServicesURL(@Field("Request") reqGetFinancialServicesURL: ReqGetFinancialServicesURL): Result<ResGetFinancialServicesURL>

    /**
     * Takes the default BaseRequest(), so bikonnectRental() needs no arguments. The reply is
     * parsed into ResBikonnectRental through the Result adapter.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/BikonnectRental")
    suspend fun bikonnectRental(@Field("Request") baseRequest: BaseRequest = BaseRequest()): Result<ResBikonnectRental>

    /**
     * Posts to the bare /app/MemberInfo/Subscription path, not to a path named after the method.
     * The request and result models are ReqConfirmSubscription and ResConfirmSubscription.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/Subscription")
    suspend fun confirmSubscription(@Field("Request") reqConfirmSubscription: ReqConfirmSubscription): Result<ResConfirmSubscription>

    /**
     * 設定會員TPE帳戶自動儲值
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/SetADCount")
    suspend fun setADCount(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 設定會員TPE帳戶自動儲值
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/SetADCount")
    suspend fun setADCount(@Field("Request") reqSetAdCount: ReqSetADCount): Result<BaseResponse>
     /**
     * 隱私公司條款
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/ApproveMemberTerms")
    suspend fun approveMemberTerms(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

     /**
     * 隱私公司條款
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/ApproveMemberTerms")
    suspend fun approveMemberTerms(@Field("Request") reqApproveMemberTerms: ReqApproveMemberTerms): Result<BaseResponse>

    /**
     * Data style only. No Request-style approveMinor is declared, so callers must build the Data
     * string and headers and decode the raw response themselves.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/ApproveMinor")
    suspend fun approveMinor(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 查詢小幫手付費相關URL
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetSubscriptionPaymentInfo")
    suspend fun getSubscriptionPaymentInfo(@Field("Request") reqGetSubscriptionPaymentInfo: ReqGetSubscriptionPaymentInfo): Result<ResGetSubscriptionPaymentInfo>

    /**
     * The request type uses the prefix Request rather than the Req used by the other models. The
     * path says SetAllowSearchPrivacy. The result is the bare BaseResponse.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/SetAllowSearchPrivacy")
    suspend fun setAllowSearchPrivacy(@Field("Request") request: RequestSetAllowPrivacy): Result<BaseResponse>

    /**
     * Data style only; the interface declares no typed request model or response model for
     * GetCellPhoneCarrierInfo.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetCellPhoneCarrierInfo")
    suspend fun getCellPhoneCarrierInfo(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 取得卡組織綁卡設定以及qrcode
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetAutoBindCardURL")
    suspend fun getAutoBindCardURL(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * Data-style form of getVerifyStatus on the same path.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetVerifyStatus")
    suspend fun getVerifyStatus(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * Request-style getVerifyStatus. With its default argument, getVerifyStatus() resolves here
     * rather than to the Data-style overload documented just above.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetVerifyStatus")
    suspend fun getVerifyStatus(@Field("Request") baseRequest: BaseRequest = BaseRequest()): Result<ResGetVerifyStatus>

    /**
     * Data style only. The path GetVerifyCode is distinct from CheckVerifyCode and from the
     * GetVerifyStatus and CheckVerifyStatus paths, each of which has its own method.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetVerifyCode")
    suspend fun getVerifyCode(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 更新圖形鎖狀態
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/UpdateGraphicLockStatus")
    suspend fun updateGraphicLockStatus(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 更新圖形鎖狀態
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/UpdateGraphicLockStatus")
    suspend fun updateGraphicLockStatus(@Field("Request") request: ReqUpdateGraphicLockStatus): Result<ResUpdateGraphicLockStatus>

    /**
     * Request style, but the declared result is Result<BaseEncResponse>, so the caller receives
     * the envelope type rather than a response model. The Data-style overload on this path returns
     * the same type inside Response.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/UpdateFingerPrintPwdStatus")
    suspend fun updateFingerPrintPwdStatus(@Field("Request") request: ReqUpdateFingerPrintPwdStatus): Result<BaseEncResponse>

    /**
     * Data style only; the reply arrives as Response<BaseEncResponse> and must be checked and
     * decoded by the caller.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetEinvoiceDetail")
    suspend fun getEinvoiceDetail(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * The path starts with a lowercase g (getAppXmlSetting) and must match the server exactly. It
     * is Data style only and separate from the Request-style getAppViewSettingJson path.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/getAppXmlSetting")
    suspend fun getAppXmlSetting(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 驗證行動電話門號
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/VerifyCellPhoneCarrier")
    suspend fun verifyCellPhoneCarrier(@Field("Request") reqVerifyCellPhoneCarrier: ReqVerifyCellPhoneCarrier): Result<BaseResponse>



    /**
     * 法人認證
     */
    @Multipart
    @POST("/app/MemberInfo/AuthIDNO")
    suspend fun authIDNO(
        @Part("Data") encData: RequestBody,
        @Part("LegalRepFile1\"; filename=\"legalRepFile1.png")
        legalRepFile1: RequestBody,
        @Part("LegalRepFile2\"; filename=\"legalRepFile2.png")
        legalRepFile2: RequestBody,
        @Part("LegalRepFile3\"; filename=\"legalRepFile3.png")
        legalRepFile3: RequestBody,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 法人認證
     */
    @Multipart
    @POST("/app/MemberInfo/AuthIDNO")
    suspend fun authIDNO(
        @Part("Request") accountData: RequestBody,
        @Part("LegalRepFile1\"; filename=\"legalRepFile1.png")
        arcFrontImg: RequestBody?,
        @Part("LegalRepFile2\"; filename=\"legalRepFile2.png")
        arcBackImg: RequestBody?,
        @Part("LegalRepFile3\"; filename=\"legalRepFile3.png")
        otherFile: RequestBody?
    ): Result<BaseResponse>

    /**
     * 修改會員圖形鎖圖案
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/ChangeGraphicLock")
    suspend fun changeGraphicLock(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 修改交易密碼
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/ChangeSecurityPwd")
    suspend fun changeSecurityPwd(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 檢查帳號狀態
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/CheckAccountStatus")
    suspend fun checkAccountStatus(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 檢查外勞實名認證狀態
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/CheckAuthForeigner")
    suspend fun checkAuthForeigner(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * Request-style overload of checkAuthForeigner. Kotlin chooses it over the Data-style form
     * above when given a ReqCheckAuthForeigner, and it yields ResCheckAuthForeigner.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/CheckAuthForeigner")
    suspend fun checkAuthForeigner(@Field("Request") request: ReqCheckAuthForeigner): Result<ResCheckAuthForeigner>


    /**
     * Data style only. The related SendAuthSMS path near the end is also Data style only.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/CheckAuthSMS")
    suspend fun checkAuthSMS(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>


    /**
     * Data-style form of checkBankAccount on the same path.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/CheckBankAccount")
    suspend fun checkBankAccount(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * Request-style overload; passing a ReqCheckBankAccount selects it, and the reply is parsed
     * into ResCheckBankAccount.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/CheckBankAccount")
    suspend fun checkBankAccount(@Field("Request") request: ReqCheckBankAccount): Result<ResCheckBankAccount>

    /**
     * Data-style form of checkBankAccountOTP on the same path.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/CheckBankAccountOTP")
    suspend fun checkBankAccountOTP(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * Request-style overload; passing a ReqCheckBankAccountOTP selects it over the Data-style form
     * just above, and yields ResCheckBankAccountOTP.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/CheckBankAccountOTP")
    suspend fun checkBankAccountOTP(@Field("Request") reqCheckBankAccountOTP: ReqCheckBankAccountOTP): Result<ResCheckBankAccountOTP>

    /**
     * 檢查使用者指紋鎖是否開啟
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/CheckFingerPrintPwd")
    suspend fun checkFingerPrintPwd(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 檢查會員圖形鎖狀態
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/CheckGraphicLock")
    suspend fun checkGraphicLock(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 檢查身份證號狀態
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/CheckAuthIDNO")
    suspend fun checkAuthIDNO(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 檢查身份證號
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/CheckIDNO")
    suspend fun checkIDNO(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 【法人實名認證】回傳證件判定狀況
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/CheckLegalRepInfo")
    suspend fun checkLegalRepInfo(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 檢查安全問題
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/CheckQA")
    suspend fun checkQA(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 檢查交易密碼是否開通
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/CheckSecurityPwd")
    suspend fun checkSecurityPwd(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 行動應用程式驗證碼
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/CheckVerifyCode")
    suspend fun checkVerifyCode(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * Data style only. Its path CheckVerifyStatus is separate from GetVerifyStatus, which has both
     * styles.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/CheckVerifyStatus")
    suspend fun checkVerifyStatus(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * Data style only. GetEinvoiceList and GetEinvoiceDetail both return the raw envelope for the
     * caller to decode.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetEinvoiceList")
    suspend fun getEinvoiceList(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * Data style only, on GetFriendList. This differs from GetAllFriendList, which is Request
     * style only.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetFriendList")
    suspend fun getFriendList(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 綁定系統所有活儲帳戶清單資料
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetListBankInfo")
    suspend fun getListBankInfo(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * Request-style overload of getListBankInfo; a ReqGetListBankInfo argument selects it, and the
     * reply is read as ResGetListBankInfo.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetListBankInfo")
    suspend fun getListBankInfo(@Field("Request") reqGetListBankInfo: ReqGetListBankInfo): Result<ResGetListBankInfo>

    /**
     * Data-style form of getBindCreditCardList. That call defaults its argument, but here
     * the caller must supply the Data string.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetBindCreditCardList")
    suspend fun getBindCreditCardList(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 檢查設備註冊狀態／同步會員資料ByToken
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetLoginInfo")
    suspend fun getLoginInfo(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 取得目前會員各通知總數
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetAppNotifyCounts")
    suspend fun getAppNotifyCounts(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>


    /**
     * 取得會員TPE帳戶餘額可交易型態
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetWithdrawBalanceInfo")
    suspend fun getWithdrawBalanceInfo(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 會員各項服務開關狀態
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetMemberPreferences")
    suspend fun getMemberPreferences(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 取得安全問題
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetQAInfo")
    suspend fun getQAInfo(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 取得會員認證資訊
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetMemberAuthInfo")
    suspend fun getMemberAuthInfo(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 銀行分行清單
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetBankBranchList")
    suspend fun getBankBranchList(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 查詢行動收款URL
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetFinancialServicesURL")
    suspend fun getFinancialServicesURL(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * Data style only; no typed model for GetMinorList is declared in this interface.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetMinorList")
    suspend fun getMinorList(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 取得會員訊息記錄清單
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetRangeNotifyMessageList")
    suspend fun getRangeNotifyMessageList(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 通知訊息類型清單
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetNotifyMessageTypeList")
    suspend fun getNotifyMessageTypeList(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 行動應用程式通知訊息
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/GetNotifyMessageDetail")
    suspend fun getNotifyMessageDetail(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * Data style only. The interface also has VerifyCellPhoneCarrier, RemoveCellPhoneCarrier and
     * GetCellPhoneCarrierInfo as separate paths.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/AuthCellPhoneCarrier")
    suspend fun authCellPhoneCarrier(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>


    /**
     * 法人實名認證(含保母要保人)
     */
    @POST("/app/MemberInfo/ReAuthIDNO")
    @FormUrlEncoded
    suspend fun reAuthIDNO(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 個人實名認證
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/ReAuthForeigner")
    suspend fun reAuthForeigner(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 註冊商店會員
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/RegisterStoreMember")
    suspend fun registerStoreMember(@Field("Request") baseRequest: ReqRegisterStoreMember): Result<ResRegisterStoreMember>

    /**
     * 釋放或解除圖形鎖檢查
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/ReleaseAccount")
    suspend fun releaseAccount(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 設備解除綁定 app點擊帳號連動
     */
    @POST("/app/MemberInfo/ReleaseDevice")
    @FormUrlEncoded
    suspend fun releaseDevice(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    @POST("/app/MemberInfo/ReleaseDevice")
    @FormUrlEncoded
    suspend fun releaseDevice(@Field("Request") reqReleaseDevice: ReqReleaseDevice): Result<BaseResponse>

    /**
     * Data-style form of removeCellPhoneCarrier on the same path.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/RemoveCellPhoneCarrier")
    suspend fun removeCellPhoneCarrier(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * Data-style form of addFriends. The caller builds the Data string and headers itself.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/AddFriends")
    suspend fun addFriends(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>


    /**
     * 手機收款帳号查詢
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/SearchMemberByAccount")
    suspend fun searchMemberByAccount(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * Request-style overload; a ReqSearchMemberByAccount argument selects it over the Data-style
     * form just above, and yields ResSearchMemberByAccount.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/SearchMemberByAccount")
    suspend fun searchMemberByAccount(@Field("Request") reqSearchMemberByAccount: ReqSearchMemberByAccount): Result<ResSearchMemberByAccount>


    /**
     * Request style only. The interface declares no Data-style form for
     * SearchMemberByAllCellPhone.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/SearchMemberByAllCellPhone")
    suspend fun searchMemberByAllCellPhone(@Field("Request") reqSearchMemberByAllCellPhone: ReqSearchMemberByAllCellPhone): Result<ResSearchMemberByAllCellPhone>


    /**
     * Data-style form of searchMemberByCellPhone on the same path.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/SearchMemberByCellPhone")
    suspend fun searchMemberByCellPhone(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * Request-style overload; passing ReqSearchMemberByCellPhone selects it, and the reply is
     * parsed into ResSearchMemberByCellPhone.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/SearchMemberByCellPhone")
    suspend fun searchMemberByCellPhone(@Field("Request") reqSearchMemberByCellPhone: ReqSearchMemberByCellPhone): Result<ResSearchMemberByCellPhone>

    /**
     * 查詢統一編號或估冊掛號資訊
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/SearchMemberByInput")
    suspend fun searchMemberByInput(@Field("Request") reqSearchMemberByInput: ReqSearchMemberByInput): Result<ResSearchMemberByInput>



    /**
     * 查詢現有使用密碼
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/SecurityPwdCheck")
    suspend fun securityPwdCheck(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 外國護照發送OTP碼
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/SendAuthSMS")
    suspend fun sendAuthSMS(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 產生會員加密後的公鑰憑證
     */
    @POST("/app/certificate/ExchangePucCert")
    @FormUrlEncoded
    suspend fun exchangePucCert(
        @Field("ClientPublicKey") clientPublicKey: String,
        @Field("Mode") mode: Int,
        @Header("UUID") uuid: String,
        @Header("AppName") appName: String
    ): Response<BaseEncResponse>

    /**
     * 取得系統時間戳記
     */
    @POST("/BaseSystem/GetSystemTimeStamp")
    suspend fun getSystemTimeStamp(@Body reqSystem: ReqGetSystemTimeStamp): Response<ResGetSystemTimeStamp>

    /**
     * Data-style counterpart of the Request-style bankAccountAuth near the top. It is picked when
     * the caller passes a String and a ReqHttpHeaders.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/BankAccountAuth")
    suspend fun bankAccountAuth(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>




    /**
     * 更新會員電子郵件
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/EditMemberEmail")
    suspend fun editMemberEmail(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * Retrofit writes each part's Content-Disposition as form-data; name="…" around the annotation
     * value. The embedded quote therefore turns the second part into name="ProPicImg";
     * filename="proPicImg.png", and the server sees a file upload. The media type of each part
     * comes from the RequestBody the caller builds. This form also adds headers, which the
     * Request-style editMemberProPic does not.
     */
    @Multipart
    @POST("/app/MemberInfo/EditMemberProPic")
    suspend fun editMemberProPic(
        @Part("Data") encData: RequestBody,
        @Part("ProPicImg\"; filename=\"proPicImg.png")
        img1: RequestBody,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>


    /**
     * 修改會員暱稱
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/EditNickName")
    suspend fun editNickName(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>


    /**
     * 設定簡訊小幫手帳戶地址
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/SetDefaultAccountLink")
    suspend fun setDefaultAccountLink(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 修改卡別名稱
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/SetCreditCardAlias")
    suspend fun setCreditCardAlias(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 設定啟用預設信用卡
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/SetDefaultCreditCard")
    suspend fun setDefaultCreditCard(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 圖案設定忽略更新
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/SetGraphicLockIgnorDate")
    suspend fun setGraphicLockIgnoreDate(
        @Field("Data") data: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 設定指定訊息為已讀狀態
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/SetReadMessage")
    suspend fun setReadMessage(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 交易密碼設定忽略更新
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/SetSecPwdIgnorDate")
    suspend fun setSecPwdIgnoreDate(
        @Field("Data") data: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * Data style only; the interface declares no typed request model for UpdateAccountStatus.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/UpdateAccountStatus")
    suspend fun updateAccountStatus(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>


    /**
     * 更新會員通知各通知總數
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/UpdateAppNotifyCounts")
    suspend fun updateAppNotifyCounts(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 更新會員統一編號
     */
    @Multipart
    @POST("/app/MemberInfo/UpdateAuthUniformID")
    suspend fun updateAuthUniformID(
        @Part("Request") request: RequestBody,
        @Part("FrontImg\"; filename=\"frontImg.png")
        arcFrontImg: RequestBody?,
        @Part("ReverseImg\"; filename=\"reverseImg.png")
        arcBackImg: RequestBody?,
    ): Result<BaseResponse>

    /**
     * 啟用或停用指紋鎖
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/UpdateFingerPrintPwdStatus")
    suspend fun updateFingerPrintPwdStatus(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * Data-style form of updateFriendList. The raw Response must be decoded by the caller.
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/UpdateFriendList")
    suspend fun updateFriendList(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>


    @Multipart
    @POST("/app/MemberInfo/UploadImage")
    suspend fun uploadImage(
        @Part("Data") encData: RequestBody,
        @Part("FrontImg\"; filename=\"frontImg.png")
        frontImg: RequestBody,
        @Part("ReverseImg\"; filename=\"reverseImg.png")
        reverseImg: RequestBody?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>



    /**
     * 外國護照實名認證
     */
    @Multipart
    @POST("/app/MemberInfo/AuthForeigner")
    suspend fun authForeigner(
        @Part("Data") encData: RequestBody,
        @Part("LegalRepFile1\"; filename=\"legalRepFile1.png")
        legalRepFile1: RequestBody,
        @Part("LegalRepFile2\"; filename=\"legalRepFile2.png")
        legalRepFile2: RequestBody,
        @Part("LegalRepFile3\"; filename=\"legalRepFile3.png")
        legalRepFile3: RequestBody,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 外國護照實名認證
     */
    @Multipart
    @POST("/app/MemberInfo/AuthForeigner")
    suspend fun authForeigner(
        @Part("Request") accountData: RequestBody,
        @Part("LegalRepFile1\"; filename=\"legalRepFile1.png")
        arcFrontImg: RequestBody?,
        @Part("LegalRepFile2\"; filename=\"legalRepFile2.png")
        arcBackImg: RequestBody?,
        @Part("LegalRepFile3\"; filename=\"legalRepFile3.png")
        otherFile: RequestBody?
    ): Result<BaseResponse>


    /**
     * 驗證手機條碼載具
     */
    @FormUrlEncoded
    @POST("/app/MemberInfo/VerifyCellPhoneCarrier")
    suspend fun verifyCellPhoneCarrier(
        @Field("Data") encData: String,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    //實名認證 影像識別
    @Multipart
    @POST("/app/MemberInfo/Upload_ARCImage")
    suspend fun uploadARCImage(
        @Part("Request") imgInfo: RequestBody,
        @Part("FrontImg\"; filename=\"frontImg.png")
        fontImage: RequestBody,
        @Part("ReverseImg\"; filename=\"reverseImg.png")
        backImage: RequestBody,
    ): Result<ResUploadArcImage>






}
