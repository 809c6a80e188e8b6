package tw.com.belveren.core.subscription.ebike.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs

import tw.com.belveren.core.base.BaseActivityViewModel
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentEbikeRegisterResultBinding
import tw.com.belveren.core.main.home.BelveRenHomeActivity
import tw.com.belveren.core.subscription.ebike.register.viewmodel.EBikeRegisterResultViewModel
import tw.com.belveren.core.ui.model.ToolbarLayoutModel

/**
 * Shows the e-bike registration result. The resultData navigation argument reaches the view model
 * before any view exists.
 */
class EBikeRegisterResultFragment: BaseMVVMFragment<EBikeRegisterResultViewModel>() {
    private val mArgs: EBikeRegisterResultFragmentArgs by navArgs()
    private lateinit var mBinding: FragmentEbikeRegisterResultBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentEbikeRegisterResultBinding.inflate(inflater, container, false)
        mBinding.viewModel = mViewModel
        // The result's message is posted after this first bind; the view's lifecycle lets the
        // binding follow it.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.executePendingBindings()
        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // added again when it is recreated.
        setObserve()
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs in onCreate, once per fragment instance and before onCreateView registers
        // the observers.
        initView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onSetupToolBar(
        toolbarLayoutModel: MutableLiveData<ToolbarLayoutModel>,
        baseActivityViewModel: BaseActivityViewModel
    ) {

    }

    private fun initView() {
        mViewModel.setResultData(mArgs.resultData)
    }

    private fun setObserve() {
        // A non-null subscription data moves on to subscription confirmation and closes this
        // screen.
        mViewModel.subscriptEvent.observe(viewLifecycleOwner, SetObserveStringAction(this))
        // "Back to home" opens the SDK's home and closes the pages above it; the event is sent
        // without a value (call()), so the observer takes a nullable one.
        mViewModel.backToHomeEvent.observe(viewLifecycleOwner) { _: Boolean? ->
            BelveRenHomeActivity.onStartActivity(requireActivity(), isCloseOther = true)
        }
    }
}
