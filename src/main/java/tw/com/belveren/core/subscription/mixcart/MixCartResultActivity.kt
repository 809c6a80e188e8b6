/*
 * Shows the outcome of a subscription authorization, either on its own or together with a cart
 * payment, using server responses passed in the launching Intent. One of two companion launchers
 * packs the responses as extras, and onCreate rebuilds them into a view-model Source, finishing at
 * once if the required ones are missing. The view model then exposes a UI state plus one-shot
 * web-open and back events, which are collected only while the screen is at least STARTED. Back
 * presses and the toolbar close button both go through the view model, which picks the exit:
 * finish, close the SDK, go home or return a result code.
 */
package tw.com.belveren.core.subscription.mixcart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.EnumStoreResultUrlExternal
import tw.com.belveren.core.api.res.model.ResConfirmSubscription
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo
import tw.com.belveren.core.api.res.model.ResMultiSubscription
import tw.com.belveren.core.api.res.model.ResOnlineOrder
import tw.com.belveren.core.api.res.model.ResPreMultiSubscription
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.ActivityMixCartResultBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.main.home.BelveRenHomeActivity
import tw.com.belveren.core.subscription.mixcart.adapter.MixCartResultSubscribeItemAdapter
import tw.com.belveren.core.subscription.mixcart.viewmodel.MixCartResultViewModel
import tw.com.belveren.core.ui.ActivityUtil
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.web.view.JSCallWebViewActivity

internal class MixCartResultActivity : BaseActivity() {

    companion object {
        /**
         * Extra keys: FIELD_CONFIRM_SUBSCRIPTION alone selects the subscription-only source, while
         * the other four together build the mix-cart source.
         */
        private const val FIELD_CONFIRM_SUBSCRIPTION = "FIELD_CONFIRM_SUBSCRIPTION"
        private const val FIELD_RES_PRE_MULTI_SUBSCRIPTION = "FIELD_RES_PRE_MULTI_SUBSCRIPTION"
        private const val FIELD_RES_GET_ONLINE_ORDER_INFO = "FIELD_RES_GET_ONLINE_ORDER_INFO"
        private const val FIELD_RES_MULTI_SUBSCRIPTION = "FIELD_RES_MULTI_SUBSCRIPTION"
        private const val FIELD_RES_ONLINE_ORDER = "FIELD_RES_ONLINE_ORDER"

        /**
         * Subscription-only launch; it uses request code 0, unlike the mix-cart overload, which
         * uses the confirm screen's finish request code.
         */
        fun startActivityForResult(
            activity: Activity,
            resConfirmSubscription: ResConfirmSubscription
        ) {
            val intent = Intent(activity, MixCartResultActivity::class.java).apply {
                putExtra(FIELD_CONFIRM_SUBSCRIPTION, resConfirmSubscription)
            }
            activity.startActivityForResult(intent, 0)
        }

        fun startActivityForResult(
            activity: Activity,
            resPreMultiSubscription: ResPreMultiSubscription,
            resGetOnlineOrderInfo: ResGetOnlineOrderInfo,
            resMultiSubscription: ResMultiSubscription,
            resOnlineOrder: ResOnlineOrder? = null
        ) {
            val intent = Intent(activity, MixCartResultActivity::class.java).apply {
                putExtra(FIELD_RES_PRE_MULTI_SUBSCRIPTION, resPreMultiSubscription)
                putExtra(FIELD_RES_GET_ONLINE_ORDER_INFO, resGetOnlineOrderInfo)
                putExtra(FIELD_RES_MULTI_SUBSCRIPTION, resMultiSubscription)
                // A null order is stored as a null extra; parseSourceFromIntent treats this one
                // extra as optional, so a missing order still yields a MixCart source.
                putExtra(FIELD_RES_ONLINE_ORDER, resOnlineOrder)
            }
            activity.startActivityForResult(
                intent,
                MixCartSubscribeConfirmActivity.REQ_CODE_MIX_CART_FINISH
            )
        }
    }

    private val mViewModel: MixCartResultViewModel by viewModels()
    private lateinit var mBinding: ActivityMixCartResultBinding

