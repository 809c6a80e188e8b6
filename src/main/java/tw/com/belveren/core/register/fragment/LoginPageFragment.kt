/*
 * Shows the login page: onCreateView inflates a data-bound layout, creates a LoginPageModel and a
 * LoginPagePresenter, binds both and sets the lifecycle owner. It then calls the presenter's init
 * followed by initUserInfo. The host activity must be both BaseActivity and
 * LoginRegisterInterface. The presenter enables or disables the confirm button through lockButton
 * and unlockButton, and back presses are forwarded to it.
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
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.databinding.BelverenSdkFragmentLoginBinding
import tw.com.belveren.core.register.LoginRegisterInterface
import tw.com.belveren.core.register.model.LoginPageModel
import tw.com.belveren.core.register.presenter.LoginPagePresenter
import v1.Beagle

class LoginPageFragment: BaseFragment(), BaseFragmentBackInterface {

    private lateinit var binding: BelverenSdkFragmentLoginBinding

    private lateinit var mModel: LoginPageModel

    private lateinit var mPresenter: LoginPagePresenter

    companion object {

        val FRAGMENT_TAG_NAME: String = LoginPageFragment::class.java.name

        /**
         * Unlike the legal-representative page, this takes no arguments and only sets the screen
         * tags.
         */
        fun newInstance(): LoginPageFragment {
            return LoginPageFragment().apply {
                setScreenTag(Beagle.ScreenTag.S19S, Beagle.ScreenTag.S19E)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_login, container, false)
        mModel = LoginPageModel()
        mPresenter = LoginPagePresenter(activity as BaseActivity, mModel, this, activity as LoginRegisterInterface)
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        val root = binding.root
        initView()

        // init runs before initUserInfo, and both run only after the model and presenter are bound
        // to the layout.
        mPresenter.init()
        mPresenter.initUserInfo()
        return root
    }

    private fun initView(){
        // Data Binding needs a lifecycle owner to observe LiveData used in layout expressions;
        // viewLifecycleOwner ties that observation to this view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun backEvent() {
        mPresenter.onBack()
    }

    /**
     * Disabling buttonDetermine blocks further taps until unlockButton re-enables it.
     */
    fun lockButton() {
        binding.buttonDetermine.isEnabled = false
    }

    fun unlockButton() {
        binding.buttonDetermine.isEnabled = true
    }

}
