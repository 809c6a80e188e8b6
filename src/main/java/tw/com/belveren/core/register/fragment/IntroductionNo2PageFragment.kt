/*
 * Shows the second introduction page with content chosen by the launch app name from
 * PrefsDataSource. onCreateView inflates the binding, gives it the view model and calls initView
 * to fill the title, message and image. onViewCreated observes the view model's button-click event
 * and forwards it to IntroductionNo2OnDetermine.
 */
package tw.com.belveren.core.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.config.AppName
import tw.com.belveren.core.databinding.BelverenSdkFragmentIntroductionNo2Binding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.data.IntroductionData
import tw.com.belveren.core.register.viewmodel.IntroductionPagViewModel

class IntroductionNo2PageFragment : BaseMVVMFragment<IntroductionPagViewModel>() {

    companion object {
        /**
         * Holds the fully qualified class name.
         */
        val FRAGMENT_TAG_NAME: String = IntroductionNo2PageFragment::class.java.name
        fun newInstance() = IntroductionNo2PageFragment()
    }

    private lateinit var binding: BelverenSdkFragmentIntroductionNo2Binding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Its returned view is discarded; this page's view comes from the binding inflated below.
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false, so the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_introduction_no2, container, false
        )

        binding.mViewModel = mViewModel
        val root = binding.root
        // Must run after binding is assigned, since binding is lateinit and reading it earlier
        // throws.
        initView()
        return root
    }

    private fun initView() {

        val launchAppName = PrefsDataSource.launchAppName
        // Unlike page one there is no Stayfun branch here: only Plus Pay gets its own strings and
        // image, and every other name, Stayfun included, gets the defaults.
        val introductionData = if (launchAppName == AppName.PLUS_PAY.appName) {
            IntroductionData(
                title = BelveRenCoreInjects.getString(R.string.pp_sdk_one_app_introduction_header_2),
                message = BelveRenCoreInjects.getString(R.string.pp_sdk_one_app_introduction_detail_2),
                imageIdRes = R.drawable.belveren_sdk_introduction_002_pp
            )
        } else {
            IntroductionData(
                title = BelveRenCoreInjects.getString(R.string.belveren_sdk_introduction_no2_page_header),
                message = BelveRenCoreInjects.getString(R.string.belveren_sdk_introduction_no2_page_message),
                imageIdRes = R.drawable.belveren_sdk_introduction_002
            )
        }

        with(binding) {
            txtTitle.text = introductionData.title
            txtMsg.text = introductionData.message
            introductionImage.setImageResource(introductionData.imageIdRes)
            // Plus Pay is checked again here to swap the message color and the background; other
            // apps keep the layout colors.
            if (launchAppName == AppName.PLUS_PAY.appName) {
                txtMsg.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_300_branding))
                lyBackground.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary_100))
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event carries no value; the page's button only asks to go on to the login.
        val onDetermine = IntroductionNo2OnDetermine(mViewModel, this)
        // The emitted value is discarded; each emission calls the handler once with true.
        mViewModel.isLoginOrRegisterBtnClick.observe(viewLifecycleOwner) { _: Boolean? -> onDetermine(true) }
    }
}
