/*
 * Runs the screen for topping up a balance with cash. In onCreate it loads channel and account
 * limits from PaymentRepository, shows them, and stores the lowest amount, the per-top-up limit
 * and the available amount in fields. As the user types or taps a preset button, the amount
 * field's watcher checks the value against those fields, clamps it, reformats it and enables or
 * disables OK. OK requests a barcode through NetworkApiProcess and opens TopUpQRCodeActivity with
 * it. When that screen returns RESULT_OK, this one also finishes with RESULT_OK.
 */
package tw.com.belveren.core.topup

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqGetTopUpBarCode
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetTopUpBarCode
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityStoredCashBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.model.getCashTopUpInfo
import tw.com.belveren.core.topup.model.TopUpCashModel
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.formatter.MoneyFormatter
import tw.com.belveren.core.util.launchProgress
import v1.Beagle

class TopUpCashActivity : BaseActivity() {
    private lateinit var binding: BelverenSdkActivityStoredCashBinding
    private lateinit var mModel: TopUpCashModel
    private lateinit var appBarUpdater: BaseAppBarUpdater

    lateinit var mApiProcess: NetworkApiProcess

    /**
     * These limits stay at zero until both repository calls in onCreate succeed, and
     * checkInputCashAmount reads them on every edit.
     */
    private var merchantTopUpLowest = 0
    private var merchantTopUpLimit = 0
    /**
     * Set to the smaller of the monthly available cash amount and the account's available top-up,
     * so it is the tighter of the two caps.
     */
    private var availableTopUp = 0
    private var belveRenCash = 0

