/*
 * Runs the transfer form screen, which collects an amount, a memo and a recipient that is either a
 * friend or a bank account, and hands these edits to InterTransFormViewModel, which decides
 * whether the next step is enabled. Navigation arguments go into the view model in onCreate. View
 * setup runs before the observers are attached, and the uiState flow is collected only while the
 * view is at least STARTED. Choices made on the friend and bank selection screens come back
 * through the current back stack entry's savedStateHandle. Security verification and top-up return
 * through two activity result launchers registered in onCreate.
 */
package tw.com.belveren.core.intertransfer.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import okhttp3.internal.toLongOrDefault
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.item.Friend
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.config.fixed.model.BankInfo
import tw.com.belveren.core.databinding.FragmentInterTransFormBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.intertransfer.helper.InterTransFormHelper
import tw.com.belveren.core.intertransfer.helper.TransferHelper
import tw.com.belveren.core.intertransfer.viewmodel.InterTransFormViewModel
import tw.com.belveren.core.scanner.ScanQRCodePageActivity
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.KeyboardUtil
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.verify.VerifySecurityActivity
import tw.com.belveren.core.verify.VerifySecurityType

/**
 * The fragment is its own click listener, so the friend, institution and stored views wired in
 * initView all go through the single onClick dispatch below.
 */
