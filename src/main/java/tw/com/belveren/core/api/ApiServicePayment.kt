/*
 * Declares the Retrofit endpoints the app posts to for payment work: member payment tools, barcode
 * and QR code creation and scanning, limits, transaction records, transfers, online orders,
 * bonuses and top-up barcodes. Many endpoints appear twice under one method name and one path. One
 * form takes a ready string in the "Data" form field plus a ReqHttpHeaders map, and returns the
 * raw Response<BaseEncResponse> for the caller to unpack. The other takes a request model in the
 * "Request" field and returns a Result of the specific response type, relying on the converters
 * and call adapter the Retrofit instance is built with, since plain Retrofit does neither for
 * these types. Every method is a suspend function, so calls must come from a coroutine, and only
 * one image upload uses a multipart body instead of a form.
 */
package tw.com.belveren.core.api

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import tw.com.belveren.core.api.header.ReqHttpHeaders
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqAddWithdrawBalance
import tw.com.belveren.core.api.req.model.ReqChangeMemberPaymentInfo
import tw.com.belveren.core.api.req.model.ReqCheckBarcodeType
import tw.com.belveren.core.api.req.model.ReqCheckFISCQRCode
import tw.com.belveren.core.api.req.model.ReqCreateBarcode
import tw.com.belveren.core.api.req.model.ReqForwardScanQRCode
import tw.com.belveren.core.api.req.model.ReqGetBonus
import tw.com.belveren.core.api.req.model.ReqGetBonusDetail
import tw.com.belveren.core.api.req.model.ReqGetFISCQRCode
import tw.com.belveren.core.api.req.model.ReqGetForwardScanInfo
import tw.com.belveren.core.api.req.model.ReqGetHivexForwardScanInfo
import tw.com.belveren.core.api.req.model.ReqGetMemberPaymentInfoV2
import tw.com.belveren.core.api.req.model.ReqGetOnlineOrderInfo
import tw.com.belveren.core.api.req.model.ReqGetTopUpBarCode
import tw.com.belveren.core.api.req.model.ReqGetTrafficList
import tw.com.belveren.core.api.req.model.ReqGetTransactionDetail
import tw.com.belveren.core.api.req.model.ReqGetTransactionRecordList
import tw.com.belveren.core.api.req.model.ReqGetTransferToken
import tw.com.belveren.core.api.req.model.ReqMerchantScanQRCode
import tw.com.belveren.core.api.req.model.ReqMultiSubscription
import tw.com.belveren.core.api.req.model.ReqOnlineOrder
import tw.com.belveren.core.api.req.model.ReqPreMultiSubscription
import tw.com.belveren.core.api.req.model.ReqReverseScanCancel
import tw.com.belveren.core.api.req.model.ReqSentTransferMsg
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResAddWithdrawBalance
import tw.com.belveren.core.api.res.model.ResChangeMemberPaymentInfo
import tw.com.belveren.core.api.res.model.ResCheckBarcodeType
import tw.com.belveren.core.api.res.model.ResCheckFISCQRCode
import tw.com.belveren.core.api.res.model.ResCreateBarcode
import tw.com.belveren.core.api.res.model.ResCreateBarcodeCrossBorder
import tw.com.belveren.core.api.res.model.ResForwardScanQRCode
import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.api.res.model.ResGetBonus
import tw.com.belveren.core.api.res.model.ResGetBonusDetail
import tw.com.belveren.core.api.res.model.ResGetChannelLimitInfo
import tw.com.belveren.core.api.res.model.ResGetFISCQRCode
import tw.com.belveren.core.api.res.model.ResGetForwardScanInfo
import tw.com.belveren.core.api.res.model.ResGetHivexForwardScanInfo
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfoV3
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo
import tw.com.belveren.core.api.res.model.ResGetReverseScanInfo
import tw.com.belveren.core.api.res.model.ResGetTopUpBarCode
import tw.com.belveren.core.api.res.model.ResGetTrafficList
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail
import tw.com.belveren.core.api.res.model.ResGetTransactionRecordList
import tw.com.belveren.core.api.res.model.ResGetTransactionTypeList
import tw.com.belveren.core.api.res.model.ResGetTransferToken
import tw.com.belveren.core.api.res.model.ResMerchantScanQRCode
import tw.com.belveren.core.api.res.model.ResMultiSubscription
import tw.com.belveren.core.api.res.model.ResOnlineOrder
import tw.com.belveren.core.api.res.model.ResPreMultiSubscription
import tw.com.belveren.core.api.res.model.ResSentTransferMsg

