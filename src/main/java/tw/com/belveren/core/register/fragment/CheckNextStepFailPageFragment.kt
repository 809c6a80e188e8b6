/*
 * Builds a data-bound page that takes an integer step through its arguments. newInstance stores
 * that integer under FIELD_NEXTSTEP, and onAttach requires the host to implement Listener.
 * onCreateView then inflates the layout, binds a new model and presenter, hands the presenter the
 * arguments and only then calls init.
 */
package tw.com.belveren.core.register.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.databinding.BelverenSdkFragmentCheckNextStepFailBinding
import tw.com.belveren.core.register.model.CheckNextStepFailPageModel
import tw.com.belveren.core.register.presenter.CheckNextStepFailPagePresenter

class CheckNextStepFailPageFragment : BaseFragment() {
    private lateinit var binding: BelverenSdkFragmentCheckNextStepFailBinding
    private lateinit var mPresenter: CheckNextStepFailPagePresenter
    private lateinit var mModel: CheckNextStepFailPageModel
    private lateinit var listener : Listener

    companion object {
        val FRAGMENT_TAG_NAME: String = CheckNextStepFailPageFragment::class.java.name
        const val FIELD_NEXTSTEP = "field_nextstep"

        /**
         * Use this factory rather than the constructor, since onCreateView calls requireArguments
         * and throws IllegalStateException if no arguments were set.
         */
        fun newInstance(nextStep: Int): CheckNextStepFailPageFragment {
            val fragment = CheckNextStepFailPageFragment()
            val args = Bundle()
            args.putInt(FIELD_NEXTSTEP, nextStep)
            fragment.setArguments(args)
            return fragment
        }
    }

    interface Listener : BaseFragmentListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener fails the cast; the exception is only logged
        // here, leaving the field unset so the check below throws.
        try {
            listener = context as Listener
        } catch (classCastException: Exception) {
            logger.exceptionLog(classCastException)
        }
        if (!::listener.isInitialized) {
            throw NullPointerException(javaClass.name + " listener is null.")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_check_next_step_fail,
            container,
            false
        )
        // Throws NullPointerException if the fragment has no context; the value itself is
        // discarded.
        context!!
        mModel = CheckNextStepFailPageModel()
        mPresenter = CheckNextStepFailPagePresenter(mModel)
        binding.setMModel(mModel)
        binding.setMPresenter(mPresenter)
        val view: View = binding.getRoot()
        // The presenter receives the arguments before init runs.
        mPresenter.setBundle(requireArguments())
        listener.getAppBarUpdater().setLogoTitle(true, true)
        mPresenter.init()

        return view
    }

}
