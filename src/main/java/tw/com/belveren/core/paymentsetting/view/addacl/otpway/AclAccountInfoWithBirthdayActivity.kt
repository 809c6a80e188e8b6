/*
 * Collects a bank account number, a birthday and a four-character image verification code to link
 * a bank account, then forwards the entered details to a confirmation screen. On creation it
 * applies the selected bank's account-length rules, asks the server for a verification image, and
 * wires listeners that call FieldCheck to enable the OK button only when every input is valid.
 * Pressing OK sends the inputs together with the image ID stored in the model. A failure refreshes
 * the image and shows the server message, while success opens AclInfoCheckActivity through
 * launcher, whose result goes to AddPaymentMethodResult.
 */
package tw.com.belveren.core.paymentsetting.view.addacl.otpway

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.originalpayment.PaymentUtility
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqCheckVerifyCode
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BankItem
import tw.com.belveren.core.api.res.model.ResCheckVerifyCode
import tw.com.belveren.core.api.res.model.ResGetVerifyCode
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityAclInfoWithBirthdayBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.paymentsetting.model.AccountLimit
import tw.com.belveren.core.paymentsetting.model.accountLengthLimit
import tw.com.belveren.core.paymentsetting.model.AccountLinkBankInfoModel
import tw.com.belveren.core.paymentsetting.model.AddPaymentMethodResult
import tw.com.belveren.core.paymentsetting.presenter.AccountLinkBankInfoPresenter
import tw.com.belveren.core.paymentsetting.view.addacl.getSelectedBankItem
import tw.com.belveren.core.paymentsetting.view.addacl.setBindAclNextPageIntent
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle.ActionTag as A
import v1.Beagle.EventTag as E
import v1.Beagle.ScreenTag as S

class AclAccountInfoWithBirthdayActivity : BaseActivity() {

    private lateinit var binding: BelverenSdkActivityAclInfoWithBirthdayBinding
    private lateinit var mPresenter: AccountLinkBankInfoPresenter
    /**
     * Read lazily from the launching intent, which launchActivity fills with
     * setBindAclNextPageIntent; a null item skips the length rules and makes a successful check do
     * nothing.
     */
    private val selectBankItem by lazy { intent.getSelectedBankItem() }

    /**
     * Holds the chosen birthday text and the current verification image ID; shared with the
     * presenter and the layout binding.
     */
    internal lateinit var mModel: AccountLinkBankInfoModel

    private var appBarUpdater: BaseAppBarUpdater? = null
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the result API requires.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        AddPaymentMethodResult.launchActivityAction(this, result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Screen and back tags are set before super.onCreate.
        setScreenTag(S.S2091S, S.S2091E)
        setBackTag(A.A2186)

        super.onCreate(savedInstanceState)

        // The binding must exist before the model and presenter are attached and before any
        // listener below touches its views.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.belveren_sdk_activity_acl_info_with_birthday
        )
        mModel = AccountLinkBankInfoModel()
        mPresenter = AccountLinkBankInfoPresenter(
            this, mModel
        )

        binding.mModel = mModel
        binding.mPresenter = mPresenter

        // The minimum length is only stored when the bank supplies a limit; otherwise
        // accountLengthLeast stays 0 and FieldCheck accepts an account of any length.
        selectBankItem?.bankCodeEntry?.accountLengthLimit?.also {
            binding.txtError.setText(it.getWarning(this))
            accountLengthLeast = it.lengthLeast
            setBankAccountSetting(it)
        }

