/*
 * Shows a screen for editing one saved credit card in one of two modes chosen by the caller:
 * renaming its alias, or changing its expiry month and year along with a security code. The
 * companion startActivity packs the card and the mode into the Intent. onCreate reads them back,
 * wires the data-binding model and presenter, and shows the input block for the chosen mode.
 * initUIComponents builds the month and year spinner lists, preselects the card's stored date,
 * marks an expired card and routes every input change to FieldCheck. FieldCheck alone decides the
 * error labels and whether the OK button is enabled, and OK then hands off to the presenter.
 */
package tw.com.belveren.core.paymentsetting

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
import androidx.databinding.DataBindingUtil
import com.belveren.trackingsdk.tag
import java.util.Calendar
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BindCredtiCard
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingEditCreditcardBinding
import tw.com.belveren.core.paymentsetting.model.PaymentSettingEditCreditCardModel
import tw.com.belveren.core.paymentsetting.presenter.PaymentSettingEditCreditCardPresenter
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.DateUtil
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

/**
 * 編輯信用卡畫面
 */

class CreditCardEditActivity : BaseActivity(){

    private lateinit var mContext: Context
    private lateinit var binding: BelverenSdkActivityPaymentSettingEditCreditcardBinding
    private lateinit var appBarUpdater: BaseAppBarUpdater
    private lateinit var mModel : PaymentSettingEditCreditCardModel
    private lateinit var mPresenter:PaymentSettingEditCreditCardPresenter
    /**
     * Set from the Intent extra in onCreate and read by initUIComponents, FieldCheck and the OK
     * handler, so it must be assigned before initUIComponents runs.
     */
    private lateinit var CardItem : BindCredtiCard
    /**
     * Chooses between the alias block and the date block; every later branch compares against it.
     */
    private lateinit var editType : Companion.EDIT_CARD_TYPE
    private lateinit var bundle : Bundle
    /**
     * Month choices: index 0 is a placeholder label, and indexes 1 to 12 hold zero-padded text
     * such as "01" and "12".
     */
    val items_mm = arrayOfNulls<String>(13)
    /**
     * Year choices: index 0 is a placeholder label, and indexes 1 to 21 hold the current year
     * through twenty years later.
     */
    val items_yy =  arrayOfNulls<String>(22)



    companion object{
        enum class EDIT_CARD_TYPE{Alias,Date}

        // Passes the card and the mode as Serializable extras under the same keys that onCreate
        // reads back.
        fun startActivity(mActivity: Activity,cardItem: BindCredtiCard, type: EDIT_CARD_TYPE){
            val intent = Intent(mActivity,CreditCardEditActivity::class.java)
            intent.putExtra("CARDITEM",cardItem)
            intent.putExtra("EDIT_CARD_TYPE",type)
            mActivity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S2055S,Beagle.ScreenTag.S2055E)
        setBackTag(Beagle.ActionTag.A2117)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_payment_setting_edit_creditcard)
        mContext = this

        mModel = PaymentSettingEditCreditCardModel()
        mPresenter = PaymentSettingEditCreditCardPresenter(this, mModel)
        // Handing the model and presenter to the binding lets the layout expressions reach them.
        binding.mModel = this.mModel
        binding.mPresenter = this.mPresenter

        if (intent.getSerializableExtra("CARDITEM") != null) {
            CardItem = intent.getSerializableExtra("CARDITEM") as BindCredtiCard
            // The original expiry date is kept in fieldDateYY and fieldDateMM so the OK handler
            // can refuse a save that leaves the date unchanged.
            mModel.fieldDateYY.set(CardItem.authExpireDateYY)
            mModel.fieldDateMM.set(CardItem.authExpireDateMM)
            LogUtil.log("信用卡", "CardItem = " + CardItem)
        }
        if(intent.getSerializableExtra("EDIT_CARD_TYPE") != null){ //別名或到期日
            editType = intent.getSerializableExtra("EDIT_CARD_TYPE") as EDIT_CARD_TYPE
            LogUtil.log("信用卡", "editType = " + editType)
        }

        initUIComponents()

