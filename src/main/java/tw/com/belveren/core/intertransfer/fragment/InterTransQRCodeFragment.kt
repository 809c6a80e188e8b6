/*
 * Shows the user's receive-payment QR code screen, binding the view model to the layout and
 * turning its events into clipboard copies, a share chooser, download-button state and a saved
 * image. Custom amounts travel through this fragment's back-stack saved state under
 * "FIELD_AMOUNT", and whatever lands there is passed to setCustomAmount. Each resume sets the page
 * title and reloads the QR code. A download reads the bitmap shown in the image view, builds
 * nickname, bank, account, amount and expiry rows, composes them into one image and hands it to
 * QRCodeUtil to save.
 */
package tw.com.belveren.core.intertransfer.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentInterTransQrCodeBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.extension.copyTextToClipboard
import tw.com.belveren.core.intertransfer.viewmodel.InterTransQRCodeViewModel
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.scanner.ScanQRCodePageActivity
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.QRCodeUtil
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter
import tw.com.belveren.core.util.formatter.MoneyFormatter

class InterTransQRCodeFragment : BaseMVVMFragment<InterTransQRCodeViewModel>() {
    private lateinit var binding: FragmentInterTransQrCodeBinding

    /**
     * Holds the most recently composed download image and is replaced on every download.
     */
    private var downloadQrCodeBitmap: Bitmap? = null
    private lateinit var listener: BaseFragmentListener
    private val navController: NavController by lazy { findNavController() }
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement BaseFragmentListener only has its cast failure logged
        // here, so the isInitialized check below is what actually rejects it with a
        // NullPointerException.
        try {
            listener = context as BaseFragmentListener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }
        if (!::listener.isInitialized) {
            throw NullPointerException(javaClass.name + " listener is null.")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the scan item does not appear.
        setHasOptionsMenu(true)
        // Registered in onCreate because an activity result launcher must be registered before the
        // fragment is started.
        setPermissionLaunch()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_inter_trans_qr_code,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout refresh with this view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mViewModel
        binding.btnTrans.setOnClickListener {
            // Navigation to the transfer form happens only inside the callback, after the
            // allow-search alert check has run.
            BelverenFunctionEntry.checkHadShownAllowSearchAlertAndShow(requireActivity() as AppCompatActivity, null) {
                navController.navigate(R.id.actionToTransForm)
            }
        }
        binding.laySettingAmount.setOnClickListener {
            navController.navigate(
                InterTransQRCodeFragmentDirections.actionShowCustomAmountDialog()
            )
        }
        setViewModel()
        setObserve()
    }

