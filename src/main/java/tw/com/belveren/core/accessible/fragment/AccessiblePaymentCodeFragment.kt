/*
 * Shows a payment code screen in accessible mode and turns view model state and events into UI
 * changes and navigation. onViewCreated binds the PaymentQRCodeViewModel to the layout, wires the
 * click handlers, and then calls observe, which subscribes to the view model's LiveData and to its
 * socket event flow. The payment method dialog sends the user's choice to changePaymentMethod, and
 * the refreshed member payment info reaches setPaymentUI through resGetMemberPaymentInfoLiveData.
 * Screens opened from here report back through result launchers or through onActivityResult, and
 * on RESULT_OK most of these paths pop this fragment off the back stack.
 */
package tw.com.belveren.core.accessible.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.originalpayment.PaymentBigQRcodeActivity
import tw.com.belveren.core.accessible.originalpayment.PaymentConfirmActivity
import tw.com.belveren.core.accessible.originalpayment.PaymentResultActivity
import tw.com.belveren.core.accessible.originalpayment.PaymentUtility
import tw.com.belveren.core.accessible.originalpayment.viewmodel.PaymentQRCodeViewModel
import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.base.BaseActivityViewModel
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentAccessiblePaymentCodeBinding
import tw.com.belveren.core.model.PaymentEventResult
import tw.com.belveren.core.payment.customview.PaymentFunctionTrackerTag
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethodListDialog
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.ui.model.ToolbarLayoutModel
import tw.com.belveren.core.ui.setToolbarPadding
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.animateVerticalDropOut
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

class AccessiblePaymentCodeFragment : BaseMVVMFragment<PaymentQRCodeViewModel>() {
    private lateinit var mBinding: FragmentAccessiblePaymentCodeBinding
    /**
     * Resolved lazily on first use, which is inside click handlers and callbacks that only run
     * once the fragment is attached to a navigation host.
     */
    private val mNavController by lazy { findNavController() }

