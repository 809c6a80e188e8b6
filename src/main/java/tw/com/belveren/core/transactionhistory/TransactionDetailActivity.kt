/*
 * Shows one transaction's detail screen. Callers pass a trade number and a transaction type as
 * intent extras; onCreate hands them to the view model and then asks it to load the detail. Detail
 * data collected from the view model is turned into a navigation that shows its fragment through
 * the fragment manager. Results from child fragments either close the page, telling the previous
 * page to close too, or reload the detail and mark the list for refresh. The binding must exist
 * before initView builds the app bar, and the extras must be set before getTransactionDetail runs.
 */
package tw.com.belveren.core.transactionhistory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityFragmentContainerWithAppBarBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.internal.SdkError
import tw.com.belveren.core.transactionhistory.model.createNavigation
import tw.com.belveren.core.transactionhistory.viewmodel.TransactionDetailViewModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.model.AlertDialogModel

/**
 * 交易明細詳情頁
 */
class TransactionDetailActivity : BaseMVVMActivity<TransactionDetailViewModel>() {

    companion object {
        const val FIELD_TRADE_NO = "FIELD_TRADE_NO"
        const val FIELD_TRANSACTION_TYPE = "FIELD_TRANSACTION_TYPE"

        /**
         * 該page finish回前頁時，要回傳的field
         * boolean
         */
        const val RES_FIELD_FINISH_ME = "RES_FIELD_FINISH_ME"

        /**
         * The results set by finishMe and finishMeAndLastPage only reach the caller when the page
         * is opened with startActivityForResult below.
         */
        fun startActivity(
            activity: Activity,
            tradeNo: String,
            transactionType: ApiTransactionType,
        ) {
            val intent = Intent(activity, TransactionDetailActivity::class.java).apply {
                putExtra(FIELD_TRADE_NO, tradeNo)
                // The type is stored as its type value and read back with getIntExtra, so it must
                // stay an Int.
                putExtra(FIELD_TRANSACTION_TYPE, transactionType.type)
            }
            activity.startActivity(intent)
        }

        fun startActivityForResult(
            activity: Activity,
            reqCode: Int,
            tradeNo: String,
            transactionType: ApiTransactionType,
        ) {
            val intent = Intent(activity, TransactionDetailActivity::class.java).apply {
                putExtra(FIELD_TRADE_NO, tradeNo)
                putExtra(FIELD_TRANSACTION_TYPE, transactionType.type)
            }
            activity.startActivityForResult(intent, reqCode)
        }
    }

    private lateinit var binding: BelverenSdkActivityFragmentContainerWithAppBarBinding
    private lateinit var appBarUpdater: AppBarUpdaterI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView()
        initView()
        initViewModel()
        setListener()
        getIntentExtra()
        mViewModel?.getTransactionDetail()
    }

    private fun setContentView() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.belveren_sdk_activity_fragment_container_with_app_bar
        )
    }


    /**
     * 右側按鈕點擊後結束本頁
     */
    override fun onConsumeAlertDialog(alertDialogModel: AlertDialogModel): AlertDialogModel {
        // Any alert consumed here closes the page through finishMe() with its default argument, so
        // the caller gets RESULT_CANCELED.
        alertDialogModel.apply {
            rightBtnClickListener = { _, _ ->
                finishMe()
            }
        }
        return super.onConsumeAlertDialog(alertDialogModel)
    }

    private fun getIntentExtra() {
        // Throws IllegalStateException in onCreate if the page was started without a trade number.
        val tradeNo = checkNotNull(intent.getStringExtra(FIELD_TRADE_NO))
        // A missing type falls back to 0, which is passed to setExtra unchanged.
        val typeInt = intent.getIntExtra(FIELD_TRANSACTION_TYPE, 0)
        mViewModel?.setExtra(tradeNo, typeInt)
    }

    private fun setListener() {
        onBackPressedDispatcher.addCallback(object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A null flag counts as false. After a successful refund the flag is true, so back
                // returns RESULT_OK.
                val refreshList = mViewModel?.refreshListAfterBack?.value ?: false
                finishMe(refreshList)
            }
        })

        // 撤回儲值成功 -> 結束本頁並通知前頁
        supportFragmentManager.setFragmentResultListener(
            "revokeTopUpOk",
            this
        ) { _, _ ->
            finishMeAndLastPage()
        }
        supportFragmentManager.setFragmentResultListener(
            "refundOk",
            this
        ) { _, _ ->
            // 退款成功 -> 重新取得明細，返回時刷新列表
            mViewModel?.getTransactionDetail()

            // The flag is only read on back, so only back navigation passes the refresh request to
            // the previous page.
            mViewModel?.setRefreshListAfterBack(true)
        }
    }

    private fun initViewModel() {
        lifecycleScope.launch {
            // Each flow gets its own child coroutine because collect suspends until the flow ends,
            // which would keep a second collect in the same coroutine from starting. Both are
            // cancelled with the lifecycle scope.
            launch {
                mViewModel?.showTransactionDetail?.collect { data ->
                    data.createNavigation()?.navigate(supportFragmentManager)
                }
            }
            launch {
                mViewModel?.alertUnsupportedAppOperation?.collect {
                    // An unsupported operation shows a message, and dismissing it closes the page
                    // with RESULT_CANCELED.
                    val msg = BelveRenCoreInjects.getString(SdkError.UnsupportedFeatures.resIdMsg)
                    AlertUtil.show(this@TransactionDetailActivity, msg) { _, _ ->
                        finishMe()
                    }
                }
            }
        }
    }

    private fun initView() {
        initAppBar()
        initUIComponents()
        // Differs from setListener: this registers the same back logic again through the base
        // class hook.
        setListeners()
        appBarUpdater.setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_transaction_detail), true)
    }

    private fun setListeners() {
        setCustomOnBackPressed {
            val refreshList = mViewModel?.refreshListAfterBack?.value ?: false
            finishMe(refreshList)
            false
        }
    }


    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
    }

    /**
     * finishMe(true) returns RESULT_OK and finishMe() returns RESULT_CANCELED, both with an empty
     * intent.
     */
    private fun finishMe(refreshListAfterBack: Boolean = false) {
        val res = Intent()
        setResult(
            if (refreshListAfterBack) {
                Activity.RESULT_OK
            } else Activity.RESULT_CANCELED,
            res
        )
        finish()
    }

    /**
     * 回傳RES_FIELD_FINISH_ME = true並結束本頁
     */
    private fun finishMeAndLastPage() {
        val res = Intent()
        // This extra lets the caller tell this RESULT_OK apart from the refresh-only RESULT_OK of
        // finishMe(true), whose intent carries no extras.
        res.putExtra(RES_FIELD_FINISH_ME, true)
        setResult(
            RESULT_OK,
            res
        )
        finish()
    }

}
