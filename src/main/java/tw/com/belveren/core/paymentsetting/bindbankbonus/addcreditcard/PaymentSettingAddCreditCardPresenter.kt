/*
 * Presenter for the credit card add screen that drives the bound model and the activity. On save,
 * it first asks the member service for the card's issuer bank and refuses to continue when that
 * bank already appears in the stored bind history and the user state lacks the flag that allows
 * this. Only then does it post the add request, and the response either hands a 3D verification
 * URL to the activity or opens the result screen. A second path uploads a card photo, passes the
 * returned image text to OCRImageUtil, and writes the card number and expiry back to the model and
 * the activity.
 */
package tw.com.belveren.core.paymentsetting.bindbankbonus.addcreditcard

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.component.SpecialApiCall
import tw.com.belveren.core.api.component.SpecialApiCallback
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.ReqGetCreditCardIssuerBank
import tw.com.belveren.core.api.req.field.ReqParamUploadImage
import tw.com.belveren.core.api.req.model.ReqAddCreditCard
import tw.com.belveren.core.api.req.model.ReqUploadImage
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResAddCreditCard
import tw.com.belveren.core.api.res.model.ResUploadImage
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.paymentsetting.model.AddPaymentMethodResult.Companion.toSuccessfulAddResult
import tw.com.belveren.core.paymentsetting.model.PaymentSettingAddCreditCardModel
import tw.com.belveren.core.paymentsetting.view.PaymentSettingAddResultActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.OCRImageUtil
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.http.HttpRequestUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.register.UploadImageType
import v1.Beagle

