/*
 * Shows the page for a failed registration verification, built from a model and a presenter that
 * the layout binds to. newInstance packs the complete type, the next step flow type and an
 * optional remark into the arguments. onCreateView inflates the layout, creates a new model and
 * presenter, and binds them. It then passes the arguments to the presenter and calls init.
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
import tw.com.belveren.core.databinding.BelverenSdkFragmentRegisterVerificationFailedBinding
import tw.com.belveren.core.register.NextStepFlowType
import tw.com.belveren.core.register.RegisterCompleteType
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.model.RegisterVerificationFailedPageModel
import tw.com.belveren.core.register.presenter.RegisterVerificationFailedPagePresenter

@Suppress("DEPRECATION")
class RegisterVerificationFailedPageFragment : BaseFragment() {
    companion object {
        const val FIELD_REGISTER_COMPLETE_TYPE = "field_registerCompleteType"
        const val FIELD_NEXT_STEP_FLOW_TYPE = "field_nextStepFlowType"
        const val FIELD_REMARK = "field_remark"

        val FRAGMENT_TAG_NAME = RegisterVerificationFailedPageFragment::class.java.name

        /**
         * Both type values go in as Serializable, and a null remark is stored as null.
         */
        fun newInstance(registerCompleteType: RegisterCompleteType, nextStepFlowType: NextStepFlowType, remark: String?): RegisterVerificationFailedPageFragment {
            return RegisterVerificationFailedPageFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable(FIELD_REGISTER_COMPLETE_TYPE, registerCompleteType)
                    it.putSerializable(FIELD_NEXT_STEP_FLOW_TYPE, nextStepFlowType)
                    it.putString(FIELD_REMARK, remark)
                }
            }
        }
    }

    private lateinit var binding: BelverenSdkFragmentRegisterVerificationFailedBinding
    private lateinit var mModel: RegisterVerificationFailedPageModel
    private lateinit var mPresenter: RegisterVerificationFailedPagePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_register_verification_failed,
            container,
            false
        )

        // A new model and presenter are made on every view creation.
        mModel = RegisterVerificationFailedPageModel()
        // The host activity must be both a BaseActivity and a UserCompetenceInterface, or these
        // casts fail.
        mPresenter = RegisterVerificationFailedPagePresenter(activity as BaseActivity, mModel, this, activity as UserCompetenceInterface)

        binding.mModel = mModel
        binding.mPresenter = mPresenter

        val root = binding.root

        // The arguments reach the presenter before init, and the layout already holds both objects
        // at that point.
        mPresenter.setBundle(arguments)
        mPresenter.init()

        return root
    }
}
