/*
 * Shows a confirmation screen for a scanned-code payment, filled from serialized launch data, and
 * drives two view-model calls: one on creation to fetch invoice, currency and real-amount details,
 * and one when the user confirms after security verification. Results come back through observed
 * view-model streams. The info stream fills the rows, the forward-scan stream opens the result
 * screen, and a timeout event shows an alert. Every exit goes through finishMe, which always sets
 * RESULT_OK. Back and reset attach the view model's request link ID, while timeout and a finished
 * result screen return no data.
 */
package tw.com.belveren.core.payment.paypay.scancode

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkActivityPayPayPaymentScanCodeConfirmBinding
import tw.com.belveren.core.payment.PaymentUIUtility
import tw.com.belveren.core.payment.paypay.result.PayPayPaymentResultActivity
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.verify.VerifySecurityType

class PayPayPaymentScanCodeConfirmActivity : BaseMVVMActivity<PayPayPaymentScanCodeConfirmViewModel>() {

    private lateinit var mBinding: BelverenSdkActivityPayPayPaymentScanCodeConfirmBinding

    /**
     * Read lazily on first use. The !! throws if the activity was started without
     * FIELD_SCAN_CODE_INTENT_DATA, so launch it through the companion's startActivityForResult.
     */
    internal val mIntentData: PayPayScanCodeIntentData by lazy {
        intent.getSerializableObject(
            FIELD_SCAN_CODE_INTENT_DATA,
            PayPayScanCodeIntentData::class.java
        )!!
    }

    /**
     * Registered as a field initializer because launchers must be registered before the activity
     * is started. When the result screen returns RESULT_OK, this screen finishes with null data;
     * any other result code keeps it open.
     */
    private val mFinishResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                finishMe(null)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = BelverenSdkActivityPayPayPaymentScanCodeConfirmBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Observers are attached before the info request below is issued, so its response is
        // handled by observeViewModel.
        observeViewModel()
        initView()

        // If mViewModel is null, nothing is requested and the invoice, currency and real-amount
        // rows stay empty.
        mViewModel?.getHivexForwardScanInfo(mIntentData.requestLinkID, mIntentData.tradeAmount)
    }

    private fun initView() {
        // The back gesture and the toolbar back button both end in finishMe with its default data.
        // The caller therefore receives RESULT_OK plus the request link ID, not RESULT_CANCELED.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishMe()
            }
        })
        BaseAppBarUpdater(mBinding.toolbarLayout).toolbarLayout.setBtnBackOnClick {
            onBackPressedDispatcher.onBackPressed()
        }

        mBinding.apply {
            tvMerchantName.text = mIntentData.merchantName
            tvBranchName.text = mIntentData.branchName
            tvTradeAmount.text = AmountUtil.addComma(mIntentData.tradeAmount)
            rowPaymentMethod.apply {
                setContent(mIntentData.paymentMethodString)
            }
            // barCodeType 1 swaps reset for confirm; for any other value the buttons keep the
            // visibility set by the layout.
            if (mIntentData.barCodeType == 1) {
                btnReset.isVisible = false
                btnConfirmPayment.isVisible = true
            }


            btnReset.setOnClickListener {
                finishMe()
            }

            // The payment is forwarded only from the callback given to
            // startVerifySecurityCheckAndToGo, so it runs only if that verification invokes it.
            btnConfirmPayment.noDoubleClick {
                startVerifySecurityCheckAndToGo(this@PayPayPaymentScanCodeConfirmActivity, VerifySecurityType.Common, null) {
                    mViewModel?.forwardScanQRCode(
                        mIntentData.payId,
                        mIntentData.bonusSwitch,
                        mIntentData.bonusTypeList,
                        mIntentData.payToken,
                        mIntentData.tradeAmount
                    )
                }
            }
        }
    }

    private fun observeViewModel() {
        mViewModel?.also { vm ->
            observeLifeCycle(vm.invoiceIdTimeoutEvent) {
                val title = vm.getString(R.string.belveren_sdk_paypay_payment_scan_code_confirm_timeout)
                val buttonText = vm.getString(R.string.pp_sdk_know)
                val onClickListener = DialogInterface.OnClickListener { _, _ ->
                    finishMe(null)
                }

                AlertUtil.show(
                    this,
                    title,
                    it,
                    onClickListener,
                    buttonText
                )
            }
            observeLifeCycle(vm.observable_resGetHivexForwardScanInfo) { res ->
                mBinding.apply {
                    rowInvoiceId.apply {
                        setContent(res.invoiceId)
                    }
                    // Only the first exchangeInfo entry is shown; the indexing needs the response
                    // to hold at least one entry.
                    rowCurrency.apply {
                        setContent(
                            PaymentUIUtility.getExchangeInfoText(
                                this@PayPayPaymentScanCodeConfirmActivity,
                                res.exchangeInfo[0],
                                false
                            )
                        )
                    }
                    // TWD is passed to getCurrencyType as the fallback for realCurrency.
                    rowRealAmount.apply {
                        setContent(
                            PaymentUIUtility.formatCurrencyAndAmount(
                                this@PayPayPaymentScanCodeConfirmActivity,
                                CurrencyType.getCurrencyType(res.realCurrency, CurrencyType.TWD),
                                res.realAmount
                            )
                        )
                    }
                }
            }
            // The result screen is launched through mFinishResultLauncher, so its RESULT_OK also
            // closes this screen.
            observeLifeCycle(vm.observable_resForwardScanQRCode) { res ->
                PayPayPaymentResultActivity.startActivityForResult(
                    this,
                    res.getPayPayPaymentResult(),
                    mFinishResultLauncher
                )
            }
        }
    }

    /**
     * The default argument is built at each call, reading mRequestLinkID then; it is null if
     * mViewModel is null. The result code is always RESULT_OK, so callers tell exits apart only by
     * whether data is present.
     */
    internal fun finishMe(
        data: Intent? = Intent().apply { putExtra(FIELD_RESULT_REQUEST_LINK_ID, mViewModel?.mRequestLinkID) }
    ) {
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {
        internal const val FIELD_SCAN_CODE_INTENT_DATA = "FIELD_SCAN_CODE_INTENT_DATA"
        internal const val FIELD_RESULT_REQUEST_LINK_ID = "FIELD_RESULT_REQUEST_LINK_ID"

        /**
         * Puts the intent data under the key that mIntentData requires, then launches with the
         * caller's launcher, so the result returns to that launcher.
         */
        fun startActivityForResult(
            activity: Activity,
            intentData: PayPayScanCodeIntentData,
            launcher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(activity, PayPayPaymentScanCodeConfirmActivity::class.java).apply {
                putExtra(FIELD_SCAN_CODE_INTENT_DATA, intentData)
            }
            launcher.launch(intent)
        }
    }
}
