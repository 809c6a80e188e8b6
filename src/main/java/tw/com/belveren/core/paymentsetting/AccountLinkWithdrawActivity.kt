/*
 * Runs the screen for withdrawing an amount to a linked bank account, with the layout data-bound
 * to an AccountLinkWithdrawModel and an AccountLinkWithdrawPresenter that both receive this
 * activity. onCreate wires the views, then asks the presenter for the withdrawal balance info. The
 * OK button fills a confirmation overlay (checkAlert) from the model. Confirming it starts
 * security verification, and only an OK result from that triggers doAddWithdrawBalance. The intent
 * action set by the companion launchers decides whether leaving returns a result to the caller or
 * opens MainTabbarActivity.
 */
package tw.com.belveren.core.paymentsetting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belveren.trackingsdk.tag
import java.io.Serializable
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BindAclBank
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityAccountlinkWithdrawBinding
import tw.com.belveren.core.main.view.MainTabbarActivity
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.paymentsetting.model.AccountLinkWithdrawModel
import tw.com.belveren.core.paymentsetting.presenter.AccountLinkWithdrawPresenter
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.verify.VerifySecurityActivity
import tw.com.belveren.core.verify.VerifySecurityType
import v1.Beagle

class AccountLinkWithdrawActivity : BaseActivity() {

    companion object {

        /**
         * Starts the screen with the bank and finishes the caller; no action is set, so BackEvent
         * later opens MainTabbarActivity instead of returning a result.
         */
        fun startActivity(mActivity: Activity, bank: BindAclBank) {
            val intent = Intent(mActivity, AccountLinkWithdrawActivity::class.java)
            intent.putExtra("BANK_LIST", bank as Serializable)
            mActivity.startActivity(intent)
            mActivity.finish()
        }

        /**
         * Same bank extra as startActivity, but the caller stays open and gets this screen's
         * result under reqCode.
         */
        fun startActivityForResult(mActivity: Activity, bank: BindAclBank, reqCode: Int) {
            val intent = Intent(mActivity, AccountLinkWithdrawActivity::class.java)
            intent.putExtra("BANK_LIST", bank as Serializable)
            mActivity.startActivityForResult(intent, reqCode)
        }

        /**
         * Launches through the fragment so the result is delivered to it; mActivity only supplies
         * the Context. The BACK_EVENT_FINISH action makes back, and a 998 result, finish this
         * screen rather than open the main tab bar.
         */
        fun startActivityForResult(mActivity: Activity, mFragmet: Fragment, reqCode: Int) {
            val intent = Intent(mActivity, AccountLinkWithdrawActivity::class.java)
            intent.action = "BACK_EVENT_FINISH"
            mFragmet.startActivityForResult(intent, reqCode)
        }

        /**
         * Uses the fixed request code 301; the GoToWithDrawFromJS action makes BackEvent finish
         * with RESULT_OK.
         */
        fun startActivityFromJS(mActivity: Activity) {
            val intent = Intent(mActivity, AccountLinkWithdrawActivity::class.java)
            intent.action = "GoToWithDrawFromJS"
            mActivity.startActivityForResult(intent, 301)
        }
    }
    lateinit var binding: BelverenSdkActivityAccountlinkWithdrawBinding
    private lateinit var mModel: AccountLinkWithdrawModel
    private lateinit var mPresenter: AccountLinkWithdrawPresenter
    private lateinit var appBarUpdater: BaseAppBarUpdater

