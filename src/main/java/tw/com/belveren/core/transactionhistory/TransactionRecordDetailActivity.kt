/*
 * Shows the detail of one trade, read from the trade number and transaction type that the
 * companion helpers put into the intent. onCreate passes both to the view model's init, sets its
 * currency unit, binds it to the layout, and then observes two of its streams. infoItemList is fed
 * into a RecyclerView adapter, and each tradeBarcode value is rendered into a barcode bitmap
 * inside a lifecycle coroutine before the barcode card is revealed. The view model must exist
 * before the lazy adapter is first read, which happens when the RecyclerView is set up.
 */
package tw.com.belveren.core.transactionhistory

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.ActivityTransactionRecordDetailBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordDetailViewModel
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.QRCodeUtil

class TransactionRecordDetailActivity : BaseMVVMActivity<TransactionRecordDetailViewModel>() {
    // =============================================================================================
    // Variable
    // =============================================================================================
    private lateinit var mBinding: ActivityTransactionRecordDetailBinding
    /**
     * Lazy, so mViewModel is read only when the RecyclerView is given its adapter in onCreate; if
     * the view model is null at that point, the !! throws.
     */
    private val mAdapter: RecordDetailInfoAdapter by lazy {
        RecordDetailInfoAdapter(this, mViewModel!!)
    }
    private lateinit var appBarUpdater: AppBarUpdaterI

    // =============================================================================================
    // Override function
    // =============================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_transaction_record_detail
            )
        // A missing trade number throws NullPointerException here; both companion helpers always
        // put this extra.
        val tradeNo = intent.getStringExtra(FIELD_TRADE_NO)!!
        // Defaults to 0 when the extra is absent.
        val transactionType = intent.getIntExtra(FIELD_TRANSACTION_TYPE, 0)
        // Runs before the view model is bound to the layout, so the binding sees a view model that
        // has already been given its trade.
        mViewModel?.init(tradeNo, transactionType)
        mViewModel!!.unit = BelveRenCoreInjects.getString(CurrencyType.TWD.resId)
        mBinding.viewModel = mViewModel
        // Lets the layout's observable expressions follow this activity's lifecycle, so they
        // update while it is active.
        mBinding.lifecycleOwner = this
        initAppBar()
        initUIComponents()
        mBinding.rvRecordInfo.layoutManager =
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        mBinding.rvRecordInfo.adapter = mAdapter
        mViewModel?.apply {
            // 更新 RecyclerView 內容
            infoItemList.observeLifeCycle {
                mAdapter.submitList(it)
            }
            // 顯示 Barcode
            tradeBarcode.observeLifeCycle { tradeNo ->
                lifecycleScope.launch {
                    // The barcode size is given in dp, 248.5 wide by 54.5 high, and converted to
                    // pixels for this device by DeviceDisplayUtil.dp2px.
                    val barcodeBitmap =
                        QRCodeUtil.genBarcode(
                            tradeNo,
                            DeviceDisplayUtil.dp2px(this@TransactionRecordDetailActivity, 248.5F),
                            DeviceDisplayUtil.dp2px(this@TransactionRecordDetailActivity, 54.5F)
                        )
                    // The card is made visible only after a barcode bitmap has been generated for
                    // an emitted trade number.
                    mBinding.cvBarCode.visibility = View.VISIBLE
                    mBinding.txtBarCode.text = tradeNo
                    mBinding.imgBarCode.setImageDrawable(
                        BitmapDrawable(
                            resources,
                            barcodeBitmap
                        )
                    )
                }
            }
        }
    }

    /**
     * 初始化元件
     */
    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(mBinding.toolbarLayout)
        appBarUpdater.setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_transaction_detail), true)
    }

    // =============================================================================================
    // Companion object
    // =============================================================================================
    companion object {
        /**
         * Public so that other code can read these extras by the same keys.
         */
        const val FIELD_TRADE_NO = "FIELD_TRADE_NO"
        const val FIELD_TRANSACTION_TYPE = "FIELD_TRANSACTION_TYPE"

        fun startActivity(activity: Activity, tradeNo: String, transactionType: Int) {
            Intent(activity, TransactionRecordDetailActivity::class.java).apply {
                putExtra(FIELD_TRADE_NO, tradeNo)
                putExtra(FIELD_TRANSACTION_TYPE, transactionType)
                activity.startActivity(this)
            }
        }

        /**
         * Same extras as startActivity, but the caller gets onActivityResult with reqCode when
         * this screen finishes.
         */
        fun startActivityForResult(
            activity: Activity,
            reqCode: Int,
            tradeNo: String,
            transactionType: Int
        ) {
            Intent(activity, TransactionRecordDetailActivity::class.java).apply {
                putExtra(FIELD_TRADE_NO, tradeNo)
                putExtra(FIELD_TRANSACTION_TYPE, transactionType)
                activity.startActivityForResult(this, reqCode)
            }
        }
    }
}
