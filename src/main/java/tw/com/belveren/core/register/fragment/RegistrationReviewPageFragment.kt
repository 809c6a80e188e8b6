/*
 * Builds the registration review screen. It inflates a data-bound layout, builds a
 * RegistrationReviewPagePresenter from the host activity and this fragment, puts that presenter
 * into the layout as its mPresenter variable, and then calls init() before returning the root
 * view. The host activity must be both a BaseActivity and a UserCompetenceInterface, or the casts
 * in onCreateView throw ClassCastException. No arguments are read, so newInstance only attaches an
 * empty Bundle.
 */
package tw.com.belveren.core.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentRegistrationReviewBinding
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.presenter.RegistrationReviewPagePresenter

class RegistrationReviewPageFragment : BaseFragment() {

    companion object {
        /**
         * Fully qualified class name, which is unique per class and so can serve as a tag for this
         * fragment.
         */
        val FRAGMENT_TAG_NAME = RegistrationReviewPageFragment::class.java.name

        fun newInstance(): RegistrationReviewPageFragment {
            var fragment = RegistrationReviewPageFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private lateinit var binding: BelverenSdkFragmentRegistrationReviewBinding
    private lateinit var mPresenter: RegistrationReviewPagePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_registration_review,
            container,
            false
        )
        var mActivity = activity as BaseActivity
        val mUserCompetenceInterface = activity as UserCompetenceInterface
        // The same activity object is passed twice under two types, so the presenter can reach the
        // host through both of them.
        mPresenter = RegistrationReviewPagePresenter(mActivity, this, mUserCompetenceInterface)
        binding.mPresenter = mPresenter
        var view = binding.root
        // init is called only after binding.mPresenter is assigned, so the layout's bindings
        // already point at this presenter when it starts.
        mPresenter.init()
        return view
    }
}
