/*
 * Terms screen for applying for the FamiCarrier. It reuses TermsFragment with approval and
 * agreement checks turned on. Approving starts the carrier booking flow, and when that flow
 * returns, the hosting activity is closed.
 */
package tw.com.belveren.core.member.carrier.famicarrier

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.terms.TermsFragment
import tw.com.belveren.core.terms.viewmodel.TermsViewModel

class FamiCarrierTermFragment : TermsFragment() {

    /**
     * Overrides the parent's view model with an instance scoped to this fragment.
     */
    override val mViewModel: TermsViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // These flags are set in onAttach, before the view exists, so the terms screen is built
        // already requiring approval and an agreement check.
        mViewModel.isNeedApprove.value = true
        mViewModel.setNeedCheckAgree(true)
    }

    // Closes the hosting activity once the carrier flow returns, whatever its result.
    private val launcherForActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            requireActivity().finish()
        }

    /**
     * Launches the carrier booking flow through the launcher above, so finishing it also closes
     * this screen.
     */
    override fun onApprove() {
        BelverenFunctionEntry.goToFamiCarrierBook(requireActivity() as BaseActivity, launcherForActivityResult)
    }

    companion object {

        /**
         * The agree-button label is resolved from the caller's context when the fragment is
         * created. It is stored with the terms type and back-icon flag as arguments, so all three
         * survive fragment recreation.
         */
        fun newInstance(context: Context) = FamiCarrierTermFragment().apply {
            arguments = bundleOf(
                "FIELD_TERMS_TYPE" to TermsType.FAMI_CARRIER_APPLY,
                "FIELD_IS_BACK_ICON" to true,
                "FIELD_AGREE_BTN_TITLE" to context.getString(R.string.pp_sdk_next)
            )
        }
    }
}
