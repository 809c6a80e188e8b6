/*
 * Shows the result page for a failed account-link bind, built from an ACL info string and a
 * message. newInstance packs both strings into the fragment arguments. onCreateView inflates the
 * data-bound layout, puts a new model and presenter into the binding, then hands the presenter the
 * arguments and calls init. The host activity serves the presenter both as BaseActivity and as
 * AccountLinkCompleteResultInterface.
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
import tw.com.belveren.core.databinding.BelverenSdkFragmentBindAccountLinkFailBinding
import tw.com.belveren.core.other.AccountLinkCompleteResultInterface
import tw.com.belveren.core.other.model.BindAccountLinkFailPageModel
import tw.com.belveren.core.other.presenter.BindAccountLinkFailPagePresenter

class BindAccountLinkFailPageFragment : BaseFragment(), BaseFragmentBackInterface {

    companion object {
        val FRAGMENT_TAG_NAME: String = BindAccountLinkFailPageFragment::class.java.name

        const val FIELD_MESSAGE = "field_message"
        const val FIELD_ACL_INFO = "field_acl_info"

        /**
         * Keeping the strings in arguments rather than in fields lets them survive when the system
         * recreates the fragment.
         */
        fun newInstance(aclInfo: String, message: String): BindAccountLinkFailPageFragment {
            val fragment = BindAccountLinkFailPageFragment()
            val bundle = Bundle()
            bundle.putString(FIELD_ACL_INFO, aclInfo)
            bundle.putString(FIELD_MESSAGE, message)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: BelverenSdkFragmentBindAccountLinkFailBinding
    private lateinit var mModel: BindAccountLinkFailPageModel
    private lateinit var mPresenter: BindAccountLinkFailPagePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager attaches the returned root to
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_bind_account_link_fail,
            container,
            false
        )
        mModel = BindAccountLinkFailPageModel()
        // Both casts throw unless the host activity extends BaseActivity and implements
        // AccountLinkCompleteResultInterface.
        mPresenter = BindAccountLinkFailPagePresenter(
            activity as BaseActivity,
            mModel,
            this,
            activity as AccountLinkCompleteResultInterface
        )
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        val view = binding.root

        // The arguments are passed before init is called, and they are null if the fragment was
        // created without newInstance.
        mPresenter.setBundle(arguments)
        mPresenter.init()
        return view
    }

    override fun backEvent() {
        // Back does what the page's button does.
        mPresenter.onDetermine()
    }
}
