/*
 * Shows the e-bike store-membership terms page on top of TermsFragment, and on approval asks the
 * view model to register the member, then opens the result page with the response. In onAttach it
 * marks the view model as needing approval and writes the agree-button title, item ID, back-icon
 * flag and terms type into the fragment's arguments under FIELD_ keys. onApprove starts the
 * registration. observeNextPage, started in onViewCreated, watches toResult and turns a non-null
 * response into navigation.
 */
package tw.com.belveren.core.subscription.ebike.register.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.base.BaseActivityViewModel
import tw.com.belveren.core.databinding.FragmentEbikeRegisterTermsBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.subscription.ebike.register.viewmodel.EBikeRegisterTermsViewModel
import tw.com.belveren.core.terms.TermsFragment
import tw.com.belveren.core.ui.model.ToolbarLayoutModel

class EBikeRegisterTermsFragment : TermsFragment() {
    
    /**
     * Set only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentEbikeRegisterTermsBinding
    
    /**
     * Read lazily from the fragment arguments, so itemID is parsed the first time it is used in
     * onAttach.
     */
    private val mArgs: EBikeRegisterTermsFragmentArgs by navArgs()
    
    override val mViewModel: EBikeRegisterTermsViewModel by viewModels()
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentEbikeRegisterTermsBinding.inflate(inflater, container, false)
        // The included terms layout shows the page's terms and agree button, as TermsFragment binds them.
        mBinding.viewModel = mViewModel
        // Data-bound LiveData from the view model only updates the layout once a lifecycle owner
        // is set.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNextPage()
    }
    
    override fun onSetupToolBar(
        toolbarLayoutModel: MutableLiveData<ToolbarLayoutModel>,
        baseActivityViewModel: BaseActivityViewModel
    ) {
        super.onSetupToolBar(
            toolbarLayoutModel.apply {
                // The logo is set only when the toolbar model already holds a value; a null value
                // stays null and reaches super unchanged. Assigning value on the same LiveData
                // notifies its observers before super runs.
                value = value?.apply {
                    toolBarTitleLogResID = R.drawable.logo_ebike_small
                }
            },
            baseActivityViewModel
        )
    }
    
    // Opens the result page once the registration response arrives
    private fun observeNextPage() {
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not add a second observer. A null response is ignored.
        mViewModel.toResult.observe(viewLifecycleOwner) { response: BaseResponse? ->
            if (response != null) {
                findNavController().navigate(
                    EBikeRegisterTermsFragmentDirections.actionToResult(response)
                )
            }
        }
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set before the terms page is shown, so the view model treats this page as one the user
        // must approve.
        mViewModel.isNeedApprove.value = true
        // With null arguments the block is skipped, so none of these keys are written and mArgs is
        // not read here.
        arguments?.apply {
            putString(
                "FIELD_AGREE_BTN_TITLE",
                BelveRenCoreInjects.getString(R.string.text_ebike_agree_to_be_member)
            )
            putString("FIELD_ITEM_ID", mArgs.itemID)
            putBoolean("FIELD_IS_BACK_ICON", true)
            // The store-membership terms, as the data-authorisation page gets its type.
            putSerializable("FIELD_TERMS_TYPE", TermsType.EBIKE_MEMBER_REGISTER)
        }
    }
    
    override fun onApprove() {
        // The response from this call is expected on toResult, where observeNextPage picks it up.
        mViewModel.registerStoreMember()
    }
}
