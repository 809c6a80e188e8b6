/*
 * Shows a transparent page, runs biometric authentication once its view is laid out, and forwards
 * each outcome to the host activity. onAttach builds two presenters from the arguments set by
 * newInstance, passing this fragment to each as its view. Auth success goes to
 * VerifySecurityBiometricPresenter.verify and auth errors go to BiometricPresenter.onAuthError.
 * The overridden view methods then hand each result to the Listener.
 */
package tw.com.belveren.core.verify.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransparentPageBinding
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.biometrics.BiometricAuthenticationCallback
import tw.com.belveren.core.util.biometrics.BiometricPresenter
import tw.com.belveren.core.util.biometrics.BiometricUtil
import tw.com.belveren.core.verify.VerifySecurityBackAction
import tw.com.belveren.core.verify.VerifySecurityBiometricType
import tw.com.belveren.core.verify.VerifySecurityType
import tw.com.belveren.core.verify.presenter.VerifySecurityBiometricPresenter

import v1.Beagle

class VerifySecurityBiometricFragment :
        BaseFragment(),
        BiometricPresenter.ViewI,
        VerifySecurityBiometricPresenter.ViewI {
    /**
     * The host activity must implement this, because onAttach casts its context to it and throws
     * otherwise.
     */
    interface Listener : BaseFragmentListener {
        fun forgetSecurityNumPwdVerifyOk(
            verifyType: VerifySecurityType,
            backAction: VerifySecurityBackAction
        )

        fun toForgetSecurityPassword()
        fun onVerifySecurityBiometricOk(data: Intent?)
        fun dismissVerifySecurityBiometricPage()
    }

    companion object {
        /**
         * Stores both values as serializable arguments under the keys below, which onAttach reads
         * back, and sets the Beagle start and end screen tags.
         */
        fun newInstance(
            verifyType: VerifySecurityBiometricType,
            backAction: VerifySecurityBackAction,
        ): VerifySecurityBiometricFragment {
            val fragment = VerifySecurityBiometricFragment()
            val bundle = Bundle()
            bundle.putSerializable(FIELD_VERIFY_TYPE, verifyType)
            bundle.putSerializable(FIELD_BACK_ACTION, backAction)
            fragment.arguments = bundle
            fragment.setScreenTag(
                Beagle.ScreenTag.S34S,
                Beagle.ScreenTag.S34E
            )
            return fragment
        }

        const val FIELD_VERIFY_TYPE = "FIELD_VERIFY_TYPE"
        const val FIELD_BACK_ACTION = "FIELD_BACK_ACTION"
    }

    private lateinit var listener: Listener
    private lateinit var presenter: VerifySecurityBiometricPresenter
    private lateinit var biometricPresenter: BiometricPresenter
    private lateinit var binding: BelverenSdkFragmentTransparentPageBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast is only logged here, so the isInitialized check below is what stops the
        // attach with a NullPointerException.
        try {
            listener = context as Listener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }
        if (!::listener.isInitialized) {
            throw NullPointerException("${javaClass.name} listener is null.")
        }
        // requireArguments throws if the fragment was not built through newInstance, and a missing
        // key yields null, which makes the non-null cast throw.
        val verifyType = requireArguments().getSerializable(FIELD_VERIFY_TYPE) as VerifySecurityBiometricType
        val backAction = requireArguments().getSerializable(FIELD_BACK_ACTION) as VerifySecurityBackAction
        // Created after the listener check because the network process comes from the listener.
        presenter = VerifySecurityBiometricPresenter(
            this,
            verifyType,
            backAction,
            PrefsDataSource,
            listener.aquireNetworkApiProcess(),
        )
        biometricPresenter = BiometricPresenter(
            context,
            this,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_transparent_page,
            container,
            false
        )
        initUIComponents()
        // Start authentication once the view has been laid out
        binding.root.post {
            auth()
        }
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initUIComponents() {

    }

    /**
     * Three outcomes are handled: success starts server-side verification, an error is delegated
     * to BiometricPresenter, and a failed attempt does nothing here.
     */
    private fun auth() {
        BiometricUtil.authenticate(this, object : BiometricAuthenticationCallback() {
            override fun onAuthError(errorCode: Int, errString: String) {

                // Logs the same three flags that dismissMe tests, to show whether a later
                // dismissal would be dropped.
                logger.log(
                    "\nisStateSaved= $isStateSaved" +
                            ", isRemoving= $isRemoving" +
                            ", isAdded= $isAdded"
                )

                biometricPresenter.onAuthError(errorCode, errString)
            }

            override fun onAuthSucceeded() {
                presenter.verify()
            }

            override fun onAuthFailed() {

            }
        })
    }

    override fun toForgetSecurityNumPwd() {
        listener.toForgetSecurityPassword()
    }

    override fun onVerifySecurityBiometricOk(data: Intent?) {
        listener.onVerifySecurityBiometricOk(data)
    }

    /**
     * A canceled prompt closes the page through the same guarded path as dismissMe.
     */
    override fun onAuthCanceled() {
        dismissMe()
    }

    override fun dismissMe() {
        // Forwards only while the fragment is added, not being removed, and its state not yet
        // saved. A dismissal that arrives after onSaveInstanceState or during removal is dropped.
        if (!isStateSaved && !isRemoving && isAdded) {
            listener.dismissVerifySecurityBiometricPage()
        }
    }

    /**
     * Passes the verify type and back action from the presenter straight through to the host.
     */
    override fun forgetSecurityNumPwdVerifyOk(
        verifyType: VerifySecurityType,
        backAction: VerifySecurityBackAction
    ) {
        listener.forgetSecurityNumPwdVerifyOk(verifyType, backAction)
    }


}
