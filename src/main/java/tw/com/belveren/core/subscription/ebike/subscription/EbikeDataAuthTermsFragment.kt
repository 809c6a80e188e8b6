/*
 * Shows a terms screen that needs approval and, once approved, asks in a dialog whether to
 * register an e-bike. During attach the fragment turns on the approval requirement and stores its
 * agree-button title in its arguments. When the user approves, a confirm dialog opens, and its
 * right button navigates to the member terms screen with the e-bike item id taken from the
 * arguments.
 */
package tw.com.belveren.core.subscription.ebike.subscription

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivityViewModel
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.terms.TermsFragment
import tw.com.belveren.core.terms.viewmodel.TermsViewModel
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.ui.model.ToolbarLayoutModel

class EbikeDataAuthTermsFragment : TermsFragment() {
    override val mViewModel: TermsViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set during attach, before the view exists, so approval mode is in place from the start.
        mViewModel.isNeedApprove.value = true
        // If the fragment has no arguments Bundle, nothing is stored and no button title is set.
        arguments?.putString(
            "FIELD_AGREE_BTN_TITLE",
            BelveRenCoreInjects.getString(R.string.pp_sdk_agree_and_read)
        )
    }

    /**
     * Left empty, so this screen leaves the toolbar model as it is.
     */
    override fun onSetupToolBar(
        toolbarLayoutModel: MutableLiveData<ToolbarLayoutModel>,
        baseActivityViewModel: BaseActivityViewModel
    ) {
    }

    override fun onApprove() {
        mViewModel.showAlert(alertDialogModel = AlertDialogModel(
            dialogContent = BelveRenCoreInjects.getString(R.string.alert_content_to_register_ebike),
            leftBtnName = BelveRenCoreInjects.getString(R.string.think_again),
            rightBtnName = BelveRenCoreInjects.getString(R.string.to_register),
            rightBtnClickListener = { _, _ ->
                arguments?.getString(EBIKE_ITEM_ID)?.let { ebikeItemID ->
                    val action =
                        EbikeDataAuthTermsFragmentDirections.actionToEBikeMemberTermsFragment(
                            ebikeItemID
                        )
                    findNavController().navigate(action)
                }
            }
        ))
    }
}
