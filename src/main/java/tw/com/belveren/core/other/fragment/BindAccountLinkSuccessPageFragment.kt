/*
 * Shows the result page for a successful account-link bind, which carries only an ACL info string.
 * The factory stores that string in the fragment arguments. onCreateView inflates the data-bound
 * layout, builds a fresh model and presenter, and sets both on the binding. It then passes the
 * arguments to the presenter before calling init.
 */
package tw.com.belveren.core.other.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil


import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.databinding.BelverenSdkFragmentBindAccountLinkSuccessBinding
import tw.com.belveren.core.other.AccountLinkCompleteResultInterface
import tw.com.belveren.core.other.model.BindAccountLinkSuccessPageModel
import tw.com.belveren.core.other.presenter.BindAccountLinkSuccessPagePresenter

class BindAccountLinkSuccessPageFragment : BaseFragment(), BaseFragmentBackInterface {

    companion object {
        /**
         * The class's fully qualified name, a unique string that can be used as a fragment-manager
         * tag.
         */
        val FRAGMENT_TAG_NAME: String = BindAccountLinkSuccessPageFragment::class.java.name

        const val FIELD_ACL_INFO = "field_acl_info"

        /**
         * Only FIELD_ACL_INFO is set, so the Bundle on this page holds no message.
         */
        fun newInstance(aclInfo: String): BindAccountLinkSuccessPageFragment {
            val fragment = BindAccountLinkSuccessPageFragment()
            val bundle = Bundle()
            bundle.putString(FIELD_ACL_INFO, aclInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: BelverenSdkFragmentBindAccountLinkSuccessBinding
    private lateinit var mModel: BindAccountLinkSuccessPageModel
    private lateinit var mPresenter: BindAccountLinkSuccessPagePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The view is inflated without attaching it, because the fragment manager adds the
        // returned root to container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_bind_account_link_success,
            container,
            false
        )
        mModel = BindAccountLinkSuccessPageModel()
        // The host activity is cast twice. It must be attached and must be both a BaseActivity and
        // an AccountLinkCompleteResultInterface, or onCreateView throws.
        mPresenter = BindAccountLinkSuccessPagePresenter(
            activity as BaseActivity,
            mModel,
            this,
            activity as AccountLinkCompleteResultInterface
        )
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        val view = binding.root

        // arguments is null if the fragment was created with the bare constructor instead of
        // newInstance.
        mPresenter.setBundle(arguments)
        mPresenter.init()
        return view
    }

    override fun backEvent() {
        // Back does what the page's button does.
        mPresenter.onDetermine()
    }
}
