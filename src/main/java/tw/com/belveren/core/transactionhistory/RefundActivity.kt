/*
 * Shows the refund-information screen for one transaction and reports the outcome to the fragment
 * that opened it. onCreate reads the transaction detail passed by startActivityForResult and wires
 * a RefundModel and RefundPresenter into the data-bound layout. It then asks the presenter for
 * refund info keyed by the transaction's plusTradeNo. The presenter drives the screen through the
 * ViewI callbacks here: button state, error text, cursor position and finally finishRefund.
 * Tracking tags fire alongside these events.
 */
package tw.com.belveren.core.transactionhistory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Receive
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkRefundActivityBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.transactionhistory.model.RefundModel
import tw.com.belveren.core.transactionhistory.presenter.RefundPresenter
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.log.LogUtil

import v1.Beagle.ActionTag.A4091
import v1.Beagle.ActionTag.A4092
import v1.Beagle.ActionTag.A4093
import v1.Beagle.EventTag.E4045
import v1.Beagle.EventTag.E4046
import v1.Beagle.ScreenTag.S4031E
import v1.Beagle.ScreenTag.S4031S

/**
 *
 * 第三方交易歷史_交易詳細_退款-退款資訊頁
 * FPScreen.S4031
 */
class RefundActivity : BaseActivity(), RefundPresenter.ViewI {

    companion object {
        const val FIELD_DATA =
            "FIELD_DATA" //ResGetTransactionDetail_Receive

        /**
         * Launching through the fragment sends the result to that fragment's onActivityResult
         * under reqCode; the detail record travels as a Serializable extra under FIELD_DATA.
         */
        fun startActivityForResult(
            fragment: Fragment,
            reqCode: Int,
            data: ResGetTransactionDetail_Receive
        ) {
            val intent = Intent(fragment.context, RefundActivity::class.java)
            intent.putExtra(FIELD_DATA, data)
            fragment.startActivityForResult(intent, reqCode)
        }
    }

    private lateinit var binding: BelverenSdkRefundActivityBinding
    private lateinit var mModel: RefundModel
    private lateinit var mPresenter: RefundPresenter

    private lateinit var data: ResGetTransactionDetail_Receive

    private lateinit var appBarUpdater: BaseAppBarUpdater //ui target

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen and back tags are set before super.onCreate, so they are already in place
        // when the base class's onCreate runs.
        setScreenTag(S4031S, S4031E)
        setBackTag(A4092)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_refund_activity)

        // The extra must have been put by startActivityForResult; if it is missing or of another
        // type, this cast throws and the screen does not open.
        data = intent.getSerializableExtra(FIELD_DATA) as ResGetTransactionDetail_Receive

        mModel = RefundModel()
        mPresenter =
            RefundPresenter(
                this,
                mModel,
                this,
                networkApiProcess
            )

        binding.mModel = mModel
        binding.mPresenter = mPresenter

        initAppBar()
        initUIComponents()

        // Runs last, so the layout is already bound to the model and presenter when the presenter
        // starts loading.
        toRefund(data)
    }

    //-----------------------Layout----------------------------
    fun setEdtSelection(str: String) {
        LogUtil.log("退款", "str.length = ${str.length}")
        // Moves the cursor to the end of the given text, e.g. a 4-character string puts it at
        // index 4; each call replaces the click listener rather than adding another one.
        binding.refundAmountApi.setSelection(str.length)
        binding.refundAmountApi.setOnClickListener {
            E4045.tag()
        }
    }

    fun setErrorShow() {
        binding.txtError.visibility = View.VISIBLE
        E4046.tag()
    }

    fun setErrorNoShow() {
        binding.txtError.visibility = View.GONE
    }

    /**
     * 初始化UI
     */
    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(
            binding.toolbarLayout
        )
        appBarUpdater.setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_refund), true)

        binding.btnOk.setOnClickListener {
            mPresenter.doSentRefundMsg()
            A4091.tag()
        }
    }

    //---------------------- 1. 管理finishMe ----------------------
    private fun finishMe(isSuccess: Boolean = false) {
        // isSuccess true maps to RESULT_OK and false to RESULT_CANCELED.
        setResult(if (isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * 按鈕:不可點
     */
    fun setBtnEnableFalse() {
        binding.btnOk.isEnabled = false
    }

    /**
     * 按鈕:可點
     */
    fun setBtnEnableTrue() {
        binding.btnOk.isEnabled = true
    }

    /**
     * 退款
     */
    private fun toRefund(data: ResGetTransactionDetail_Receive) {

        mModel.plusTradeNo.set(data.plusTradeNo)

        mPresenter.doGetRefundInfo()
    }

    /**
     * 退款完成
     */
    override fun finishRefund(isSuccess: Boolean) {
        // Only success changes anything here: the activity closes with RESULT_OK once the dialog's
        // button is clicked. When isSuccess is false, nothing happens and the screen stays open.
        if (isSuccess) {
            AlertUtil.showRefund(
                this,
                BelveRenCoreInjects.getString(R.string.pp_sdk_refund_successful),
                "  ", { _, _ ->
                    finishMe(true)
                    A4093.tag()
                })
        }
    }

}