    /**
     * Member preferences are reloaded only when the top-up screen returns RESULT_OK, so a
     * cancelled top-up keeps the current data.
     */
    private val topUpActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mViewModel?.getMemberPreferences()
            }
        }


    /**
     * Created once and reused each time it is shown. The callback passes the chosen DefaultPayInfo
     * to the view model, whose updated payment info then reaches setPaymentUI.
     */
    private val paymentMethodDialog by lazy {
        SelectPaymentMethodListDialog.newInstance(isAccessible = true).apply {
            setFunctionTag(PaymentFunctionTrackerTag.ReversePayment)
            addUpdatePaymentMethodSelector(object : SelectPaymentMethodListDialog.ChangePaymentMethodCallback {
                override fun changedPaymentMethodSelected(defaultPayInfo: DefaultPayInfo) {
                    mViewModel?.changePaymentMethod(defaultPayInfo)
                }
            })
        }
    }

    /**
     * Passed to PaymentResultActivity from observerSocketEvent, so a successful result closes this
     * screen as well.
     */
    internal val paymentResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            mNavController.popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentAccessiblePaymentCodeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the view lifecycle as owner, bound LiveData stops updating the layout once the view
        // is destroyed, even though the fragment object lives on.
        mBinding.mViewModel = mViewModel
        mBinding.lifecycleOwner = viewLifecycleOwner
        initUIComponents()
        observe()
    }

    override fun onSetupToolBar(toolbarLayoutModel: MutableLiveData<ToolbarLayoutModel>, baseActivityViewModel: BaseActivityViewModel) {
        // The activity toolbar is hidden because the layout has its own toolbar, which gets
        // padding in initUIComponents.
        toolbarLayoutModel.postValue(tw.com.belveren.core.ui.model.ToolbarLayoutModel(isToolBarVisible = false))
    }

    private fun initUIComponents() {
        mBinding.toolbar.setToolbarPadding()
        mBinding.paymentLayoutShimmerResId = R.drawable.ic_payment_loading_payment_type
        // Drops any isLoading observers registered with this fragment as the owner before the
        // screen sets up its own UI.
        mViewModel?.isLoading?.removeObservers(this)

        // Shared by two buttons. The dialog opens only after the payment info has loaded, but the
        // action tag is recorded on every tap.
        val switchPaymentAction = {
            mViewModel?.resGetMemberPaymentInfoLiveData?.value?.let {
                paymentMethodDialog.setPaymentInfo(it)
                paymentMethodDialog.show(childFragmentManager, SelectPaymentMethodListDialog.TAG)
            }
            Beagle.ActionTag.A2003.tag()
        }

        mBinding.selectPaymentmethod.noDoubleClick {
            switchPaymentAction()
        }

        mBinding.switchPaymentWarning.noDoubleClick {
            switchPaymentAction()
        }

        mBinding.btnBackHome.noDoubleClick {
            mNavController.popBackStack()
        }

        mBinding.btnBack.noDoubleClick {
            mNavController.popBackStack()
        }

        mBinding.btnDirections.noDoubleClick {
            mNavController.navigate(AccessiblePaymentCodeFragmentDirections.actionShowDirectionsDialog())
        }
    }

    private fun observe() {
        // repeatOnLifecycle starts the socket collection each time the fragment reaches STARTED
        // and cancels it when the fragment drops below STARTED, so events are not handled while
        // the screen is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    observerSocketEvent()
                }
            }
        }

        mViewModel?.apply {

            // The bonus alert opens only when the switch is on. Either branch records its own
            // event tag, and both also record A2004.
            observeLifeCycle(bonusSwitchClicked) {
                if (bonusSwitch.value == true) {
                    PaymentUtility.openBonusAlert(requireActivity(), bonusSwitch.value ?: false)
                    Beagle.EventTag.E2001.tag()
                } else {
                    Beagle.EventTag.E2002.tag()
                }
                Beagle.ActionTag.A2004.tag()
            }

            // The barcode path takes its content from the text shown in txtBarcode, while the QR
            // path below uses barcode.value. If the countdown is null, both fall back to 60
            // seconds.
            observeLifeCycle(barcodeClicked) {
                if (!barcode.value.isNullOrBlank()) {
                    it?.let { paymentConfirm ->
                        Beagle.ActionTag.A2005.tag()
                        PaymentBigQRcodeActivity.onStartActivity(
                            mFragment = this@AccessiblePaymentCodeFragment,
                            requestCode = PaymentBigQRcodeActivity.REQUEST_CODE_BIGBARCODE,
                            bigQrcode = mBinding.txtBarcode.text.toString(),
                            countdownTime = (countDownSecondLeft?.value ?: 60L).toInt(),
                            reqCreateBarcode = paymentConfirm,
                            closeViewTimestamp = closeTimestamp
                        )
                    }
                }
            }

            observeLifeCycle(qrcodeClicked) {
                if (!barcode.value.isNullOrBlank()) {
                    it?.let { paymentConfirm ->
                        PaymentBigQRcodeActivity.onStartActivity(
                            mFragment = this@AccessiblePaymentCodeFragment,
                            requestCode = PaymentBigQRcodeActivity.REQUEST_CODE_BIGQRCODE,
                            bigQrcode = barcode.value.toString(),
                            countdownTime = (countDownSecondLeft?.value ?: 60L).toInt(),
                            reqCreateBarcode = paymentConfirm,
                            closeViewTimestamp = closeTimestamp
                        )
                    }
                }
            }

            observeLifeCycle(resGetMemberPaymentInfoLiveData) {
                it?.let { data -> setPaymentUI(data) }
            }

            // Showing is immediate, but hiding makes the mask INVISIBLE and animates the invoice
            // panel out instead of hiding it directly.
            observeLifeCycle(isInvoiceUIVisible) { isInvoiceUIVisible ->
                isInvoiceUIVisible?.let {
                    if (it) {
                        mBinding.invoiceUI.visibility = View.VISIBLE
                        mBinding.invoiceMask.visibility = View.VISIBLE
                    } else {
                        mBinding.invoiceMask.visibility = View.INVISIBLE
                        mBinding.invoiceUI.animateVerticalDropOut()
                    }
                }
            }

            // The positive button sends the user to carrier setup through
            // eInvoiceSettingActivityResultLauncher, and the negative button only closes the
            // alert.
            observeLifeCycle(addCarrierEvent) {
                AlertUtil.show(
                    requireContext(),
                    getString(R.string.pp_sdk_has_no_einvoice_title),
                    getString(R.string.pp_sdk_no_einvoice_yet),
                    getString(R.string.pp_sdk_go_to_binding),
                    { _, _ ->
                        mViewModel?.goToSettingCarrier(this@AccessiblePaymentCodeFragment, eInvoiceSettingActivityResultLauncher)
                    },
                    getString(R.string.pp_sdk_considering),
                    { _, _ ->
                        // do nothing
                    }
                )
            }

            observeLifeCycle(backEvent) {
                navBackEvent(mNavController)
            }

            // The confirm action of the negative balance alert opens the stored value alert with
            // topUpActivityResultLauncher, so a successful top-up reloads preferences.
            observeLifeCycle(showNegativeBalanceAlert) {
                AlertUtil.showNegativeBalanceAlert(requireContext(), { _, _ ->
                    AlertUtil.showStoredAlert(requireContext(), false, "", topUpActivityResultLauncher)
                }, null)
            }
            // When the payment code expires, the screen closes itself.
            observeLifeCycle(isTimeoutToClose) {
                mNavController.popBackStack()
            }
        }
    }

    /**
     * collect suspends until the enclosing repeatOnLifecycle block is cancelled. ConfirmPayment
     * opens the confirm screen with no result handling. Every other event opens
     * PaymentResultActivity with paymentResultLauncher, whether it succeeded or failed.
     */
    private suspend fun observerSocketEvent() {
        mViewModel?.onSocketEvent?.collect { event ->
            if (event is PaymentEventResult.ConfirmPayment) {
                PaymentConfirmActivity.onStartActivity(requireActivity(), event.result)
            } else {
                event.onSuccess {
                    PaymentResultActivity.onStartActivity(requireActivity(), it, paymentResultLauncher)
                }.onFailure {
                    PaymentResultActivity.onStartActivity(requireActivity(), it, paymentResultLauncher)
                }
            }
        }
    }

    /**
     * Updates the name, description and icon for the current pay ID, then tells the view model
     * through its channel that the payment ID was checked.
     */
    private fun setPaymentUI(resDecObj: ResGetMemberPaymentInfo) {
        mViewModel?.apply {
            // 暫存上次的付款方式
            val paymentType: ObservableField<Int?> = ObservableField(mPaymentType)
            // mPaymentType and mPayID are copied before the model lookup and written back
            // afterwards. If either was null at the time of the copy, get()!! throws a
            // NullPointerException.
            val payId: ObservableField<String?> = ObservableField(mPayID)

            // 設定新的付款方式
            // 靜態資料設定付款方式UI 例如專屬卡圖片
            val paymentMethodModel = resDecObj.getPaymentMethodModelByPayID(requireContext(), mPayID)
            // If no model matches mPayID, the labels, icon and disabled flag stay as they were.
            paymentMethodModel?.let { model ->
                isPaymentDisabled.postValue(if (model.isDisabled) 1 else 0)
                mBinding.txtPaymentCodeName.setText(model.name)
                mBinding.txtPaymentCode.setText(model.desc)
                mBinding.imgCode.setImageResource(model.iconResId)
            }

            mPaymentType = paymentType.get()!!
            mPayID = payId.get()!!

            // The send runs in a coroutine because a channel send can suspend, and this function
            // is not a suspend function.
            lifecycleScope.launch {
                paymentIdCheckedChanel.send(true)
            }
        }
    }

    /**
     * Unlike the top-up launcher, this one reloads preferences whatever the result code is, so a
     * carrier bound in settings shows up even if that screen does not return RESULT_OK.
     */
    private val eInvoiceSettingActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        mViewModel?.getMemberPreferences()
    }

    override fun onResume() {
        super.onResume()
        // Keeps the screen awake only while this fragment is resumed; onPause turns it off again.
        DeviceDisplayUtil.setKeepOnScreen(requireActivity(), true)
        mViewModel?.handleOnResume()
    }

    override fun onPause() {
        super.onPause()
        DeviceDisplayUtil.setKeepOnScreen(requireActivity(), false)
        mViewModel?.handleOnPause()
    }

    /**
     * Handles screens that were started with a request code instead of a launcher, such as the
     * enlarged barcode and QR screens started in observe. Requests with any other code are only
     * logged.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        logger.log("付款-PaymentQRCode", "友善專區 onActivityResult requestCode= $requestCode ,resultCode = $resultCode")

        when (requestCode) {
            PaymentBigQRcodeActivity.REQUEST_CODE_BIGBARCODE, PaymentBigQRcodeActivity.REQUEST_CODE_BIGQRCODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    mNavController.popBackStack()
                }
            }
            FINISHME_QRCODEACTIVITY -> {
                if (resultCode == Activity.RESULT_OK) {
                    mNavController.popBackStack()
                }
            }
        }
    }

    /**
     * When the alert carries an exception, its right button is replaced so that tapping it calls
     * onBackEvent.
     */
    override fun onConsumeAlertDialog(alertDialogModel: AlertDialogModel): AlertDialogModel {
        val model = super.onConsumeAlertDialog(alertDialogModel)
        if (alertDialogModel.exception != null) {
            model.rightBtnClickListener = { _, _ ->
                onBackEvent()
            }
        }
        return model
    }

    /**
     * Only writes a log line and does not navigate.
     */
    private fun onBackEvent() {
        LogUtil.log("付款-條碼頁", "BackEvent")
    }

    companion object {
        /**
         * A request code that onActivityResult also treats as a reason to pop this screen on
         * RESULT_OK.
         */
        const val FINISHME_QRCODEACTIVITY = 111
    }
}
