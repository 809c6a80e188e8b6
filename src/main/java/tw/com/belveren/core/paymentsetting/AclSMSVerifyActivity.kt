/*
 * Runs the account-link SMS verification screen: onCreate inflates a data-bound layout, binds a
 * fresh model and a presenter built from the launching intent's extras, and then adjusts the code
 * field's hint and the hint text for the bank code stored in the model. Most work, including the
 * countdown and the broadcast receiver, is delegated to the presenter. onResume starts the
 * receiver and, when the model reports it is initialised, the countdown. onPause and onDestroy
 * stop both. Back navigation always reopens AclInfoCheckActivity with the carried-over extras and
 * closes this screen.
 */
package tw.com.belveren.core.paymentsetting

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil

import com.belveren.trackingsdk.tag

import java.io.Serializable

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkAccountlinkSmsVerifyBinding
import tw.com.belveren.core.paymentsetting.model.AccountLinkSMSVerifyModel
import tw.com.belveren.core.paymentsetting.model.BankCode
import tw.com.belveren.core.paymentsetting.presenter.AccountLinkSMSVerifyPresenter
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.util.log.LogUtil

import v1.Beagle

class AclSMSVerifyActivity : BaseActivity() {


    /**
     * All lateinit fields are assigned during onCreate, so reading one before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mModel: AccountLinkSMSVerifyModel
    private lateinit var mPresenter: AccountLinkSMSVerifyPresenter
    private lateinit var binding: BelverenSdkAccountlinkSmsVerifyBinding
    private lateinit var bundle: Bundle

    private lateinit var appBarUpdater: BaseAppBarUpdater

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S2093S, Beagle.ScreenTag.S2093E)
        setBackTag(Beagle.ActionTag.A2192)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_accountlink_sms_verify)
        binding.verifyCode.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Tracking only fires when the code field gains focus, not when it loses it.
                mPresenter.setEventTag(Beagle.EventTag.E2086)
                tag(Beagle.ActionTag.A2082)
            }
        }

        binding.errorMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only non-empty text records the error tag, so clearing the message leaves
                // nothing recorded.
                if (s != null && s.length > 0) {
                    mPresenter.setErrorMessageTag()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // 設定 Model
        mModel = AccountLinkSMSVerifyModel()
        // 設定 Presenter
        mPresenter = AccountLinkSMSVerifyPresenter(this, mModel, RegExpGod(this))

        binding.mModel = mModel
        binding.mPresenter = mPresenter
        initView()

        // The `!!` makes onCreate throw if the activity is started without any extras.
        bundle = intent.extras!!
        // 設置 model
        mPresenter.setBundle(bundle)
        // init runs only after setBundle, so the presenter already holds the extras when it
        // initialises.
        mPresenter.init()

        // This reads mModel.BankCode, so it runs after the presenter has processed the bundle.
        initUIComponents()
    }
    private fun initUIComponents() {
        val toolbarLayout = binding.toolbarLayout
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)
        appBarUpdater.setPageTitle(getString(R.string.belveren_sdk_sms_verify_page_title),false)
        appBarUpdater.toolbarLayout.setLeftArrowVisibility(true)
        appBarUpdater.toolbarLayout.setBtnBackOnClick {
            BackEvent()
        }

        //OTP錯誤次數
        showOtpTimesByBankCode(BankCode.fromBankCode(mModel.BankCode.get()))
        //確認碼顯示字元
        showOtpLengthByBankCode(BankCode.fromBankCode(mModel.BankCode.get()))
    }

    private fun showOtpLengthByBankCode(bankCode: BankCode?) {


        // A null bank code, or one with no branch here, gets the default hint. For example,
        // ACL_009_CHB formats its hint string with 5, while ACL_050_TBB uses a separate fixed
        // string.
        when (bankCode) {
            BankCode.ACL_009_CHB -> {
                binding.verifyCode.hint = String.format(resources.getString(R.string.belveren_sdk_wallet_method_item_invoice_text_hine_number),5)
            }

            BankCode.ACL_822 -> {
                binding.verifyCode.hint = resources.getString(R.string.belveren_sdk_wallet_method_item_invoice_text_hine)
            }
            BankCode.ACL_050_TBB -> {
                binding.verifyCode.hint = resources.getString(R.string.belveren_sdk_wallet_method_item_invoice_text_hine_8)
            }
            else -> {

                binding.verifyCode.hint = resources.getString(R.string.belveren_sdk_wallet_method_item_invoice_text_hine_6);
            }
        }
    }

    /**
     * 驗證碼錯誤次數
     */
    private fun showOtpTimesByBankCode(bankCode: BankCode?) {

        // INVISIBLE hides the hint but keeps its space in the layout. For example, ACL_050_TBB
        // gets the message formatted with "3", and any other code, including null, gets it
        // formatted with "5".
        when (bankCode) {
            BankCode.ACL_009_CHB -> {

                binding.txtHint.visibility = View.INVISIBLE
            }

            BankCode.ACL_050_TBB -> binding.txtHint.text = HtmlUtil.fromHtml(String.format(getString(R.string.belveren_sdk_sms_verify_page_hint_msg2), "3"))
            BankCode.ACL_012 -> {
                binding.txtHint.visibility = View.INVISIBLE
            }
            else -> binding.txtHint.text = HtmlUtil.fromHtml(String.format(getString(R.string.belveren_sdk_sms_verify_page_hint_msg2), "5"))
        }
    }


    override fun onResume() {
        super.onResume()
        // checkInit may still be null, so the countdown starts only when it is explicitly true.
        // The receiver is registered on every resume regardless.
        if (mModel.checkInit.get() != null) {
            val check= mModel.checkInit.get() as Boolean
            if (check){
                //開啟動SMS OTP 倒數計時
                mPresenter.startSMSOTPCountDownTime()
            }
        }
        // 啟動廣播
        mPresenter.registerReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 倒數計時 cancel
        mPresenter.cancelSMSOTPCountDownTime()

        // onPause has already run this same unregister call, so this call is wrapped and any
        // exception is ignored to let teardown finish.
        try {
            mPresenter.unregisterReceiver()
        } catch (ignored: Exception) {
            // 先捕捉異常不讓他死掉
        }

    }

    override fun onPause() {
        super.onPause()
        // The receiver and timer are released on every pause, and onResume sets them up again.
        mPresenter.cancelSMSOTPCountDownTime()

        try {
            mPresenter.unregisterReceiver()
        } catch (ignored: Exception) {
            // 先捕捉異常不讓他死掉
        }

    }

    override fun onBackPressed() {
        BackEvent()
    }


    private fun BackEvent(){

        val intent = Intent(this, AclInfoCheckActivity::class.java)
        intent.putExtra("BirthDay", getIntent().getStringExtra("BirthDay"))
        // The account number arrives under "BankAccount" and is passed on under the key
        // "ACLAccountID".
        intent.putExtra("ACLAccountID", getIntent().getStringExtra("BankAccount"))
        LogUtil.log("付款","中信 ACLBANKACCOUNT = "+   getIntent().getStringExtra("BankAccount"))
        // The cast selects the Serializable overload of putExtra; it yields null when the extra is
        // absent.
        intent.putExtra("BindBankCode", getIntent().getStringArrayListExtra("BindBankCode") as Serializable?)
        intent.putExtra("BANKCODE", mModel.BankCode.get())
        startActivity(intent)
        // finish removes this screen, so the user does not come back to it after leaving.
        finish();
    }


    private fun initView() {
    }
}
