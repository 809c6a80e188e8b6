/*
 * Shows the outcome of a bank withdrawal and sends the user onward when they leave. One of four
 * companion starters launches it and finishes the calling activity. Success starters put a
 * serializable ResAddWithdrawBalance under SUCCESS_RESULT_MSG; failure starters put a bank-info
 * string and a total-coins string; the JS variants also set the action GoToWithDrawFromJS.
 * onCreate takes the failure branch whenever FAIL_RESULT_MSG is present, fills the fields of a
 * WithDrawModel bound to the layout, and adjusts row visibility and the result image. The OK
 * button and the system back both go through BackEvent, whose route depends on that action.
 */
package tw.com.belveren.core.paymentsetting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResAddWithdrawBalance
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityWithdrawResultBinding
import tw.com.belveren.core.main.view.MainTabbarActivity
import tw.com.belveren.core.paymentsetting.model.WithDrawModel
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

class AccountLinkWithDrawResultActivity : BaseActivity() {

    private var mContext: Context? = null

    private lateinit var binding: BelverenSdkActivityWithdrawResultBinding
    private lateinit var mModel: WithDrawModel
    private var bundle: Bundle? = null
    private var appBarUpdater: BaseAppBarUpdater? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout reads its texts from mModel, so every value shown below is written through
        // mModel's fields rather than to the views directly.
        binding =
            DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_withdraw_result)
        mContext = this
        mModel = WithDrawModel()
        binding.mModel = mModel
        initUIComponents()
        bundle = intent.extras
        // With no extras, nothing is filled in and the screen keeps its layout defaults.
        if (bundle != null) {
            LogUtil.log("提領", "FAIL_RESULT_MSG = " + bundle!!.getString(FAIL_RESULT_MSG))
            // This currency prefix is placed before each formatted success amount; the failure
            // amount is shown exactly as passed, without it.
            val PlusAmountUnit =
                resources.getString(R.string.belveren_sdk_default_amount_nt)
            if (bundle!!.getString(FAIL_RESULT_MSG) != null) {
                mModel.Status.set(resources.getString(R.string.belveren_sdk_accountlink_withdraw_bank_fail))

                val userInfo = UserInfoUtil.getUserInfo(this)
                // If no user info is stored, the safe call yields null and toString() turns it
                // into the text null.
                mModel.BelveRenAccount.set(userInfo?.belveRenAccount.toString())
                // On failure, the bank-info string from the caller is shown as the transfer-in
                // account, and the creation time is the current payment time rather than a value
                // from the response.
                mModel.TransferInAccount.set(
                    bundle!!.getString(
                        FAIL_RESULT_MSG
                    )
                )
                mModel.CreateDate.set(DateTimeUtil.getPaymentTimeString())
                mModel.Amount.set(
                    intent.getStringExtra(
                        FAIL_TOTALCOINS
                    )
                )

                binding.imgResult.setImageResource(R.drawable.belveren_sdk_bear_fail)
                binding.failUI.visibility = View.GONE
                // The failure, success and under-review outcomes each record their own start tag
                // and hand the matching end tag to setScreenTagEnd.
                tag(Beagle.ScreenTag.S2084S)
                setScreenTagEnd(Beagle.ScreenTag.S2084E)
            } else {
                // This branch requires the success extra: a bundle holding neither key makes this
                // cast of null throw.
                val withDraw = bundle!!.getSerializable(SUCCESS_RESULT_MSG) as ResAddWithdrawBalance
                val userInfo = UserInfoUtil.getUserInfo(this)
                mModel.BelveRenAccount.set(userInfo?.belveRenAccount.toString())
                mModel.TransferInAccount.set(withDraw.bankShortName + " " + withDraw.accountLast5No)
                mModel.CreateDate.set(withDraw.createDate.toString())
                mModel.TransferDate.set(withDraw.transferDate.toString())
                mModel.HandlingCharge.set(
                    PlusAmountUnit + AmountUtil.addComma(
                        withDraw.handlingCharge
                    )
                )
                // A handling charge of exactly 0 hides its row and divider line; any other value
                // shows both.
                if (withDraw.handlingCharge == 0) {
                    binding.flHandlingCharge.visibility = View.GONE
                    binding.lineHandlingCharge.visibility = View.GONE
                } else {
                    binding.flHandlingCharge.visibility = View.VISIBLE
                    binding.lineHandlingCharge.visibility = View.VISIBLE
                }

                mModel.TotalAmount.set(
                    PlusAmountUnit + AmountUtil.addComma(
                        withDraw.totalAmount
                    )
                )
                mModel.BelveRenCash.set(
                    PlusAmountUnit + AmountUtil.addComma(
                        withDraw.belveRenCash
                    )
                )
                mModel.Amount.set(
                    PlusAmountUnit + AmountUtil.addComma(
                        withDraw.amount
                    )
                )

                // Status 1 marks a completed withdrawal. Status 2 is shown as under review, with
                // the maintain dot, the maintain image and no transfer-date row. Any other value
                // leaves Status unset and records no screen tag.
                when (withDraw.status) {
                    1 -> {
                        mModel.Status.set(resources.getString(R.string.belveren_sdk_accountlink_withdraw_bank_success))
                        tag(Beagle.ScreenTag.S2083S)
                        setScreenTagEnd(Beagle.ScreenTag.S2083E)
                    }
                    2 -> {
                        mModel.Status.set(resources.getString(R.string.belveren_sdk_accountlink_withdraw_bank_check))
                        binding.maintainDotView.visibility = View.VISIBLE
                        binding.flTransferDate.visibility = View.GONE
                        binding.lineTransferDate.visibility = View.GONE
                        binding.imgResult.setImageResource(R.drawable.belveren_sdk_bear_maintain)
                        tag(Beagle.ScreenTag.S2085S)
                        setScreenTagEnd(Beagle.ScreenTag.S2085E)
                    }
                }
            }
        }
    }

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        // The back arrow is hidden, so the user leaves through the OK button or the system back,
        // and both end in BackEvent.
        appBarUpdater?.toolbarLayout?.setLeftArrowVisibility(false)
        binding.btnOk.noDoubleClick {
            BackEvent()
        }
    }

    /**
     * Back is routed to BackEvent so it takes the same path as OK.
     */
    override fun onBackPressed() {
        BackEvent()
    }


    fun BackEvent() {
        LogUtil.log("提領", "結果頁action = " + intent.action)
        // Withdrawals started from JS only finish this screen; all others open MainTabbarActivity
        // before finishing. A2171 is tagged on either path.
        if (intent.action == "GoToWithDrawFromJS") {
            finish()
        } else {
            MainTabbarActivity.onStartActivity(this)
            finish()
        }
        tag(Beagle.ActionTag.A2171)
    }

    companion object {
        /**
         * These extra keys are shared by the starters and onCreate; renaming a key on one side
         * only breaks the lookup.
         */
        const val SUCCESS_RESULT_MSG = "SUCCESS_RESULT_MSG"
        const val FAIL_RESULT_MSG = "FAIL_RESULT_MSG"
        const val FAIL_TOTALCOINS = "FAIL_TOTALCOINS"

        //api提領成功
        fun onStartActivity(
            mActivity: Activity,
            resultMsg: ResAddWithdrawBalance
        ) {
            // Each starter finishes the calling activity after starting this one, so the calling
            // screen is not left beneath the result.
            val intent = Intent(mActivity, AccountLinkWithDrawResultActivity::class.java)
            intent.putExtra(SUCCESS_RESULT_MSG, resultMsg)
            mActivity.startActivity(intent)
            mActivity.finish()
        }

        //js提領成功
        fun onStartActivityFromJS(mActivity: Activity, resultMsg: ResAddWithdrawBalance) {
            val intent = Intent(mActivity, AccountLinkWithDrawResultActivity::class.java)
            intent.putExtra(SUCCESS_RESULT_MSG, resultMsg)
            // This is the same success extra as onStartActivity, plus the action that BackEvent
            // checks.
            intent.action = "GoToWithDrawFromJS"

            mActivity.startActivity(intent)
            mActivity.finish()
        }

        //API提領失敗
        fun onStartActivityFail(
            mActivity: Activity,
            bankInfo: String,
            totalCoins: String
        ) {
            val intent = Intent(mActivity, AccountLinkWithDrawResultActivity::class.java)
            intent.putExtra(FAIL_RESULT_MSG, bankInfo)
            intent.putExtra(FAIL_TOTALCOINS, totalCoins)

            mActivity.startActivity(intent)
            mActivity.finish()
        }

        //JS提領失敗
        fun onStartActivityFailFromJS(
            mActivity: Activity,
            bankInfo: String,
            totalCoins: String
        ) {
            // Unlike the success path, failure carries two plain strings; onCreate shows
            // FAIL_TOTALCOINS unformatted as the amount.
            val intent = Intent(mActivity, AccountLinkWithDrawResultActivity::class.java)
            intent.putExtra(FAIL_RESULT_MSG, bankInfo)
            intent.putExtra(FAIL_TOTALCOINS, totalCoins)
            intent.action = "GoToWithDrawFromJS"
            mActivity.startActivity(intent)
            mActivity.finish()
        }
    }
}
