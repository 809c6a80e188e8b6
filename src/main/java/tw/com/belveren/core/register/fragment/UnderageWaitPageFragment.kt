/*
 * Shows the underage-registration waiting page. onCreateView inflates its layout and creates an
 * UnderageWaitPageModel and an UnderageWaitPagePresenter that shares it. It then binds both into
 * the layout and calls init. Unlike the failure page, this page passes no arguments to the
 * presenter, and newInstance attaches only an empty Bundle. The host activity has to be both a
 * BaseActivity and a UserCompetenceInterface, or the casts throw ClassCastException.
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
import tw.com.belveren.core.databinding.BelverenSdkFragmentUnderageWaitBinding
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.model.UnderageWaitPageModel
import tw.com.belveren.core.register.presenter.UnderageWaitPagePresenter

class UnderageWaitPageFragment : BaseFragment() {

    companion object {
        val FRAGMENT_TAG_NAME = UnderageWaitPageFragment::class.java.name

        fun newInstance(): UnderageWaitPageFragment {
            var fragment = UnderageWaitPageFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private lateinit var binding: BelverenSdkFragmentUnderageWaitBinding
    private lateinit var mModel: UnderageWaitPageModel
    private lateinit var mPresenter: UnderageWaitPagePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_underage_wait,
            container,
            false
        )
        // Created before the presenter, which takes it in its constructor; the same instance goes
        // to the binding below, so both see one state.
        mModel = UnderageWaitPageModel()
        var mActivity = activity as BaseActivity
        val mUserCompetenceInterface = activity as UserCompetenceInterface
        mPresenter = UnderageWaitPagePresenter(mActivity, mModel, this, mUserCompetenceInterface)
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        var view = binding.root
        // init is the last step, after both binding variables are set.
        mPresenter.init()
        return view
    }
}