    override fun onCreate(savedInstanceState: Bundle?) {
        setBackTag(Beagle.ActionTag.A2161)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_accountlink_withdraw)
        mModel = AccountLinkWithdrawModel()
        mPresenter = AccountLinkWithdrawPresenter(this, mModel)
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        initUIComponents()
        // Runs after initUIComponents, so the click handlers already exist when the fetched data
        // arrives.
        mPresenter.doGetWithdrawBalanceInfo()
    }

    /**
     * Every touch-down anywhere in the window hides the keyboard before normal dispatch continues;
     * a null event throws at ev!!.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        LogUtil.log("鍵盤","ev!!.action = ${ev!!.action}")
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            hideKeyboard()
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle(getString(R.string.belveren_sdk_accountlink_withdraw_title), false)
        appBarUpdater.toolbarLayout.setLeftArrowVisibility(true)
        appBarUpdater.toolbarLayout.setBtnBackOnClick {
            BackEvent()
        }
        // Tapping this view moves focus to the amount field and opens the keyboard for it
        // explicitly.
        binding.edtFoucs.noDoubleClick {
            binding.edtAmount.requestFocus()
            var imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.edtAmount, 0)
            tag(Beagle.EventTag.E2093)
        }

        binding.btnOk.noDoubleClick {
            mPresenter.setActionTag(Beagle.ActionTag.A2163)
            // IsMaintain must be set before OK is tapped, otherwise the !! throws; under
            // maintenance only an alert is shown and the overlay never opens.
            if (mModel.IsMaintain.get()!!) {
                AlertUtil.show(this, resources.getString(R.string.belveren_sdk_accountlink_withdraw_maintain)
                ) { _, _ ->
                }
            }
            else {
                var imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.edtAmount.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                val userInfo = UserInfoUtil.getUserInfo(this)
                val Coins = this.getString(R.string.belveren_sdk_default_amount_nt)
                // Commas are stripped from apiAmout before adding value_HandlingCharge, e.g.
                // "1,000" plus 15 gives 1015, which goes to AmountUtil.addComma after the currency
                // prefix.
                binding.TotalCoins.text = Coins + AmountUtil.addComma((mModel.apiAmout.get().toString().replace(",", "").toLong() + mModel.value_HandlingCharge.get()!!.toInt()))
                binding.belveRenAccount.text = "${userInfo?.belveRenAccount}"
                // Spaces in bankInfo become line breaks so each part sits on its own line in the
                // overlay.
                binding.bankInfo.text = mModel.bankInfo.get()!!.replace(" ", "\n")
                binding.txtAmount.text = Coins + AmountUtil.addComma(mModel.apiAmout.get()!!)
                binding.txtHandlingCharge.text = Coins + AmountUtil.addComma(mModel.HandlingCharge.get()!!.toLong())
                // The fee note is hidden only when HandlingCharge is exactly the string "0".
                if (mModel.HandlingCharge.get() == "0") {
                    binding.alertHandlingCharge.visibility = View.GONE
                }
                else {
                    binding.alertHandlingCharge.visibility = View.VISIBLE
                }
                binding.txtDate.text = DateTimeUtil.getPaymentTimeString()
                binding.checkAlert.visibility = View.VISIBLE

                // These two handlers are registered again on every OK tap that opens the overlay.
                binding.btnCancel.noDoubleClick {
                    binding.checkAlert.visibility = View.GONE
                }
                binding.btnCheck.noDoubleClick {
                    // The outcome is handled in onActivityResult under
                    // REQ_CODE_VERIFY_SECURITY_COMMON.
                    VerifySecurityActivity.startActivityForResult(this, PaymentUtility.REQ_CODE_VERIFY_SECURITY_COMMON, VerifySecurityType.Common)

                }
            }

        }
        binding.bindAccountList.noDoubleClick {
            mPresenter.setActionTag(Beagle.ActionTag.A2162)
            // AccountID must be non-null here, otherwise the !! throws before the selection screen
            // opens.
            BindAccountListSelectActivity.startActivityResult(this, mModel.AccountID.get()!!)
        }
    }

    fun hideKeyboard() {
        var imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.edtAmount.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun setBtnEnableFalse() {
        binding.btnOk.isEnabled = false
    }

    /**
     * Showing the error also disables OK; hiding it with setEdtErrorNoShow does not re-enable it,
     * so setBtnEnableTrue must be called separately.
     */
    fun setEdtErrorShow() {
        binding.edtError.visibility = View.VISIBLE
        setBtnEnableFalse()
    }

    fun setEdtErrorNoShow() {
        binding.edtError.visibility = View.GONE
    }

    fun checkAlertNoShow(){
        binding.checkAlert.visibility = View.GONE
    }

    fun setBtnEnableTrue() {
        binding.btnOk.isEnabled = true
    }

    fun getTotalCoins():String{
        return binding.TotalCoins.text.toString()
    }

    /**
     * isShown is true only when this view and all its ancestors are visible and attached, so a
     * hidden parent makes this false.
     */
    fun isHandlingChargeShow():Boolean{
        return binding.flHandlingCharge.isShown
    }

    /**
     * Puts the cursor at str.length; str must not be longer than the field's current text, or
     * setSelection throws.
     */
    fun setEdtSelection(str : String){
        binding.edtAmount.setSelection(str.length)
    }

    /**
     * bankType 1 picks one bank-code label and screen-tag pair, and any other value picks the
     * second pair.
     */
    fun HandlingChargeUI(bankType : Int,HandlingCharge : Int,FreeBankTransferCount : Int) {
        LogUtil.log("提領","FreeBankTransferCount = ${FreeBankTransferCount}")
        LogUtil.log("提領","HandlingCharge = ${HandlingCharge}")
        if (bankType == 1) {
            binding.txtBankType.text = resources.getString(R.string.belveren_sdk_accountlink_withdraw_bankcode2)
            tag(Beagle.ScreenTag.S2078S)
            setScreenTag(Beagle.ScreenTag.S2078S,Beagle.ScreenTag.S2078E)
        } else {
            binding.txtBankType.text = resources.getString(R.string.belveren_sdk_accountlink_withdraw_bankcode3)
            tag(Beagle.ScreenTag.S2079S)
            setScreenTag(Beagle.ScreenTag.S2079S,Beagle.ScreenTag.S2079E)
        }
        // A nonzero free-transfer count hides the fee row and shows fixedAllTotalCoins unchanged.
        if(FreeBankTransferCount != 0)
        {
            binding.flHandlingCharge.visibility = View.GONE
            binding.lineHandlingCharge.visibility = View.GONE
            mModel.AllTotalCoins.set(AmountUtil.addComma(mModel.fixedAllTotalCoins.get()!!))
            mPresenter.setEventTag(Beagle.EventTag.E2073)
        }
        else
        {
            binding.flHandlingCharge.visibility = View.VISIBLE
            binding.lineHandlingCharge.visibility = View.VISIBLE
            // A zero fee is treated like a free transfer: fee row hidden, total unchanged.
            if(HandlingCharge == 0)
            {
                binding.flHandlingCharge.visibility = View.GONE
                binding.lineHandlingCharge.visibility = View.GONE
                mModel.AllTotalCoins.set(AmountUtil.addComma(mModel.fixedAllTotalCoins.get()!!))
            }
            else
            {
                binding.flHandlingCharge.visibility = View.VISIBLE
                binding.lineHandlingCharge.visibility = View.VISIBLE

                // The fee is subtracted, with anything below 1 shown as "0": fixed 100 and fee 15
                // shows 85, while fixed 15 and fee 15 gives 0, so "0".
                if((mModel.fixedAllTotalCoins.get()!! - HandlingCharge) >= 1 )
                {
                    mModel.AllTotalCoins.set(AmountUtil.addComma(mModel.fixedAllTotalCoins.get()!! - HandlingCharge))
                }
                else
                {
                    mModel.AllTotalCoins.set("0")
                }
            }
            mPresenter.setEventTag(Beagle.EventTag.E2074)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.log("提領","onActivityResult requestCode= ${requestCode}")
        LogUtil.log("提領","onActivityResult resultCode= ${resultCode}")
        // Request 100 with RESULT_OK carries the chosen bank: missing string extras throw at !!,
        // and HANDLING_CHARGE must parse as an Int. The free-transfer count comes from the model,
        // not the intent.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            LogUtil.log("提領","BankType = ${data?.getIntExtra("BANK_TYPE",0)}")
            val bankType = data!!.getIntExtra("BANK_TYPE", 0)
            val freeBankTransferCount = mModel.FreeBankTransferCount.get()!!
            val bankName = data.getStringExtra("BANK_SHORT_NAME")!!
            val bankAccount = data.getStringExtra("BANK_LAST5NO")!!
            val handlingCharge = data.getStringExtra("HANDLING_CHARGE")!!
            val handlingChargeInt = handlingCharge.toInt()
            val bdACCOUNTID = data.getLongExtra("bdACCOUNTID",0)
            val bankCode = data.getStringExtra("BANK_CODE")!!
            mPresenter.setDataUI(bankType,freeBankTransferCount,bankName,bankAccount,handlingChargeInt,bdACCOUNTID,bankCode)
            // IsMaintain is updated after setDataUI and before init, so the OK button's
            // maintenance check sees the new bank's flag.
            mModel.IsMaintain.set(data.getBooleanExtra("ISMAINTAIN",false))
            mPresenter.init()
        }
        else if (requestCode == 100 && resultCode == 999) {
            mPresenter.doGetWithdrawBalanceInfo()
        }
        else if (requestCode == 100 && resultCode == 998) {
            // Result 998 closes this screen; it opens the main tab bar first unless the screen was
            // launched with BACK_EVENT_FINISH.
            if (intent.action != "BACK_EVENT_FINISH") {
                MainTabbarActivity.onStartActivity(this)
                finish()
            }
            else if (intent.action == "BACK_EVENT_FINISH") {
                LogUtil.log("提領-AccountLinkWithdrawActivity","從我的錢包進去跳頁返回998要關頁")
                finish()
            }
        }
        else if(requestCode == 301 && resultCode == Activity.RESULT_OK){
            finishMe(Activity.RESULT_OK,null)
        }
        else if(requestCode == PaymentUtility.REQ_CODE_VERIFY_SECURITY_COMMON){
            // A cancelled or failed verification returns here without submitting the withdrawal.
            if (resultCode != RESULT_OK) return

            mPresenter.doAddWithdrawBalance()
        }
    }

    /**
     * Sets the result before finishing, so the caller receives it; the defaults give RESULT_OK
     * with no data.
     */
    private fun finishMe(
            resultCode: Int = Activity.RESULT_OK,
            data: Intent? = null) {
        setResult(resultCode, data)
        finish()
    }

    /**
     * System back goes through BackEvent and does not call super, so the confirmation overlay gets
     * closed first.
     */
    override fun onBackPressed() {
        BackEvent()
    }

    /**
     * If the confirmation overlay is showing, back only closes it; otherwise the launch action
     * decides between returning RESULT_OK to the caller and opening MainTabbarActivity, and both
     * paths finish this screen.
     */
    fun BackEvent() {
        LogUtil.log("提領","intent.action = ${intent.action}")
        if(binding.checkAlert.isShown)
        {
            binding.checkAlert.visibility = View.GONE
        }
        else
        {
            when(intent.action){
                "BACK_EVENT_FINISH","GoToWithDrawFromJS"
                ->{
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else ->{
                    MainTabbarActivity.onStartActivity(this)
                    finish()
                }
            }
        }
    }
}
