/*
 * Drives the wallet screen. It binds the layout to the view model and routes each button or row
 * tap to a view-model navigation call. Most taps go through the vendor click check. LiveData
 * observers show or hide the commercial setting row and relabel the bonus row for non-members.
 * Membership and payment data are fetched again on every resume, and returning from the
 * member-binding page reloads login info.
 */
package tw.com.belveren.core.wallet.mywallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentWalletBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.util.VendorUtil
import tw.com.belveren.core.web.model.WebViewModel

class WalletFragment : BaseMVVMFragment<WalletViewModel>() {
    private lateinit var binding: FragmentWalletBinding
    /**
     * Created in a property initializer, so it already exists when the fragment is constructed.
     * Its callback reloads login info once the launched page returns.
     */
    private val bindFamilyMemberLauncher: ActivityResultLauncher<WebViewModel> =
        MembershipCardUtil.registerMembershipCardLauncher(this) {
            mViewModel?.getLoginInfo()
        }

    companion object {
        /**
         * The fully qualified class name, usable as a unique fragment tag.
         */
        val FRAGMENT_TAG_NAME: String = WalletFragment::class.java.name

        @JvmStatic
        fun newInstance(): WalletFragment {
            return WalletFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        // onViewCreated reads binding, so it relies on this assignment having run first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false)
        binding.mViewModel = mViewModel
        // Lets LiveData expressions in the layout update automatically.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Computes whether the commercial setting row should appear, which the
        // isShowCommercialPaymentSetting observer below then applies.
        mViewModel?.setIsShowCommercialPaymentSetting(requireActivity())

        VendorUtil.setOnClickListenerWithVendorCheck(binding.btnReceive, requireContext()) {
            mViewModel?.goToReceive(requireActivity() as BaseActivity)
        }

        VendorUtil.setOnClickListenerWithVendorCheck(binding.btnTransfer, requireContext()) {
            mViewModel?.goToTransfer(requireActivity() as BaseActivity)
        }

        VendorUtil.setOnClickListenerWithVendorCheck(binding.btnWithdraw, requireContext()) {
            // Unlike the other taps, withdraw is given the fragment rather than the hosting
            // activity.
            mViewModel?.goToWithdraw(this)
        }

        VendorUtil.setOnClickListenerWithVendorCheck(binding.btnSave, requireContext()) {
            mViewModel?.goToTopUp(requireActivity() as BaseActivity)
        }

        VendorUtil.setOnClickListenerWithVendorCheck(binding.lyPaymentTools, requireContext()) {
            mViewModel?.goToPaymentSetting(requireActivity() as BaseActivity)
        }

        VendorUtil.setOnClickListenerWithVendorCheck(binding.lyTransactionRecord, requireContext()) {
            mViewModel?.goToTransactionDetail(requireActivity() as BaseActivity)
        }

        VendorUtil.setOnClickListenerWithVendorCheck(binding.lyMonthQuota, requireContext()) {
            mViewModel?.goToMonthQuota(requireActivity() as BaseActivity)
        }

        VendorUtil.setOnClickListenerWithVendorCheck(binding.lyCoupon, requireContext()) {
            mViewModel?.goToCoupon(requireActivity() as BaseActivity)
        }

        // Members see their bonus detail; others are sent to bind a membership first
        binding.lyBonusDetail.setOnClickListener {
            mViewModel?.let {
                // A null value, meaning membership not yet loaded, fails this check, so the tap
                // opens the bind page instead of bonus detail.
                if (it.isFamiMemberLiveData.value == true) {
                    it.goToBonusDetail(requireActivity() as BaseActivity)
                } else {
                    it.goToBindFamiMemberWebView(bindFamilyMemberLauncher)
                }
            }
        }

        // This row bypasses the vendor check and calls the function entry directly rather than
        // going through the view model.
        binding.lyAutoPay.setOnClickListener {
            BelverenFunctionEntry.goToSubscribeManageActivity(requireActivity() as BaseActivity)
        }

        VendorUtil.setOnClickListenerWithVendorCheck(binding.lyCommercialPaymentQrcode, requireContext()) {
            mViewModel?.goToCommercialReceive(requireActivity() as BaseActivity)
        }

        VendorUtil.setOnClickListenerWithVendorCheck(binding.lyCommercialPaymentSetting, requireContext()) {
            mViewModel?.goToCommercialSetting(requireActivity() as BaseActivity)
        }

        mViewModel?.apply {
            observeLifeCycle(isShowCommercialPaymentSetting) {
                binding.lyCommercialPaymentSetting.visibility = if (it) View.VISIBLE else View.GONE
            }

            observeLifeCycle(isFamiMemberLiveData) {
                // Only the non-member case sets text, so a true value leaves the layout's existing
                // description unchanged.
                if (!it) {
                    binding.lyBonusDetail.setDesc(
                        BelveRenCoreInjects.getString(
                            R.string.pp_sdk_unbind
                        )
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so membership and payment info refresh after returning from any
        // screen opened above.
        mViewModel?.let {
            it.getIsFamilyMartMember()
            it.getMemberPaymentInfo()
        }
    }
}
