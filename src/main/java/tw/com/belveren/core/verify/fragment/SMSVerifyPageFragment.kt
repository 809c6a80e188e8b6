/*
 * Hosts the SMS one-time-password verification page. newInstance puts the SMS type, phone number
 * and optional auth code and ID into the fragment arguments. FIELD_IS_SEND_SMS_FIRST is false in
 * the five-argument factory and true in the two-argument one. onCreateView builds the model and
 * presenter, binds both to the layout, gives the presenter the arguments and then calls init. The
 * presenter reports success through onVerifySmsOk, which is passed on to the host's Listener. The
 * presenter's countdown is restarted in onResume once model.checkInit is true, and cancelled in
 * onPause and onDestroy.
 */
package tw.com.belveren.core.verify.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.databinding.BelverenSdkFragmentSmsVerifyBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.view.LoginRegisterActivity
import tw.com.belveren.core.register.viewmodel.LoginRegisterViewModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.verify.SMSType
import tw.com.belveren.core.verify.model.SMSVerifyPageModel
import tw.com.belveren.core.verify.presenter.SMSVerifyPagePresenter

/**
 * 手機簡訊驗證Page
 */
class SMSVerifyPageFragment : BaseFragment(), BaseFragmentBackInterface, SMSVerifyPagePresenter.View {

    companion object {
        /**
         * The fully qualified class name, usable as a unique fragment tag.
         */
        val FRAGMENT_TAG_NAME: String = SMSVerifyPageFragment::class.java.name
        const val FIELD_SMS_TYPE = "field_sms_type"
        const val FIELD_CELLPHONE = "field_cellphone"
        const val FIELD_AUTH_CODE = "field_auth_code"
        const val FIELD_ID_NO = "field_id_no"
        const val FIELD_IS_SEND_SMS_FIRST = "FIELD_IS_SEND_SMS_FIRST"

        /**
         * 傳入會員手機號碼，取得傳入手機的簡訊OTP驗證 fragment
         * @param smsType SMSType
         * @param cellphone String
         * @param authCode String?
         * @param idNo String?
         * @param memberTermsVer String?
         * @return SMSVerifyPageFragment
         */
        fun newInstance(
            smsType: SMSType,
            cellphone: String,
            authCode: String?,
            idNo: String? = null,
            memberTermsVer: String? = null
        ): SMSVerifyPageFragment {
            val fragment = SMSVerifyPageFragment()
            val bundle = Bundle().apply {
                putSerializable(FIELD_SMS_TYPE, smsType)
                putString(FIELD_CELLPHONE, cellphone)
                putString(FIELD_AUTH_CODE, authCode)
                putString(FIELD_ID_NO, idNo)
                // The two-argument factory sets this to true, so the flag tells the presenter
                // which factory built the fragment.
                putBoolean(FIELD_IS_SEND_SMS_FIRST, false)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * 傳入會員手機號碼，取得傳入手機的簡訊OTP驗證 fragment
         * @param smsType SMSType
         * @param cellphone String
         * @return SMSVerifyPageFragment
         */
        fun newInstance(
            smsType: SMSType,
            cellphone: String
        ): SMSVerifyPageFragment {
            val fragment = SMSVerifyPageFragment()
            val bundle = Bundle().apply {
                putSerializable(FIELD_SMS_TYPE, smsType)
                putString(FIELD_CELLPHONE, cellphone)
                putBoolean(FIELD_IS_SEND_SMS_FIRST, true)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 實作本Fragment事件監聽者
     */
    interface Listener : BaseFragmentListener {
        /**
         * call when 返回上一頁
         */
        fun onBackFromVerifySms(cellphone: String)

        /**
         * call when 驗證簡訊OTP OK
         */
        fun onVerifySmsOk()
    }

    /**
     * Resolved on first use in onCreateView, after attach, so context is set. The Activity-scoped
     * view model is shared only with a LoginRegisterActivity host or a host whose simple class
     * name is "LoginRegisterForOneAppActivity"; any other host gives the presenter null.
     */
    private val mLoginRegisterViewModel: LoginRegisterViewModel? by lazy {
        if (context is LoginRegisterActivity || context?.javaClass?.simpleName == "LoginRegisterForOneAppActivity") {
            ViewModelProvider(context as BaseActivity).get(LoginRegisterViewModel::class.java)
        } else {
            null
        }
    }

    private lateinit var listener: Listener
    private lateinit var binding: BelverenSdkFragmentSmsVerifyBinding
    private lateinit var mModel: SMSVerifyPageModel
    private lateinit var mPresenter: SMSVerifyPagePresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener makes the cast throw; the exception is logged
        // here and the check below turns it into a NullPointerException.
        try {
            listener = context as Listener
        } catch (e: Exception) {
            this.logger.exceptionLog(e)
        }

        // Failing at attach stops the later listener calls in onCreateView, backEvent and
        // onVerifySmsOk from hitting an uninitialised lateinit.
        if (!this::listener.isInitialized)
            throw NullPointerException("${javaClass.name} listener is null.")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.belveren_sdk_fragment_sms_verify,
                container,
                false
            )
        // The model and presenter must exist before the binding variables are set and before
        // setBundle and init run.
        mModel = SMSVerifyPageModel()
        mPresenter = SMSVerifyPagePresenter(
            activity as BaseActivity, mModel, this, PrefsDataSource, listener.aquireNetworkApiProcess(), RegExpGod(requireContext()), mLoginRegisterViewModel
        )
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        initView()

        listener.getAppBarUpdater().setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_phone_sms_verify), true)

        // The arguments go to the presenter before init, so init can read the SMS type, phone
        // number and send-first flag.
        mPresenter.setBundle(arguments)
        mPresenter.init()

        return binding.root
    }

    private fun initView() {
        // The colour template is formatted with "5", then put in place of %s in the limit text,
        // and the result is rendered as HTML.
        val color: String = BelveRenCoreInjects.getString(R.string.pp_sdk_text_color_primary300).format("5")
        val text: String = BelveRenCoreInjects.getString(R.string.pp_sdk_daily_verification_limit).replace("%s", color)
        binding.txtHint.text = HtmlUtil.fromHtml(text)
    }

    override fun backEvent() {
        // The first button's callback does nothing. Only the second one leaves the page, returning
        // the model's phone number to the host.
        AlertUtil.show(
            requireContext(),
            BelveRenCoreInjects.getString(R.string.pp_sdk_cancel_verify_need_wait_3_min),
            { dialog: DialogInterface, which: Int ->
            },
            { dialog: DialogInterface, which: Int ->
                listener.onBackFromVerifySms(mModel.cellphone)
            }
        )

        // Runs as soon as show returns, whichever button is later chosen.
        mPresenter.onBack()
    }

    override fun onResume() {
        super.onResume()
        // A null checkInit counts as false. The countdown is restarted here because onPause
        // cancels it.
        if (mModel.checkInit.get() != null && mModel.checkInit.get()!!) {
            mPresenter.startSMSOTPCountDownTime()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled again in case the fragment is destroyed without a pause first.
        mPresenter.cancelSMSOTPCountDownTime()
    }

    override fun onPause() {
        super.onPause()
        // Stops the timer while the page is not in the foreground.
        mPresenter.cancelSMSOTPCountDownTime()
    }

    /**
     * Called by the presenter when the OTP passes, and passed on to the host.
     */
    override fun onVerifySmsOk() {
        listener.onVerifySmsOk()
    }

}
