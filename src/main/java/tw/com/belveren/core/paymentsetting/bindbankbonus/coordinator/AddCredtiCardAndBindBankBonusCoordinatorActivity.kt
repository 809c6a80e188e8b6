/*
 * Walks a user through optionally adding a credit card and then binding a bank bonus, and returns
 * a BindBonusResult to whoever launched it through registerLauncher. The caller's BindBonusRequest
 * arrives as a Serializable extra and is handed to the view model. Three collectors started in
 * onCreate react to the view model's uiState: one opens the card-add or bonus-introduction screen,
 * one mirrors loading and errors, and one finishes with the result. Results from the two child
 * screens are fed back into the view model, which produces the next state. The nested contracts
 * build the launch intents and read results back from extras.
 */
package tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.io.Serializable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import tw.com.belveren.core.api.component.ApiErrorPresenter
import tw.com.belveren.core.api.component.UiComponent
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.paymentsetting.bindbankbonus.addcreditcard.CredtiCardAddActivity
import tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.model.BindBonusRequest
import tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.model.BindBonusResult
import tw.com.belveren.core.paymentsetting.bindbankbonus.introduction.BonusIntroductionActivity
import tw.com.belveren.core.paymentsetting.bindbankbonus.introduction.model.BonusIntroductionRequest
import tw.com.belveren.core.paymentsetting.model.AddPaymentMethodResult
import tw.com.belveren.core.paymentsetting.model.AddPaymentType
import tw.com.belveren.core.ui.ProgressDialogUtil

class AddCredtiCardAndBindBankBonusCoordinatorActivity : BaseActivity() {
    private val mViewModel: AddCreditCardAndBindBankBonusViewModel by viewModels()

    /**
     * Lazy because intent extras can only be read once the activity exists; null when the extra is
     * missing or cannot be read as a BindBonusRequest.
     */
    private val request: BindBonusRequest? by lazy {
        intent.extras?.getSerializableObject(BIND_POINT_REQUEST, BindBonusRequest::class.java)
    }

    private val progressUtil: Dialog by lazy {
        ProgressDialogUtil.create(this)
    }

    private val apiErrorPresenter by lazy {
        ApiErrorPresenter(this, UiComponent(this))
    }

    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, which the result API requires. Any outcome other than a successful credit-card add,
     * including a null result from cancelling, is reported as a failure.
     */
    val launcherAddCreditCard: ActivityResultLauncher<Unit> =
        CredtiCardAddActivity.registerLauncher(this) { result ->
            if (result is AddPaymentMethodResult.Success
                && result.paymentType == AddPaymentType.CREDIT_CARD
            ) {
                mViewModel.addedCreditCardAndCheckBindStatus(result.bankCode)
            } else {
                mViewModel.onBindPointFailure()
            }
        }

