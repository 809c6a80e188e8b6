package tw.com.belveren.core.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.FragmentResultBinding
import tw.com.belveren.core.result.viewmodel.ResultViewModel

class ResultFragment : BaseMVVMFragment<ResultViewModel>() {

    private var binding: FragmentResultBinding? = null

    /**
     * Enabled from creation. It is registered with viewLifecycleOwner in onViewCreated, so it goes
     * away with the view. Back leaves the result page the way its button does.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mViewModel.onClickButton()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page is built once per fragment instance from the response the navigation carries
        // under RESULT_DATA; it must be there.
        mViewModel.setResultData(requireArguments().getSerializableObject(RESULT_DATA, BaseResponse::class.java)!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentResultBinding.inflate(inflater, container, false)
        return binding?.apply {
            viewModel = this@ResultFragment.mViewModel
            lifecycleOwner = viewLifecycleOwner
        }?.root
    }

    // 取得外層包含的viewModel的值設定給recyclerViewList 並顯示recyclerview。
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(mViewModel) {
            dataPairList.observe(viewLifecycleOwner) { dataPairList ->
                binding?.rvInfo?.also {
                    // Each emission replaces the adapter instead of updating the existing one.
                    it.adapter = ResultInfoAdapter(dataPairList)
                }
            }
            // Returning to the entrance closes the flow that showed this page.
            toEntrance.observe(viewLifecycleOwner) { requireActivity().finish() }
        }

        // Tied to viewLifecycleOwner, so recreating the view does not stack duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
    }
}
