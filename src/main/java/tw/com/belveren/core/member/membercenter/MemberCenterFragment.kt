/*
 * Runs the member settings screen. It inflates a data-bound layout, wires each row's click or
 * toggle to an action on the view model or a navigation helper, and mirrors view-model LiveData
 * and flows back into those rows. Turning on the screenshot toggle checks the storage read
 * permission below Android 13, saves the setting and re-registers the host activity's screenshot
 * helper; a denied permission reverts the setting and offers a shortcut to the app settings.
 * Locking the account goes through two chained dialogs that end in addSuspense, and an addSuspense
 * emission opens the locked-member screen. The binding is only usable between onCreateView and
 * onDestroyView.
 */
package tw.com.belveren.core.member.membercenter

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope

import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.FragmentMemberCenterBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.extension.copyTextToClipboard
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.member.lockedmember.MemberLockedActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.DialogButtonConfig
import tw.com.belveren.core.ui.RowActionBasicWithToggle
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.util.permission.AndroidPermissionUtil

class MemberCenterFragment : BaseMVVMFragment<MemberCenterViewModel>() {

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so the fragment drops its reference
     * to the view hierarchy once the view is destroyed.
     */
    private var _binding: FragmentMemberCenterBinding? = null
    /**
     * Throws a NullPointerException if used outside the onCreateView to onDestroyView window, for
     * example by a callback that arrives after the view is gone.
     */
    private val binding get() = _binding!!

    /**
     * One lazily created sheet is reused for every tap, which lets the isVisible check on the
     * region row stop it from being shown twice.
     */
    private val selectRegionBottomSheet by lazy {
        SelectRegionBottomSheet()
    }

