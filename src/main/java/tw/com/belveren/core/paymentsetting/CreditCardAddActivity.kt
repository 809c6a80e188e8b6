/*
 * Runs the screen for adding a credit card: it collects a card number, expiry month and year from
 * two spinners, an optional alias and a three-digit auth code, and passes submission to the
 * presenter. The companion launchers store an entrance status in PrefsDataSource before starting
 * the screen, and onCreate reads that status back to show or hide the alias field. Every input
 * change runs FieldCheck, which clamps a past expiry month and enables the OK button only when all
 * fields pass. Card scanning opens the camera screen, and onActivityResult hands the captured
 * image to the presenter for upload.
 */
package tw.com.belveren.core.paymentsetting

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import com.belveren.trackingsdk.tag
import java.util.Calendar
import tw.com.lanrifen.camera.CameraxConfig
import tw.com.lanrifen.camera.CameraxResult
import tw.com.lanrifen.camera.view.CameraxActivity
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.ActivityRequesCode
import tw.com.belveren.core.config.CameraxConfigFactory
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingAddCreditcardBinding
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.paymentsetting.model.PaymentSettingAddCreditCardModel
import tw.com.belveren.core.paymentsetting.presenter.PaymentSettingAddCreditCardPresenter
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.file.FileUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.permission.AndroidPermissionUtil
import v1.Beagle

@Suppress("UNUSED_PARAMETER")
class CreditCardAddActivity : BaseActivity() {

    private val appConfigFactory by lazy {
        AppConfigFactory(this)
    }

    companion object {
        /**
         * Returns without launching for FROMTYPE_INTER_TRANS, which needs
         * onStartActivityForInterTrans and its result launcher. REGISTER and PAYMENT write their
         * status to PrefsDataSource. Any other type launches without touching the stored entrance,
         * so whatever status was saved before stays in force.
         */
        fun onStartActivity(mActivity: Activity, fromType: CREDITCARD_ENTRANCE) {
            if (fromType == CREDITCARD_ENTRANCE.FROMTYPE_INTER_TRANS) {
                return
            }
            val intent = Intent(mActivity, CreditCardAddActivity::class.java)
            when (fromType) {
                CREDITCARD_ENTRANCE.FROMTYPE_REGISTER -> PrefsDataSource.paymentSettingEntrance = CREDITCARD_ENTRANCE.FROMTYPE_REGISTER.status
                CREDITCARD_ENTRANCE.FROMTYPE_PAYMENT -> PrefsDataSource.paymentSettingEntrance = CREDITCARD_ENTRANCE.FROMTYPE_PAYMENT.status
                else -> {
                }
            }
            mActivity.startActivity(intent)
        }

        /**
         * Overwrites the stored entrance with the INTER_TRANS status and then launches through the
         * given launcher, so the caller's launcher receives the result. paymentSettingEntrance is
         * captured before the overwrite, so both log lines print the earlier value.
         */
        fun onStartActivityForInterTrans(
            mActivity: Activity,
            activityResultLauncher: ActivityResultLauncher<Intent>,
        ) {
            val paymentSettingEntrance = PrefsDataSource.paymentSettingEntrance
            val intent = Intent(mActivity, CreditCardAddActivity::class.java)

            LogUtil.log("信用卡", "未設定getPaymentSettingEntrance = $paymentSettingEntrance")
            LogUtil.log("信用卡-creditcard", "fromtype = FROMTYPE_INTER_TRANS")
            PrefsDataSource.paymentSettingEntrance = CREDITCARD_ENTRANCE.FROMTYPE_INTER_TRANS.status

            LogUtil.log("信用卡", "已設定getPaymentSettingEntrance = $paymentSettingEntrance")
            activityResultLauncher.launch(intent)
        }
    }

