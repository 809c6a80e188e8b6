/*
 * Collects a birthday, a bank account number and an image verification code for account linking,
 * and enables the OK button only when every field and the checkbox are valid. onCreate reads the
 * BANKCODE extra to choose the required account length and its error text, then builds the
 * presenter, which is given this activity and calls back into the public methods here to show
 * errors and the captcha image. Text watchers show or hide the error labels and toggle the button,
 * then FieldCheck recomputes the final button state, so FieldCheck's result always wins. Going
 * back reopens AclTermsActivity with the same extras.
 */
package tw.com.belveren.core.paymentsetting

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import androidx.databinding.DataBindingUtil
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityAccountlinkBankInfoBinding
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.paymentsetting.model.AccountLinkBankInfoModel
import tw.com.belveren.core.paymentsetting.model.BankCode
import tw.com.belveren.core.paymentsetting.presenter.AccountLinkBankInfoPresenter
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

class AclAccountBirthdayInfoActivity : BaseActivity() {

    private lateinit var binding: BelverenSdkActivityAccountlinkBankInfoBinding

    private lateinit var mModel: AccountLinkBankInfoModel

    private lateinit var mPresenter: AccountLinkBankInfoPresenter

    private lateinit var appBarUpdater: BaseAppBarUpdater

    /**
     * Minimum number of account characters; set once in onCreate, then read by the account watcher
     * and FieldCheck.
     */
    private var bankCodeCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {

        setScreenTag(Beagle.ScreenTag.S2091S, Beagle.ScreenTag.S2091E)

        // 退回後追蹤
        this.setBackTag(Beagle.ActionTag.A2186)

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_accountlink_bank_info)
        mModel = AccountLinkBankInfoModel()
        mPresenter = AccountLinkBankInfoPresenter(this, mModel)
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        // Twelve is kept for ACL_822 and for the else branch, so an unknown bank may type up to 16
        // characters but needs only 12 to pass.
        bankCodeCount = 12

        val bankCode = BankCode.fromBankCode(intent.getStringExtra("BANKCODE"))

