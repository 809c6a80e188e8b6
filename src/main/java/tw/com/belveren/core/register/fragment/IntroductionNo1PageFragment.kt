/*
 * Shows the first introduction page, picking its title, message and image by the launch app name
 * stored in PrefsDataSource. onCreateView inflates the data-binding layout, hands the binding the
 * shared view model and fills the views through initView. onViewCreated then observes the view
 * model's button-click event and forwards each emission to IntroductionNo1OnDetermine. The layout
 * must be inflated before initView runs, since binding is lateinit.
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
import tw.com.belveren.core.databinding.BelverenSdkFragmentIntroductionNo1Binding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.data.IntroductionData
import tw.com.belveren.core.register.viewmodel.IntroductionPagViewModel

class IntroductionNo1PageFragment: BaseMVVMFragment<IntroductionPagViewModel>() {


    companion object {
        /**
         * Holds the fully qualified class name, so it does not clash with other classes' names.
         */
        val FRAGMENT_TAG_NAME = IntroductionNo1PageFragment::class.java.name
        /**
         * Takes no arguments, so no Bundle is attached; the page reads what it needs from
         * preferences.
         */
        fun newInstance() = IntroductionNo1PageFragment()
    }


    private lateinit var binding: BelverenSdkFragmentIntroductionNo1Binding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_introduction_no1,
            container,
            false
        )

        // Gives the layout's binding expressions access to the view model.
        binding.mViewModel = mViewModel
        val root = binding.root
        initView()
        return root
    }

    private fun initView() {
        val launchAppName = PrefsDataSource.launchAppName
        // Plus Pay and Stayfun each get their own strings and image; any other launch name, such
        // as one that matches neither constant, falls to the default set.
        val introductionData = when(launchAppName) {
            AppName.PLUS_PAY.appName-> {
                IntroductionData(
                    title = BelveRenCoreInjects.getString(R.string.pp_sdk_one_app_introduction_header_1),
                    message = BelveRenCoreInjects.getString(R.string.pp_sdk_one_app_introduction_detail_1),
                    imageIdRes = R.drawable.belveren_sdk_introduction_001_pp
                )
            }
            AppName.STAYFUN.appName-> {
                IntroductionData(
                    title = BelveRenCoreInjects.getString(R.string.belveren_sdk_introduction_no1_page_header_stayfun),
                    message = BelveRenCoreInjects.getString(R.string.belveren_sdk_introduction_no1_page_message_stayfun),
                    imageIdRes = R.drawable.belveren_sdk_introduction_001_stayfun
                )
            }
            else -> {
                IntroductionData(
                    title = BelveRenCoreInjects.getString(R.string.belveren_sdk_introduction_no1_page_header),
                    message = BelveRenCoreInjects.getString(R.string.belveren_sdk_introduction_no1_page_message),
                    imageIdRes = R.drawable.belveren_sdk_introduction_001
                )
            }
        }

        with(binding) {
            txtTitle.text = introductionData.title
            txtMsg.text = introductionData.message
            introductionImage.setImageResource(introductionData.imageIdRes)
            // Only Plus Pay also recolors the message text and the background; the other branches
            // keep the layout's own colors.
            if (launchAppName == AppName.PLUS_PAY.appName) {
                txtMsg.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_300_branding))
                lyBackground.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary_100))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event carries no value; the page's button only asks to go on to the login.
        val onDetermine = IntroductionNo1OnDetermine(mViewModel, this)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, even
        // though the fragment itself may live on.
        mViewModel.isLoginOrRegisterBtnClick.observe(viewLifecycleOwner) { _: Boolean? -> onDetermine(true) }
    }


}