class InterTransFormFragment :
    BaseMVVMFragment<InterTransFormViewModel>(),
    View.OnClickListener {
    /**
     * Lazy, so findNavController runs on first use, after the fragment is attached inside a
     * navigation host.
     */
    private val mNavController: NavController by lazy { findNavController() }
    /**
     * Resolved lazily from the fragment arguments on first access.
     */
    private val mArgs: InterTransFormFragmentArgs by navArgs()
    private var mListener: BaseFragmentListener? = null

    // 跨行轉帳備註字元上限
    private val mTransMemoMaxLength=20

    // 記住原始的 EditText Filters, 之後切回 BelveRen 帳號時要回復原始的 Filters
    private lateinit var mTransMemoEdtOriginFilters: Array<InputFilter>
    /**
     * Launcher for VerifySecurityActivity: a RESULT_OK result leads to requesting a transfer
     * token.
     */
    private lateinit var mVerifyResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Launcher passed to the stored-value alert: a RESULT_OK result refetches the balance.
     */
    private lateinit var topUpActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * The host activity must implement BaseFragmentListener; onResume later relies on it to set
     * the page title.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface fails this cast. The exception is only
            // logged, which leaves mListener null, so the check below throws.
            mListener = context as BaseFragmentListener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }
        if (mListener == null) {
            throw NullPointerException(javaClass.name + " listener is null.")
        }
    }

    /**
     * Both launchers are registered here because registerForActivityResult must be called before
     * the fragment reaches STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        setVerifyResultLauncher()
        setTopUpResultLauncher()
        // The barcode detail and the transfer shortcut arguments are optional. Only non-null
        // values are passed on, and every call is skipped if mViewModel is null.
        mArgs.barCodeDetail?.let { barCodeDetail ->
            mViewModel?.setBarCodeDetail(barCodeDetail)
        }
        mViewModel?.setEnterMode(mArgs.enterMode)
        mArgs.reqTransferShortcut?.let { reqTransferShortcut ->
            mViewModel?.setTransferShortcutDetail(reqTransferShortcut)
        }
        mViewModel?.setIsAllowInterTransfer(this.requireContext())
    }

    private lateinit var mBinding: FragmentInterTransFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_inter_trans_form,
                container,
                false,
            )
        return mBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before setObserve: the institution observer reads
        // mTransMemoEdtOriginFilters, a lateinit field that would throw if it had not been
        // captured yet.
        initView()
        setObserve()
        initViewModel()
    }

    private fun initViewModel() {
        this.viewLifecycleOwner
            .lifecycleScope.launch {
                // Both child collectors are cancelled when the view drops below STARTED and are
                // relaunched when it returns, so nothing updates the UI while the screen is
                // stopped.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        // When showBalances is false, the amount is masked with asterisks and the
                        // closed-eye icon is shown. Otherwise the comma-formatted cash and the
                        // open-eye icon are shown.
                        mViewModel!!.uiState
                            .collectLatest { state ->
                                mBinding.txtBalances.text =
                                    if (state.showBalances) AmountUtil.addComma(state.belveRenCash) else "**********"
                                mBinding.imgVisibleBtn.setImageResource(
                                    if (state.showBalances) R.drawable.ic_opeyes else R.drawable.ic_cleyes,
                                )
                            }
                    }
                    launch {
                        showNegativeBalanceAlertEvent()
                    }
                }
            }
    }

    private suspend fun showNegativeBalanceAlertEvent() {
        // Maps each UI state to "cash is negative and the alert has not been marked shown".
        // distinctUntilChanged lets only changes through, so repeated states with the same result
        // do not raise the alert again. flowOn moves only the upstream mapping to IO, and
        // collection stays on the caller's context.
        mViewModel!!.uiState
            .map { it.belveRenCash < 0 && !it.isNegativeBalancesShowed }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .collectLatest { showAlert ->
                if (showAlert) {
                    // The alert's positive action opens the top-up alert. The view model is then
                    // told the alert was shown, which feeds back into isNegativeBalancesShowed.
                    AlertUtil.showNegativeBalanceAlert(
                        this.requireContext(),
                        { _, _ -> showTopUpAlert() },
                        null,
                    )
                    mViewModel!!.onNegativeBalancesAlertShow()
                }
            }
    }

    private fun initView() {
        mBinding.let { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = mViewModel
            binding.etAmount.maxLines = mTransMemoMaxLength
            // Seeds the counter with 0 before any memo has been typed, using the same format
            // string as checkMemoLengthStatus.
            binding.txtTransMemoLength.text =
                String.format(
                    BelveRenCoreInjects.getString(R.string.text_inter_trans_memo_length_with_format),
                    0,
                    mTransMemoMaxLength,
                )
            binding.layTransFriend.setOnClickListener(this)
            binding.layTransInstitution.setOnClickListener(this)
            binding.txtStored.setOnClickListener(this)
            binding.btnNext.setOnClickListener(this)
            // Formats the amount field as the user types (see AmountTextWatchListener).
            binding.etAmount.addTextChangedListener(AmountTextWatchListener())
            // The underline below the amount field takes the branding color while focused and gray
            // otherwise.
            binding.etAmount.onFocusChangeListener =
                View.OnFocusChangeListener { _, isFocus ->
                    binding.vLineAmount.setBackgroundColor(
                        ContextCompat.getColor(
                            this.requireContext(),
                            when (isFocus) {
                                true -> R.color.primary_300_branding
                                false -> R.color.belveren_sdk_gray_F0F0F0
                            },
                        ),
                    )
                }

            // 記住原始的 EditText Filters, 之後切回 BelveRen 帳號時要回復原始的 Filters
            mTransMemoEdtOriginFilters = binding.etMemo.filters
        }
    }

    private fun setObserve() {
        mViewModel?.let { vm ->
            // 即時檢查 trans memo 字元上限
            observeLifeCycle(vm.transMemo) { memo ->
                vm.transMemoLength.postValue(
                    "${memo.length}/$mTransMemoMaxLength",
                )
                // Recolors the counter as well. For example, a 20-character memo shows "20/20" in
                // the branding color.
                checkMemoLengthStatus(memo)
            }

            // 觀察朋友帳號欄位狀態->並進入CHECK是否能進入下一步
            observeLifeCycle(vm.transFriendAccount) {
                // Either recipient field changing asks the view model to recheck whether the form
                // is complete.
                checkNextStepStatus()
            }

            // 觀察金融帳號欄位狀態->並進入CHECK是否能進入下一步
            observeLifeCycle(vm.transBankAccount) {
                checkNextStepStatus()
            }

            // 是否支援行內轉帳，來決定是否顯示行內轉帳 UI
            observeLifeCycle(vm.isAllowInterTransferApp) {
                mBinding.groupTransInstitution.visibility = if (it) View.VISIBLE else View.GONE
            }

            // 跳轉確認頁面
            observeLifeCycle(vm.toNextStepModel) {
                // Each value emitted by toNextStepModel becomes the argument of the navigation to
                // the confirmation page.
                mNavController.navigate(
                    InterTransFormFragmentDirections.actionToConfirmTrans(it),
                )
            }

            // 依指定 action id 跳轉
            observeLifeCycle(vm.actionIdNextPageSettingInterTrans) {
                // A null action id is ignored, so no navigation happens.
                it?.let { id ->
                    mNavController.navigate(id)
                }
            }

            observeLifeCycle(vm.isShowTransAmountErrorMsg) { isShowTransAmountErrorMsg ->
                mBinding.txtAmountErrorMsg.text =
                    BelveRenCoreInjects.getString(
                        R.string.pp_sdk_balance_is_not_enough,
                    )
                mBinding.txtAmountErrorMsg.visibility =
                    View.VISIBLE
            }

            // 啟動驗證頁面
            observeLifeCycle(vm.launchVerifySecurityPage) {
                // Opens verification with the Common type. The outcome arrives in the launcher
                // registered in setVerifyResultLauncher.
                Intent(this.requireContext(), VerifySecurityActivity::class.java).let {
                    it.putExtra(
                        "FIELD_VERIFY_TYPE",
                        VerifySecurityType.Common,
                    )
                    mVerifyResultLauncher.launch(it)
                }
            }

            // The memo is cleared before the filters change, so text typed under one rule set
            // never stays under the other.
            observeLifeCycle(vm.transInstitution) {
                mBinding.let { binding ->
                    binding.etMemo.text?.clear()
                    // isBelverenAccount chooses between the friend field with the original memo
                    // filters and the bank account field with the restricted memo filters.
                    if (vm.mBankInfo.isBelverenAccount()) {
                        binding.layTransFriend.visibility = View.VISIBLE
                        binding.layTransBank.visibility = View.GONE
                        // Friend mode: the friend field is shown, the bank field is hidden, and
                        // the memo falls back to the original filters. The bank account id is
                        // cleared so a value left from bank mode is not kept.
                        binding.txtMemoTitle.text = vm.getString(R.string.pp_sdk_remark)

                        // 恢復一般 Filters
                        binding.etMemo.filters = mTransMemoEdtOriginFilters

                        KeyboardUtil.hideSoftKeyboard(binding.etTranBankAccount)

                        // 清空銀行帳號
                        vm.setBankAccountId("")
                    } else {
                        // Bank mode: the bank field is shown and focused with the keyboard raised,
                        // and the friend name is cleared.
                        binding.layTransFriend.visibility = View.GONE
                        binding.layTransBank.visibility = View.VISIBLE
                        binding.txtMemoTitle.text = vm.getString(R.string.pp_sdk_remark_input_limit_length_20)

                        // 禁止輸入備註內出現以外符號, 只允許：中、英、數、注音符號
                        val inputFilter =
                            InputFilter { source, start, end, _, _, _ ->
                                for (i in start until end) {
                                    val c = source[i].toString()
                                    // Tests every inserted character against CJK unified
                                    // ideographs, Bopomofo letters, ASCII letters and digits.
                                    if (!c.matches(Regex("[\\u4E00-\\u9FA5\u3105-\u3129a-zA-Z0-9]"))) {
                                        // Returning "" drops the whole inserted chunk, not just
                                        // the bad character. Pasting "ab!" inserts nothing, while
                                        // "ab1" reaches the null below and is kept unchanged.
                                        return@InputFilter ""
                                    }
                                }
                                null
                            }

                        // 添加新的過濾規则
                        val newFilters = mTransMemoEdtOriginFilters.copyOf(mTransMemoEdtOriginFilters.size + 1)
                        // The new filter is appended after a copy of the original filters, so
                        // those still apply. Each switch rebuilds the array from the originals, so
                        // repeated switches never stack extra filters.
                        newFilters[mTransMemoEdtOriginFilters.size] = inputFilter
                        binding.etMemo.filters = newFilters
                        binding.etTranBankAccount.requestFocus()
                        KeyboardUtil.showSoftKeyboard(binding.etTranBankAccount)

                        // 清空朋友名稱
                        vm.setFriendName("")
                    }
                }
            }
        }

        // The selection screens write their picks into this entry's savedStateHandle under
        // FIELD_CLICK_BANK and FIELD_CLICK_FRIEND.
        mNavController.currentBackStackEntry?.let {
            with(it.savedStateHandle) {
                observeLifeCycle(
                    this.getLiveData<BankInfo>(
                        "FIELD_CLICK_BANK",
                    ),
                ) {
                    mViewModel?.setSelectInstitution(it)
                    // The key is removed once the pick is handled, so a later observer does not
                    // receive the same selection again.
                    this.remove<Any>("FIELD_CLICK_BANK")
                }
                observeLifeCycle(
                    this.getLiveData<Friend>(
                        "FIELD_CLICK_FRIEND",
                    ),
                ) {
                    mViewModel?.setSelectFriend(it)
                    this.remove<Any>("FIELD_CLICK_FRIEND")
                }
            }
            // The close signal is observed only when the form was entered from a transfer
            // shortcut.
            if (mViewModel?.isFromTransferShortcut == true) {
                it.savedStateHandle.getLiveData<Boolean>(FIELD_CHECK_EMAIL_OR_SEC_PAY_TOOL_BACK).let { data ->
                    observeLifeCycle(data) { isBack ->
                        if (isBack){
                            // The flag is removed before the activity finishes, so it is not
                            // delivered again if this entry is observed later.
                            it.savedStateHandle.remove<Any>(FIELD_CHECK_EMAIL_OR_SEC_PAY_TOOL_BACK)
                            requireActivity().finish()
                        }
                    }
                }
            }
        }
    }

    override fun onClick(clickView: View?) {
        // A null view maps to id 0, which matches no branch, so the click is ignored.
        when (clickView?.id?:0) {
            R.id.layTransFriend -> {
                mNavController.navigate(R.id.actionToSelectTransFriend)
            }
            R.id.layTransInstitution -> {
                mNavController.navigate(R.id.actionToSelectTransBank)
            }
            R.id.txtStored -> {
                showTopUpAlert()
            }
        }
    }

    private fun showTopUpAlert() {
        // The top-up result comes back through topUpActivityResultLauncher, which refreshes the
        // balance on RESULT_OK.
        AlertUtil.showStoredAlert(
            requireActivity(),
            false,
            "ACTION_TO_INTER_TRANSFER",
            topUpActivityResultLauncher,
        )
    }

    inner class AmountTextWatchListener : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
        }

        /**
         * Empty text skips reformatting. The error message is still hidden and the next-step check
         * still runs.
         */
        override fun afterTextChanged(s: Editable?) {
            if (!TextUtils.isEmpty(s.toString())) {
                val e = mBinding.etAmount
                // Commas are stripped before parsing, so "1,234" becomes 1234. Text that cannot be
                // parsed falls back to 0.
                val number: Long = s.toString().replace(",", "").toLongOrDefault(0)
                // The watcher is detached while the text is replaced, because setText would
                // otherwise fire afterTextChanged again inside this call.
                e.removeTextChangedListener(this)

                // The helper is built from the current balance and turns the parsed number into
                // the text shown in the field.
                val balanceFormat = InterTransFormHelper
                    .create(mViewModel!!.uiState.value.belveRenCash)
                    .onTransAmountChange(number)

                e.setText(balanceFormat)
                // Moves the cursor to the end of the reformatted text, since setText would
                // otherwise reset it.
                e.setSelection(balanceFormat.length)
                e.addTextChangedListener(this)
                mViewModel?.transAmount?.postValue(balanceFormat)

                // The view model receives both the formatted text and the raw number as an Int.
                mViewModel?.setAmount(number.toInt())
            }
            mBinding.txtAmountErrorMsg.visibility =
                View.GONE
            checkNextStepStatus()
        }
    }

    // 檢查 trans memo 字元上限
    private fun checkMemoLengthStatus(memo: String) {
        // Redraws the counter and turns it the branding color once the memo reaches the limit.
        // With a limit of 20, a length of 19 stays gray and 20 turns colored.
        mBinding.txtTransMemoLength.text =
            String.format(
                BelveRenCoreInjects.getString(R.string.text_inter_trans_memo_length_with_format),
                memo.length,
                mTransMemoMaxLength,
            )
        mBinding.txtTransMemoLength.setTextColor(
            when (memo.length >= mTransMemoMaxLength) {
                true ->
                    ContextCompat.getColor(
                        this.requireContext(),
                        R.color.primary_300_branding,
                    )
                false ->
                    ContextCompat.getColor(
                        this.requireContext(),
                        R.color.belveren_sdk_gray_989898,
                    )
            },
        )
    }

    private fun checkNextStepStatus() {
        // The view model decides whether the next step is enabled. The fragment only triggers the
        // check after edits.
        mViewModel?.checkTransModelEnableAndSetNextStepStatus()
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.menu_scanner, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_to_scan) {
            // The tag identifies this screen as the origin of the scan.
            ScanQRCodePageActivity.startActivity(
                requireActivity(),
                "FROM_INTER_TRANS_ACTIVITY",
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // 軟鍵盤可弄動 UI
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // mListener is non-null here because onAttach throws otherwise.
        mListener!!.getAppBarUpdater().setPageTitle(
            title = BelveRenCoreInjects.getString(R.string.pp_sdk_transfer),
            resIdLeftImage = R.drawable.ic_close,
        )
    }

    override fun onStop() {
        super.onStop()
        // Undoes the pan mode set in onResume, so the window's soft input behavior changes only
        // while this screen is visible.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    private fun setVerifyResultLauncher() {
        mVerifyResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    // Even after a successful verification, the token is requested only if
                    // TransferHelper reports that a transfer is possible in this context.
                    if (TransferHelper.checkIsAbleToTransfer(this.requireContext())) {
                        mViewModel?.getTransferToken()
                    }
                }
            }
    }

    private fun setTopUpResultLauncher() {
        topUpActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    mViewModel?.fetchMyBalances()
                }
            }
    }

    companion object {
        // 是否從信箱或 SecPayTool 回傳
        const val FIELD_CHECK_EMAIL_OR_SEC_PAY_TOOL_BACK =
            "FIELD_CHECK_EMAIL_OR_SEC_PAY_TOOL_BACK"

        /**
         * Creates the fragment with an empty argument bundle.
         */
        fun newInstance() =
            InterTransFormFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
