/*
 * Hosts the foreign-resident identity verification page: it inflates a data-bound layout, creates
 * a fresh model and presenter, and binds both into the layout. The hosting activity must implement
 * Listener, which supplies the network API process and the app bar updater and receives the finish
 * callback. onCreateView wires the model, presenter and page title before calling the presenter's
 * init, and activity results are passed on to the presenter. The Determine button's enabled state
 * and the issue-date text color are changed through public methods.
 */
package tw.com.belveren.core.register.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.databinding.BelverenSdkFragmentExpireAuthIdentityForeignerBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.register.model.ExpireAuthIdentityForeignerPageModel
import tw.com.belveren.core.register.presenter.ExpireAuthIdentityForeignerPagePresenter
import tw.com.belveren.core.ui.UIUtil
import tw.com.belveren.core.util.field.factory.RegExpGod

import v1.Beagle

class ExpireAuthIdentityForeignerPageFragment : BaseFragment(), ExpireAuthIdentityForeignerPagePresenter.ViewI {

    interface Listener : BaseFragmentListener{
        fun finishExpireAuthIdentityForeigner()
    }

    private lateinit var listener: Listener

    companion object {
        val FRAGMENT_TAG_NAME: String = ExpireAuthIdentityForeignerPageFragment::class.java.name
        fun newInstance(): ExpireAuthIdentityForeignerPageFragment {
            val fragment = ExpireAuthIdentityForeignerPageFragment()
            val args = Bundle()
            fragment.arguments = args
            // The start and end screen tags are stored on the fragment before it is returned.
            fragment.setScreenTag(Beagle.ScreenTag.S25S, Beagle.ScreenTag.S25E)
            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A73)
            return fragment
        }
    }

    private lateinit var mModel: ExpireAuthIdentityForeignerPageModel
    private lateinit var mPresenter: ExpireAuthIdentityForeignerPagePresenter

    private lateinit var binding: BelverenSdkFragmentExpireAuthIdentityForeignerBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement Listener, this cast throws, the exception is logged,
            // and the check below then fails.
            listener = context as Listener
        }catch (e: Exception){
            logger.exceptionLog(e)
        }

        // The cast's failure becomes a NullPointerException naming this class, so a host that
        // lacks Listener fails at attach time.
        if (!this::listener.isInitialized) throw NullPointerException("${javaClass.name} listener is null.")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val inflated: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_expire_auth_identity_foreigner, container, false)
        binding = inflated as BelverenSdkFragmentExpireAuthIdentityForeignerBinding

        val context = requireContext()
        mModel = ExpireAuthIdentityForeignerPageModel()
        // This relies on listener having been set in onAttach, which runs before onCreateView; the
        // fragment is passed both as the view and as another argument.
        mPresenter = ExpireAuthIdentityForeignerPagePresenter(context, mModel, this, listener.aquireNetworkApiProcess(), this, RegExpGod(context))

        binding.mModel = mModel
        binding.mPresenter = mPresenter

        val root: View = binding.root
        initView()
        listener.getAppBarUpdater().setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_identity_verification_information), false)
        mPresenter.init()
        return root
    }

    private fun initView(){
        UIUtil.autoCapitalize(binding.uniformidEdit, 10)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on without filtering, so the presenter must match request codes
        // itself.
        mPresenter.onActivityResult(requestCode, resultCode, data)
    }

    fun lockButton(){
        // Keeps the Determine button from being pressed until unlockButton is called.
        binding.buttonDetermine.isEnabled = false
    }

    fun unlockButton(){
        binding.buttonDetermine.isEnabled = true
    }

    fun uniformIssueDateEditTextColor(){
        // Sets the issue-date field's text to the black color resource.
        binding.uniformIssueDateEdit.setTextColor(ContextCompat.getColor(requireContext(), R.color.belveren_sdk_black_000000))
    }

    /**
     * Implements the presenter's view callback by handing the finish request to the host activity.
     */
    override fun finishExpireAuthIdentityForeigner() {
        listener.finishExpireAuthIdentityForeigner()
    }

}
