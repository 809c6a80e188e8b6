/*
 * Shows the member's payment limits: monthly spending, payments, transfers, received amounts and
 * top-up, each with a limit, an amount and, for some, status text and a progress bar. onCreateView
 * inflates the layout and creates a new model and presenter for each view. It ties every model
 * field to its view through bindTo, and only then lets the presenter fill the model. After that,
 * the presenter changes the screen only by writing model fields. Three click areas pass taps to
 * the presenter.
 */
package tw.com.belveren.core.limit.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentPaymentLimitBinding
import tw.com.belveren.core.ui.appbar.ToolbarLayout
import tw.com.belveren.core.limit.PaymentLimitInterface
import tw.com.belveren.core.limit.model.PaymentLimitPageModel
import tw.com.belveren.core.limit.presenter.PaymentLimitPagePresenter

import v1.Beagle

class PaymentLimitPageFragment : BaseFragment() {

    private lateinit var binding: BelverenSdkFragmentPaymentLimitBinding
    private lateinit var mModel: PaymentLimitPageModel
    private lateinit var mPresenter: PaymentLimitPagePresenter

    companion object {
        val FRAGMENT_TAG_NAME: String = PaymentLimitPageFragment::class.java.name
        fun newInstance(): PaymentLimitPageFragment {
            val fragment = PaymentLimitPageFragment().apply {
                arguments = Bundle()
                setScreenTag(Beagle.ScreenTag.S4012S, Beagle.ScreenTag.S4012E)
            }
            if (fragment.activity is BaseActivity)
                (fragment.activity as BaseActivity).setBackTag(Beagle.ActionTag.A4045)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = BelverenSdkFragmentPaymentLimitBinding.inflate(inflater, container, false)
        mModel = PaymentLimitPageModel()
        // The host activity is cast twice. It must be both a BaseActivity and a
        // PaymentLimitInterface, or creating the view throws ClassCastException.
        mPresenter = PaymentLimitPagePresenter(
            activity as BaseActivity,
            mModel,
            this,
            activity as PaymentLimitInterface
        )
        // The layout binds no variables, so the model's fields are written to its views as they
        // change, and its buttons call the presenter.
        binding.run {
            mModel.header.bindTo { tvHeader.text = it }
            mModel.isShowPaymentInfoLayout.bindTo {
                // The two sections swap visibility. For true, the detail section shows and the
                // show row hides. For false or null, the show row is visible and the details are
                // hidden.
                lyShowPaymentInfo.visibility = if (it == true) View.GONE else View.VISIBLE
                lyHidePaymentInfoDetail.visibility = if (it == true) View.VISIBLE else View.GONE
            }
            mModel.monthExpendLimit.bindTo { tvMonthExpendLimitText.text = it }
            mModel.monthExpendAmt.bindTo { tvMonthExpendLimitTextUse.text = it }
            mModel.monthExpendStatusInfo.bindTo { tvMonthExpendStatusInfo.text = it }
            // A progress value that is not yet set shows as 0.
            mModel.monthExpendStatusProgess.bindTo { monthExpendLimitProgressbar.progress = it ?: 0 }
            mModel.monthPayAmt.bindTo { tvMonthPayAmt.text = it }
            mModel.monthTransferLimit.bindTo { tvMonthTransferLimit.text = it }
            mModel.monthTransferAmt.bindTo { tvMonthTransferAmt.text = it }
            mModel.dayTransferLimit.bindTo { tvDayTransferLimit.text = it }
            mModel.dayTransferAmt.bindTo { tvDayTransferAmt.text = it }
            mModel.monthReceivedLimit.bindTo { tvMonthReceivedLimitText.text = it }
            mModel.monthReceivedAmt.bindTo { tvMonthReceivedAmt.text = it }
            mModel.monthReceivedStatusInfo.bindTo { tvMonthReceivedStatusInfo.text = it }
            mModel.monthReceivedStatusProgess.bindTo { monthReceivedStatusProgess.progress = it ?: 0 }
            mModel.topUpLimit.bindTo { tvTopUpLimit.text = it }
            mModel.topUpAmt.bindTo { tvTopUpAmt.text = it }
            mModel.topUpAmtStatusInfo.bindTo { tvTopUpAmtStatusInfo.text = it }
            mModel.topUpAmtStatusProgess.bindTo { topupLimitProgressbar.progress = it ?: 0 }
            lyShowPaymentInfo.setOnClickListener { mPresenter.onShowPaymenyInfoLayout() }
            lyHidePaymentInfo.setOnClickListener { mPresenter.onHidePaymenyInfoLayout() }
            lyOpenLimitWeb.setOnClickListener { mPresenter.onOpenLimitWebView() }
        }
        val view: View = binding.root
        // init and initCallApi run after every field is bound, so whatever they write into the
        // model reaches the views. bindTo also shows any value that is already set.
        mPresenter.init()
        mPresenter.initCallApi()
        return view
    }

    /** The page's toolbar, which the activity's app bar updater drives. */
    val toolbarLayout: ToolbarLayout
        get() = binding.toolbarLayout

    /**
     * Calls show at once with the current value, then again each time the field changes. Each
     * change is posted to the root view's queue, so show runs on the main thread even when the
     * field is set from another thread. show reads the field when the post runs. For example, two
     * quick writes of "100" and then "200" post two calls, and both show "200".
     */
    private fun <T> ObservableField<T>.bindTo(show: (T?) -> Unit) {
        show(get())
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.root.post { show(get()) }
            }
        })
    }
}
