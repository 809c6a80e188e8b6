/*
 * Shows one TWQR bill taken from the fragment's arguments and hands payment off to a scan-code
 * activity. The bill goes from the arguments into TwqrBillViewModel through setTaxInfo, comes back
 * through taxInfoStateFlow, and is bound to the rows. Tapping next asks the view model to emit
 * actionNext, and that model starts NewPaymentScanCodeActivity. An OK result from that activity
 * finishes the host activity with OK too. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package tw.com.belveren.core.scanner.bill.twqr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.FragmentTwqrBillInfoBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.extension.setColorText
import tw.com.belveren.core.payment.scancode.NewPaymentScanCodeActivity
import tw.com.belveren.core.scanner.model.TwqrBillInfo
import tw.com.belveren.core.ui.setBottomAndHorizontalSystemBarPadding
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.formatter.MoneyFormatter

class TwqrBillInfoFragment : BaseFragment() {

    private var _binding: FragmentTwqrBillInfoBinding? = null
    /**
     * Throws on access before onCreateView or after onDestroyView, because _binding is null
     * outside that window.
     */
    private val binding: FragmentTwqrBillInfoBinding get() = _binding!!

    private val viewModel: TwqrBillViewModel by viewModels()

    /**
     * Registered as a field initializer because launchers must be registered before the fragment
     * is created. Any result other than OK leaves this screen open.
     */
    private val mFinishScanQRCodeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finishMe()
            }
        }

    /**
     * Read once, on first access. It is null when the fragment has no arguments, and that null is
     * passed on to the view model unchanged.
     */
    private val billInfo: TwqrBillInfo? by lazy {
        arguments?.getSerializableObject(REQUEST_ITEM, TwqrBillInfo::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTwqrBillInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInitViews()
        setObservers()

        // The observers are already set up here, and null bills are dropped by filterNotNull in
        // the state collector.
        viewModel.setTaxInfo(billInfo)
    }

    private fun setInitViews() {
        binding.toolbarLayout.setBtnBackOnClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.lyBottom.setBottomAndHorizontalSystemBarPadding()
        // Passes a fixed "1" as the part of the bill-count text to color with
        // primary_300_branding.
        binding.tvBillsNums.setColorText(
            R.color.primary_300_branding,
            listOf("1"), BelveRenCoreInjects.getString(R.string.belveren_sdk_pay_bill_nums)
        )
        binding.btnNext.setOnClickListener {
            viewModel.setGoNext()
        }
    }

    private fun setObservers() {
        lifecycleScope.launch {
            // Tied to the view lifecycle, so the collectors stop when the view stops and restart
            // on the next start, and binding is only touched while the view exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.taxInfoStateFlow.filterNotNull().collectLatest { info ->
                        binding.tvBillTitle.setText(info.itemName)

                        binding.tvBillAmount.setText(
                            MoneyFormatter.formatNTDollar(requireContext(), info.amount)
                        )
                        binding.rowDeadline.setContent(info.deadline)
                        binding.rowTaxNo.setContent(info.itemNo)
                        // All optional rows are hidden on every emission, so rows shown for one
                        // bill type do not stay visible when a bill of another type arrives. A
                        // bill of any other subtype shows none of them and does not set tvNote.
                        binding.rowType.isVisible = false
                        binding.rowTaxID.isVisible = false
                        binding.rowChargeFee.isVisible = false

                        if (info is TwqrBillInfo.TwqrAssessmentTax) {
                            binding.rowType.setContent(info.itemType)
                            // The row named for a tax ID is filled with the assessment's tax
                            // month.
                            binding.rowTaxID.setContent(info.taxMonth)
                            binding.tvNote.setText(BelveRenCoreInjects.getString(R.string.belveren_sdk_pay_bill_tax_assessment_notes))

                            binding.rowType.isVisible = true
                            binding.rowTaxID.isVisible = true
                        } else if (info is TwqrBillInfo.TwqrScanPayBill) {
                            // The fee uses formatDollar with TWD, while the main amount uses
                            // formatNTDollar.
                            binding.rowChargeFee.setContent(MoneyFormatter.formatDollar(info.chargeFee, CurrencyType.TWD))
                            binding.tvNote.setText(BelveRenCoreInjects.getString(R.string.belveren_sdk_pay_bill_scan_bill_notes))
                            binding.rowChargeFee.isVisible = true
                        }
                    }
                }

                launch {
                    // Every non-null model starts the scan activity, and its result comes back to
                    // mFinishScanQRCodeLauncher.
                    viewModel.actionNext.filterNotNull().collectLatest { model ->
                        NewPaymentScanCodeActivity.startActivityForResult(
                            requireActivity(), model, mFinishScanQRCodeLauncher
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets the result on the host activity before finishing it, so the caller of that activity
     * receives it.
     */
    private fun finishMe(resultCode: Int = Activity.RESULT_OK, data: Intent? = null) {
        requireActivity().setResult(resultCode, data)
        requireActivity().finish()
    }

    override fun onDestroyView() {
        // Drops the views when the fragment's view is destroyed, while the fragment itself may
        // live on.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        val ROUTE: String = "TwqrBillInfoFragment"
        val REQUEST_ITEM: String = "TaxInfo"
        /**
         * Stores the bill under REQUEST_ITEM, the same key that billInfo reads.
         */
        fun newInstance(taxInfo: TwqrBillInfo): TwqrBillInfoFragment {
            val fragment = TwqrBillInfoFragment()
            val bundle = Bundle()
            bundle.putSerializable(REQUEST_ITEM, taxInfo)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds the same argument bundle without creating the fragment. A null bill gives a null
         * billInfo.
         */
        fun createArgs(taxInfo: TwqrBillInfo?) = bundleOf(REQUEST_ITEM to taxInfo)
    }
}
