/*
 * Shows the result page for a failed account-link upgrade, given an ACL info string and a message.
 * newInstance puts them under FIELD_ACL_INFO and FIELD_MESSAGE in the arguments. onCreateView
 * inflates the data-bound layout and creates a model and a presenter that shares it, then sets
 * both on the binding. Last, it passes the arguments and calls init.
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
import tw.com.belveren.core.databinding.BelverenSdkFragmentBindAccountLinkUpgradeFailBinding
import tw.com.belveren.core.other.AccountLinkCompleteResultInterface
import tw.com.belveren.core.other.model.BindAccountLinkUpgradeFailPageModel
import tw.com.belveren.core.other.presenter.BindAccountLinkUpgradeFailPagePresenter

class BindAccountLinkUpgradeFailPageFragment : BaseFragment(), BaseFragmentBackInterface {

    companion object {
        /**
         * The fully qualified class name, for use as this page's fragment tag.
         */
        val FRAGMENT_TAG_NAME: String = BindAccountLinkUpgradeFailPageFragment::class.java.name

        const val FIELD_MESSAGE = "field_message"
        const val FIELD_ACL_INFO = "field_acl_info"

        /**
         * The framework keeps arguments, unlike constructor parameters, when it recreates the
         * fragment.
         */
        fun newInstance(aclInfo: String, message: String): BindAccountLinkUpgradeFailPageFragment {
            val fragment = BindAccountLinkUpgradeFailPageFragment()
            val bundle = Bundle()
            bundle.putString(FIELD_ACL_INFO, aclInfo)
            bundle.putString(FIELD_MESSAGE, message)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: BelverenSdkFragmentBindAccountLinkUpgradeFailBinding
    private lateinit var mModel: BindAccountLinkUpgradeFailPageModel
    private lateinit var mPresenter: BindAccountLinkUpgradeFailPagePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class's returned view is discarded, and the binding's root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_bind_account_link_upgrade_fail,
            container,
            false
        )
        mModel = BindAccountLinkUpgradeFailPageModel()
        // The cast throws unless the host is a BaseActivity that implements
        // AccountLinkCompleteResultInterface, and the same object fills both roles.
        mPresenter = BindAccountLinkUpgradeFailPagePresenter(
            activity as BaseActivity,
            mModel,
            this,
            activity as AccountLinkCompleteResultInterface
        )
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        val view = binding.root

        // The Bundle is handed over before init, and it is null if newInstance was bypassed.
        mPresenter.setBundle(arguments)
        mPresenter.init()
        return view
    }

    override fun backEvent() {
        // Back does what the page's button does.
        mPresenter.onDetermine()
    }
}
