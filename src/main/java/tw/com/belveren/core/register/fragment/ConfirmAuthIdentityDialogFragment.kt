/*
 * Shows a full-screen dialog that asks the user to confirm identity data before it is submitted.
 * newInstance stores a ConfirmAuthIdentityModel in the arguments, and onCreateView builds a model
 * and a presenter, binds them, and hands those arguments to the presenter. The host's callback,
 * given through setCallBack, is copied into the model's confirmCallback at view creation. The
 * toolbar's back button only dismisses the dialog.
 */
package tw.com.belveren.core.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.DialogFragmentConfirmAuthIdentityBinding
import tw.com.belveren.core.register.model.ConfirmAuthIdentityDialogModel
import tw.com.belveren.core.register.model.ConfirmAuthIdentityModel
import tw.com.belveren.core.register.presenter.ConfirmAuthIdentityDialogPresenter
import tw.com.belveren.core.ui.setSystemBarPadding

/**
 * 確定身分證資料是否正確
 */
class ConfirmAuthIdentityDialogFragment : DialogFragment() {
    companion object {
        val FRAGMENT_TAG_NAME: String = ConfirmAuthIdentityDialogFragment::class.java.name

        const val FIELD_CONFIRM_AUTH_IDENTITY = "field_confirm_auth_identity"

        fun newInstance(confirmModel: ConfirmAuthIdentityModel): ConfirmAuthIdentityDialogFragment {
            val fragment = ConfirmAuthIdentityDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(FIELD_CONFIRM_AUTH_IDENTITY, confirmModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mModel: ConfirmAuthIdentityDialogModel
    private lateinit var mPresenter: ConfirmAuthIdentityDialogPresenter
    private lateinit var mBinding: DialogFragmentConfirmAuthIdentityBinding
    private var mConfirmCallback: OnConfirmCallback? = null

    /**
     * This is the only hook back to the host. In AuthIdentityPageFragment it triggers the
     * authentication API call.
     */
    interface OnConfirmCallback {
        fun confirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.belveren_sdk_dialog_fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_confirm_auth_identity, container, false)
        mModel = ConfirmAuthIdentityDialogModel()
        mPresenter = ConfirmAuthIdentityDialogPresenter(activity as BaseActivity, mModel, this)
        mBinding.mModel = mModel
        mBinding.mPresenter = mPresenter

        // requireArguments throws IllegalStateException when no arguments were set, and only
        // newInstance sets them here.
        mPresenter.setBundle(requireArguments())

        // The copy is taken once per view creation, so a setCallBack made after this point changes
        // only the field and not the model.
        mModel.confirmCallback = mConfirmCallback

        initViews()

        return mBinding.root
    }

    private fun initViews() = mBinding.run {
        // Leaving through the back button dismisses without invoking the confirm callback.
        confirmAuthIdentityToolbar.setBtnBackOnClick { dismiss() }
        container.setSystemBarPadding()
    }

    fun setCallBack(confirmCallback: OnConfirmCallback) {
        // This is kept only in this field and not in the arguments, so it is null after the dialog
        // is recreated; the hosts close a restored dialog (UserCompetencePresenter.onNextStep,
        // ExpireAuthIdentityPageFragment.onCreateView).
        mConfirmCallback = confirmCallback
    }
}