    private val paymentRepository: PaymentRepository by lazy {
        BelveRenCoreInjects.dependencies.paymentRepository
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S2100S, Beagle.ScreenTag.S2100E)
        setBackTag(Beagle.ActionTag.A2202)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_stored_cash)
        mModel = TopUpCashModel()
        binding.mModel = mModel
        initView()
        initUIComponents()

        //初始化API處理類別
        mApiProcess = NetworkApiProcess(this)
        // The dialog is shown before the coroutine starts, so progress is visible while both limit
        // requests run.
        mApiProcess.uiComponent.showProgressDialog()
        MainScope().launchProgress(mApiProcess.uiComponent) {
            try {
                // getOrThrow turns a failed Result into an exception. The account call only runs
                // after the channel call succeeds, and either failure skips every assignment and
                // UI update below.
                val channelLimitInfo = paymentRepository.getChannelLimitInfo().getOrThrow()
                val accountLimitInfo = paymentRepository.getAccountLimitInfo().getOrThrow()
                val cashTopUpInfo = channelLimitInfo.getCashTopUpInfo(accountLimitInfo)
                merchantTopUpLowest = channelLimitInfo.merchantTopUpLowest
                merchantTopUpLimit = channelLimitInfo.merchantTopUpLimit
                binding.txtLimitinfo.text = String.format(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_top_up_amount_per_upper_limit),
                    AmountUtil.addComma(merchantTopUpLimit.toLong())
                )

                // A monthly limit of zero or less hides the monthly-limit row, though its text is
                // still filled in.
                binding.lyMonthlyLimit.visibility =
                    if (cashTopUpInfo.monthlyLimit <= 0) View.GONE else View.VISIBLE
                binding.tvMonthlyLimit.text = String.format(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_top_up_cash_limit_tips),
                    MoneyFormatter.formatNTDollar(this@TopUpCashActivity, cashTopUpInfo.monthlyLimit.toInt()),
                    MoneyFormatter.formatNTDollar(this@TopUpCashActivity, cashTopUpInfo.monthlyUse.toInt()),
                    MoneyFormatter.formatNTDollar(this@TopUpCashActivity, cashTopUpInfo.monthlyAvailable.toInt()))

                belveRenCash = accountLimitInfo.belveRenCash.toInt()
                // Example: monthly available 30000 and account available 20000 give availableTopUp
                // 20000.
                availableTopUp = minOf(cashTopUpInfo.monthlyAvailable.toInt(), accountLimitInfo.availableTopUp.toInt())
                binding.AvailableTopUp.text =
                    MoneyFormatter.formatNTDollar(this@TopUpCashActivity, availableTopUp)
            }catch (e:Exception){
                // Errors from either repository call end up here and go to the shared error
                // presenter.
                mApiProcess.apiErrorPresenter.handleError(e, null)
            }
        }
    }

    /**
     * The toolbar's back button goes through onBackPressedDispatcher, so it runs the same custom
     * back handling as the system back key.
     */
    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)

        appBarUpdater.setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_top_up_by_cash), false)
        appBarUpdater.toolbarLayout.setBtnBackVisibility(true)
        appBarUpdater.toolbarLayout.setBtnBackOnClick {
            onBackPressedDispatcher.onBackPressed()
        }
        onAmountClicked()
    }

    fun initView() {
        // Backing out marks the result as cancelled; the lambda returns true.
        setCustomOnBackPressed {
            setResult(Activity.RESULT_CANCELED)
            true
        }

        binding.btnOk.noDoubleClick {
            // Commas are stripped before parsing. Zero or a negative value exits without a
            // request.
            val amount = AmountUtil.fromComma(binding.edtAmount.text.toString()).toInt()
            if (amount <= 0) {
                return@noDoubleClick
            }
            MainScope().launchProgress(mApiProcess.uiComponent) {
                // The top-up type "1" and the amount are captured by the callback, which uses them
                // both for the request body and for the next screen.
                mApiProcess.callApi(mApiProcess.init(), newApiCall_GetTopUpBarCode(), newApiCallback_GetTopUpBarCode(
                    "1", amount
                )
                )
            }
            tag(Beagle.ActionTag.A2204)
        }

        // Tapping this view moves focus to the amount field and opens the soft keyboard for it.
        binding.edtFocus.noDoubleClick {
            binding.edtAmount.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.edtAmount, 0)
            tag(Beagle.EventTag.E2093)
        }

        binding.edtAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Clearing the field hides any error and disables OK without reformatting.
                if (s.isBlank()) {
                    binding.txtError.visibility = View.GONE
                    binding.btnOk.isEnabled = false
                    return
                }
                // The watcher removes itself before setText and re-adds itself afterwards, so its
                // own reformatting does not trigger afterTextChanged again.
                binding.edtAmount.removeTextChangedListener(this)
                val amount = s.toString().replace(",", "").toInt()
                val (newAmount, errMsg, btnOkEnable) = checkInputCashAmount(amount)
                // The field shows the checked value, which may be clamped, with commas, for
                // example 12345 becomes "12,345".
                binding.edtAmount.setText(AmountUtil.addComma(newAmount))
                if (errMsg.isNotEmpty()) {
                    binding.txtError.text = errMsg
                    binding.txtError.visibility = View.VISIBLE
                } else {
                    binding.txtError.visibility = View.GONE
                }
                binding.btnOk.isEnabled = btnOkEnable
                // setText resets the caret, so it is moved back to the end for further typing.
                binding.edtAmount.setSelection(binding.edtAmount.text.length)
                binding.edtAmount.addTextChangedListener(this)
                if (binding.btnOk.isEnabled) {
                    tag(Beagle.EventTag.E2095)
                } else {
                    tag(Beagle.EventTag.E2094)
                }
            }
        })

    }

    /**
     * Returns the amount to display, an error message (empty when valid) and whether OK is
     * enabled. Example with lowest 100, availableTopUp 20000 and merchantTopUpLimit 50000: 50
     * gives (50, lower-limit message, false); 30000 gives (20000, available-limit message, true);
     * 800 gives (800, "", true).
     */
    private fun checkInputCashAmount(inputAmount: Int): Triple<Long, String, Boolean> {
        val topLimit = minOf(availableTopUp, merchantTopUpLimit)
        // When both limits are equal, the availableTopUp branch matches first and its message is
        // used.
        val topLimitErrMsg = when (topLimit) {
            availableTopUp -> BelveRenCoreInjects.getString(R.string.pp_sdk_top_up_up_to_upper_limit)
            merchantTopUpLimit -> BelveRenCoreInjects.getString(R.string.pp_sdk_top_up_amount_reached_upper_limit)
            else -> ""
        }
        val lowestErrMsg =
            String.format(
                BelveRenCoreInjects.getString(R.string.pp_sdk_amount_can_not_less_than_lower_limit),
                AmountUtil.addComma(merchantTopUpLowest.toLong())
            )
        return when {
            // An amount below the minimum is kept but disables OK. An amount over the limit is
            // replaced by the limit and keeps OK enabled, with the message explaining the change.
            inputAmount < merchantTopUpLowest -> Triple(inputAmount.toLong(), lowestErrMsg, false)
            inputAmount > topLimit -> Triple(topLimit.toLong(), topLimitErrMsg, true)
            else -> Triple(inputAmount.toLong(), "", true)
        }
    }

    /**
     * Builds the call that sends this request's data and headers to the payment service's
     * getTopUpBarCode endpoint.
     */
    fun newApiCall_GetTopUpBarCode(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getPayment(ctx).getTopUpBarCode(reqParams.data, reqHeaders)
            }
        }
    }

    fun newApiCallback_GetTopUpBarCode(
        topUpType: String,
        amount: Int
    ): CommonApiCallback<ReqGetTopUpBarCode, ResGetTopUpBarCode> {
        return object : CommonApiCallback<ReqGetTopUpBarCode, ResGetTopUpBarCode>() {
            override suspend fun prepareReqData(): ReqGetTopUpBarCode {
                return ReqGetTopUpBarCode(topUpType, amount)
            }

            /**
             * On a decrypted success, the returned QR code and the entered amount go to
             * TopUpQRCodeActivity, which is launched through qrcodeLauncher.
             */
            override suspend fun onResponseDataSuccess(resDecObj: ResGetTopUpBarCode) {
                TopUpQRCodeActivity.startActivity(this@TopUpCashActivity, amount, resDecObj.qRcode, qrcodeLauncher)
            }

            override fun getResDataClass(): Class<ResGetTopUpBarCode> {
                return ResGetTopUpBarCode::class.java
            }
        }
    }

    /**
     * This is registered as a property initializer, so registration happens while the activity is
     * constructed, before it is started, as registerForActivityResult requires. Any result other
     * than RESULT_OK leaves this screen open.
     */
    private val qrcodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()

            }
        }

    /**
     * Adds to the current value and writes it without commas. The text watcher then clamps and
     * reformats it, for example "1,000" plus 500 is written as "1500" and shown as "1,500".
     */
    private fun addAmount(amount: Int) {
        val baseAmount = AmountUtil.fromComma(binding.edtAmount.text.toString())
        binding.edtAmount.setText((baseAmount + amount).toString())
        tag(Beagle.ActionTag.A2203)
    }

    /**
     * Each of the six preset buttons adds its fixed amount to whatever is already entered.
     */
    private fun onAmountClicked() {
        binding.amount100.setOnClickListener { addAmount(100) }
        binding.amount500.setOnClickListener { addAmount(500) }
        binding.amount1000.setOnClickListener { addAmount(1000) }
        binding.amount2000.setOnClickListener { addAmount(2000) }
        binding.amount3000.setOnClickListener { addAmount(3000) }
        binding.amount5000.setOnClickListener { addAmount(5000) }
    }
}