        // Each branch pairs the input's maximum length with an error text; for ACL_822, ACL_103,
        // ACL_050_TBB and ACL_009_CHB the maximum equals the required minimum, so only an
        // exact-length entry passes.
        when (bankCode) {
            BankCode.ACL_822 -> {
                binding.bankAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(bankCodeCount))
                binding.txtError.text =
                    resources.getString(R.string.belveren_sdk_payment_setting_account_info_error)
            }
            BankCode.ACL_103 -> {
                bankCodeCount = 13
                binding.bankAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(bankCodeCount))
                binding.txtError.text =
                    resources.getString(R.string.belveren_sdk_payment_setting_account_info_error_13)
            }
            BankCode.ACL_050_TBB,
            BankCode.ACL_009_CHB -> {
                // The length comes from the enum and is also formatted into the generic error
                // message.
                bankCodeCount = bankCode.accountLength
                binding.bankAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(bankCodeCount))
                binding.txtError.text = String.format(
                    resources.getString(R.string.belveren_sdk_payment_setting_account_info_error_generic),
                    bankCodeCount
                )
            }
            else -> {
                binding.bankAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))
                binding.txtError.text =
                    resources.getString(R.string.belveren_sdk_payment_setting_account_info_error_12)
            }
        }
        // The captcha image is requested on entry; the renew button requests it again.
        mPresenter.init()
        mPresenter.funGetVerifyCode()
        initUIComponents()
    }

    private fun initUIComponents() {

        // Set AppBar
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle(getString(R.string.belveren_sdk_payment_setting_info_title), false)
        appBarUpdater.toolbarLayout.setLeftArrowVisibility(true)
        appBarUpdater.toolbarLayout.setBtnBackOnClick { BackEvent() }

        // 下一步
        binding.btnOk.noDoubleClick {
            // Raw field strings are passed on unchecked; matching the captcha and account is left
            // to the presenter.
            mPresenter.funCheckVerifyCode(
                binding.txtbirthDay.text.toString(),
                binding.bankAccount.text.toString(),
                binding.verifyCode.text.toString()
            )
        }

        // 重新取得
        binding.renew.noDoubleClick {
            mPresenter.funGetVerifyCode()
        }

        // 生日
        binding.selectBirthDay.noDoubleClick {
            mPresenter.birthDayLayoutOnClick()
        }

        // 轉帳帳號
        binding.bankAccount.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) mPresenter.setAccountFocusTag()
        }
        binding.bankAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // For ACL_103, 13 characters unlock the button here, but FieldCheck below relocks
                // it if, say, the captcha still has 3 characters.
                if (binding.bankAccount.text.length < bankCodeCount) {
                    binding.txtError.visibility = View.VISIBLE
                    lockButton()
                    mPresenter.onAccountError()
                } else {
                    binding.txtError.visibility = View.GONE
                    unlockButton()
                }
                FieldCheck()
            }
        })

        // 圖形驗證碼
        binding.verifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Fewer than four characters show the hint, but FieldCheck needs exactly four, so
                // a five-character entry hides the hint and still leaves the button locked.
                if (binding.verifyCode.text.length < 4) {
                    binding.txtError2.text =
                        resources.getString(R.string.belveren_sdk_payment_setting_bankaccount_code_keyin_info)
                    binding.txtError2.visibility = View.VISIBLE
                    lockButton()
                    mPresenter.onVerifyCodeError()
                } else {
                    binding.txtError2.visibility = View.GONE
                    unlockButton()
                }
                FieldCheck()
            }
        })

        binding.verifyCode.noDoubleClick {
            Beagle.ActionTag.A2075.tag()
        }

        // 全部勾選
        binding.chkDefault.setOnClickListener {
            mPresenter.setCheckClickTag()
            mPresenter.setCheckedEventTag(binding.chkDefault.isChecked)
            PaymentUtility.chkDefault(binding.chkDefault)
            // Run after the checkbox changes so the button reflects the new checked state.
            FieldCheck()
        }

        // Event 進入這頁
        Beagle.EventTag.E2039.tag()
    }

    /**
     * Public so the presenter, which holds this activity, can clear the general error line.
     */
    fun setTxterror1GONE() {
        binding.txtError1.visibility = View.GONE
    }

    fun setTxterror1VISIBLE(rtnMsg: String) {
        binding.txtError1.visibility = View.VISIBLE
        binding.txtError1.text = rtnMsg
    }

    /**
     * Reuses the captcha label that the verify-code watcher also writes, so the next edit to that
     * field can replace this message.
     */
    fun setVerifyErrorVISIBLE(rtnMsg: String) {
        binding.txtError2.visibility = View.VISIBLE
        binding.txtError2.text = rtnMsg
    }

    fun FieldCheck() {
        LogUtil.log("中信", "mModel.txtbirthDay.get().toString() = " + mModel.txtbirthDay.get().toString())
        LogUtil.log("中信", "binding.bankAccount.text.toString().length = " + binding.bankAccount.text.toString().length)
        LogUtil.log("中信", "binding.verifyCode.text.toString().length = " + binding.verifyCode.text.toString().length)
        LogUtil.log("中信", "binding.chkDefault.isChecked = " + binding.chkDefault.isChecked)
        // The birthday counts as filled once it differs from the placeholder string; the account
        // length must reach bankCodeCount, the code must be exactly 4 characters and the checkbox
        // must be checked.
        if (mModel.txtbirthDay.get().toString() != resources.getString(R.string.belveren_sdk_payment_setting_info_bth_input)
            && binding.bankAccount.text.toString().length >= bankCodeCount
            && binding.verifyCode.text.toString().length == 4
            && binding.chkDefault.isChecked
        ) {
            unlockButton()
        } else {
            lockButton()
        }
    }

    fun setFrontImage(VerifyImg: String) {

        // Base64.decode throws IllegalArgumentException on malformed input; if the bytes are not a
        // valid image, decodeByteArray returns null and the view is cleared.
        val imageBytes = Base64.decode(VerifyImg, Base64.DEFAULT)
        val bMap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        binding.VerifyImg.setImageBitmap(bMap)
    }

    fun lockButton() {

        // A single keystroke can fire both the lock and unlock event tags, because the watchers
        // toggle the button before FieldCheck sets it again.
        binding.btnOk.isEnabled = false
        // 送出的button【關閉】
        Beagle.EventTag.E2044.tag()
    }

    fun unlockButton() {
        binding.btnOk.isEnabled = true
        // 送出的button【開啟】
        Beagle.EventTag.E2045.tag()
    }

    /**
     * super is not called, so the default back handling is replaced by BackEvent.
     */
    override fun onBackPressed() {
        BackEvent()
    }

    /**
     * Forwards the BindBankCode list and BANKCODE to the terms screen, then finishes so this
     * screen leaves the back stack.
     */
    fun BackEvent() {
        val intent = Intent(this, AclTermsActivity::class.java)
        intent.putExtra("BindBankCode", getIntent().getStringArrayListExtra("BindBankCode"))
        intent.putExtra("BANKCODE", getIntent().getStringExtra("BANKCODE"))
        startActivity(intent)
        this@AclAccountBirthdayInfoActivity.finish()
    }
}