    /**
     * Event handlers are attached through observeLifeCycle, and the saved-state LiveData is
     * observed last so that amounts set from the custom-amount dialog reach the view model.
     */
    fun setViewModel() {
        mViewModel?.let {
            observeLifeCycle(it.copyAccount) { accountNumber ->
                copyTextToClipboard(accountNumber)
            }
            // A null value changes nothing; true dims the download area to 0.1 alpha and disables
            // it, and false restores full alpha and enables it.
            observeLifeCycle(it.isQrcodeLoadingFailed) {isFailed ->
                isFailed?.let {
                    binding.layDownLoad.alpha = if (isFailed)0.1f else 1f
                    binding.layDownLoad.isEnabled = isFailed.not()
                }
            }
            observeLifeCycle(it.sharedAccountEvent) { account ->
                if (!TextUtils.isEmpty(account)) {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    val text = String.format(
                        BelveRenCoreInjects.getString(R.string.pp_sdk_share_transfer_qrcode_message),
                        account
                    )
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    startActivity(
                        Intent.createChooser(
                            shareIntent,
                            BelveRenCoreInjects.getString(R.string.pp_sdk_share_account)
                        )
                    )
                }
            }
            observeLifeCycle(it.downloadQrCode) {
                downloadQrCode()
            }
            // Writing the cleared amount into "FIELD_AMOUNT" feeds back through the observer
            // below, so clearing also goes through setCustomAmount.
            observeLifeCycle(it.cleanAmountEvent) {
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "FIELD_AMOUNT",
                    it
                )
            }
        }
        // At this point the current entry is this fragment's own, so values set on its saved state
        // handle under "FIELD_AMOUNT" arrive here.
        navController.currentBackStackEntry?.savedStateHandle?.let {
            observeLifeCycle(it.getLiveData<Int>("FIELD_AMOUNT")) { amount ->
                mViewModel?.setCustomAmount(amount)
            }
        }
    }

    private fun setObserve() {
    }

    override fun onResume() {
        super.onResume()
        listener.getAppBarUpdater().setPageTitle(
            BelveRenCoreInjects.getString(R.string.pp_sdk_receive_payment),
            true
        )
        // Because this runs on every resume, returning from the amount dialog or the scanner
        // reloads the QR code.
        mViewModel?.loadQRCode()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_scanner, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The scan item opens the scanner tagged with the inter-transfer origin, and every other
        // item falls through to the default handling.
        if (id == R.id.action_to_scan) {
            ScanQRCodePageActivity.startActivity(
                requireActivity(),
                "FROM_INTER_TRANS_ACTIVITY"
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setPermissionLaunch() {
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    downloadQrCode()
                }
            }
    }

    private fun downloadQrCode() {
        // Expects the QR code to be loaded already and shown as a BitmapDrawable.
        val bitmap = (binding.imgQrCode.drawable as BitmapDrawable).bitmap
        val userInfo = mViewModel?.mUserInfo

        // 暱稱
        val nickName = userInfo?.run {
            // Name order: the nickname if it is not blank, then the masked cName, then an empty
            // string; a null user info also gives an empty string.
            if (!nickName.isNullOrBlank()) {
                nickName
            } else {
                if (!cName.isNullOrBlank()) {
                    ConfidentialDataFormatter.formatPersonName(cName)
                } else {
                    ""
                }
            }
        } ?: ""

        // 有效期限
        val bottomRow =
            String.format(
                BelveRenCoreInjects.getString(R.string.pp_sdk_transfer_qrcod_time_limit),
                DateTimeUtil.changeFormat(
                    "yyyyMMddHHmmss",
                    "yyyy/MM/dd HH:mm",
                    mViewModel?.qrcodeExpireTime!!
                )
            )

        // 銀行資料
        val bank = String.format(
            BelveRenCoreInjects.getString(R.string.pp_sdk_format),
            BelveRenCoreInjects.getString(R.string.pp_sdk_code),
            "388"
        )
        // Bank and account rows both fill pp_sdk_format with a label and a value, and the expiry
        // row above converts qrcodeExpireTime from yyyyMMddHHmmss to yyyy/MM/dd HH:mm, throwing if
        // it is null.
        val account = String.format(
            BelveRenCoreInjects.getString(R.string.pp_sdk_format),
            BelveRenCoreInjects.getString(R.string.pp_sdk_account_number),
            mViewModel?.mUserInfo?.belveRenAccount
        )

        // 自訂金額
        val customAmount = mViewModel?.mCustomAmount ?: 0
        // Only a positive amount gets a formatted row, so 500 becomes formatNTDollar(500), while a
        // null or zero amount gives an empty string.
        val amount = if (customAmount > 0)
            MoneyFormatter.formatNTDollar(
                requireContext(),
                customAmount
            )
        else ""

        // The text rows and the QR bitmap are composed into one image, stored in the field and
        // then passed on to be saved.
        downloadQrCodeBitmap =
            QRCodeUtil.drawTextAndQrCodeBitmap(
                requireContext(),
                nickName,
                bank,
                account,
                amount,
                bottomRow,
                bitmap
            )
        QRCodeUtil.downloadQrCode(
            downloadQrCodeBitmap,
            requireContext()
        )
    }

    companion object {
        const val FIELD_DATA = "FIELD_DATA"
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): InterTransQRCodeFragment {
            val fragment = InterTransQRCodeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
