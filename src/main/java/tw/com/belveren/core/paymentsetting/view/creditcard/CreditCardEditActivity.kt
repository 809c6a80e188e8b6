/*
 * An Android screen for editing one bound credit card, either its alias or its expiry month and
 * year, chosen by an EditType passed in the launching intent. onCreate reads the card and edit
 * type from the intent and builds the two spinners and text watchers. Every input change runs
 * fieldCheck, which corrects the month and decides whether the OK button is enabled. The OK button
 * hands off to the presenter, which later calls back into startTo3D or setResultAndFinish. Callers
 * launch the screen through registerLauncher and get true only when it finishes with RESULT_OK.
 */
package tw.com.belveren.core.paymentsetting.view.creditcard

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
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.belveren.trackingsdk.tag
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Calendar
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BindCredtiCard
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingEditCreditcardBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.paymentsetting.model.PaymentSettingEditCreditCardModel
import tw.com.belveren.core.paymentsetting.presenter.PaymentSettingEditCreditCardPresenter
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.DateUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.status.CloseAction
import tw.com.belveren.core.util.status.StatusType
import tw.com.belveren.core.util.status.fragment.StatusDialogFragment
import tw.com.belveren.core.web.model.WebViewModel
import tw.com.belveren.core.web.view.JSCallWebViewActivity
import v1.Beagle.ActionTag
import v1.Beagle.EventTag
import v1.Beagle.ScreenTag

class CreditCardEditActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen and back tags are set before super.onCreate runs.
        setScreenTag(ScreenTag.S2055S, ScreenTag.S2055E)
        setBackTag(ActionTag.A2117)

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_payment_setting_edit_creditcard)


        mModel = PaymentSettingEditCreditCardModel()
        mPresenter = PaymentSettingEditCreditCardPresenter(this, mModel)
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        // The intent must carry both CARDITEM and EDITCARDTYPE, because CardItem and editType are
        // lateinit and are read without checks later in onCreate and in initUIComponents.
        // fieldDateYY and fieldDateMM keep the card's original expiry so the OK handler can tell
        // whether the user changed it.
        intent.getSerializableObject(CARDITEM, BindCredtiCard::class.java)?.let {
            CardItem = it
            mModel.fieldDateYY.set(CardItem.authExpireDateYY)
            mModel.fieldDateMM.set(CardItem.authExpireDateMM)
        }

        intent.getSerializableObject(EDITCARDTYPE, EditType::class.java)?.let {
            editType = it
        }

        initUIComponents()

        // Alias mode shows only the alias input. Date mode shows the auth code input and the note
        // instead.
        if (editType === EditType.Alias) {
            binding.AliasUI.visibility = View.VISIBLE
            binding.edtAuthUI.visibility = View.GONE
            binding.txtNote.visibility = View.GONE
        } else {
            binding.AliasUI.visibility = View.GONE
            binding.edtAuthUI.visibility = View.VISIBLE
            binding.txtNote.visibility = View.VISIBLE
        }

        mModel.CardID.set(CardItem.cardID)

    }

    private lateinit var mModel: PaymentSettingEditCreditCardModel
    private lateinit var mPresenter: PaymentSettingEditCreditCardPresenter
    private lateinit var binding: BelverenSdkActivityPaymentSettingEditCreditcardBinding
    private lateinit var CardItem : BindCredtiCard
    private lateinit var editType: EditType
    /**
     * Index 0 holds a placeholder label and indices 1 to 12 hold "01" to "12".
     */
    private val items_mm = arrayOfNulls<String>(13)
    /**
     * Index 0 holds a placeholder label and indices 1 to 21 hold the current year up to the
     * current year plus 20.
     */
    private val items_yy = arrayOfNulls<String>(22)

    private fun initUIComponents() {
        initAppBar()

        for (i in items_mm.indices) {
            if (i == 0) {
                items_mm[0] = BelveRenCoreInjects.getString(R.string.pp_sdk_month_mm)
            } else {
                // Months below 10 get a leading zero, so month 7 becomes "07" and can match a
                // two-digit stored month by plain string comparison.
                if (i < 10) {
                    items_mm[i] = "0$i"
                } else {
                    items_mm[i] = i.toString()
                }
            }
        }

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR) //當前年份

        // The loop runs for i from 0 to 20 and writes index i+1. If the year is 2030, for example,
        // items_yy[1] is "2030" and items_yy[21] is "2050".
        for (i in 0 until items_yy.size - 1) {
            items_yy[0] = BelveRenCoreInjects.getString(R.string.pp_sdk_year_yy)
            items_yy[i + 1] = (year + i).toString()
            LogUtil.log("信用卡", "items_yy [$i] = ${items_yy[i]}")
        }


        val month = ArrayAdapter(this, android.R.layout.simple_spinner_item, items_mm)
        val tyear = ArrayAdapter(this, android.R.layout.simple_spinner_item, items_yy)

        // 更改下拉列表的風格
        month.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // 將adapter 新增到spinner中
        binding.mmSpinner.adapter = month
        // 新增Listener; a selection set before the spinner lays out its rows comes with no view (as in CredtiCardAddActivity)
        binding.mmSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A selected position copies that entry, placeholder included, into the model.
                // fieldCheck then re-validates the form, and the soft keyboard is hidden.
                mModel.AuthExpireDateMM.set(items_mm[position])
                fieldCheck()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    binding.mmSpinner.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // 更改下拉列表的風格
        tyear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // 將adapter 新增到spinner中
        binding.yySpinner.adapter = tyear
        // 新增Listener
        binding.yySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                mModel.AuthExpireDateYY.set(items_yy[position])
                fieldCheck()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    binding.yySpinner.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // The spinners start at the card's stored expiry by exact string match. If the stored
        // value is not in the list, for example a year before the current one, this loop selects
        // nothing and sets nothing in the model.
        for (i in items_mm.indices) {
            val temp = items_mm[i].toString()
            if (temp == CardItem.authExpireDateMM) {
                binding.mmSpinner.setSelection(i)
                mModel.AuthExpireDateMM.set(CardItem.authExpireDateMM)
            }
        }

        for (i in items_yy.indices) {
            val temp = items_yy[i].toString()
            if (temp == CardItem.authExpireDateYY) {
                binding.yySpinner.setSelection(i)
                mModel.AuthExpireDateYY.set(CardItem.authExpireDateYY)
            }
        }

        val tmpYY: String? = mModel.AuthExpireDateYY.get()
        val tmpMM: String? = mModel.AuthExpireDateMM.get()
        LogUtil.log("信用卡", "年月 = $tmpYY$tmpMM")
        LogUtil.log("信用卡", "是否過期：${DateUtil.isDateOneBigger(CardItem.authExpireDateYY + CardItem.authExpireDateMM, DateUtil.getToday())}")
        // The notice asking the user to update the date appears when DateUtil does not report the
        // card's year plus month string as later than today. Otherwise the notice is hidden.
        if (!DateUtil.isDateOneBigger(CardItem.authExpireDateYY + CardItem.authExpireDateMM, DateUtil.getToday())) {
            binding.tvDateDeline.text = BelveRenCoreInjects.getString(R.string.pp_sdk_update_expiration_date)
            binding.tvDateDeline.visibility = View.VISIBLE

        } else binding.tvDateDeline.visibility = View.GONE

        binding.btnOk.noDoubleClick {
            // In Date mode, a selection equal to the original year and month only shows a reminder
            // and returns without calling the presenter. Any other selection goes to
            // onEditCreditCard. ActionTag.A2120 is sent on both paths.
            if (editType === EditType.Date) {
                if (mModel.AuthExpireDateYY.get() == mModel.fieldDateYY.get()) {
                    if (mModel.AuthExpireDateMM.get() == mModel.fieldDateMM.get()) {
                        //月份跟原本一樣
                        AlertUtil.show(
                            this,
                            BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                            BelveRenCoreInjects.getString(R.string.pp_sdk_expiration_date_not_change),
                            DialogInterface.OnClickListener { _, _ -> },
                            BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
                        )
                        tag(ActionTag.A2120)
                        return@noDoubleClick

                    }
                }

                mPresenter.onEditCreditCard()
            } else if (editType === EditType.Alias) {
                mPresenter.onSetCreditCardAlias()
            }
            tag(ActionTag.A2120)
        }

        // The alias is set before the text watchers below are attached. For that reason Alias mode
        // runs fieldCheck once by hand, so the button state matches the initial text.
        mModel.Alias.set(CardItem.alias)

        if (editType === EditType.Alias) {
            fieldCheck()
        }
        binding.edtAlias.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                fieldCheck()
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.edtAlias.noDoubleClick {
            tag(ActionTag.A2118)
            tag(EventTag.E2067)
        }

        binding.edtAuthCode.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                fieldCheck()
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * fieldCheck is the single place that sets the OK button state. It runs on every spinner
     * selection and every text change in either input.
     */
    private fun fieldCheck() {
        LogUtil.log("付款-信用卡編輯","FieldCheck")
        if (editType === EditType.Alias) {
            // In Alias mode, exactly one character shows the error and disables OK. An empty
            // alias, or one of two or more characters, enables OK.
            if (binding.edtAlias.text.length == 1) {
                binding.errorAlias.visibility = View.VISIBLE
                tag(EventTag.E2069)
            } else binding.errorAlias.visibility = View.GONE


            if (binding.edtAlias.text.length != 1) {        //資料正確
                setBtnEnableTrue()
            } else {
                setBtnEnableFalse()
            }
        } else if (editType === EditType.Date) {
            val calendar = Calendar.getInstance()
            val nowMothInt = calendar.get(Calendar.MONTH) + 1
            // When the selected year is the current year (items_yy[1]) and a real month earlier
            // than the current month is chosen, the month is moved up to the current month. For
            // example, in May with "03" selected, 3 < 5, so the entry whose integer value is 5
            // ("05") is set in the model and selected in the spinner. The spinner then reports the
            // new selection and fieldCheck runs again, and with the month now equal to the current
            // one, no further reset happens.
            if (mModel.AuthExpireDateYY.get() == items_yy[1]) {
                if (mModel.AuthExpireDateMM.get() != items_mm[0]) {
                    LogUtil.log("信用卡", "是否小於 = ${mModel.AuthExpireDateMM.get()!!.toInt() < nowMothInt}")
                    if (mModel.AuthExpireDateMM.get()!!.toInt() < nowMothInt) {
                        for (i in items_mm.indices) {
                            LogUtil.log("信用卡", "是否包含 = ${items_mm[i].toString().contains(nowMothInt.toString())}")
                            if (items_mm[i].toString().toIntOrNull() == nowMothInt) {
                                LogUtil.log("信用卡", "items_mm[i] = ${items_mm[i].toString()}")
                                mModel.AuthExpireDateMM.set(items_mm[i])
                                binding.mmSpinner.setSelection(i)
                            }
                        }
                    }
                }
            }

            // Date mode reuses the errorAlias view to flag an auth code that is not exactly 3
            // characters.
            if (binding.edtAuthCode.text.length != 3) binding.errorAlias.visibility = View.VISIBLE
            else binding.errorAlias.visibility = View.GONE

            // OK is enabled only when neither spinner is on its placeholder and the auth code is
            // exactly 3 characters. For example, month "08", year set and code "12" leaves OK
            // disabled.
            if (mModel.AuthExpireDateMM.get() != items_mm[0]) {
                if (mModel.AuthExpireDateYY.get() != items_yy[0]) {
                    if (binding.edtAuthCode.text.length == 3) {   //資料正確
                        setBtnEnableTrue()
                    } else {
                        setBtnEnableFalse()
                    }
                } else {
                    setBtnEnableFalse()
                }
            } else {
                setBtnEnableFalse()
            }
        }
    }


    /**
     * Each call also sends an event tag, so every fieldCheck pass emits either E2071 or E2072.
     */
    fun setBtnEnableFalse() {
        binding.btnOk.isEnabled = false
        tag(EventTag.E2072)
    }

    fun setBtnEnableTrue() {
        binding.btnOk.isEnabled = true
        tag(EventTag.E2071)
    }

    /**
     * Declaring this as a property initializer registers it while the activity is being
     * constructed, which the Activity Result API requires before the activity is started. The web
     * view's result code and data are passed straight to this screen's caller, and then this
     * screen finishes.
     */
    private val threeDVerifyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setResult(it.resultCode, it.data)
        finish()
    }

    /**
     * Opens the web view titled with the phone verification string at the given url. Its outcome
     * comes back through threeDVerifyLauncher rather than through setResultAndFinish.
     */
    internal fun startTo3D(url: String) {
        JSCallWebViewActivity.launchWebViewActivity(
            this, WebViewModel(
                BelveRenCoreInjects.getString(R.string.pp_sdk_phone_verify), url
            ), threeDVerifyLauncher
        )
    }

    /**
     * Only Date mode shows the success dialog. Both modes then set RESULT_OK and finish right
     * away.
     */
    internal fun setResultAndFinish(editType: EditType) {
        when (editType) {
            EditType.Alias -> {
            }
            EditType.Date -> {
                showEditExpireDataSuccessDialog()
            }
        }
        setResult(Activity.RESULT_OK)
        finish()
    }


    private fun showEditExpireDataSuccessDialog() {
        val fragment = StatusDialogFragment.newInstance(
            StatusType.Success,
            message = BelveRenCoreInjects.getString(R.string.pp_sdk_change_card_expiration_date_success),
            needToCloseBackgroundView = CloseAction.FinishActivity
        )
        fragment.show(supportFragmentManager, StatusDialogFragment.FRAGMENT_TAG_NAME)
    }

    /**
     * Values of this enum travel as Serializable intent extras, which Kotlin enums support without
     * extra code. Moshi code generation is turned off for it.
     */
    @JsonClass(generateAdapter = false)
    enum class EditType {
        Alias,
        Date,
    }

    /**
     * The contract maps the result to true only for RESULT_OK. Cancellation and any other code
     * forwarded from the verification web view become false.
     */
    internal class EditCreditCardActivityResultContract : ActivityResultContract<EditCreditModel, Boolean>() {
        override fun createIntent(context: Context, input: EditCreditModel): Intent {
            return Intent(context, CreditCardEditActivity::class.java).apply {
                putExtra(CARDITEM, input.cardItem)
                putExtra(EDITCARDTYPE, input.editType)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == Activity.RESULT_OK
        }
    }

    /**
     * The contract reads cardItem and editType from this model and stores each one in the intent
     * as its own extra.
     */
    class EditCreditModel(val cardItem: BindCredtiCard, val editType: EditType) : Serializable

    companion object {
        private const val CARDITEM = "CARDITEM"
        private const val EDITCARDTYPE = "EDIT_CARD_TYPE"

        /**
         * Like any Activity Result registration, this must be called before the caller reaches the
         * started state, typically as a field initializer or in onCreate.
         */
        fun registerLauncher(
            caller: ActivityResultCaller,
            onResult: (Boolean) -> Unit
        ): ActivityResultLauncher<EditCreditModel> {
            return caller.registerForActivityResult(EditCreditCardActivityResultContract()) {
                onResult(it)
            }
        }
    }
}
