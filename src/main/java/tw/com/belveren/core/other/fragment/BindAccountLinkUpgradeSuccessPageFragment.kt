/*
 * Shows the account-link upgrade success page. newInstance stores the aclInfo string in the
 * arguments under FIELD_ACL_INFO. onCreateView inflates the data-binding layout, creates a new
 * model and presenter, and binds both to the layout. It then hands the arguments to the presenter
 * before calling init. The back key is routed to the presenter's onDetermine.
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
import tw.com.belveren.core.databinding.BelverenSdkFragmentBindAccountLinkUpgradeSuccessBinding
import tw.com.belveren.core.other.AccountLinkCompleteResultInterface
import tw.com.belveren.core.other.model.BindAccountLinkUpgradeSuccessPageModel
import tw.com.belveren.core.other.presenter.BindAccountLinkUpgradeSuccessPagePresenter

class BindAccountLinkUpgradeSuccessPageFragment : BaseFragment(), BaseFragmentBackInterface {

    companion object {
        val FRAGMENT_TAG_NAME = BindAccountLinkUpgradeSuccessPageFragment::class.java.name

        const val FIELD_ACL_INFO = "field_acl_info"

        fun newInstance(aclInfo: String): BindAccountLinkUpgradeSuccessPageFragment {
            return BindAccountLinkUpgradeSuccessPageFragment().apply {
                arguments = Bundle().apply {
                    putString(FIELD_ACL_INFO, aclInfo)
                }
            }
        }
    }

    private lateinit var binding: BelverenSdkFragmentBindAccountLinkUpgradeSuccessBinding
    private lateinit var mModel: BindAccountLinkUpgradeSuccessPageModel
    private lateinit var mPresenter: BindAccountLinkUpgradeSuccessPagePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_bind_account_link_upgrade_success, container, false)

        mModel = BindAccountLinkUpgradeSuccessPageModel()
        // The host activity is cast to both BaseActivity and AccountLinkCompleteResultInterface,
        // so an activity lacking either type makes this throw ClassCastException.
        mPresenter = BindAccountLinkUpgradeSuccessPagePresenter(activity as BaseActivity, mModel, this@BindAccountLinkUpgradeSuccessPageFragment, activity as AccountLinkCompleteResultInterface)

        binding.mModel = mModel
        binding.mPresenter = mPresenter

        val view = binding.root

        // Arguments go in before init, so anything init reads from them is already set.
        mPresenter.setBundle(arguments)
        mPresenter.init()

        return view
    }

    override fun backEvent() {
        mPresenter.onDetermine()
    }
}
