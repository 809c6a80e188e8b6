/*
 * Shows the underage-registration failure page. newInstance packs a RegisterCompleteType, a
 * NextStepFlowType and an optional remark into the arguments. onCreateView inflates the layout and
 * creates a new UnderageFailPageModel and an UnderageFailPagePresenter that shares that model. It
 * then binds both to the layout, passes the arguments to the presenter and calls init. Because the
 * layout and the presenter hold the same model object, whatever the presenter writes into it is
 * what the layout reads. The host activity has to be both a BaseActivity and a
 * UserCompetenceInterface.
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
import tw.com.belveren.core.databinding.BelverenSdkFragmentUnderageFailBinding
import tw.com.belveren.core.register.NextStepFlowType
import tw.com.belveren.core.register.RegisterCompleteType
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.model.UnderageFailPageModel
import tw.com.belveren.core.register.presenter.UnderageFailPagePresenter

class UnderageFailPageFragment : BaseFragment() {

    companion object {
        val FRAGMENT_TAG_NAME = UnderageFailPageFragment::class.java.name
        /**
         * Keys for the three arguments; the two type values are stored with putSerializable, so
         * those types must be Serializable for this to compile.
         */
        const val FIELD_REGISTER_COMPLETE_TYPE = "field_registerCompleteType"
        const val FIELD_NEXT_STEP_FLOW_TYPE = "field_nextStepFlowType"
        const val FIELD_REMARK = "field_remark"

        fun newInstance(
            registerCompleteType: RegisterCompleteType,
            nextStepFlowType: NextStepFlowType,
            remark: String?
        ): UnderageFailPageFragment {
            var fragment = UnderageFailPageFragment()
            val bundle = Bundle()
            bundle.putSerializable(FIELD_REGISTER_COMPLETE_TYPE, registerCompleteType)
            bundle.putSerializable(FIELD_NEXT_STEP_FLOW_TYPE, nextStepFlowType)
            // remark may be null; putString stores the null, and reading this key back with
            // getString then yields null.
            bundle.putString(FIELD_REMARK, remark)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: BelverenSdkFragmentUnderageFailBinding
    private lateinit var mModel: UnderageFailPageModel
    private lateinit var mPresenter: UnderageFailPagePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_underage_fail,
            container,
            false
        )
        // A new model is built each time the view is created, so nothing held in an earlier model
        // carries over to a rebuilt view.
        mModel = UnderageFailPageModel()
        var mActivity = activity as BaseActivity
        val mUserCompetenceInterface = activity as UserCompetenceInterface
        // The presenter receives the model in its constructor, so the model must exist before this
        // line.
        mPresenter = UnderageFailPagePresenter(mActivity, mModel, this, mUserCompetenceInterface)
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        var view = binding.root
        // setBundle comes before init, so the arguments are already handed over when init runs.
        mPresenter.setBundle(arguments)
        mPresenter.init()
        return view
    }
}
