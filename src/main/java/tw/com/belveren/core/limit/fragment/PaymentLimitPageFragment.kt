package tw.com.belveren.core.limit.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentPaymentLimitBinding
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
                // Starts with an empty arguments bundle, so later code can add to it instead of
                // creating one.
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
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_payment_limit,
            container,
            false
        ) as BelverenSdkFragmentPaymentLimitBinding
        mModel = PaymentLimitPageModel()
        // The activity must be both a BaseActivity and a PaymentLimitInterface, or these casts
        // throw ClassCastException.
        mPresenter = PaymentLimitPagePresenter(
            activity as BaseActivity,
            mModel,
            this,
            activity as PaymentLimitInterface
        )
        // Model and presenter are bound before init, so the layout reflects whatever init sets.
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        val view: View = binding.getRoot()
        // Local setup runs before the API calls start.
        mPresenter.init()
        mPresenter.initCallApi()
        return view
    }
}