        // Any mode other than Alias gets the date layout, including the note text.
        if (editType == EDIT_CARD_TYPE.Alias) {
            binding.AliasUI.visibility = View.VISIBLE
            binding.edtAuthUI.visibility = View.GONE
            binding.txtNote.visibility = View.GONE
        }else{
            binding.AliasUI.visibility = View.GONE
            binding.edtAuthUI.visibility = View.VISIBLE
            binding.txtNote.visibility = View.VISIBLE
        }
        mModel.CardID.set(CardItem.cardID)
    }
    private fun initUIComponents(){
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle(getString(R.string.belveren_sdk_payment_setting_title), false)
        appBarUpdater.toolbarLayout.setLeftArrowVisibility(true)
        appBarUpdater.toolbarLayout.setBtnBackOnClick { backEvent() }
        bundle = intent.extras!!

        // Index 0 gets the placeholder, 1 to 9 get a leading zero ("05"), and 10 to 12 are used as
        // they are, so values match two-digit stored months.
        for (i in 0 until items_mm.size) {//月份
            if(i==0){
                items_mm[i] = resources.getString(R.string.belveren_sdk_payment_setting_add_card_expiredate_mm)
            }
            else if(i<10) {
                items_mm[i] = "0"+i.toString()
            }
            else {
                items_mm[i] = i.toString()
            }
        }
        val calendarYear = Calendar.getInstance()
        val year = calendarYear.get(Calendar.YEAR)//年
        // Runs 21 times: with current year Y, items_yy[1] is Y and items_yy[21] is Y+20. Index 0
        // is rewritten with the placeholder on every pass.
        for (i in 0 until items_yy.size-1) {//year
            items_yy[0] = resources.getString(R.string.belveren_sdk_payment_setting_add_card_expiredate_yy)
            items_yy[i+1] = (year+i).toString()
            LogUtil.log("信用卡","items_yy [$i] = "+items_yy[i])
        }
        val mmAdapter = ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, items_mm)
        val yyAdapter =  ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, items_yy)

        mmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.mmSpinner.adapter = mmAdapter
        binding.mmSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // A selection stores the chosen text, which may be the placeholder label at
                // position 0; FieldCheck treats that as no choice.
                mModel.AuthExpireDateMM.set(items_mm[position])
                FieldCheck()
                val hideKeyboard = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                hideKeyboard.hideSoftInputFromWindow(binding.mmSpinner.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
             }

            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
        yyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.yySpinner.adapter = yyAdapter
        binding.yySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                mModel.AuthExpireDateYY.set(items_yy[position])
                FieldCheck()
                val hideKeyboard = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                hideKeyboard.hideSoftInputFromWindow(binding.yySpinner.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
        // Preselects by exact string match, so a stored month such as "5" without padding matches
        // nothing and the spinner stays on the placeholder. The selection listener above also
        // fires for this change.
        for (i in 0 until items_mm.size) {
            val str = items_mm[i].toString()
            if (str == CardItem.authExpireDateMM) {
                binding.mmSpinner.setSelection(i)
                mModel.AuthExpireDateMM.set(CardItem.authExpireDateMM)
            }
        }
        // A stored year matches only when it is written in full and lies within the 21 listed
        // years; otherwise the placeholder stays selected.
        for (i in 0 until items_yy.size) {
            val str = items_yy[i].toString()
            if (str == CardItem.authExpireDateYY) {
                binding.yySpinner.setSelection(i)
                mModel.AuthExpireDateYY.set(CardItem.authExpireDateYY)
            }
        }

        var ya = mModel.AuthExpireDateYY.get()
        var ma = mModel.AuthExpireDateMM.get()
        LogUtil.log("信用卡", "年月 = " + ya + ma)

        var expireYear = CardItem.authExpireDateYY
        LogUtil.log("信用卡", "是否過期：" + DateUtil.isDateOneBigger(expireYear+CardItem.authExpireDateMM, DateUtil.getToday()))
        // The stored year and month are joined into one string and compared with today's date
        // through DateUtil; when it is not later, the expired notice is shown.
        if(!DateUtil.isDateOneBigger(CardItem.authExpireDateYY+CardItem.authExpireDateMM, DateUtil.getToday())) {
            binding.tvDateDeline.text = resources.getString(R.string.belveren_sdk_payment_setting_add_card_date_error)
            binding.tvDateDeline.visibility = View.VISIBLE
        }else{
            binding.tvDateDeline.visibility = View.GONE
        }

        // In Date mode, an unchanged month and year only shows an alert and records A2120 before
        // returning, so the presenter is never called. Any other press calls the presenter for the
        // current mode and then records A2120.
        binding.btnOk.noDoubleClick {
            if (editType == EDIT_CARD_TYPE.Date) {
                if (mModel.AuthExpireDateYY.get() == mModel.fieldDateYY.get() && mModel.AuthExpireDateMM.get() == mModel.fieldDateMM.get()) {
                    AlertUtil.show(
                        this,
                        getString(R.string.belveren_sdk_default_alert_title),
                        getString(R.string.belveren_sdk_payment_setting_edit_same_date),
                        DialogInterface.OnClickListener { _, _ ->
                        },
                        getString(R.string.belveren_sdk_default_alert_btn_determine)
                    )
                    tag(Beagle.ActionTag.A2120)
                    return@noDoubleClick
                }
                mPresenter.onEditCreditCard()
            } else if (editType == EDIT_CARD_TYPE.Alias) {
                mPresenter.onSetCreditCardAlias()
            }
            tag(Beagle.ActionTag.A2120)
        }
        // The alias TextWatcher is only attached further down, so FieldCheck is called directly
        // once here to set the starting button state in Alias mode.
        mModel.Alias.set(CardItem.alias)
        if (editType == EDIT_CARD_TYPE.Alias)
            FieldCheck()

        binding.edtAlias.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                FieldCheck()
            }
            override fun beforeTextChanged(editable: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(editable: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Tapping the alias field only records analytics tags and does not change any state.
        binding.edtAlias.noDoubleClick {
            tag(Beagle.ActionTag.A2118)
            tag(Beagle.EventTag.E2067)
        }
        binding.edtAuthCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                FieldCheck()
            }
            override fun beforeTextChanged(editable: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(editable: CharSequence?, start: Int, before: Int, count: Int) {}
        })

    }
    /**
     * Recomputes error visibility and the OK button state from the current inputs. It runs after
     * every spinner selection and text change, and each run records an enable or disable tag.
     */
    private fun FieldCheck() {
        LogUtil.log("付款-信用卡編輯", "FieldCheck")
        // An alias of exactly one character shows the error and disables OK. An empty alias or one
        // of two or more characters enables it, so "" passes and "A" does not.
        if(editType == EDIT_CARD_TYPE.Alias){
            if (binding.edtAlias.getText().length == 1) {
                binding.errorAlias.visibility = View.VISIBLE
                tag(Beagle.EventTag.E2069)
            } else {
                binding.errorAlias.visibility = View.GONE
            }
            if (binding.edtAlias.getText().length != 1) {
                setBtnEnableTrue()
            } else {
                setBtnEnableFalse()
            }

        }else if (editType == EDIT_CARD_TYPE.Date) {
                // When the current year is picked along with a month already past, the month snaps
                // forward. For example, if it is now month 6 and "03" is chosen, 3 is less than 6,
                // the loop finds "06" at index 6, and the model and spinner move there. The
                // placeholder parses to null and never matches.
                val cal = Calendar.getInstance()
                var month = cal[Calendar.MONTH] + 1// 这里加1因为MONTH0才代表1月。月從0開始
                //若年選到今年
                if (mModel.AuthExpireDateYY.get().equals(items_yy[1])) {
                    //且月選到小於現在月份，切換到現在月份
                    if (!mModel.AuthExpireDateMM.get().equals(items_mm[0])) {
                        LogUtil.log("信用卡", "是否小於 = ${(mModel.AuthExpireDateMM.get()!!.toInt() < month)}")
                        if (mModel.AuthExpireDateMM.get()!!.toInt() < month) {
                            for (i in 0 until items_mm.size) {
                                val str = items_mm[i].toString()
                                LogUtil.log("信用卡", "是否包含 = ${str.contains(month.toString())}")
                                if (items_mm[i].toString().toIntOrNull() == month){
                                    LogUtil.log("信用卡","items_mm[i] = "+items_mm[i].toString())
                                    mModel.AuthExpireDateMM.set(items_mm[i])
                                    // This selection fires the month listener and FieldCheck
                                    // again, but the month now equals the current one, so no
                                    // further snap happens.
                                    binding.mmSpinner.setSelection(i)
                                }
                            }
                        }
                    }
                }

                //驗證碼是否正確
                if (binding.edtAuthCode.getText().length != 3) {
                    // The alias error view is reused here to flag a security code that is not
                    // exactly three characters long.
                    binding.errorAlias.visibility = View.VISIBLE
                } else {
                    binding.errorAlias.visibility = View.GONE
                }
                //當 月跟年皆不為預設值 && 驗證碼長度正確
                if (!mModel.AuthExpireDateMM.get().equals(items_mm[0])
                    && !mModel.AuthExpireDateYY.get().equals(items_yy[0])
                    && binding.edtAuthCode.getText().length == 3
                ) {
                    // OK turns on only when both spinners are off their placeholders and the code
                    // is exactly three characters.
                    setBtnEnableTrue()
                } else {
                    setBtnEnableFalse()
                }


        }
    }

    /**
     * Called by FieldCheck whenever the inputs fail its checks; it also records E2072.
     */
    fun setBtnEnableFalse(){
        binding.btnOk.isEnabled = false
        tag(Beagle.EventTag.E2072)
    }
    /**
     * Called by FieldCheck whenever the inputs pass its checks; it also records E2071.
     */
    fun setBtnEnableTrue(){
        binding.btnOk.isEnabled = true
        tag(Beagle.EventTag.E2071)
    }
}