    /**
     * Activity-result launchers must be registered while the fragment is being constructed, so
     * this is a property initializer. The callback ignores the result code and always refreshes
     * the carrier bar code.
     */
    private val carrierSettingsResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mViewModel?.getCarrierBarCode()
        }

    /**
     * Handles the answer to the storage read request launched by checkScreenSheetPermission.
     */
    private val registerReadImage =
        registerForActivityResult(ActivityResultContracts.RequestPermission())
        { result ->
            if (result) {
                turnOnSwitch()
            } else {
                // Denial path: the snackbar is anchored to lyContext and its action opens this
                // app's detail settings.
                val snackBar =
                    Snackbar.make(
                        binding.lyContext,
                        BelveRenCoreInjects.getString(R.string.ask_read_image_permission),
                        Snackbar.LENGTH_LONG
                    )
                snackBar.setAction(BelveRenCoreInjects.getString(R.string.pp_sdk_go_setting)) {
                    AndroidPermissionUtil.goToAppDetailSettings(this@MemberCenterFragment)
                }
                snackBar.show()
                // Turns the screenshot setting back off so it matches the missing permission, then
                // re-registers the helper with that state.
                mViewModel?.onSetScreenShot(false)
                registerScreenShot()
            }
        }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = FragmentMemberCenterBinding.inflate(inflater, container, false)

        binding.apply {
            // Ties layout LiveData bindings to the view lifecycle, so they stop updating once the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            this.mViewModel = this@MemberCenterFragment.mViewModel

        }

        // A new factory built from the current context is assigned every time the view is created.
        mViewModel?.appConfigFactory = AppConfigFactory(requireContext())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before the carrier bar code request below, so its result has a
        // listener when it arrives.
        observeViewModel()

        initView()

        mViewModel?.getCarrierBarCode()
    }

    private fun initView() {
        with(binding) {
            imgCopy.setOnClickListener {
                // Copies only when userAccount holds a non-null value; otherwise the tap does
                // nothing.
                mViewModel?.userAccount?.value?.let { phone ->
                    this@MemberCenterFragment.copyTextToClipboard(phone)
                }

            }
            lyScreenSheet.setOnCheckedChangeListener(object : RowActionBasicWithToggle.OnCheckedChangeListener {
                override fun onCheckedChanged(isChecked: Boolean) {
                    // Turning the toggle on goes through the permission check. Turning it off
                    // writes the preference directly instead of going through the view model, then
                    // re-registers the helper.
                    if (isChecked) {
                        checkScreenSheetPermission()
                    } else {
                        PrefsDataSource.screenShotStatus = false
                        registerScreenShot()
                    }
                }
            })
            //測試版截圖設定
            lyPaymentRevertScreenSheet.setOnCheckedChangeListener(object : RowActionBasicWithToggle.OnCheckedChangeListener {
                override fun onCheckedChanged(isChecked: Boolean) {
                    // Test-only switch that sets the global SystemConfig flag and posts the value
                    // to the LiveData observed in observeViewModel.
                    SystemConfig.isTestEnvScreenShort = isChecked
                    mViewModel?.apply {
                        paymentReverseScreenShotSwitch.postValue(isChecked)
                    }
                }

            })
            // Shown only when SystemConfig reports a test version.
            lyPaymentRevertScreenSheet.visibility = if (SystemConfig.isTestVersion()) View.VISIBLE else View.GONE

            lyMemberInfo.setOnClickListener {
                BelverenFunctionEntry.goToPersonalProfile(this@MemberCenterFragment)
            }

            lyMemberCarrier.setOnClickListener {
                mViewModel?.goToSettingCarrier(this@MemberCenterFragment,carrierSettingsResultLauncher)
            }

            lySetArrowSearched.setOnCheckedChangeListener(object : RowActionBasicWithToggle.OnCheckedChangeListener {
                override fun onCheckedChanged(isChecked: Boolean) {
                    // Turning this on is not applied at once. A confirmation dialog is posted, and
                    // "not now" calls setUserAllowSearched(false) while confirming calls
                    // setAllowSearched(true). Turning it off calls setAllowSearched(false)
                    // directly.
                    if (isChecked) {
                        mViewModel?.apply {
                            alertDialogModel?.postValue(
                                AlertDialogModel(
                                    dialogTitle = BelveRenCoreInjects.getString(R.string.pp_sdk_turn_on_be_searched_by_phone),
                                    dialogContent = BelveRenCoreInjects.getString(R.string.pp_sdk_turn_on_be_searched_by_phone_message),
                                    leftBtnName = BelveRenCoreInjects.getString(R.string.pp_sdk_not_now),
                                    rightBtnName = BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_open),
                                    leftBtnClickListener = { _, _ ->
                                        mViewModel?.setUserAllowSearched(false)
                                    },
                                    rightBtnClickListener = { _, _ ->
                                         mViewModel?.setAllowSearched(true)
                                    }
                                )
                            )
                        }

                    } else mViewModel?.setAllowSearched(false)

                }

            })


            lyMemberRegion.setOnClickListener {
                // The visibility check stops a quick double tap from showing the same sheet
                // instance twice; the sheet goes on the activity's fragment manager.
                if (selectRegionBottomSheet.isVisible.not()) {
                    selectRegionBottomSheet.show(
                        requireActivity().supportFragmentManager,
                        SelectRegionBottomSheet.TAG
                    )
                }
            }


            lyMemberAppTutorial.setOnClickListener {
                mViewModel?.goToAppTutorial(this@MemberCenterFragment)
            }

            lyServiceTerms.setOnClickListener {
                // Casts the host to BaseActivity, which throws a ClassCastException if the
                // fragment sits in any other activity.
                mViewModel?.goToServiceTerms(requireActivity() as BaseActivity)
            }

            lyMemberFaq.setOnClickListener {
                mViewModel?.goToFAQ(this@MemberCenterFragment)
            }

            lyMemberCostumerService.setOnClickListener {
                mViewModel?.goToContact(requireActivity() as BaseActivity)
            }
            lyMemberAbnormalNotify.setOnClickListener {
                showAskAbnormalDialog()
            }

            btnSignOut.setOnClickListener {
                mViewModel?.goToReleaseDevice(requireContext())
            }
        }
    }

    private fun observeViewModel() {
        mViewModel?.run {
            // App and device info is requested again each time the view is created and observed.
            getAppAndDeviceInfo(requireContext())
            // Observers pass false as the second argument to setChecked, the same as every other
            // model-driven toggle update in this method.
            screenshotSwitch.observeLifeCycle {
                binding.lyScreenSheet.setChecked(it, false)
            }

            paymentReverseScreenShotSwitch.observeLifeCycle {
                binding.lyPaymentRevertScreenSheet.setChecked(it, false)
            }
            // repeatOnLifecycle here runs on the fragment's lifecycle. Both collectors start when
            // it reaches STARTED, are cancelled when it drops below, and restart on the next
            // start. collectLatest cancels an unfinished handler when a newer value arrives.
            viewModelScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED){
                    launch {
                        userIsAllowSearched.collectLatest { isAllowed->
                            binding.lySetArrowSearched.setChecked(isAllowed,false)
                        }
                    }

                    launch {
                        // Each emitted region type is shown on the region row as the string
                        // resource named by its resourceName.
                        getUserSettingRegion().collectLatest { regionType->
                            binding.lyMemberRegion.setDesc(
                                BelveRenCoreInjects.getString(regionType.resourceName))
                        }
                    }
                }
            }


            carrierBarCode.observeLifeCycle {
                binding.lyMemberCarrier.setDesc(it)
            }

            // Every emission opens the locked-member screen, whatever value it carries.
            addSuspense.observeLifeCycle {
                MemberLockedActivity.startActivity(this@MemberCenterFragment)
            }
        }
    }

    //==============================掛失帳號===============================//
    private fun showAskAbnormalDialog() {
        // First step of the lock flow. The negative button, labelled as locking the account with a
        // lock icon, leads to the second confirmation. The positive button is the cancel action
        // and has no listener.
        AlertUtil.show(
            context = requireContext(),
            title = BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_report_anomaly),
            message = BelveRenCoreInjects.getString(R.string.pp_sdk_anomaly_report_description),
            listenerNegativeButton = { _, _ ->
                showAskSuspendDialog()
            },
            negativeButtonName = BelveRenCoreInjects.getString(R.string.pp_sdk_lock_account),
            negativeButtonConfig = DialogButtonConfig(0, 0, R.drawable.belveren_sdk_icon_lock),
            listenerPositiveButton = null,
            positiveButtonName = BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
        )
    }

    private fun showAskSuspendDialog() {
        // Second confirmation, with arguments passed by position. The confirming button calls
        // addSuspense, whose emission the observer above turns into the locked-member screen; the
        // "considering" button has no listener.
        AlertUtil.show(
            requireContext(),
            BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_lock_account),
            BelveRenCoreInjects.getString(R.string.pp_sdk_lock_account_warning),
            BelveRenCoreInjects.getString(R.string.pp_sdk_ok),
            { _, _ ->
                mViewModel?.addSuspense()
            },
            BelveRenCoreInjects.getString(R.string.pp_sdk_considering),
            null
        )
    }

    override fun onResume() {
        super.onResume()
        // User info is refreshed on every resume, so returning from the profile, carrier or other
        // screens shows current data.
        mViewModel?.getUserInfo()
    }



    /**
     * Unregisters and then registers the host activity's screenshot helper. Every path that
     * changes the main screenshot setting ends here, but the test-only toggle does not.
     */
    private fun registerScreenShot() {
        (requireActivity() as BaseActivity).screenshotHelper.unregister(requireActivity())
        (requireActivity() as BaseActivity).screenshotHelper.register(requireActivity())
    }

    private fun checkScreenSheetPermission() {
        // From Android 13 (TIRAMISU) on, no storage permission is requested before enabling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            turnOnSwitch()
        } else {
            // 低於 Android 13 則需要提示用戶去設定給APP檔案權限
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                turnOnSwitch()
            } else {
                // Launches the system permission prompt; the answer arrives in the
                // registerReadImage callback.
                registerReadImage.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }


    private fun turnOnSwitch() {
        // The setting is saved before the helper is re-registered.
        mViewModel?.onSetScreenShot(true)
        registerScreenShot()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view can be garbage-collected while the fragment
        // instance lives on.
        _binding = null
    }

    companion object {
        /**
         * Takes no arguments; the fragment needs nothing passed in to be created.
         */
        @JvmStatic
        fun newInstance() = MemberCenterFragment()
    }
}
