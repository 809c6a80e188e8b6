/*
 * Shows the register terms list and turns view model events into page changes on the host
 * activity. newInstance stores the cellphone in the arguments. onCreateView inflates the binding
 * and sets the app bar title. It then gives the arguments and the activity's network process to
 * the fragment-scoped view model, binds both view models and registers the observers. The
 * observers send next, back and term-selection events through the small action classes to the
 * host's navigation methods.
 */
package tw.com.belveren.core.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.databinding.FragmentRegisterTermListBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.LoginRegisterInterface
import tw.com.belveren.core.register.presenter.RegisterTermsListViewModel
import tw.com.belveren.core.register.viewmodel.LoginRegisterViewModel
import tw.com.belveren.core.verify.SMSType

class RegisterTermsListFragment : BaseFragment(), BaseFragmentBackInterface {
    /**
     * Resolved on first use, and the host activity must implement LoginRegisterInterface or the
     * cast fails at that point.
     */
    private val mLoginRegisterInterface by lazy {
        activity as LoginRegisterInterface
    }

    /**
     * Scoped to this fragment's own store, unlike the shared model below.
     */
    private val mViewModel by viewModels<RegisterTermsListViewModel>()
    /**
     * Keyed on the activity, so every fragment of that activity that asks this way gets the same
     * instance.
     */
    private val mLoginRegisterViewModel by lazy {
        ViewModelProvider(requireActivity())[LoginRegisterViewModel::class.java]
    }

    companion object {
        const val FIELD_CELLPHONE = "field_cellphone"

        // Name of the companion class
        val FRAGMENT_TAG_NAME: String = javaClass.name

        /**
         * The cellphone travels in the arguments, which onCreateView hands to the view model.
         */
        fun newInstance(cellphone: String): RegisterTermsListFragment {
            return RegisterTermsListFragment().apply {
                arguments = Bundle().also {
                    it.putString(FIELD_CELLPHONE, cellphone)
                }
            }
        }
    }

    private lateinit var binding: FragmentRegisterTermListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_register_term_list,
            container,
            false
        )
        // 定義AppBar
        mLoginRegisterInterface.getAppBarUpdater().setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_belveren_member_term), true)

        mViewModel.setBundle(arguments)

        // 這個Activity必須是實作LoginRegisterInterface Interface
        val activity = activity as LoginRegisterInterface

        // 取得Activity的NetworkApiProcess
        mViewModel.init(activity.aquireNetworkApiProcess(), PrefsDataSource.userInfoToken, mLoginRegisterViewModel)
        val root = binding.root
        // Both models are bound after init, so the layout's first bind sees the initialized state.
        binding.viewModel = mViewModel
        binding.loginRegisterViewModel = mLoginRegisterViewModel

        // Called again each time the view is rebuilt.
        observe()

        return root
    }

    /**
     * Back goes to the login page through the host rather than popping this fragment, and the
     * back-event observer ends here too.
     */
    override fun backEvent() {
        mLoginRegisterInterface.onPageLogin()
    }

    private fun observe() {
        // The view model's fields are watched for as long as it lives; it is cleared with this
        // fragment. Each event is set back once handled, since a field notifies only on a change.
        with(mViewModel) {
            // it == true maps null to false, so an unset field never opens the SMS step.
            isNextPage.observe { ObserveBooleanAction(this@RegisterTermsListFragment)(it == true) }
            isBackEvent.observe { if (it == true) ObserveBackAction(this@RegisterTermsListFragment)() }
            // A null index is skipped; any other value, for example 2, becomes
            // onPageRegisterTerm(2).
            termsType.observe { it?.let(ObserveIndexAction(this@RegisterTermsListFragment)) }
        }
    }

    /**
     * The code was sent: the SMS page checks it and, on success, approves the terms ticked here.
     */
    internal fun toVerifySms() {
        // Reset first, otherwise a later true would not count as a change.
        mViewModel.isNextPage.set(false)
        // SMSType.REGISTER marks the registration flow, and the cellphone, code and terms version
        // all come from the view model.
        mLoginRegisterInterface.onPageSMSVerify(SMSType.REGISTER, mViewModel.cellphone, mViewModel.authCode, mViewModel.memberTermsVer)
    }

    internal fun toTermPage(termsType: Int) {
        mLoginRegisterInterface.onPageRegisterTerm(termsType)
    }
}