    init {
        setPortraitNeedSetNavigationBarPadding(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMixCartResultBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // 從 Intent 解析 Source
        val source = parseSourceFromIntent() ?: run {
            // finish() alone does not stop onCreate, so the return is needed to skip view-model
            // init and the observers when no Source could be built.
            finish()
            return
        }

        // ViewModel 初始化
        mViewModel.init(source)

        initView()
        observeViewModel()
    }

    /**
     * Order matters: a confirm-subscription extra wins even if mix-cart extras are also present.
     * Otherwise all three mix-cart responses are required. For example, an Intent holding only the
     * pre-multi and order-info extras returns null at the multi-subscription lookup, and the
     * activity finishes.
     */
    private fun parseSourceFromIntent(): MixCartResultViewModel.Source? {
        val intent = this.intent ?: return null

        // 單純訂閱模式
        val confirmSub = intent.getSerializableObject(
            FIELD_CONFIRM_SUBSCRIPTION,
            ResConfirmSubscription::class.java
        )
        if (confirmSub != null) {
            return MixCartResultViewModel.Source.Subscription(confirmSub)
        }

        // Mix-cart 模式
        val preMultiSub = intent.getSerializableObject(
            FIELD_RES_PRE_MULTI_SUBSCRIPTION,
            ResPreMultiSubscription::class.java
        ) ?: return null

        val onlineOrderInfo = intent.getSerializableObject(
            FIELD_RES_GET_ONLINE_ORDER_INFO,
            ResGetOnlineOrderInfo::class.java
        ) ?: return null

        val multiSubscription = intent.getSerializableObject(
            FIELD_RES_MULTI_SUBSCRIPTION,
            ResMultiSubscription::class.java
        ) ?: return null

        val resOnlineOrder = intent.getSerializableObject(
            FIELD_RES_ONLINE_ORDER,
            ResOnlineOrder::class.java
        )

        return MixCartResultViewModel.Source.MixCart(
            resPreMultiSubscription = preMultiSub,
            resGetOnlineOrderInfo = onlineOrderInfo,
            resMultiSubscription = multiSubscription,
            resOnlineOrder = resOnlineOrder
        )
    }

    private fun initView() {
        // Back 鍵：通知 ViewModel
        setCustomOnBackPressed {
            // No navigation happens here; the view model answers through backEvent, which
            // handleBackAction turns into the actual exit.
            mViewModel.onBackPressed()
            false
        }

        // 關閉按鈕：觸發與 Back 相同的邏輯
        mBinding.toolbarLayout.setBtnBackOnClick {
            // Dispatching through onBackPressedDispatcher sends the close button into the same
            // custom back callback, so both paths end at mViewModel.onBackPressed.
            onBackPressedDispatcher.onBackPressed()
        }
        mBinding.toolbarLayout.updateBtnBackImage(R.drawable.belveren_sdk_arrow_down_close)

        mBinding.rv.layoutManager = LinearLayoutManager(this)
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // All three collectors are cancelled when the screen drops below STARTED and are
            // started afresh when it returns, so no rendering or navigation runs while the screen
            // is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mViewModel.uiState.filterNotNull().collect { uiState ->
                        renderUi(uiState)
                    }
                }

                launch {
                    // The clear call comes before the page is opened, and filterNotNull drops null
                    // values, so only non-null events ever reach openUrl.
                    mViewModel.openWebEvent.filterNotNull().collect { openWebAction ->
                        mViewModel.clearOpenWebEvent()
                        openUrl(openWebAction)
                    }
                }

