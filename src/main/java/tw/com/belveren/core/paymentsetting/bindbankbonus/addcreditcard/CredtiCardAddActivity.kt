/*
 * Lets the user enter a credit card (number, alias, expiry month and year, three-digit code) or
 * fill it from a camera scan, and submits it through the presenter. The activity owns the layout
 * binding and the spinner item arrays, while the presenter shares the same model instance and
 * calls back into public methods such as the button toggles, the default-date setters and
 * startTo3DVerify. Every text watcher and spinner selection ends in fieldCheck, which is the
 * single place that decides whether the OK button is enabled. A scan result image goes to the
 * presenter for upload, and the 3D verification page's result is forwarded to
 * AddPaymentMethodResult. Leaving with any entered data asks for confirmation first.
 */
package tw.com.belveren.core.paymentsetting.bindbankbonus.addcreditcard

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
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
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.AddCredtiCardAndBindBankBonusCoordinatorActivity
import tw.com.belveren.core.paymentsetting.model.AddPaymentMethodResult
import tw.com.belveren.core.paymentsetting.model.PaymentSettingAddCreditCardModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.file.FileUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.permission.AndroidPermissionUtil
import tw.com.belveren.core.web.model.WebViewModel
import tw.com.belveren.core.web.view.JSCallWebViewActivity
import v1.Beagle.ActionTag
import v1.Beagle.EventTag
import v1.Beagle.ScreenTag

/**
 * Screen and back-action tags are set before super.onCreate, then the binding, model and presenter
 * are built before init and UI setup.
 */
class CredtiCardAddActivity : BaseActivity() {
    /**
     * The same instance is handed to the presenter and the binding, so all three read and write
     * one set of observable fields.
     */
    private lateinit var mModel: PaymentSettingAddCreditCardModel
    private lateinit var mPresenter: PaymentSettingAddCreditCardPresenter
    private lateinit var binding: BelverenSdkActivityPaymentSettingAddCreditcardBinding
    private lateinit var appBarUpdater: BaseAppBarUpdater

    private val appConfigFactory: AppConfigFactory by lazy { AppConfigFactory(this) }