interface ApiServicePayment : BaseApiService {

    /**
     * 會員支付資訊(一次性ACL,信用卡)
     */
    @Deprecated("為了處理效能問題，這支API預計廢除。但因前端有拿來檢查是否有支付工具用，故還可以打的到api。調整流程為：若有支付工具(包含ACL、信用卡）|| BelveRenInfo.AccountCash >= 1 則直接回傳`BasePaymentInfoModel`內容，若沒有支付工具才會去全家拿點數。使前端可以判斷是否有支付工具。")
    @FormUrlEncoded
    @POST("/app/Payment/GetMemberPaymentInfo")
    suspend fun getMemberPaymentInfo(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 會員支付資訊(一次性ACL,信用卡)
     */
    @Deprecated("為了處理效能問題，這支API預計廢除。但因前端有拿來檢查是否有支付工具用，故還可以打的到api。調整流程為：若有支付工具(包含ACL、信用卡）|| BelveRenInfo.AccountCash >= 1 則直接回傳`BasePaymentInfoModel`內容，若沒有支付工具才會去全家拿點數。使前端可以判斷是否有支付工具。")
    @FormUrlEncoded
    @POST("/app/Payment/GetMemberPaymentInfo")
    suspend fun getMemberPaymentInfo(
        @Field("Request") baseRequest: BaseRequest = BaseRequest()
    ): Result<ResGetMemberPaymentInfo>

    /**
     * 會員支付資訊V2
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetMemberPaymentInfoV2")
    suspend fun getMemberPaymentInfoV2(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 會員支付資訊(v2版本)
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetMemberPaymentInfoV2")
    suspend fun getMemberPaymentInfoV2(
        @Field("Request") baseRequest: ReqGetMemberPaymentInfoV2
    ): Result<ResGetMemberPaymentInfo>

    /**
     *會員支付資訊V3
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetMemberPaymentInfoV3")
    suspend fun getMemberPaymentInfoV3(
        @Field("Request") baseRequest: BaseRequest = BaseRequest()
    ): Result<ResGetMemberPaymentInfoV3>

    /**
     * 取得目前正在有效狀態的支付工具的類別
     */
    @FormUrlEncoded
    @POST("/app/Payment/CheckBarcodeType")
    suspend fun checkBarcodeType(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 取得目前正在有效狀態的支付工具的類別(v2版本)
     */
    @FormUrlEncoded
    @POST("/app/Payment/CheckBarcodeType")
    suspend fun checkBarcodeType(
        @Field("Request") reqCheckBarcodeType: ReqCheckBarcodeType
    ): Result<ResCheckBarcodeType>

    /**
     * 信用卡綁定
     */
    @FormUrlEncoded
    @POST("/app/Payment/ChangeMemberPaymentInfoV2")
    suspend fun changeMemberPaymentInfo(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 信用卡綁定(v2版本)
     */
    @FormUrlEncoded
    @POST("/app/Payment/ChangeMemberPaymentInfoV2")
    suspend fun changeMemberPaymentInfo(
        @Field("Request") reqChangeMemberPaymentInfo: ReqChangeMemberPaymentInfo
    ): Result<ResChangeMemberPaymentInfo>

    /**
     * 產生一次性ACL條碼/信用卡使用此流程產生 BASE64_QRCODE_STRING 及 BARCODE_STRING
     */
    @FormUrlEncoded
    @POST("/app/Payment/CreateBarcode")
    suspend fun createBarcode(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 產生一次性ACL條碼/信用卡使用此流程產生 BASE64_QRCODE_STRING 及 BARCODE_STRING (v2)
     */
    @FormUrlEncoded
    @POST("/app/Payment/CreateBarcode")
    suspend fun createBarcode(
        @Field("Request") reqCreateBarcode: ReqCreateBarcode
    ): Result<ResCreateBarcode>
    /**
     * 產生條碼，回傳跨境格式的結果
     */
    @FormUrlEncoded
    @POST("/app/Payment/CreateBarcode")
    suspend fun createBarcodeByGroup(
        @Field("Request") reqCreateBarcode: ReqCreateBarcode
    ): Result<ResCreateBarcodeCrossBorder>
    /**
     * Only the "Data" string form exists for CreateReceiveQRCode; no typed Result variant is
     * declared, so the caller must build encData and the headers and unpack the BaseEncResponse
     * itself.
     */
    @FormUrlEncoded
    @POST("/app/Payment/CreateReceiveQRCode")
    suspend fun createReceiveQRCode(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 正掃 User掃Merchant 的Barcode來付款
     */
    @FormUrlEncoded
    @POST("/app/Payment/ForwardScanQRCode")
    suspend fun forwardScanQRCode(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 正掃 User掃Merchant 的Barcode來付款(v2版本)
     */
    @FormUrlEncoded
    @POST("/app/Payment/ForwardScanQRCode")
    suspend fun forwardScanQRCode(
        @Field("Request") reqForwardScanQRCode: ReqForwardScanQRCode
    ): Result<ResForwardScanQRCode>

    /**
     * User取得逆掃Merchant Barcode資訊
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetForwardScanInfo")
    suspend fun getForwardScanInfo(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * User取得逆掃Merchant Barcode資訊(v2版本)
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetForwardScanInfo")
    suspend fun getForwardScanInfo(
        @Field("Request") reqGetForwardScanInfo: ReqGetForwardScanInfo
    ): Result<ResGetForwardScanInfo>
    /**
     * 取得特店QRCode資訊
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetHivexForwardScanInfo")
    suspend fun getHivexForwardScanInfo(
        @Field("Request") reqGetHivexForwardScanInfo: ReqGetHivexForwardScanInfo
    ): Result<ResGetHivexForwardScanInfo>
    /**
     * 逆掃 Merchant讀User的Barcode來付款
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetReverseScanInfo")
    suspend fun getReverseScanInfo(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 逆掃 Merchant讀User的Barcode來付款(v2版本)
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetReverseScanInfo")
    suspend fun getReverseScanInfo(
        @Field("Request") baseRequest: BaseRequest = BaseRequest()
    ): Result<ResGetReverseScanInfo>

    /**
     * 查詢帳戶限制資訊（餘額）
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetAccountLimitInfo")
    suspend fun getAccountLimitInfo(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 查詢帳戶限制資訊（餘額）(v2版本)
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetAccountLimitInfo")
    suspend fun getAccountLimitInfo(
        @Field("Request") baseRequest: BaseRequest = BaseRequest()
    ): Result<ResGetAccountLimitInfo>

    /**
     * 查詢支付方式資訊（上限）
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetChannelLimitInfo")
    suspend fun getChannelLimitInfo(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 查詢支付方式資訊（上限）(v2版本)
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetChannelLimitInfo")
    suspend fun getChannelLimitInfo(
        @Field("Request") request: BaseRequest
    ): Result<ResGetChannelLimitInfo>

    /**
     * 判斷條碼是否可取得商品資料
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetCommercialProductInfo")
    suspend fun getCommercialProductInfo(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 退款資訊查詢
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetRefundInfo")
    suspend fun getRefundInfo(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>


    /**
     * Sends a multipart body rather than a form, with "Data" as its own part. Each image part name
     * carries a closing quote plus a filename attribute, so for the first image Retrofit's
     * form-data header reads name="Img1"; filename="img1.png" and the server sees a file upload.
     * Retrofit skips any part whose value is null, so zero to five images may go out; passing only
     * img1 and img3 yields the parts Data, Img1 and Img3. The media type of each part comes from
     * the RequestBody the caller builds, not from the .png in the name.
     */
    @Multipart
    @POST("/app/Payment/SetCommercialProductType")
    suspend fun setCommercialProductType(
        @Part("Data") encData: RequestBody?,
        @Part("Img1\"; filename=\"img1.png") img1: RequestBody?,
        @Part("Img2\"; filename=\"img2.png") img2: RequestBody?,
        @Part("Img3\"; filename=\"img3.png") img3: RequestBody?,
        @Part("Img4\"; filename=\"img4.png") img4: RequestBody?,
        @Part("Img5\"; filename=\"img5.png") img5: RequestBody?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     *   特店警示通知發送
     * 特店手機會收到警示通知
     */
    @FormUrlEncoded
    @POST("/app/Payment/SentRefundMsg")
    suspend fun sentRefundMsg(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 查詢交易明細資訊
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetTransactionDetailV1")
    suspend fun getTransactionDetailV1(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 查詢交易明細資訊
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetTransactionDetailV1")
    suspend fun getTransactionDetailV1(
        @Field("Request") reqGetTransactionDetail: ReqGetTransactionDetail
    ): Result<ResGetTransactionDetail>

    /**
     * Only the typed form exists for this path. The default argument builds a fresh BaseRequest()
     * on each call that omits it, so a caller with nothing extra to send can call
     * getTransactionTypeList() with no arguments.
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetTransactionTypeList")
    suspend fun getTransactionTypeList(
        @Field("Request") baseRequest: BaseRequest = BaseRequest()
    ): Result<ResGetTransactionTypeList>

    /**
     * Like every "Data" form here, this returns the raw Retrofit Response. A non-2xx status
     * arrives as a Response with isSuccessful false rather than as an exception, while network
     * failures still throw. The caller must check the status before reading the BaseEncResponse
     * body, which may be null.
     */
    @FormUrlEncoded
    @POST("/app/Payment/MerchantProductTypeList")
    suspend fun merchantProductTypeList(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>
    /**
     * 正掃Merchant掃User的Barcode來付款
     */
    @FormUrlEncoded
    @POST("/app/Payment/MerchantScanQRCode")
    suspend fun merchantScanQRCode(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * 正掃Merchant掃User的Barcode來付款(v2版本)
     */
    @FormUrlEncoded
    @POST("/app/Payment/MerchantScanQRCode")
    suspend fun merchantScanQRCode(
        @Field("Request") reqMerchantScanQRCode: ReqMerchantScanQRCode
    ): Result<ResMerchantScanQRCode>

    /**
     * 透過AccountLink儲值
     */
    @FormUrlEncoded
    @POST("/app/AccountLink/TopUpByAccountLink")
    suspend fun topUpByAccountLink(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * The capital A keeps this method from overloading addWithdrawBalance below. The two have
     * different Kotlin names yet post to the same path, so callers reach the "Data" string form by
     * the capitalized name and the model form by the lowercase one.
     */
    @FormUrlEncoded
    @POST("/app/Payment/AddWithdrawBalance")
    suspend fun AddWithdrawBalance(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * Typed form of AddWithdrawBalance. The Retrofit instance's string converter writes the
     * ReqAddWithdrawBalance model into the "Request" field, and its call adapter wraps the reply
     * as Result<ResAddWithdrawBalance> instead of exposing a Response status.
     */
    @FormUrlEncoded
    @POST("/app/Payment/AddWithdrawBalance")
    suspend fun addWithdrawBalance(
        @Field("Request") reqAddWithdrawBalance: ReqAddWithdrawBalance
    ): Result<ResAddWithdrawBalance>

    /**
     * 取得交易歷史證明資訊
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetTransactionRecordList")
    suspend fun getTransactionRecordList(
        @Field("Request") reqBase: ReqGetTransactionRecordList
    ): Result<ResGetTransactionRecordList>

    /**
     * FISC 展碼取得FISC QRCode圖片及代碼
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetFISCQRCode")
    suspend fun getFISCQRCode(
        @Field("Request") reqGetFISCQRCode: ReqGetFISCQRCode
    ): Result<ResGetFISCQRCode>

    /** FISC 掃碼後提供QRCode解析資訊 */
    @FormUrlEncoded
    @POST("/app/Payment/CheckFISCQRCode")
    suspend fun checkFISCQRCode(
        @Field("Request") reqCheckFISCQRCode: ReqCheckFISCQRCode
    ): Result<ResCheckFISCQRCode>

    /**
     * 交易結算警示資訊發送
     *  特店手機會收到警示通知
     *
     */
    @FormUrlEncoded
    @POST("/app/Payment/SentTransferMsg")
    suspend fun sentTransferMsg(
        @Field("Request") reqSentTransferMsg: ReqSentTransferMsg
    ): Result<ResSentTransferMsg>
    /**
     * Encrypted "Data" form of SentTransferMsg, for the presenters' NetworkApiProcess flow.
     */
    @FormUrlEncoded
    @POST("/app/Payment/SentTransferMsg")
    suspend fun sentTransferMsg(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>
    /**
     * Encrypted "Data" form of GetTransferToken, for the presenters' NetworkApiProcess flow.
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetTransferToken")
    suspend fun getTransferToken(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>
    /**
     * Typed overload of getTransferToken that shares its path with the "Data" form above. Kotlin
     * chooses between them by argument: a ReqGetTransferToken selects this one, and a String? with
     * ReqHttpHeaders selects the other.
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetTransferToken")
    suspend fun getTransferToken(
        @Field("Request") reqGetTransferToken: ReqGetTransferToken
    ): Result<ResGetTransferToken>

    /**
     * 取得車道資料
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetTrafficList")
    suspend fun getTrafficList(
        @Field("Request") request: ReqGetTrafficList
    ): Result<ResGetTrafficList>

    /**
     * 建立線上訂單
     */
    @FormUrlEncoded
    @POST("/app/Payment/OnlineOrder")
    suspend fun onlineOrder(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>
    /**
     * 建立線上訂單
     */
    @FormUrlEncoded
    @POST("/app/Payment/OnlineOrder")
    suspend fun onlineOrder(
        @Field("Request") reqOnlineOrder: ReqOnlineOrder
    ): Result<ResOnlineOrder>

    /**
     * 取得線上訂單資訊
     * 查詢線上訂單條碼，是否付款完成
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetOnlineOrderInfo")
    suspend fun getOnlineOrderInfo(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>
    /**
     * 取得線上訂單資訊
     * 查詢線上訂單條碼，是否付款完成
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetOnlineOrderInfo")
    suspend fun getOnlineOrderInfo(
        @Field("Request") reqGetOnlineOrderInfo: ReqGetOnlineOrderInfo
    ): Result<ResGetOnlineOrderInfo>

    /**
     * 取得回饋資訊
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetBonus")
    suspend fun getBonus(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>
    /**
     * 取得回饋資訊
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetBonus")
    suspend fun getBonus(
        @Field("Request") reqGetBonus: ReqGetBonus
    ): Result<ResGetBonus>

    /**
     * Raw "Data" form for GetBonusDetail. Its typed twin right after takes a ReqGetBonusDetail and
     * returns Result<ResGetBonusDetail>, and both post to the same path.
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetBonusDetail")
    suspend fun getBonusDetail(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>
    /**
     *
     * 取得回饋 by QRCode資訊
     */
    @FormUrlEncoded
    @POST("/app/Payment/GetBonusDetail")
    suspend fun getBonusDetail(
        @Field("Request") reqGetBonusDetail: ReqGetBonusDetail
    ): Result<ResGetBonusDetail>
    /**
     * 取得交易QRCode資訊
     */
    @FormUrlEncoded
    @POST("/app/Payment/PreMultiSubscription")
    suspend fun preMultiSubscription(
        @Field("Request") reqPreMultiSubscription: ReqPreMultiSubscription
    ): Result<ResPreMultiSubscription>
    /**
     * multi QRCode transaction
     */
    @FormUrlEncoded
    @POST("/app/Payment/MultiSubscription")
    suspend fun multiSubscription(
        @Field("Request") reqMultiSubscription: ReqMultiSubscription
    ): Result<ResMultiSubscription>

    /**
     * Unlike the other endpoints here, this path sits under /app/TopUpPayment. Both
     * getTopUpBarCode overloads use it, and each path string is spelled out per method, so a route
     * change must edit both.
     */
    @FormUrlEncoded
    @POST("/app/TopUpPayment/GetTopUpBarCode")
    suspend fun getTopUpBarCode(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>


    /**
     * Typed form of the top-up barcode call: ReqGetTopUpBarCode goes in the "Request" field and
     * the reply comes back as Result<ResGetTopUpBarCode>.
     */
    @FormUrlEncoded
    @POST("/app/TopUpPayment/GetTopUpBarCode")
    suspend fun getTopUpBarCode(
        @Field("Request") reqGetTopUpBarCode: ReqGetTopUpBarCode
    ): Result<ResGetTopUpBarCode>

    /**
     * Raw form of ReverseScanCancel, with encData and ReqHttpHeaders prepared by the caller.
     * Retrofit adds each entry of the header map as its own request header. It rejects a null map,
     * key or value with an IllegalArgumentException before anything is sent.
     */
    @FormUrlEncoded
    @POST("/app/Payment/ReverseScanCancel")
    suspend fun reverseScanCancel(
        @Field("Data") encData: String?,
        @HeaderMap headers: ReqHttpHeaders
    ): Response<BaseEncResponse>

    /**
     * The typed cancel returns Result<BaseResponse> with no endpoint-specific response model, so
     * callers get only the fields that BaseResponse itself declares.
     */
    @FormUrlEncoded
    @POST("/app/Payment/ReverseScanCancel")
    suspend fun reverseScanCancel(
        @Field("Request") reqReverseScanCancel: ReqReverseScanCancel
    ): Result<BaseResponse>
}