    val launcherBindBonusIntroduction: ActivityResultLauncher<BonusIntroductionRequest> =
        BonusIntroductionActivity.registerLauncher(this) {
            // Whatever the introduction screen returns, possibly null, is passed straight to the
            // view model.
            mViewModel.checkBindPointStatus(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Example: a request with bonusType null and isNeedOpenCreditCard false has nothing to do,
        // so it fails at once. With isNeedOpenCreditCard true it continues.
        if (request == null || (request?.bonusType == null && !request?.isNeedOpenCreditCard!!)) {
            mViewModel.onBindPointFailure()
        }

        request?.let {
            mViewModel.initData(it)
        }

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so no child screen is
            // launched while this activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observerBindPointResult() }
                launch { observerStartPage() }
                launch { observerUiState() }
            }
        }
    }

    private suspend fun observerBindPointResult() {
        // distinctUntilChanged keeps a re-emitted identical result from calling setResult and
        // finish a second time.
        mViewModel.uiState.mapNotNull { it.bindBonusResult }
            .distinctUntilChanged()
            .collect {
                setBindPointResult(it)
            }
    }

    private suspend fun observerStartPage() {
        mViewModel.uiState.collect { uiState ->
            if (uiState.isNeedAddCreditCard) {
                launcherAddCreditCard.launch(Unit)
                // Reported right after launching. Without it, any later emission that still had
                // isNeedAddCreditCard set would open the card screen again.
                mViewModel.onAddCreditCardOpen()
                return@collect
            }

            // The card step is checked first, so the introduction only opens in a state that needs
            // no card. The !! below assumes showBindBonusIntroduction implies a non-null bonus
            // type and term type.
            if (uiState.showBindBonusIntroduction()) {
                launcherBindBonusIntroduction.launch(
                    BonusIntroductionRequest(
                        uiState.requestBankBonusType!!,
                        uiState.termType!!
                    )
                )
                mViewModel.onBindPoint()
                return@collect
            }
        }
    }

    private suspend fun observerUiState() {
        // Progress visibility follows isLoading on every state. An exception is shown through the
        // presenter, and its callback reports a bind failure to the view model.
        mViewModel.uiState.collectLatest { uiState ->
            progressDialog(uiState.isLoading)
            uiState.exception?.let {
                apiErrorPresenter.handleError(it) { _, _ ->
                    mViewModel.onBindPointFailure()
                }
            }
        }
    }

    private fun setBindPointResult(result: BindBonusResult) {
        val resultIntent = Intent().apply {
            putExtra(BIND_POINT_RESULT, result as Serializable)
        }
        // RESULT_OK is used even for a Failed result, because the caller reads the outcome from
        // the extra, not the result code.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun progressDialog(show: Boolean) {
        if (show) {
            progressUtil.show()
        } else {
            progressUtil.dismiss()
        }
    }

    companion object {
        private const val BIND_POINT_REQUEST = "BIND_POINT_REQUEST"
        private const val BIND_POINT_RESULT = "BIND_POINT_RESULT"

        fun registerLauncher(
            caller: ActivityResultCaller,
            onResult: (BindBonusResult?) -> Unit
        ): ActivityResultLauncher<BindBonusRequest> {
            return caller.registerForActivityResult(BindPointCoordinatorActivityResultContract()) {
                onResult(it)
            }
        }
    }

    class BindPointCoordinatorActivityResultContract :
        ActivityResultContract<BindBonusRequest, BindBonusResult?>() {
        override fun createIntent(
            context: Context,
            input: BindBonusRequest
        ): Intent {
            return Intent(context, AddCredtiCardAndBindBankBonusCoordinatorActivity::class.java).also {
                it.putExtra(BIND_POINT_REQUEST, input as Serializable)
            }
        }

        /**
         * The result code is ignored. A finish with no intent or no extra, such as backing out,
         * yields null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): BindBonusResult? {
            return intent?.extras?.getSerializableObject(BIND_POINT_RESULT, BindBonusResult::class.java)
        }

        override fun getSynchronousResult(
            context: Context,
            input: BindBonusRequest
        ): SynchronousResult<BindBonusResult?>? {
            // Nothing to bind and no card to add: fail without opening the activity
            if (input.bonusType == null && !input.isNeedOpenCreditCard) {
                return SynchronousResult(BindBonusResult.Failed(null, false))
            }

            // The base implementation returns null, which makes the launcher start the activity
            // normally.
            return super.getSynchronousResult(context, input)
        }
    }

    class AddCreditCardActivityResultContract :
        ActivityResultContract<Unit, AddPaymentMethodResult?>() {
        override fun createIntent(
            context: Context,
            input: Unit
        ): Intent {
            return Intent(context, CredtiCardAddActivity::class.java)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): AddPaymentMethodResult? {
            // Reads the card screen's answer from the PAYMENT_RESULT extra; a missing intent or
            // extra yields null.
            return intent?.extras?.getSerializableObject("PAYMENT_RESULT", AddPaymentMethodResult::class.java)
        }
    }
}