    /**
     * Index 0 holds the placeholder label and indexes 1 to 12 hold "01" to "12"; filled by
     * setMMAdapter.
     */
    val itemMM = arrayOfNulls<String>(13)
    /**
     * Index 0 holds the placeholder label and indexes 1 to 21 hold the current year up to twenty
     * years ahead; filled by setYYAdapter.
     */
    val itemsYY = arrayOfNulls<String>(22)

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(ScreenTag.S76S, ScreenTag.S76E)
        setBackTag(ActionTag.A194)
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.belveren_sdk_activity_payment_setting_add_creditcard
            )
        mModel = PaymentSettingAddCreditCardModel()
        mPresenter = PaymentSettingAddCreditCardPresenter(this, mModel)
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        // Runs before initUIComponents, so presenter setup happens before the watchers and spinner
        // listeners are attached.
        mPresenter.init()
        initUIComponents()

        // Registered with this activity as lifecycle owner, so the callback is dropped
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Public so the presenter can also toggle the button; each toggle sends its own tracking
     * event.
     */
    fun setBtnEnableFalse() {
        binding.btnOk.isEnabled = false
        tag(EventTag.E91)
    }

    fun setBtnEnableTrue() {
        binding.btnOk.isEnabled = true
        tag(EventTag.E90)

    }

    private fun initUIComponents() {

        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.toolbarLayout.setBtnBackOnClick {
            onBackPressedDispatcher.onBackPressed()
        }
        // noDoubleClick guards against repeated taps starting addCard more than once.
        binding.btnOk.noDoubleClick {
            mPresenter.addCard()
        }
        // The bank list text from app config is inserted into the format string, and the result is
        // rendered as HTML.
        binding.txtNote5.text = HtmlUtil.fromHtml(
            String.format(
                BelveRenCoreInjects.getString(R.string.pp_sdk_card_use_in_family_mart),
                appConfigFactory.getText("SupportInFMBanks")
            )
        )
        // A fixed leading label is stripped from the config text before it is appended to the
        // local prefix string.
        binding.tvBelverenBanks.text = String.format(
            "%s%s",
            BelveRenCoreInjects.getString(R.string.pp_sdk_card_use_in_plus_pay),
            appConfigFactory.getText("SupportCreditCardBanks").removePrefix("提供綁定之銀行信用卡：")
        )

        // Both adapters must be set before the first fieldCheck call, because fieldCheck compares
        // against itemsYY[1] and itemMM[0].
        setYYAdapter()
        setMMAdapter()

        // The alias and code watchers only re-run validation; their text is read back from the
        // views inside fieldCheck.
        binding.edtAlias.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                fieldCheck()
            }
        })
        binding.edtAuthCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                fieldCheck()
            }
        })
        // The runnable opens the camera for a card scan with request code SCAN_CREDIT_CARD, and
        // the result comes back in onActivityResult.
        binding.imgScanCard.noDoubleClick {

            var runnable: Runnable =
                Runnable {
                    CameraxActivity.onStartActivityForResult(
                        this, ActivityRequesCode.SCAN_CREDIT_CARD,
                        CameraxConfigFactory.createCredtiCard(this@CredtiCardAddActivity)
                    )
                    tag(ScreenTag.S77S)
                }
            var cannel = Runnable {
            }
            // Only a true return starts the scan directly here; the rationale text, the same
            // runnable and an empty cancel runnable are also handed to the helper.
            if (AndroidPermissionUtil.checkPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    runnable,
                    BelveRenCoreInjects.getString(R.string.pp_sdk_need_request_camera_permission),
                    cannel
                )
            ) {
                runnable.run()
            }
            tag(ActionTag.A195)
        }
        // Formats the card number into groups of four digits while typing
        binding.edtCardNo.addTextChangedListener(object : TextWatcher {
            // Holds the length before each edit, so afterTextChanged can tell a deletion from an
            // insertion.
            var beforeLength = 0

            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                beforeLength = charSequence.length
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable) {
                var length = s.toString().length
                val hasEnd = s.toString().endsWith(" ")
                // For a deletion or same-length edit, a dangling trailing space is removed, for
                // example "1234 5" backspaced to "1234 " becomes "1234". Once the text had 16 to
                // 19 characters and is still at least 16, a trailing space is kept.
                if (beforeLength >= length && (length < 16 || 16 > beforeLength || beforeLength >= 20)) {
                    if (hasEnd) binding.edtCardNo.setText(StringBuffer(s).delete(length - 1, length).toString())
                } else {
                    // setText re-enters this watcher. For example, typing a fourth digit gives
                    // "1234", which is rewritten to "1234 ". The nested call then sees length 5
                    // ending in a space and leaves it alone.
                    when (length) {
                        // A space goes at the end after each full group of four, at lengths 4, 9
                        // and 14.
                        4, 9, 14 -> binding.edtCardNo.setText(StringBuffer(s).insert(length, " ").toString())
                        // If the separator was skipped (for example "12345"), a space is inserted
                        // before the last character, giving "1234 5".
                        5, 10, 15 -> if (!hasEnd) binding.edtCardNo.setText(
                            StringBuffer(s).insert(--length, " ").toString()
                        )
                        else -> if (!s.toString().contains(" ") && length == 16 && !hasEnd) binding.edtCardNo.setText(
                            StringBuffer(s).insert(4, " ").insert(9, " ").insert(14, " ").toString()
                        )
                    }
                }
                // Each setText puts the cursor back at the start, so it is moved to the end before
                // validating.
                binding.edtCardNo.setSelection(binding.edtCardNo.text.toString().length)
                fieldCheck()
            }
        })
    }

    /**
     * The year list starts at the current calendar year, for example year Y gives Y, Y+1 … Y+20 in
     * slots 1 to 21.
     */
    private fun setYYAdapter() {
        val yy = Calendar.getInstance()[Calendar.YEAR]
        itemsYY[0] = BelveRenCoreInjects.getString(R.string.pp_sdk_year_yy)
        for (i in 1 until itemsYY.size)
            itemsYY[i] = (yy + i - 1).toString()

        val adapterYY = ArrayAdapter(
            this, android.R.layout.simple_spinner_item,
            itemsYY
        )
        adapterYY.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.yySpinner.adapter = adapterYY
        // Android also fires this for the spinner's initial selection, so the model starts out
        // holding the placeholder text rather than null.
        binding.yySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                mModel.AuthExpireDateYY.set(itemsYY[position])
                fieldCheck()
                // After a pick the soft keyboard is closed, so it does not stay over the form from
                // an earlier text field.
                val localInputMethodManager =
                    this@CredtiCardAddActivity.getSystemService("input_method") as InputMethodManager
                localInputMethodManager.hideSoftInputFromWindow(
                    binding.yySpinner.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setMMAdapter() {
        itemMM[0] = BelveRenCoreInjects.getString(R.string.pp_sdk_month_mm)
        // "%02d" pads single digits so the entries read "01" … "12", matching the two-digit values
        // the setters and fieldCheck compare against.
        for (i in 1 until itemMM.size)
            itemMM[i] = String.format("%02d", i)

        val adapterMM = ArrayAdapter(
            this, android.R.layout.simple_spinner_item,
            itemMM
        )
        adapterMM.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.mmSpinner.adapter = adapterMM
        binding.mmSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                mModel.AuthExpireDateMM.set(itemMM[position])
                fieldCheck()
                val localInputMethodManager =
                    this@CredtiCardAddActivity.getSystemService("input_method") as InputMethodManager
                localInputMethodManager.hideSoftInputFromWindow(
                    binding.mmSpinner.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
    }

    /**
     * Reads the views and the model directly, and ends by calling exactly one of the button
     * toggles, so each call also sends an enable or disable event.
     */
    private fun fieldCheck() {
        // Only an alias of exactly one character is flagged; an empty alias shows no error and
        // does not block submission.
        if (binding.edtAlias.text.length == 1) {
            binding.errorAlias.visibility = View.VISIBLE
            tag(EventTag.E2063)
        } else
            binding.errorAlias.visibility = View.GONE
        // Calendar.MONTH is zero-based, so 1 is added to compare with the "01"–"12" entries.
        var month = Calendar.getInstance()[Calendar.MONTH] + 1
        // In the current year a month already past is moved to the current month
        if (mModel.AuthExpireDateYY.get() == itemsYY[1]) {
            if (mModel.AuthExpireDateMM.get() != itemMM[0]) {
                LogUtil.log("信用卡", "是否小於 = ${mModel.AuthExpireDateMM.get()!!.toInt() < month}")
                if (mModel.AuthExpireDateMM.get()!!.toInt() < month) {
                    // The first entry whose text contains the month number is chosen, for example
                    // in July a picked "03" becomes "07" at index 7. setSelection then fires
                    // onItemSelected, which runs fieldCheck again with the corrected month.
                    for (i in 0 until itemMM.size) {
                        LogUtil.log("信用卡", "是否包含 = ${itemMM[i].toString().contains(month.toString())}")
                        if (itemMM[i].toString().contains(month.toString())) {
                            LogUtil.log("信用卡", "items_mm[i] = ${itemMM[i].toString()}")
                            mModel.AuthExpireDateMM.set(itemMM[i])
                            binding.mmSpinner.setSelection(i)
                            break
                        }
                    }
                }
            }
        }

        // The button is enabled only with a real month and year selected, exactly 16 digits once
        // spaces are removed, an alias not of length 1, and a code of exactly 3 characters.
        if (mModel.AuthExpireDateMM.get() != itemMM[0] && mModel.AuthExpireDateYY.get() != itemsYY[0]
            && ((binding.edtCardNo.text.toString().replace(" ", "")).length == 16) && !(binding.edtAlias.text.length == 1)
            && binding.edtAuthCode.text.length == 3
        ) {
            setBtnEnableTrue()
        } else {
            setBtnEnableFalse()
        }
    }

    /**
     * The callback is created enabled, so it intercepts both the system back action and the
     * toolbar back button, which dispatches to it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The form counts as untouched only when the text fields are empty and both spinners
            // still hold their placeholder labels.
            if (mModel.Alias.get() == "" && mModel.cardNo.get() == "" &&
                mModel.AuthExpireDateMM.get() == BelveRenCoreInjects.getString(R.string.pp_sdk_month_mm)
                && mModel.AuthExpireDateYY.get() == BelveRenCoreInjects.getString(R.string.pp_sdk_year_yy) && mModel.AuthCode.get() == ""
            ) {
                // The callback is disabled before re-dispatching, otherwise onBackPressed would
                // call this handler again instead of the default back behaviour.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            } else {
                // The first button only closes the dialog; the second disables the callback and
                // leaves, discarding the input.
                AlertUtil.show(
                    this@CredtiCardAddActivity,
                    BelveRenCoreInjects.getString(R.string.pp_sdk_data_not_save_after_leave),
                    { _, _ -> },
                    BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
                    { _, _ ->
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                    },
                    BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_back)
                )
            }
        }
    }


    /**
     * Only an OK scan result is handled; on a cancelled scan, this method only calls super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ActivityRequesCode.SCAN_CREDIT_CARD && resultCode == Activity.RESULT_OK) {
            data?.let {
                // The extra is cast without a check, so a missing or differently typed
                // "firld_result" extra makes this throw.
                val cameraxResult = it.getSerializableExtra("firld_result") as CameraxResult
                val imageData =
                    FileUtil.getCameraxImage(
                        this,
                        cameraxResult.pbePw,
                        CameraxConfig().frontFileName
                    )
                // A loaded image goes to the presenter for upload; otherwise the user is asked to
                // retake the photo.
                if (imageData != null) {
                    mPresenter.callUploadImageApi(imageData)
                } else {
                    AlertUtil.showRefund(
                        this,
                        BelveRenCoreInjects.getString(R.string.pp_sdk_not_verify),
                        BelveRenCoreInjects.getString(R.string.pp_sdk_retake_photo_2),
                        { _, _ -> }
                    )
                }
            }

            // The scan-end screen tag is sent for every OK scan result, whether or not the image
            // could be read.
            tag(ScreenTag.S77E)
        }
    }

    /**
     * The spinner moves only if the value matches an entry exactly, such as "05"; with no match,
     * both the spinner and the model stay as they were.
     */
    fun setDefaultDateMM(AuthExpireDateMM: String) {
        for (i in 0 until itemMM.size)
            if (itemMM[i].toString() == AuthExpireDateMM) {
                binding.mmSpinner.setSelection(i)
                mModel.AuthExpireDateMM.set(AuthExpireDateMM)
            }
    }

    /**
     * Works like setDefaultDateMM: only an exact year string found in itemsYY changes the spinner
     * and the model.
     */
    fun setDefaultDateYY(AuthExpireDateYY: String) {
        for (i in 0 until itemsYY.size)
            if (itemsYY[i].toString() == AuthExpireDateYY) {
                binding.yySpinner.setSelection(i)
                mModel.AuthExpireDateYY.set(AuthExpireDateYY)
            }
    }

    /**
     * Opens the given URL in the in-app web view, and the outcome arrives in threeDVerifyLauncher.
     */
    fun startTo3DVerify(url: String) {
        JSCallWebViewActivity.launchWebViewActivity(
            this,
            WebViewModel(BelveRenCoreInjects.getString(R.string.pp_sdk_phone_verify), url),
            threeDVerifyLauncher
        )

    }

    /**
     * Registered during construction, which keeps the Activity Result API rule that launchers are
     * registered before the activity is started.
     */
    private val threeDVerifyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            AddPaymentMethodResult.launchActivityAction(this, it)
        }
    companion object {
        /**
         * Lets another screen register a launcher for this flow through the coordinator's
         * contract; it takes no input, and the callback may receive null.
         */
        fun registerLauncher(
            caller: ActivityResultCaller,
            result: (result: AddPaymentMethodResult?) -> Unit,
        ): ActivityResultLauncher<Unit> {
            return caller.registerForActivityResult(
                AddCredtiCardAndBindBankBonusCoordinatorActivity.AddCreditCardActivityResultContract()
            ) {
                result(it)
            }
        }
    }
}