    private lateinit var binding: BelverenSdkActivityPaymentSettingAddCreditcardBinding
    private lateinit var mModel: PaymentSettingAddCreditCardModel
    private lateinit var mPresenter: PaymentSettingAddCreditCardPresenter
    private lateinit var appBarUpdater: BaseAppBarUpdater
    /**
     * Index 0 of each array holds a placeholder label that stands for nothing chosen. items_mm
     * indices 1 to 12 hold "01" to "12". items_yy indices 1 to 21 hold the current year through
     * the current year plus 20.
     */
    val items_mm = arrayOfNulls<String>(13)
    val items_yy = arrayOfNulls<String>(22)

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S76S, Beagle.ScreenTag.S76E)
        setBackTag(Beagle.ActionTag.A194)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_payment_setting_add_creditcard)
        mModel = PaymentSettingAddCreditCardModel()
        LogUtil.log(UserInfoUtil.getUserInfo(this).toString())
        mPresenter = PaymentSettingAddCreditCardPresenter(this, mModel)
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        mPresenter.init()
        LogUtil.log("信用卡", "getPaymentSettingEntrance = ${PrefsDataSource.paymentSettingEntrance}")

        // The alias row is hidden only when the stored entrance equals
        // ACCOUNTLINK_ENTRANCE.FROMTYPE_REGISTER.status; every other value, including none, shows
        // it.
        if (PrefsDataSource.paymentSettingEntrance != ACCOUNTLINK_ENTRANCE.FROMTYPE_REGISTER.status) {
            binding.txtAlias.visibility = View.VISIBLE
            binding.edtAlias.visibility = View.VISIBLE
        } else {
            binding.txtAlias.visibility = View.GONE
            binding.edtAlias.visibility = View.GONE
        }
        initUIComponents()
        getLogger().e("getBindToolHistory: ${PrefsDataSource.bindToolHistory}")
    }

    /**
     * Each call also sends a tracking event, so it fires again on every FieldCheck, not only when
     * the button's state changes.
     */
    fun setBtnEnableFalse() {
        binding.btnOk.isEnabled = false
        tag(Beagle.EventTag.E91)
    }

    fun setBtnEnableTrue() {
        binding.btnOk.isEnabled = true
        tag(Beagle.EventTag.E90)
    }

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle(getString(R.string.belveren_sdk_payment_setting_add_card_title), false)
        appBarUpdater.toolbarLayout.setLeftArrowVisibility(true)
        // The toolbar back arrow goes through BackEvent, the same path as the system back key, so
        // both apply the same unsaved-input check.
        appBarUpdater.toolbarLayout.setBtnBackOnClick { BackEvent() }
        binding.btnOk.noDoubleClick {
            mPresenter.addCard()
        }
        binding.chkDefault.setOnClickListener {
            PaymentUtility.chkDefault(binding.chkDefault)
        }

        // 支援銀行說明
        binding.txtNote5.text = HtmlUtil.fromHtml(
            String.format(
                resources.getString(R.string.belveren_sdk_payment_setting_add_card_note5),
                appConfigFactory.getText("SupportInFMBanks")
            )
        )

        // 支援信用卡銀行
        binding.tvBelverenBanks.text = appConfigFactory.getText("SupportCreditCardBanks")

        // Months below 10 are zero-padded: i = 9 gives "09" and i = 10 gives "10".
        // setDefaultDateMM matches against these exact strings.
        for (i in items_mm.indices) {
            if (i == 0) {
                items_mm[i] = resources.getString(R.string.belveren_sdk_payment_setting_add_card_expiredate_mm)
            } else if (i < 10) {
                items_mm[i] = "0${i}"
            } else {
                items_mm[i] = "$i"
            }
        }

        val year = Calendar.getInstance()[Calendar.YEAR]
        // Runs 21 times and fills indices 1 to 21. If the current year is Y, index 1 is Y and
        // index 21 is Y + 20. The placeholder at index 0 is rewritten on every pass with the same
        // value.
        for (i in 0 until items_yy.size - 1) {
            items_yy[0] = resources.getString(R.string.belveren_sdk_payment_setting_add_card_expiredate_yy)
            items_yy[i + 1] = "${year + i}"
            LogUtil.log("信用卡", "items_yy [${i}] = ${items_yy[i]}")
        }

        val adapter: ArrayAdapter<String> = ArrayAdapter(this, android.R.layout.simple_spinner_item, items_mm)
        val adapter_yy: ArrayAdapter<String> = ArrayAdapter(this, android.R.layout.simple_spinner_item, items_yy)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.mmSpinner.adapter = adapter
        // Android calls onItemSelected for position 0 once the adapter is attached, so the model
        // first gets the placeholder text. BackEvent and FieldCheck depend on that when they
        // compare against the placeholder.
        binding.mmSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Stores the displayed text, not the position, then re-validates and hides the
                // soft keyboard.
                mModel.AuthExpireDateMM.set(items_mm[position])
                FieldCheck()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.mmSpinner.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        adapter_yy.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.yySpinner.adapter = adapter_yy
        binding.yySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mModel.AuthExpireDateYY.set(items_yy[position])
                FieldCheck()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.yySpinner.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.edtAlias.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                FieldCheck()
            }

            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })

        binding.edtAuthCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                FieldCheck()
            }

            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })

        // checkPermissions returns true when the camera permission is already granted, and
        // onGranted then runs directly. onGranted is also passed to the helper. onCancel is empty,
        // so a denial just leaves the screen as it is.
        binding.imgScanCard.noDoubleClick {
            val onGranted = Runnable {
                CameraxActivity.onStartActivityForResult(
                    this,
                    ActivityRequesCode.SCAN_CREDIT_CARD,
                    CameraxConfigFactory.createCreditCard(this)
                )
                tag(Beagle.ScreenTag.S77S)
            }

            val onCancel = Runnable {
            }

            // 已有權限時直接開啟相機
            if (AndroidPermissionUtil.checkPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                    ),
                    onGranted,
                    getString(R.string.belveren_sdk_permissions_camera),
                    onCancel
                )
            ) {
                onGranted.run()
            }

            tag(Beagle.ActionTag.A195)
        }

        // Formats the card number as groups of four digits separated by spaces, at most 19
        // characters for 16 digits. Each setText call runs this watcher again, and
        // beforeTextChanged updates beforeLength first. For example, typing the fourth digit turns
        // "1234" into "1234 ". The re-entrant pass then sees length 5 ending in a space and leaves
        // it alone, so the recursion stops.
        binding.edtCardNo.addTextChangedListener(object : TextWatcher {
            var beforeLength = 0
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                beforeLength = charSequence.length
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable) {
                val length = s.toString().length
                val endsWithSpace = s.toString().endsWith(" ")

                when {
                    // Handles text that grew, or text of 16 or more characters replaced from a
                    // previous length of 16 to 19, such as a pasted number.
                    beforeLength < length || (length >= 16 && (beforeLength in 16..19)) -> {
                        when {
                            // 間隔
                            length == 4 || length == 9 || length == 14 -> {
                                binding.edtCardNo.setText(java.lang.StringBuffer(s).insert(length, " ").toString())
                            }
                            // 退位
                            length == 5 || length == 10 || length == 15 -> {
                                if (!endsWithSpace) {
                                    binding.edtCardNo.setText(java.lang.StringBuffer(s).insert(length - 1, " ")
                                        .toString())
                                }
                            }
                            // 四格加空白
                            !s.toString()
                                .contains(" ") && length == 16 && !endsWithSpace -> {
                                binding.edtCardNo.setText(java.lang.StringBuffer(s).insert(4, " ")
                                    .insert(9, " ").insert(14, " ").toString())
                            }
                            else -> {
                            }
                        }
                    }
                    // 減位
                    endsWithSpace -> {
                        binding.edtCardNo.setText(java.lang.StringBuffer(s).delete(length - 1, length).toString())
                    }
                }
                // setText puts the cursor at the start, so it is moved back to the end after every
                // edit.
                binding.edtCardNo.setSelection(binding.edtCardNo.text.toString().length)
                FieldCheck()
            }
        })
    }

    /**
     * Validates the whole form from the current views and model. An alias of exactly one character
     * is an error; an empty alias or two or more characters are accepted.
     */
    fun FieldCheck() {

        if (binding.edtAlias.text.length == 1) {
            binding.errorAlias.visibility = View.VISIBLE
            tag(Beagle.EventTag.E2063)
        } else
            binding.errorAlias.visibility = View.GONE

        // Calendar.MONTH counts from zero, hence the +1 to compare with the "01" to "12" labels.
        val month: Int = Calendar.getInstance()[Calendar.MONTH] + 1

        // Applies only when the current year (items_yy[1]) and a real month are selected. If the
        // current month is 5 and "03" is chosen, the loop finds "05" at index 5 and selects it.
        // The placeholder gives null from toIntOrNull, so it never matches.
        if (mModel.AuthExpireDateYY.get() == items_yy[1] && mModel.AuthExpireDateMM.get() != items_mm[0]) {
            LogUtil.log("信用卡", "是否小於 = ${(mModel.AuthExpireDateMM.get()!!.toInt() < month)}")
            if (mModel.AuthExpireDateMM.get()!!.toInt() < month) {
                for (i in items_mm.indices) {
                    LogUtil.log("信用卡", "是否包含 = ${items_mm[i].toString().contains(month.toString())}")
                    if (items_mm[i].toString().toIntOrNull() == month) {
                        LogUtil.log("信用卡", "items_mm[i] = ${items_mm[i]}")
                        mModel.AuthExpireDateMM.set(items_mm[i])
                        binding.mmSpinner.setSelection(i)
                    }
                }
            }
        }

        // Enabling needs a real month and year, exactly 16 characters once spaces are removed, an
        // alias length other than 1 and an auth code of exactly 3 characters. Any other state
        // disables the button.
        if (mModel.AuthExpireDateMM.get() != items_mm[0] && mModel.AuthExpireDateYY.get() != items_yy[0] && binding.edtCardNo.text.toString().replace(" ", "").length == 16) {
            if (binding.edtAlias.text.length != 1 && binding.edtAuthCode.text.length == 3) {
                setBtnEnableTrue()
            } else
                setBtnEnableFalse()
        } else
            setBtnEnableFalse()
    }

    override fun onBackPressed() {
        BackEvent()
    }

    /**
     * The card number and auth code are logged only by length, while the alias is logged as text.
     */
    fun BackEvent() {
        LogUtil.log("信用卡", "Alias = ${mModel.Alias.get()}")
        LogUtil.log("信用卡", "AuthCode length = ${mModel.AuthCode.get()?.length ?: 0}")
        LogUtil.log("信用卡", "CardNo length = ${mModel.cardNo.get()?.length ?: 0}")

        // Both branches call finish, so every entrance status closes the screen the same way.
        fun backAction() {
            when {
                setOf(
                    CREDITCARD_ENTRANCE.FROMTYPE_REGISTER.status,
                    CREDITCARD_ENTRANCE.FROMTYPE_INTER_TRANS.status
                ).contains(PrefsDataSource.paymentSettingEntrance) -> {
                    finish()
                }
                else -> {
                    finish()
                }
            }
        }

        // 尚未輸入任何資料時直接返回，否則先確認
        if (mModel.Alias.get() == "" && mModel.cardNo.get() == "" && (mModel.AuthExpireDateMM.get() == getString(R.string.belveren_sdk_payment_setting_add_card_expiredate_mm) && (mModel.AuthExpireDateYY.get() == getString(
                R.string.belveren_sdk_payment_setting_add_card_expiredate_yy
            ) && mModel.AuthCode.get() == ""))
        ) {
            backAction()
        } else {

            // The first listener is empty. Only the second listener calls backAction and closes
            // the screen.
            AlertUtil.show(
                this,
                getString(R.string.belveren_sdk_login_page_back_alert_msg), { _, _ ->
                },
                getString(R.string.belveren_sdk_default_alert_btn_cancel), { _, _ ->
                    backAction()
                }, getString(R.string.belveren_sdk_login_page_back_alert_determine)
            )
        }
    }

    /**
     * Only the card-scan request is handled. A result other than RESULT_OK returns before the
     * closing S77E tag. A null data still reaches that tag without doing anything else.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ActivityRequesCode.SCAN_CREDIT_CARD -> {
                if (resultCode != Activity.RESULT_OK) return
                data?.let {
                    // The "firld_result" extra is cast to CameraxResult, and its pbePw value is
                    // used as the path of the captured image.
                    val filePath = (data.getSerializableExtra("firld_result") as CameraxResult).pbePw
                    val mImgFile = FileUtil.getCameraxImage(
                        this,
                        filePath,
                        CameraxConfig().frontFileName
                    )

                    // A found image goes to the presenter for upload. A null image shows an alert
                    // asking the user to photograph the card again, and its click listener does
                    // nothing.
                    if (mImgFile != null) {
                        // 上傳信用卡正面Api
                        mPresenter.callUploadImageApi(mImgFile)
                    } else {
                        val activity: Activity = this
                        AlertUtil.showRefund(
                            activity,
                            getString(R.string.belveren_sdk_default_no_OCR),
                            getString(R.string.belveren_sdk_default_recamera),
                            DialogInterface.OnClickListener { dialog, which -> })
                    }
                }
                tag(Beagle.ScreenTag.S77E)
            }
        }
    }

    /**
     * Selects the month row whose text equals the argument exactly, so "07" matches and "7" does
     * not. When nothing matches, the spinner and the model stay unchanged.
     */
    fun setDefaultDateMM(AuthExpireDateMM: String) {
        for (i in items_mm.indices) {
            if (items_mm[i].toString() == AuthExpireDateMM) {
                binding.mmSpinner.setSelection(i)
                mModel.AuthExpireDateMM.set(AuthExpireDateMM)
            }
        }
    }

    /**
     * Works the same way for years: only one of the 21 four-digit years listed, or the placeholder
     * text, can match.
     */
    fun setDefaultDateYY(AuthExpireDateYY: String) {
        for (i in items_yy.indices) {
            if (items_yy[i].toString() == AuthExpireDateYY) {
                binding.yySpinner.setSelection(i)
                mModel.AuthExpireDateYY.set(AuthExpireDateYY)
            }
        }
    }
}