                launch {
                    // Same pattern as the web event: clear first, then act, so the back decision
                    // reaches handleBackAction only while it is non-null.
                    mViewModel.backEvent.filterNotNull().collect { backAction ->
                        mViewModel.clearBackEvent()
                        handleBackAction(backAction)
                    }
                }
            }
        }
    }

    /**
     * Each state redraws every section. The subscription remark shows only for SubscriptionSuccess
     * and stays hidden for MixCartSuccess.
     */
    private fun renderUi(uiState: MixCartResultViewModel.MixCartResultUiState) {
        setHeader(uiState.resultState)
        mBinding.tvTotalCost.text = uiState.totalCost
        setupProductSection(uiState.productSection)
        setupSubscriptionSection(uiState.subscriptionSection)
        mBinding.llSubscriptionRemark.isVisible =
            uiState.resultState == MixCartResultViewModel.ResultState.SubscriptionSuccess
        setTotalAmountDetail(uiState.totalAmountDetail)
    }

    /**
     * The icon depends only on isSuccess(), while the title picks one of four strings by exact
     * state; the when lists all four states.
     */
    private fun setHeader(resultState: MixCartResultViewModel.ResultState) {
        mBinding.ivResult.setImageResource(
            when {
                resultState.isSuccess() -> R.drawable.img_payment_result_success
                else -> R.drawable.img_payment_result_failed
            }
        )

        mBinding.tvResultTitle.text = BelveRenCoreInjects.getString(
            when (resultState) {
                MixCartResultViewModel.ResultState.SubscriptionSuccess -> R.string.title_subscription_auth_success
                MixCartResultViewModel.ResultState.SubscriptionFail -> R.string.title_subscription_auth_fail
                MixCartResultViewModel.ResultState.MixCartSuccess -> R.string.title_subscription_auth_and_pay_success
                MixCartResultViewModel.ResultState.MixCartFail -> R.string.title_subscription_auth_and_pay_fail
            }
        )
    }

    /**
     * A null section hides the whole product block. The failed-reason and bonus rows show only for
     * non-empty text, so both null and "" hide them, even though their values are still set.
     */
    private fun setupProductSection(productSection: MixCartResultViewModel.ProductSectionData?) {
        if (productSection == null) {
            mBinding.clProduct.isVisible = false
            return
        }
        mBinding.clProduct.isVisible = true
        mBinding.rowProductTime.setContent(productSection.time)
        mBinding.rowProductMerchant.setContent(productSection.merchantName)
        mBinding.rowProductAmount.setContent(productSection.amount)

        mBinding.rowFailedReason.setNote(productSection.failedReason)
        mBinding.rowFailedReason.isVisible =
            productSection.failedReason?.isNotEmpty() == true

        mBinding.rowFeedBackBonus.setContent(productSection.bonusAmount)
        mBinding.rowFeedBackBonus.isVisible =
            productSection.bonusAmount?.isNotEmpty() == true
    }

    /**
     * A new adapter is built on every render, replacing the previous one, so the list always
     * matches the latest state's items and result flag.
     */
    private fun setupSubscriptionSection(subscriptionSection: MixCartResultViewModel.SubscriptionSectionData) {
        mBinding.txtSubscription.isVisible = true
        mBinding.rv.adapter = MixCartResultSubscribeItemAdapter(
            data = subscriptionSection.items,
            isResultSuccess = subscriptionSection.isResultSuccess,
            failedReason = subscriptionSection.failedReason
        )
    }

    private fun setTotalAmountDetail(totalAmountDetail: MixCartResultViewModel.TotalAmountDetailData?) {
        if (totalAmountDetail == null) {
            mBinding.clTotalAmount.isVisible = false
            return
        }

        mBinding.clTotalAmount.isVisible = true
        mBinding.rowTradeAmount.setContent(totalAmountDetail.originAmount)
        mBinding.rowDiscountAmount.setContent(totalAmountDetail.discountAmount)

        // The discount row and the divider under the trade amount are toggled together. For
        // example, a discountAmount of null or "" hides both and leaves only the trade amount.
        val isDiscountNotEmpty = totalAmountDetail.discountAmount.isNullOrEmpty().not()
        mBinding.rowTradeAmount.setDividerVisible(isDiscountNotEmpty)
        mBinding.rowDiscountAmount.isVisible = isDiscountNotEmpty
    }

    /**
     * INTERNAL opens the URL in the in-app JS web view with an empty first string argument; every
     * other enum value goes through IntentUtil.openWebView instead.
     */
    private fun openUrl(openWebAction: MixCartResultViewModel.OpenWebAction) {
        when (openWebAction.openWebWay) {
            EnumStoreResultUrlExternal.INTERNAL -> {
                JSCallWebViewActivity.onStartActivity(
                    this,
                    "",
                    openWebAction.url
                )
            }

            else -> {
                IntentUtil.openWebView(
                    this,
                    openWebAction.url,
                    false
                )
            }
        }
    }

    private fun handleBackAction(backAction: MixCartResultViewModel.BackAction) {
        when (backAction) {
            MixCartResultViewModel.BackAction.Finish -> {
                finish()
            }

            MixCartResultViewModel.BackAction.CloseSdk -> {
                ActivityUtil.closeSdkActivity()
            }

            MixCartResultViewModel.BackAction.GoHome -> {
                // Starts the home screen without calling finish() here, so this activity stays on
                // the back stack unless the home launch clears it.
                BelveRenHomeActivity.onStartActivity(this, true)
            }

            is MixCartResultViewModel.BackAction.SetResultAndFinish -> {
                // The result Intent always carries ONLINE_PAYMENT_BTN = "0", alongside the result
                // code chosen by the view model; finish() then delivers both to the launching
                // activity.
                val intent = Intent().apply {
                    putExtra("ONLINE_PAYMENT_BTN", "0")
                }
                setResult(backAction.resultCode, intent)
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Screen-exit tracking runs before super.onDestroy on every destroy, including recreation
        // and the early finish in onCreate.
        mViewModel.trackScreenExit()
        super.onDestroy()
    }
}
