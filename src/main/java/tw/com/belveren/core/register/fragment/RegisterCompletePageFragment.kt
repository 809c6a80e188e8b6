/*
 * Shows the page that follows a completed registration, driven by a presenter. The presenter gets
 * the host activity, the model, the network process, this fragment and the host's user competence
 * interface. Arguments from newInstance carry a RegisterCompleteType and a NextStepFlowType, and
 * the presenter receives them before init. setReg2HtmlText puts an HTML hint with tappable links
 * into the reg2Text view.
 */
package tw.com.belveren.core.register.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.databinding.LayoutFragmentRegisterCompleteBinding
import tw.com.belveren.core.register.NextStepFlowType
import tw.com.belveren.core.register.RegisterCompleteType
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.model.RegisterCompletePageModel
import tw.com.belveren.core.register.presenter.RegisterCompletePagePresenter
import tw.com.belveren.core.util.HtmlUtil
import v1.Beagle

class RegisterCompletePageFragment : BaseFragment() {

    private lateinit var binding : LayoutFragmentRegisterCompleteBinding

    private lateinit var mModel : RegisterCompletePageModel
    private lateinit var mPresenter : RegisterCompletePagePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_fragment_register_complete, container, false)

        // The host activity must implement UserCompetenceInterface and also be a BaseActivity,
        // otherwise these casts throw ClassCastException.
        val userCompetenceInterface = activity as UserCompetenceInterface

        mModel = RegisterCompletePageModel()

        mPresenter = RegisterCompletePagePresenter(activity as BaseActivity, mModel, userCompetenceInterface.aquireNetworkApiProcess(), this,userCompetenceInterface)
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        val rootView = binding.root

        // requireArguments throws IllegalStateException unless the fragment has arguments.
        // setBundle is called before init, so init runs with the argument bundle already handed
        // over.
        mPresenter.setBundle(requireArguments())
        mPresenter.init()

        return rootView
    }

    /**
     * Gives instance-side access to the same class-name tag as FRAGMENT_TAG_NAME.
     */
    val fragmentTagName: String get() = FRAGMENT_TAG_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The privacy hint holds links, so the text view follows them when tapped.
     */
    fun setReg2HtmlText(html: String) {
        binding.reg2Text.text = HtmlUtil.fromHtml(html)
        // Without LinkMovementMethod, the links in the spanned text still show but do nothing when
        // tapped.
        binding.reg2Text.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        val FRAGMENT_TAG_NAME: String = RegisterCompletePageFragment::class.java.name
        const val FIELD_REGISTER_COMPLETE_TYPE = "field_registerCompleteType"
        const val FIELD_NEXT_STEP_FLOW_TYPE = "field_nextStepFlowType"

        /**
         * Both values are stored as Serializables under the FIELD_ keys, and the screen tags S32S
         * and S32E are set before the fragment is returned.
         */
        fun newInstance(registerCompleteType: RegisterCompleteType, nextStepFlowType: NextStepFlowType): RegisterCompletePageFragment{
            val f = RegisterCompletePageFragment()
            val args = Bundle()
            args.putSerializable(FIELD_REGISTER_COMPLETE_TYPE, registerCompleteType)
            args.putSerializable(FIELD_NEXT_STEP_FLOW_TYPE, nextStepFlowType)
            f.arguments = args
            f.setScreenTag(Beagle.ScreenTag.S32S,Beagle.ScreenTag.S32E)
            (f.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A93)
            return f
        }
    }

}
