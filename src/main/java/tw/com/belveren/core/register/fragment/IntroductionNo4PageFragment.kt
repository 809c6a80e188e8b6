/*
 * Shows the fourth introduction page, filling title, message and image from the PLUS_PAY or
 * default resource set according to the stored launch app name. Under PLUS_PAY it also recolors
 * the message text and background. The view model inherited from BaseMVVMFragment is bound to the
 * layout, and its isLoginOrRegisterBtnClick event runs IntroductionNo4PageOnDetermineLambda, which
 * passes the context and host activity to onDetermine. Call order matters: onCreateView assigns
 * binding before initView writes the texts, image and colors into it, and onViewCreated adds the
 * observer afterwards.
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
import tw.com.belveren.core.databinding.BelverenSdkFragmentIntroductionNo4Binding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.data.IntroductionData
import tw.com.belveren.core.register.viewmodel.IntroductionPagViewModel

class IntroductionNo4PageFragment : BaseMVVMFragment<IntroductionPagViewModel>() {

    companion object {
        val FRAGMENT_TAG_NAME = IntroductionNo4PageFragment::class.java.name

        /**
         * Needs no arguments, because all content is chosen at view creation.
         */
        fun newInstance() = IntroductionNo4PageFragment()
    }

    /**
     * Set in onCreateView; any access before that throws.
     */
    private lateinit var binding: BelverenSdkFragmentIntroductionNo4Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_introduction_no4, container, false)
        // Exposes the inherited view model to the layout's binding expressions.
        binding.mViewModel = mViewModel
        val v = binding.root
        // Runs after binding is assigned, because initView fills binding's views.
        initView()
        return v
    }

    private fun initView() {
        // Read once so that both checks below see the same launch app name.
        val launchAppName = PrefsDataSource.launchAppName
        val m: IntroductionData
        // An exact match with PLUS_PAY's appName selects the branded resources; every other value,
        // including an unknown name, gets the default page-four set.
        if (launchAppName == AppName.PLUS_PAY.appName) {
            m = IntroductionData(BelveRenCoreInjects.getString(R.string.pp_sdk_one_app_introduction_header_4),
                    BelveRenCoreInjects.getString(R.string.pp_sdk_one_app_introduction_detail_4),
                    R.drawable.belveren_sdk_introduction_004_pp)
        } else {
            m = IntroductionData(BelveRenCoreInjects.getString(R.string.belveren_sdk_introduction_no4_page_header),
                    BelveRenCoreInjects.getString(R.string.belveren_sdk_introduction_no4_page_message),
                    R.drawable.belveren_sdk_introduction_004)
        }
        binding.txtTitle.text = m.title
        binding.txtMsg.text = m.message
        binding.introductionImage.setImageResource(m.imageIdRes)
        // Recoloring is also limited to PLUS_PAY; otherwise the layout's colors stay.
        if (launchAppName == AppName.PLUS_PAY.appName) {
            binding.txtMsg.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_300_branding))
            binding.lyBackground.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary_100))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event carries no value; the page's button only asks to go on to the login.
        val onDetermine = IntroductionNo4PageOnDetermineLambda(mViewModel, this)
        // The observer lives with the view's lifecycle, and any emitted value, even false or null,
        // triggers the lambda.
        mViewModel.isLoginOrRegisterBtnClick.observe(viewLifecycleOwner) { _: Boolean? -> onDetermine(true) }
    }
}