        mPresenter.init()
        // The first image is requested at startup, because a check needs the image ID that this
        // call stores in mModel.
        funGetVerifyCode()
        initUIComponents()
    }

    /**
     * Minimum account length used by FieldCheck; set in onCreate from the bank's limit.
     */
    private var accountLengthLeast: Int = 0

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater!!.toolbarLayout.setBtnBackOnClick {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnOk.run {
            noDoubleClick {
                val birthDay = binding.txtbirthDay.text.toString()
                val account = binding.bankAccount.text.toString()
                val verifyCode = binding.verifyCode.text.toString()
                funCheckVerifyCode(birthDay, account, verifyCode)
            }
        }

        binding.renew.run {
            noDoubleClick {
                funGetVerifyCode()
            }
        }

        binding.selectBirthDay.run {
            noDoubleClick {
                mPresenter.birthDayLayoutOnClick()
            }
        }

        binding.verifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Fewer than four characters locks the button and shows the required-code message.
            // Otherwise it unlocks, but FieldCheck runs right after and may lock again, so the
            // final button state is always FieldCheck's.
            override fun afterTextChanged(s: Editable) {
                if (binding.verifyCode.text.length < 4) {
                    binding.txtError2.setText(BelveRenCoreInjects.getString(R.string.pp_sdk_require_otp))
                    binding.txtError2.visibility = View.VISIBLE
                    lockButton()
                    mPresenter.onVerifyCodeError()

                } else {
                    binding.txtError2.visibility = View.GONE
                    unlockButton()
                }
                FieldCheck();
            }
        })

        binding.verifyCode.noDoubleClick {
            tag(A.A2075)
        }

        // chkDefault runs before FieldCheck so that the checked state FieldCheck reads is the one
        // it leaves.
        binding.ChkAgree.setOnClickListener {
            mPresenter.setCheckClickTag()
            mPresenter.setCheckedEventTag(binding.ChkAgree.isChecked)
            PaymentUtility.chkDefault(binding.ChkAgree)
            FieldCheck()
        }
        tag(E.E2039)
    }

    /**
     * Caps the typed length at lengthLimit and shows the length warning while the trimmed input is
     * shorter than lengthLeast.
     */
    private fun setBankAccountSetting(accountLimit: AccountLimit) {
        binding.bankAccount.also {
            it.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) mPresenter.setAccountFocusTag()
            }
            // Assigning this one-element array replaces any filters the field already had.
            val filterArray = arrayOfNulls<InputFilter>(1)
            val lengthFilter = InputFilter.LengthFilter(accountLimit.lengthLimit);
            filterArray[0] = lengthFilter
            it.filters = filterArray

            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Empty input hides the warning and locks. Short input shows it, locks and returns
                // before FieldCheck. For example, with lengthLeast 10, "123456789 " trims to nine
                // characters and is treated as short.
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        binding.txtError.visibility = View.GONE
                        lockButton()
                    } else {
                        if (s.toString().trim().length < accountLimit.lengthLeast) {
                            binding.txtError.visibility = View.VISIBLE
                            lockButton()
                            tag(E.E2082)
                            return
                        }
                        binding.txtError.visibility = View.GONE
                        FieldCheck()
                    }
                }
            })
        }
    }

    fun setTxterror1GONE() {
        binding.txtError1.visibility = View.GONE
    }

    fun setTxterror1VISIBLE(rtnMsg: String?) {
        binding.txtError1.visibility = View.VISIBLE
        binding.txtError1.setText(rtnMsg)
    }

    fun setVerifyErrorVISIBLE(rtnMsg: String?) {
        binding.txtError2.visibility = View.VISIBLE
        binding.txtError2.setText(rtnMsg)
    }

    /**
     * Unlocks only if a birthday other than the placeholder prompt is chosen, the account has at
     * least accountLengthLeast characters, the code has exactly four characters and the agreement
     * box is checked; otherwise it locks. With a minimum of 10, a 12-character account, code
     * "1234" and the box checked, the button is enabled.
     */
    fun FieldCheck() {
        LogUtil.log("中信", "mModel.txtbirthDay.get().toString() = " + mModel.txtbirthDay.get())
        LogUtil.log(
            "中信",
            "binding.bankAccount.text.toString().length = " + binding.bankAccount.text.toString().length
        )
        LogUtil.log(
            "中信",
            "binding.verifyCode.text.toString().length = " + binding.verifyCode.text.toString().length
        )
        LogUtil.log("中信", "binding.chkDefault.isChecked = " + binding.ChkAgree.isChecked)

        // The birthday is compared as a string, so a null value becomes the text "null" and still
        // differs from the placeholder.
        if (!"${mModel.txtbirthDay.get()}".equals(BelveRenCoreInjects.getString(R.string.pp_sdk_please_select_birthday))) {
            if (binding.bankAccount.text.toString().length >= accountLengthLeast && binding.verifyCode.text.toString().length == 4 && binding.ChkAgree.isChecked) {
                unlockButton()
                return
            }
        }
        lockButton()
    }

    /**
     * Decodes the Base64 image from the server into a bitmap for the verification image view.
     */
    fun setFrontImage(verifyImg: String) {
        val imageBytes: ByteArray = Base64.decode(verifyImg, Base64.DEFAULT)
        val decodedImage =
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        binding.VerifyImg.setImageBitmap(decodedImage)
    }

    /**
     * Each lock or unlock also sends a tracking event, so the repeated calls from the watchers
     * send repeated events.
     */
    fun lockButton() {
        binding.btnOk.isEnabled = false
        tag(E.E2044)
    }

    fun unlockButton() {
        binding.btnOk.isEnabled = true
        tag(E.E2045)
    }

    /**
     * Runs the check under launchProgress with the process's UI component, passing the typed
     * values and the image ID last stored by a successful image request.
     */
    private fun funCheckVerifyCode(birthDay: String, account: String, verifyCode: String) {
        tag(A.A2189)
        val process = NetworkApiProcess(this)
        MainScope().launchProgress(process.uiComponent) {
            process.callApi(
                process.init(),
                newApiCall_CheckVerifyCode(),
                newApiCallback_CheckVerifyCode(
                    birthDay,
                    account,
                    verifyCode,
                    mModel.VerifyImgID.get()!!.toLong()
                )
            )
        }
    }

    /**
     * Sends the prepared request body and headers from the CommonApiCall base to the member
     * service's checkVerifyCode endpoint.
     */
    internal fun newApiCall_CheckVerifyCode(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).checkVerifyCode(
                    reqParams.data,
                    reqHeaders
                )
            }
        }
    }

    /**
     * Builds the request from the captured inputs and decides what happens on the reply.
     */
    internal fun newApiCallback_CheckVerifyCode(
        birthDay: String, account: String, verifyCode: String, verifyImageId: Long
    ): CommonApiCallback<ReqCheckVerifyCode, ResCheckVerifyCode> {
        return object : CommonApiCallback<ReqCheckVerifyCode, ResCheckVerifyCode>() {
            override suspend fun prepareReqData(
            ): ReqCheckVerifyCode {
                return ReqCheckVerifyCode(
                    birthDay, account, verifyCode, verifyImageId, "1"
                )
            }

            override fun getResDataClass(): Class<ResCheckVerifyCode> {
                return ResCheckVerifyCode::class.java
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResCheckVerifyCode) {
                // On success the birthday, account and bank code are passed to the confirmation
                // screen, and its result comes back through launcher.
                selectBankItem?.also { bankItem ->

                    AclInfoCheckActivity.launchStartActivity(
                        this@AclAccountInfoWithBirthdayActivity,
                        AclInfoCheckActivity.AclInfoCheck(birthDay, account, bankItem.bankCode), launcher
                    )
                }
            }

            /**
             * Errors that are not ResRtnCodeException go to the base handling. Return-code errors
             * are handled here and reported as consumed by returning true.
             */
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                if (e !is ResRtnCodeException) {
                    return super.onErrorConsume(e)
                } else {

                    // The image is requested again before the message is shown, so the user
                    // answers a new image on the next attempt.
                    funGetVerifyCode()
                    val responseData = e.responseData
                    // Two return codes are shown under their fields; any other one in a dialog
                    when (responseData.rtnCode) {
                        10101955 -> {
                            setTxterror1VISIBLE(responseData.rtnMsg)
                        }
                        10101957 -> {
                            setVerifyErrorVISIBLE(responseData.rtnMsg)
                        }
                        else -> {
                            // The message is shown with its return code in parentheses, and the
                            // dialog's button only closes it.
                            AlertUtil.show(
                                this@AclAccountInfoWithBirthdayActivity,
                                BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                                "${responseData.rtnMsg}(${responseData.rtnCode})",
                                DialogInterface.OnClickListener { dialog, which -> },
                                BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
                            )
                        }
                    }

                    return true
                }
            }
        }
    }

    /**
     * Called at startup, from the renew button and after each rejected check; every successful
     * call replaces the shown image and the stored ID.
     */
    internal fun funGetVerifyCode() {
        tag(A.A179)
        tag(E.E2046)
        val process = NetworkApiProcess(this)
        MainScope().launchProgress(process.uiComponent) {
            process.callApi(
                process.init(),
                newApiCall_GetVerifyCode(),
                newApiCallback_GetVerifyCode()
            )
        }
    }

    /**
     * Same request path as the check call, but against the getVerifyCode endpoint.
     */
    internal fun newApiCall_GetVerifyCode(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).getVerifyCode(
                    reqParams.data,
                    reqHeaders
                )
            }
        }
    }

    internal fun newApiCallback_GetVerifyCode(): CommonApiCallback<BaseRequest, ResGetVerifyCode> {
        return object : CommonApiCallback<BaseRequest, ResGetVerifyCode>() {
            /**
             * The image request carries only an empty BaseRequest body.
             */
            override suspend fun prepareReqData(
            ): BaseRequest {
                return BaseRequest()
            }

            override fun getResDataClass(): Class<ResGetVerifyCode> {
                return ResGetVerifyCode::class.java
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetVerifyCode) {
                LogUtil.log("付款設定", "VerifyImg = " + resDecObj.verifyImg)
                LogUtil.log("付款設定", "VerifyImgID = " + resDecObj.verifyImgID)
                // The image and its ID are updated together, so the ID sent by the next check
                // matches the picture on screen.
                setFrontImage(resDecObj.verifyImg)
                mModel.VerifyImgID.set("${resDecObj.verifyImgID}")
            }
        }
    }

    companion object {
        /**
         * Starts this screen through the caller's launcher, so the caller receives this activity's
         * result.
         */
        fun launchActivity(
            mActivity: Activity,
            item: BankItem?,
            launcher: ActivityResultLauncher<Intent>
        ) {
            val intent =
                Intent(mActivity, AclAccountInfoWithBirthdayActivity::class.java)
            intent.setBindAclNextPageIntent(item)
            launcher.launch(intent)
        }
    }
}
