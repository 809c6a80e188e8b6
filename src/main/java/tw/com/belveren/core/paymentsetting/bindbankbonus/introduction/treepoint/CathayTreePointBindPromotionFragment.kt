/*
 * Shows a promotion screen whose bind button opens the terms activity for the request's terms
 * type, and whose cancel button acts as a back press. The terms result is always written as the
 * host activity's result: a BonusIntroductionResult carrying the bonus type and whether the terms
 * were approved. On approval an alert appears, and its confirm button finishes the activity so the
 * caller receives that result. The view binding is valid only between onCreateView and
 * onDestroyView.
 */
package tw.com.belveren.core.paymentsetting.bindbankbonus.introduction.treepoint

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import tw.com.belveren.core.R
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.FragmentCathayTreePointPromotionBinding
import tw.com.belveren.core.paymentsetting.bindbankbonus.BankBonusType
import tw.com.belveren.core.paymentsetting.bindbankbonus.introduction.BonusIntroductionActivity
import tw.com.belveren.core.paymentsetting.bindbankbonus.introduction.model.BonusIntroductionRequest
import tw.com.belveren.core.paymentsetting.bindbankbonus.introduction.model.BonusIntroductionResult
import tw.com.belveren.core.transfer.terms.BelverenTermsActivity
import tw.com.belveren.core.ui.AlertUtil

@Suppress("Unused")
class CathayTreePointBindPromotionFragment :Fragment() {
    private var _binding: FragmentCathayTreePointPromotionBinding? = null

    private val binding: FragmentCathayTreePointPromotionBinding
        get() = _binding!!

    /**
     * Read once from the fragment arguments and then cached; it is null when no arguments bundle
     * is set.
     */
    private val argument: BonusIntroductionRequest? by lazy {
        arguments?.getSerializableObject(
            BonusIntroductionActivity.BONUS_INTRODUCTION_REQUEST, BonusIntroductionRequest::class.java
        )
    }

    /**
     * The !! is reached only from the terms callback, and that callback runs only after a launch
     * that needed a non-null argument.
     */
    private val bonusType: BankBonusType
        get() = argument!!.bonusType

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment starts. RESULT_OK is set even on decline; isSuccess carries the
     * decision.
     */
    private val termsApproveLauncher: ActivityResultLauncher<BelverenTermsActivity.RequestTermsList> =
        BelverenTermsActivity.registerLauncher(this) { result ->
            // Set result.
            requireActivity().setResult(
                Activity.RESULT_OK, Intent().putExtra(
                    BonusIntroductionActivity.BONUS_INTRODUCTION_RESULT, BonusIntroductionResult(
                        bonusType = bonusType, isSuccess = result
                    )
                )
            )
            // Show alert when approve.
            if (result) {
                // The alert appears only on approval; on decline the result is still set but the
                // activity stays open.
                AlertUtil.Builder().setTitle(R.string.pp_sdk_cathay_bonus_activate_title)
                    .setMessage(R.string.pp_sdk_cathay_bonus_activate_message).setPositiveButton(
                        R.string.pp_sdk_confirm
                    ) { _, _ ->
                        requireActivity().finish()
                    }.show(requireContext())
            }
        }

    companion object {
        val ROUTE = "CathayTreePointBindPromotionFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCathayTreePointPromotionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btnGoBind.setOnClickListener {
                // Without a request argument the click does nothing, so the terms activity is
                // never launched without a terms type.
                argument?.let { request ->
                    termsApproveLauncher.launch(
                        BelverenTermsActivity.RequestTermsList(
                            termsId = listOf(request.termsType), showAgreeCheckBox = true, isShowTermList = false
                        )
                    )
                }
            }

            btnCancel.setOnClickListener {
                // Going through the back dispatcher lets any registered back callbacks run instead
                // of finishing the activity directly.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view; any access through binding after this
        // throws.
        _binding = null
    }
}
