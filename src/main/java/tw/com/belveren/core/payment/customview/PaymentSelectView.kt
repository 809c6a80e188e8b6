/*
 * Shows the current payment method and, on tap, opens a payment-method picker whose result either
 * opens an add-method bottom sheet, fires the top-up callback, or replaces the shown method using
 * a returned pay ID. The result launcher and the tap handler are set up only when the view is
 * attached inside an AppCompatActivity, and the launcher is unregistered on detach. The binding
 * adapters at the end set both models together and turn resultListener into the two-way binding
 * change signal, so a newly picked method flows back into the bound variable.
 */
package tw.com.belveren.core.payment.customview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BasePaymentInfoModel
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.LayoutPaymentSelectViewBinding
import tw.com.belveren.core.accessible.originalpayment.PaymentMethodSelectActivity
import tw.com.belveren.core.paymentsetting.AddPaymentMethodType
import tw.com.belveren.core.paymentsetting.view.PaymentSettingActivity
import tw.com.belveren.core.paymentsetting.getPaymentSettingType
import tw.com.belveren.core.ui.bottomsheet.BottomSheetItem
import tw.com.belveren.core.ui.bottomsheet.IosBottomSheetFragment
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.ui.model.PaymentMethodModel

/**
 * Passed to the bottom sheet and checked again in onSelectBottomSheetItem, so only selections from
 * this sheet are handled.
 */
private const val REQ_CODE_TO_ADD_PAYMENT_METHOD = 101

class PaymentSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyle, defStyleRes), IosBottomSheetFragment.Listener {

    /**
     * Runs after each OK result that is neither add nor top-up, even when no PAYID extra came
     * back; setPaymentMethodModelListener replaces it with the binding change notifier.
     */
    var resultListener: (() -> Unit)? = {}
    var onAddPaymentMethodListener: (() -> Unit)? = {}
    var onTopUpListener: (() -> Unit)? = {}

    var paymentMethodModel: PaymentMethodModel? = null
        set(value) {
            mBinding?.paymentMethodModel = value
            field = value
        }

    var paymentInfoModel: BasePaymentInfoModel? = null
    var mBinding: LayoutPaymentSelectViewBinding? = null
    private var mPaymentMethodResultLauncher: ActivityResultLauncher<Intent>? = null

    init {
        // Edit mode inflates the plain layout without a binding, so mBinding stays null and the
        // binding-based updates do nothing there.
        if (!isInEditMode) {
            mBinding = LayoutPaymentSelectViewBinding.inflate(LayoutInflater.from(context), this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.layout_payment_select_view, this, true)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerPaymentSelectResult()
    }

    /**
     * Does nothing unless the context is an AppCompatActivity; otherwise neither the launcher nor
     * the tap handler exists.
     */
    private fun registerPaymentSelectResult() {
        (context as? AppCompatActivity)?.let { appCompatActivity ->
            mPaymentMethodResultLauncher =
                appCompatActivity.activityResultRegistry.register(
                    javaClass.simpleName,
                    ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // Results other than RESULT_OK are ignored; for OK results, the intent
                        // action picks the branch.
                        when (result.data?.action) {
                            "ACTION_ADD_PAYMENT_METHOD" -> {
                                showAddPaymentMethodBottomSheet()
                            }
                            "ACTION_ID_ACTION_TOP_UP" -> {
                                onTopUpListener?.invoke()
                            }
                            else -> {
                                setPayId(result)
                            }
                        }
                    }
                }

            mBinding?.root?.let { root ->
                root.noDoubleClick {
                    // All four values are force-unwrapped, so paymentInfoModel and a
                    // paymentMethodModel with a paymentType and payId must already be set, usually
                    // through setPaymentMethod, before the user taps.
                    PaymentMethodSelectActivity.startActivityResult(
                        activity = appCompatActivity,
                        activityResultLauncher = mPaymentMethodResultLauncher!!,
                        basePaymentInfoModel = paymentInfoModel!!,
                        paymentType = paymentMethodModel?.paymentType!!,
                        payID = paymentMethodModel?.payId!!
                    )
                }
            }

        }
    }

    /**
     * If the PAYID extra is missing, the current model is kept; if it is present, the lookup
     * result is assigned, even when that result is null.
     */
    private fun setPayId(result: ActivityResult) {
        result.data?.getStringExtra("PAYID")?.let {
            paymentMethodModel = paymentInfoModel?.getPaymentMethodModelByPayID(context, it)
        }
        resultListener?.invoke()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This pairs with the registration in onAttachedToWindow, and attaching the view again
        // registers a new launcher.
        mPaymentMethodResultLauncher?.unregister()
    }

    /**
     * Each item carries its AddPaymentMethodType as its value, and the cast requires the context
     * to be a BaseActivity.
     */
    private fun showAddPaymentMethodBottomSheet() {
        val choices = ArrayList<BottomSheetItem>()
        choices.add(BottomSheetItem(context.getString(R.string.belveren_sdk_payment_bank_title), AddPaymentMethodType.Bank))
        choices.add(BottomSheetItem(context.getString(R.string.belveren_sdk_payment_creditcard_title), AddPaymentMethodType.CreditCard))
        val dialog =
            IosBottomSheetFragment.newInstance(context.getString(R.string.text_add_payment_method), choices, true, REQ_CODE_TO_ADD_PAYMENT_METHOD)
        dialog.setListener(this)
        dialog.show((context as BaseActivity).supportFragmentManager, dialog.javaClass.simpleName)
    }

    override fun onSelectBottomSheetItem(reqCode: Int, data: BottomSheetItem) {
        if (reqCode == REQ_CODE_TO_ADD_PAYMENT_METHOD) {
            // For example, choosing the credit card item maps AddPaymentMethodType.CreditCard
            // through getPaymentSettingType(), and any other value type falls back to 0.
            val type = if (data.value is AddPaymentMethodType) {
                (data.value as AddPaymentMethodType).getPaymentSettingType()
            } else {
                0
            }
            PaymentSettingActivity.onStartActivity(context, type, false)
            onAddPaymentMethodListener?.invoke()
        }
    }
}

@InverseBindingAdapter(attribute = "paymentMethodModel")
fun PaymentSelectView.getPaymentMethodModel(): PaymentMethodModel? {
    return paymentMethodModel
}

/**
 * Applies only when both attributes are bound, so the picker always has the info model that
 * setPayId uses to look up a method.
 */
@BindingAdapter(value = ["paymentInfoModel", "paymentMethodModel"], requireAll = true)
fun PaymentSelectView.setPaymentMethod(
    paymentInfoModel: BasePaymentInfoModel?,
    paymentMethodModel: PaymentMethodModel?
) {
    this.paymentInfoModel = paymentInfoModel
    this.paymentMethodModel = paymentMethodModel
}

/**
 * Data binding installs this so a picked method signals a change, and the new value is then read
 * back through getPaymentMethodModel.
 */
@BindingAdapter("paymentMethodModelAttrChanged")
fun PaymentSelectView.setPaymentMethodModelListener(attrChange: InverseBindingListener) {
    this.resultListener = { attrChange.onChange() }
}