class PaymentSettingAddCreditCardPresenter(
    var mAddActivity: CredtiCardAddActivity,
    var mModel: PaymentSettingAddCreditCardModel
) {

    /**
     * Only the default flag and the three text fields are reset here. The expiry month and year
     * fields keep whatever they held before, so they stay null until the activity sets them.
     */
    fun init() {
        // 輸入的欄位資料
        mModel.isDefault.set(false)
        mModel.Alias.set("")
        mModel.AuthCode.set("")
        mModel.cardNo.set("")
    }

    /**
     * This is resolved on first use, which is the first call to checkUserSecPayTool.
     */
    private val memberRepository: MemberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }

    internal fun checkUserSecPayTool(): Boolean {
        // This reads the flow's current value at call time, so it reflects the user state at the
        // moment of the check rather than a cached copy.
        return (memberRepository.userStateFlow.value).hasSecPayTool
    }

    // 點選儲存鈕加卡
    fun addCard() {
        // These checks only reject null. Empty strings, such as the ones init sets, pass through
        // to the server. If any field is null, nothing is sent, but the tag below still fires.
        if (mModel.cardNo.get() != null
            && mModel.AuthExpireDateMM.get() != null
            && mModel.AuthExpireDateYY.get() != null
            && mModel.AuthCode.get() != null
            && mModel.Alias.get() != null
        ) {
            val process = NetworkApiProcess(mAddActivity)
            // The work runs in the activity's lifecycleScope, so it is cancelled when that
            // lifecycle is destroyed.
            mAddActivity.lifecycleScope.launchProgress(process.uiComponent) {
                // The issuer bank check runs before process.init(). The add request is built and
                // sent only when that check returns true.
                if (isCardCanBind(process)) {
                    val api = process.init()
                    val call = newApiCall_AddCreditCard()
                    val callback = newApiCallback_AddCreditCard()
                    process.callApi(api, call, callback)
                }
            }
        }
        tag(Beagle.ActionTag.A193)
    }

    private suspend fun isCardCanBind(apiProcess: NetworkApiProcess): Boolean {
        var canBind = true
        // The network call runs on the IO dispatcher, and the result is handled back on the
        // calling coroutine's context.
        val resDecObj = withContext(Dispatchers.IO) {
            // 1. 建立 Retrofit member 的 MemberService 物件
            val ps = apiProcess.apiServiceGetter.getMember(mAddActivity)

            // 2. 準備資料
            val cardNo = mModel.cardNo.get()!!.replace(" ", "")
            // The lookup uses the card number with its spaces removed, so "4111 1111" becomes
            // "41111111".
            val reqModel = ReqGetCreditCardIssuerBank(cardNo)

            // 3. 呼叫member/getCreditCardIssuerBank
            ps.getCreditCardIssuerBank(reqModel)
        }

        // 4. 反應
        resDecObj.onSuccess { response ->
            if (response.isSuccess) {
                // A null bank code is sent as an empty string, and a missing history counts as no
                // match.
                val isBindSameBank = PrefsDataSource.bindToolHistory
                    ?.isBankCodeAndTypeExists(response.bankCode.orEmpty(), 2) ?: false

                // The bind is refused only when both conditions hold: the same bank is already in
                // the history and the user state lacks the flag. The alert's OK button does
                // nothing further.
                if (isBindSameBank && !checkUserSecPayTool()) {
                    AlertUtil.show(
                        mAddActivity,
                        BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                        BelveRenCoreInjects.getString(R.string.pp_sdk_bind_same_payment_tool),
                        DialogInterface.OnClickListener { _, _ ->
                        },
                        BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
                    )
                    canBind = false
                }
            } else {
                // A non-success reply stops the add, and the shared error presenter shows the
                // return code.
                canBind = false
                apiProcess.apiErrorPresenter.onResRtnCodeException(DialogInterface.OnClickListener { _, _ /* which */ -> /* Do nothing */ }, response)
            }
        }
        // This returns true unless one of the branches above cleared it.
        return canBind
    }

    /**
     * exec sends the base call's reqParams.data and reqHeaders to the member addCreditCard
     * endpoint.
     */
    private fun newApiCall_AddCreditCard(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).addCreditCard(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_AddCreditCard(): CommonApiCallback<ReqAddCreditCard, ResAddCreditCard> {
        return object : CommonApiCallback<ReqAddCreditCard, ResAddCreditCard>() {
            override suspend fun prepareReqData(): ReqAddCreditCard {
                // The non-null asserts rely on addCard's checks for five of these fields and on
                // init having set isDefault. A field set back to null after addCard started would
                // throw here.
                val cardNo = mModel.cardNo.get()!!.replace(" ", "")
                val authExpireDateMM = mModel.AuthExpireDateMM.get()!!
                val authExpireDateYY = mModel.AuthExpireDateYY.get()!!
                val authCode = mModel.AuthCode.get()!!
                val alias = mModel.Alias.get()!!
                val isDefault = mModel.isDefault.get()!!

                return ReqAddCreditCard(
                    cardNo, authExpireDateMM, authExpireDateYY, authCode, alias, isDefault
                )
            }

            /**
             * Any non-zero isThreeDVerify is treated as requiring 3D, and the URL goes to the
             * activity. Zero converts the response and opens the result screen.
             */
            override suspend fun onResponseDataSuccess(resDecObj: ResAddCreditCard) {

                // 0未開3D驗證 1開3D驗證
                if (resDecObj.isThreeDVerify != 0) {
                    if (resDecObj.threeDURL != null) {
                        mAddActivity.startTo3DVerify(resDecObj.threeDURL.orEmpty())
                    }
                } else PaymentSettingAddResultActivity.onStartActivity(mAddActivity, resDecObj.toSuccessfulAddResult())
            }

            override suspend fun onErrorConsume(e: Throwable): Boolean {
                if (e is ResRtnCodeException) {
                    val errRes = e.responseData
                    // The return code selects the alert title: 14000002 gives the setting-failed
                    // title, 14000008 the insert-failed title, and any other code the system-error
                    // title. The body is rtnMsg followed by the code in parentheses, for example
                    // "msg(14000008)".
                    when (errRes.rtnCode) {
                        14000002 ->
                            AlertUtil.show(
                                mAddActivity,
                                BelveRenCoreInjects.getString(R.string.pp_sdk_setting_failed),
                                errRes.rtnMsg + "(${errRes.rtnCode})",
                                DialogInterface.OnClickListener { dialog, which ->
                                },
                                BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
                            )
                        14000008 ->
                            AlertUtil.show(
                                mAddActivity,
                                BelveRenCoreInjects.getString(R.string.pp_sdk_insert_failed),
                                errRes.rtnMsg + "(${errRes.rtnCode})",
                                DialogInterface.OnClickListener { dialog, which ->
                                },
                                BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
                            )
                        else ->
                            AlertUtil.show(
                                mAddActivity,
                                BelveRenCoreInjects.getString(R.string.pp_sdk_system_error),
                                errRes.rtnMsg + "(${errRes.rtnCode})",
                                DialogInterface.OnClickListener { dialog, which ->
                                },
                                BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
                            )
                    }
                    // Returning true marks the error as handled, so the base callback does not
                    // handle it again.
                    return true
                }

                // Any exception other than a return-code exception is left to the base callback's
                // handling.
                return super.onErrorConsume(e)
            }

            /**
             * This tells the base callback which class to parse the decoded response data into.
             */
            override fun getResDataClass(): Class<ResAddCreditCard> {
                return ResAddCreditCard::class.java
            }
        }
    }


    /**
     * The photo is sent as the only image, typed CREDIT_CARD, with no second image.
     */
    fun callUploadImageApi(img1: ByteArray) {

        val process = NetworkApiProcess(mAddActivity)
        // Each call creates a new MainScope for this upload.
        MainScope().launchProgress(process.uiComponent) {

            val api = process.init()
            val call = newApiCall_UploadImage()
            val callback = newApiCallback_UploadImage(
                UploadImageType.CREDIT_CARD.type,
                img1,
                null
            )
            process.callApi(api, call, callback)
        }
    }

    internal fun newApiCall_UploadImage(): SpecialApiCall<ReqParamUploadImage> {
        return object : SpecialApiCall<ReqParamUploadImage>() {
            override suspend fun exec(): Response<BaseEncResponse> {
                val memberService = apiServiceGetter.getMember(ctx)
                // The image type is sent as a multipart field. img2 becomes a part only when
                // present; otherwise null is passed.
                val reqImgType = HttpRequestUtil.genMultipartField(reqParams.data)
                val reqImg1 = HttpRequestUtil.genMultipartFile(reqParams.img1)
                val reqImg2 = reqParams.img2?.let { HttpRequestUtil.genMultipartFile(it) }
                return memberService.uploadImage(
                    reqImgType, reqImg1, reqImg2, reqHeaders
                )
            }
        }
    }

    internal fun newApiCallback_UploadImage(
        imgType: Int,
        img1: ByteArray,
        img2: ByteArray?
    ): SpecialApiCallback<ReqParamUploadImage, ReqUploadImage, ResUploadImage> {
        return object : SpecialApiCallback<ReqParamUploadImage, ReqUploadImage, ResUploadImage>() {
            override suspend fun prepareReqParam(): ReqParamUploadImage {
                // The raw image bytes travel in the parameter object, while the type goes in its
                // dataObj.
                val param = ReqParamUploadImage(img1, img2)
                param.dataObj = ReqUploadImage(imgType)
                return param
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResUploadImage) {
                checkAllField(resDecObj)// 開始解析圖片後取得的文字資訊
            }

            override fun getResDataClass(): Class<ResUploadImage> {
                return ResUploadImage::class.java
            }
        }
    }

    /**
     * OCRImageUtil parses the server's image text. If its check flag is false, only the retake
     * alert is shown and no field changes.
     */
    internal fun checkAllField(resDecObj: ResUploadImage) {
        val parseResult = OCRImageUtil.credtiCard(resDecObj.imgInfo)
        if (parseResult.check) {
            if (parseResult.cardNo != null) {
                // A number shorter than 16 characters still shows the retake alert, but it is also
                // written to the model. For example, a 15-digit result fills the field and prompts
                // a retake.
                if (parseResult.cardNo.toString().length < 16) {
                    AlertUtil.showRefund(
                        mAddActivity,
                        BelveRenCoreInjects.getString(R.string.pp_sdk_not_verify),
                        BelveRenCoreInjects.getString(R.string.pp_sdk_retake_photo_2),
                        DialogInterface.OnClickListener { _, _ ->
                        }
                    )
                }
                mModel.cardNo.set(parseResult.cardNo)
            } else {
                AlertUtil.showRefund(
                    mAddActivity,
                    BelveRenCoreInjects.getString(R.string.pp_sdk_not_verify),
                    BelveRenCoreInjects.getString(R.string.pp_sdk_retake_photo_2),
                    DialogInterface.OnClickListener { _, _ ->
                    }
                )
            }
            // Each expiry part is applied independently. A month without a year still sets the
            // month on the activity.
            if (parseResult.authExpireDateMM != null) {
                LogUtil.log("authExpireDateMM:" + parseResult.authExpireDateMM)
                mAddActivity.setDefaultDateMM(parseResult.authExpireDateMM!!)
            }
            if (parseResult.authExpireDateYY != null) {
                LogUtil.log("authExpireDateYY:" + parseResult.authExpireDateYY)
                mAddActivity.setDefaultDateYY(parseResult.authExpireDateYY!!)
            }

        } else {
            AlertUtil.showRefund(
                mAddActivity,
                BelveRenCoreInjects.getString(R.string.pp_sdk_not_verify),
                BelveRenCoreInjects.getString(R.string.pp_sdk_retake_photo_2),
                DialogInterface.OnClickListener { _, _ ->
                }
            )
        }
    }

    /**
     * The four click handlers only emit their action and event tag pairs; they change no state.
     */
    fun onClickAlias() {
        tag(Beagle.ActionTag.A2100)
        tag(Beagle.EventTag.E2057)
    }

    fun onClickCardNo() {
        tag(Beagle.ActionTag.A2102)
        tag(Beagle.EventTag.E2058)
    }

    fun onClickDue() {
        tag(Beagle.ActionTag.A2103)
        tag(Beagle.EventTag.E2059)
    }

    fun onClickAuthCode() {
        tag(Beagle.ActionTag.A2104)
        tag(Beagle.EventTag.E2060)
    }
}
