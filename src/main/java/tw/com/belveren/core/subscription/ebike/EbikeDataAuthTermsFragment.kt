/*
 * Terms screen for e-bike data authorization, built on the shared terms fragment. It marks
 * approval as required and sets the agree-button title in its arguments. On approval it asks the
 * user to confirm, then navigates to member terms with the item id taken from its arguments.
 */
package tw.com.belveren.core.subscription.ebike

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivityViewModel
import tw.com.belveren.core.terms.TermsFragment
import tw.com.belveren.core.terms.viewmodel.TermsViewModel
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.ui.model.ToolbarLayoutModel

class EbikeDataAuthTermsFragment : TermsFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Setting this in onAttach makes the flag hold before the base fragment builds its views.
        mViewModel.isNeedApprove.value = true

        // Writes into the existing arguments bundle; if the fragment has no arguments, no title is
        // set.
        arguments?.putString("FIELD_AGREE_BTN_TITLE", getString(R.string.agree_and_read_all_contents))
    }

    /**
     * Approval only opens a confirm dialog; the "think again" button has no listener of its own
     * here.
     */
    override fun onApprove() {
        // 先顯示提示視窗，按下「註冊」才前往會員條款頁
        mViewModel.showAlert(
            AlertDialogModel(
                dialogContent = getString(R.string.alert_content_to_register_ebike),
                leftBtnName = getString(R.string.think_again),
                rightBtnName = getString(R.string.to_register),
                rightBtnClickListener = { _, _ ->
                    arguments?.getString("EBIKE_ITEM_ID")?.let {
                        // Runs only when an item id was supplied; without it the confirm button
                        // just closes the dialog.
                        findNavController().navigate(
                            EbikeDataAuthTermsFragmentDirections.actionToEBikeMemberTermsFragment(it)
                        )
                    }
                }
            )
        )
    }

    /**
     * Left empty, so this fragment makes no toolbar changes of its own.
     */
    override fun onSetupToolBar(
        toolbarLayoutModel: MutableLiveData<ToolbarLayoutModel>,
        baseActivityViewModel: BaseActivityViewModel
    ) {
    }

    /**
     * Scoped to this fragment, so its approval state is separate from other terms screens.
     */
    override val mViewModel: TermsViewModel by viewModels()
}

/**
 * Same text as the key that EbikeActivityNextPageTerms writes and onApprove reads.
 */
const val EBIKE_ITEM_ID = "EBIKE_ITEM_ID"
