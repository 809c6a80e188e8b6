/*
 * Hosts the identity-verification page for users without an ID card. newInstance packs an
 * AuthAutofillInfo into the fragment arguments. onCreateView inflates the data-binding layout,
 * creates a fresh model and shares that one instance between the binding and a new presenter, then
 * hands the presenter the arguments and initialises it. The fragment passes itself to the
 * presenter and offers small helpers that toggle the confirm button, recolor the birthday field
 * and scroll the Chinese name field into view. Back events pop the activity's fragment back stack.
 */
package tw.com.belveren.core.register.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope


import java.io.Serializable

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseDispatchTouchEventInterface
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.databinding.BelverenSdkFragmentAuthIdentityNoIdcardBinding
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.data.AuthAutofillInfo
import tw.com.belveren.core.register.model.AuthIdentityNoIDCardPageModel
import tw.com.belveren.core.register.presenter.AuthIdentityNoIDCardPagePresenter
import tw.com.belveren.core.ui.UIUtil

import v1.Beagle

class AuthIdentityNoIDCardPageFragment : BaseFragment(), BaseDispatchTouchEventInterface,
    BaseFragmentBackInterface {

    companion object {
        const val FIELD_AUTH_AUTOFILL_INFO = "field_auth_autofill_info" //BUNDLE

        val FRAGMENT_TAG_NAME: String = AuthIdentityNoIDCardPageFragment::class.java.name

        fun newInstance(authAutofillInfo: AuthAutofillInfo): AuthIdentityNoIDCardPageFragment {
            val fragment = AuthIdentityNoIDCardPageFragment()
            val bundle = Bundle()
            // The cast throws at runtime if the AuthAutofillInfo passed in does not implement
            // Serializable. The bundle is later given to the presenter through setBundle.
            bundle.putSerializable(
                FIELD_AUTH_AUTOFILL_INFO,
                authAutofillInfo as Serializable
            )
            fragment.arguments = bundle


            fragment.setScreenTag(Beagle.ScreenTag.S63S, Beagle.ScreenTag.S63E);
            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A156)

            return fragment
        }
    }

    /**
     * Assigned only in onCreateView, so the helpers below must not run before the view exists or
     * lateinit access throws.
     */
    internal lateinit var binding: BelverenSdkFragmentAuthIdentityNoIdcardBinding
    private lateinit var mModel: AuthIdentityNoIDCardPageModel
    private lateinit var mPresenter: AuthIdentityNoIDCardPagePresenter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_auth_identity_no_idcard, container, false)
        mModel = AuthIdentityNoIDCardPageModel()
        // The host activity must be a BaseActivity and also implement UserCompetenceInterface, or
        // these casts throw ClassCastException.
        val activity = this.activity as BaseActivity
        mPresenter = AuthIdentityNoIDCardPagePresenter(activity, mModel, this, this.activity as UserCompetenceInterface)
        // The layout and the presenter get the same model instance, so values the presenter sets
        // on it are the ones the layout binds to.
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        val view = binding.root

        initView()
        // The bundle is handed over before init, so the arguments are already in place when init
        // runs.
        mPresenter.setBundle(arguments)
        mPresenter.init()
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

    }

    fun initView() {

    }


    fun birthDayEditTextColor(){
        binding.birthDayEdit.setTextColor(ContextCompat.getColor(requireContext(), R.color.belveren_sdk_black_000000))
    }

    val fragmentTagName: String
        get() = FRAGMENT_TAG_NAME

    override fun backEvent() {
        popBackStack()
    }

    fun popBackStack() {
        // Does nothing when the fragment is detached, because activity is then null.
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Intentionally empty: this page ignores touch events the activity forwards.
     */
    override fun dispatchTouchEvent(
        ev: MotionEvent?,
        view: View?,
        activity: Activity?
    ) {

    }

    // Scrolls the Chinese name field into view after a short delay
    fun scrollCName() {
        // Runs in lifecycleScope, so the pending scroll is cancelled if the fragment is destroyed
        // within the 100 ms wait.
        lifecycleScope.launch {
            delay(100)
            UIUtil.autoVerticalScroll(binding.scrollView1, binding.cnameText, 0)
        }
    }

    fun lockButton() {
        // The confirm button stays disabled until unlockButton is called.
        binding.buttonDetermine.isEnabled = false
    }

    fun unlockButton() {
        binding.buttonDetermine.isEnabled = true
    }

}
