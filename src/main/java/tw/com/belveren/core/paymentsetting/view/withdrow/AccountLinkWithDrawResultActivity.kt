/*
 * Shows the outcome of a withdrawal, built either from a full result object or, on failure, from
 * just a bank-info string and an amount carried in the launching intent. onCreate inflates the
 * layout and hands whichever input is present to the view model. While the screen is resumed, it
 * collects each of the view model's flows and writes every non-null value into its matching row.
 * The status flow drives setWithdrawStatus, which swaps the image and headline, sends screen tags,
 * and toggles the status-dependent rows and the processing notice. The two companion launchers
 * open this screen and finish the caller.
 */
package tw.com.belveren.core.paymentsetting.view.withdrow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResAddWithdrawBalance
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityWithdrawResultBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.paymentsetting.presenter.AclWithDrawResultViewModel
import v1.Beagle

class AccountLinkWithDrawResultActivity: BaseMVVMActivity<AclWithDrawResultViewModel>() {

    /**
     * Assigned in onCreate before anything else reads it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BelverenSdkActivityWithdrawResultBinding

  /**
   * Read once on first access; the safe cast yields null when the extra is absent or of another
   * type, which sends onCreate down the failure path.
   */
  private val withdrawResult: ResAddWithdrawBalance? by lazy {
    intent.getSerializableExtra(WITHDRAW_RESULT) as? ResAddWithdrawBalance
  }

    /**
     * Holds the string written by onStartActivityFail; it is null when the screen was opened
     * through onStartActivity.
     */
    private val failedBankInfo: String? by lazy {
        intent.getStringExtra(TRANSFER_IN_ACCOUNT)
    }
    /**
     * -1 marks a missing extra and becomes null, so a real amount of -1 would also read as null.
     * For example, 500 stays 500, and no extra gives null.
     */
    private val failedWithdrawAmount: Int? by lazy {
        intent.getIntExtra(FAIL_WITHDRAWAL_AMOUNT, -1).let {
            if (it == -1) null else it
        }
    }

    override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate( savedInstanceState)
        binding = BelverenSdkActivityWithdrawResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUIComponents()

        // Copied into a local so the null check smart-casts; a delegated property cannot be
        // smart-cast.
        val withdrawRes = withdrawResult
        if (withdrawRes != null) {
            mViewModel?.setWithdrawResult(withdrawRes)
        } else {
            // A missing bank string becomes "", while the amount may still reach the view model as
            // null.
            mViewModel?.setWithdrawResult(failedBankInfo.orEmpty(),failedWithdrawAmount )
        }


        // repeatOnLifecycle cancels every collector below RESUMED and starts them again on resume.
        // Each flow gets its own child launch because collect suspends, so collecting them in
        // sequence would leave later flows waiting.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // If mViewModel is null, the safe calls skip collection and the views keep
                    // their layout defaults.
                    mViewModel?.isWithdrawalSuccess
                        ?.filterNotNull()
                        ?.collect {
                            setWithdrawStatus(it)
                        }
                }

                launch {
                    mViewModel?.withdrawAmount
                        ?.filterNotNull()
                        ?.collect {
                            // setText is given the collected value directly.
                            binding.tvWithdrawalAmount.setText(it)
                        }
                }

                launch {
                    mViewModel?.myBelveRenAccount
                        ?.filterNotNull()
                        ?.collect {
                            binding.rowBelveRenAccount.setContent(it)
                        }
                }
                launch {
                    mViewModel?.transferInAccount
                        ?.filterNotNull()
                        ?.collect {
                            binding.rowTransferInAccount.setContent(it)
                        }
                }
                launch {
                    mViewModel?.createDate
                        ?.filterNotNull()
                        ?.collect {
                            binding.rowCreateDate.setContent(it)
                        }
                }
                launch {
                    mViewModel?.transferDate
                        ?.filterNotNull()
                        ?.collect {
                            binding.rowTransferDate.setContent(it)
                        }
                }
                launch {
                    mViewModel?.handlingCharge
                        ?.filterNotNull()
                        ?.collect {
                            binding.rowHandlingCharge.setContent(it)
                        }
                }
                launch {
                    // Visibility of the handling-charge row is driven by this separate flag,
                    // independent of its content above.
                    mViewModel?.isShowHandlingCharge
                        ?.filterNotNull()
                        ?.collect {
                            binding.rowHandlingCharge.visibility = if (it) View.VISIBLE else View.GONE
                        }
                }
                launch {
                    mViewModel?.totalAmount
                        ?.filterNotNull()
                        ?.collect {
                            binding.rowTotalAmount.setContent(it)
                        }
                }
                launch {
                    mViewModel?.belveRenCash
                        ?.filterNotNull()
                        ?.collect {
                            binding.rowBelveRenCash.setContent(it)
                        }
                }
            }
        }

    }

    /**
     * 設定提領結果狀態
     *
     * 根據提領狀態設定對應的畫面顯示，並發送相應的追蹤標籤
     *
     * @param withdrawStatus 提領狀態（SUCCESS、FAILED、PROCESSING）
     */
    private fun setWithdrawStatus(withdrawStatus: AclWithDrawResultViewModel.WithdrawStatus) {
        // Any status besides the three listed leaves the image and text unchanged and sends no
        // tags, but the two visibility calls below still run.
        when (withdrawStatus) {
            AclWithDrawResultViewModel.WithdrawStatus.SUCCESS -> {
                binding.imgResult.setImageResource(R.drawable.belveren_sdk_bear_happy)
                binding.tvStatus.text = BelveRenCoreInjects.getString(R.string.pp_sdk_withdraw_success)
                // The start tag is sent now, and its matching end tag is handed to
                // setScreenTagEnd.
                tag(Beagle.ScreenTag.S2083S)
                setScreenTagEnd(Beagle.ScreenTag.S2083E)
            }
            AclWithDrawResultViewModel.WithdrawStatus.FAILED -> {
                binding.imgResult.setImageResource(R.drawable.ic_dodo_sad)
                binding.tvStatus.text = BelveRenCoreInjects.getString(R.string.pp_sdk_withdraw_failed)
                tag(Beagle.ScreenTag.S2084S)
                setScreenTagEnd(Beagle.ScreenTag.S2084E)
            }
            AclWithDrawResultViewModel.WithdrawStatus.PROCESSING -> {
                binding.imgResult.setImageResource(R.drawable.belveren_sdk_bear_maintain)
                binding.tvStatus.text = BelveRenCoreInjects.getString(R.string.pp_sdk_withdraw_bank_checking)
                tag(Beagle.ScreenTag.S2085S)
                setScreenTagEnd(Beagle.ScreenTag.S2085E)
            }
            else -> {}
        }
        // Only FAILED hides the transfer-in account and transfer date rows; every other status
        // shows them.
        setRowsVisible(withdrawStatus != AclWithDrawResultViewModel.WithdrawStatus.FAILED)
        // Only PROCESSING shows the clock icon and notice text; all other statuses hide them.
        showProcessingNotice(withdrawStatus == AclWithDrawResultViewModel.WithdrawStatus.PROCESSING)
    }

    /**
     * 初始化 UI 元件
     *
     * 設定返回按鈕的點擊事件，處理返回事件和追蹤標籤
     */
    private fun initUIComponents() {
        binding.ibBack.setOnClickListener {
            tag(Beagle.ActionTag.A2171)
            // Going through the dispatcher lets any registered back callbacks run, the same as for
            // the system back gesture.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * 設定列顯示狀態
     *
     * 根據提領是否成功來控制相關列的顯示/隱藏狀態
     *
     * @param isSuccess 提領是否成功
     */
    private fun setRowsVisible(isSuccess: Boolean) {
        binding.rowTransferInAccount.visibility = if (isSuccess) View.VISIBLE else View.GONE
        binding.rowTransferDate.visibility = if (isSuccess) View.VISIBLE else View.GONE
    }

    /**
     * 顯示處理中提示
     *
     * 根據處理狀態控制處理中提示的顯示
     *
     * @param isProcessing 是否正在處理中
     */
    private fun showProcessingNotice(isProcessing: Boolean) {
        binding.imgTimeIcon.visibility = if (isProcessing) View.VISIBLE else View.GONE
        binding.tvWithdrawalProcessingNotice.visibility = if (isProcessing) View.VISIBLE else View.GONE
    }

    companion object {
        private const val WITHDRAW_RESULT = "WITHDRAW_RESULT"
        /**
         * The stored key text differs from the constant's name; writer and reader both go through
         * this constant, so they stay in step.
         */
        private const val TRANSFER_IN_ACCOUNT = "FAIL_RESULT_MSG"
        private const val FAIL_WITHDRAWAL_AMOUNT = "FAIL_WITHDRAWAL_AMOUNT"

        fun onStartActivity(
            mActivity: Activity,
            result: ResAddWithdrawBalance
        ) {
            // The result object is passed as a Serializable extra and read back with
            // getSerializableExtra.
            val intent = Intent(mActivity, AccountLinkWithDrawResultActivity::class.java)
            intent.putExtra(WITHDRAW_RESULT, result)
            mActivity.startActivity(intent)
            // Finishing the caller removes it from the back stack, so back from this screen skips
            // past it.
            mActivity.finish()
        }

        /**
         * Sends no WITHDRAW_RESULT, so withdrawResult is null and onCreate builds the screen from
         * these two extras.
         */
        fun onStartActivityFail(
            mActivity: Activity,
            bankInfo: String,
            withdrawAmount: Int
        ) {
            val intent = Intent(mActivity, AccountLinkWithDrawResultActivity::class.java).apply {
                putExtra(TRANSFER_IN_ACCOUNT, bankInfo)
                putExtra(FAIL_WITHDRAWAL_AMOUNT, withdrawAmount)
            }
            mActivity.startActivity(intent)
            mActivity.finish()
        }
    }


}
