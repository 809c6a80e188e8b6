/*
 * Shows a bottom sheet that lists a member's payment methods and reports the user's choice back to
 * the host. newInstance stores the display flags in the arguments Bundle, and setPaymentInfo then
 * adds the payment list to that same Bundle. onViewCreated reads both to build one of two list
 * adapters. Every adapter action is forwarded to whichever host callback is registered, and the
 * sheet is then dismissed. Screen and click tracking tags are sent only when the function tag is
 * ReversePayment. onStart stretches the sheet to fill its parent and opens it collapsed at 66% of
 * the screen height.
 */
package tw.com.belveren.core.payment.customview.paymentmethodselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BasePaymentInfoModel
import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.base.BaseBottomSheetDialogFragment
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BottomDialogPaymentSelecteListBinding
import tw.com.belveren.core.payment.customview.PaymentFunctionTrackerTag
import tw.com.belveren.core.ui.DividerItemDecorator
import tw.com.belveren.core.ui.ScreenSizeCompat
import v1.Beagle

class SelectPaymentMethodListDialog : BaseBottomSheetDialogFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView. Reading binding outside
     * that window throws.
     */
    private var _binding: BottomDialogPaymentSelecteListBinding? = null
    /**
     * Must be set before onCreateView, or the start-screen tag is skipped for this showing.
     */
    private var trackerFunctionTag: PaymentFunctionTrackerTag? = null

    companion object {

        val TAG: String = SelectPaymentMethodListDialog::class.java.simpleName
        /**
         * Keys into the arguments Bundle. PAYMENT_METHODS is written by setPaymentInfo, not by
         * newInstance.
         */
        private const val IS_SHOW_TOP_UP_OR_ADD_NEW_BTN = "IS_SHOW_TOP_UP_OR_ADD_NEW_BTN"
        private const val IS_ACCESSIBLE = "IS_ACCESSIBLE"
        private const val PAYMENT_METHODS = "PAYMENT_METHODS"

        /**
         * @param isAccessible 是否支援 Accessible
         * */
        fun newInstance(
            isShowTopUpOrAddNewBtn: Boolean = true,
            isAccessible: Boolean = false
        ): SelectPaymentMethodListDialog {
            val dialog = SelectPaymentMethodListDialog()
            val args = Bundle().apply {
                putBoolean(IS_SHOW_TOP_UP_OR_ADD_NEW_BTN, isShowTopUpOrAddNewBtn)
                putBoolean(IS_ACCESSIBLE, isAccessible)
            }
            // The Bundle is attached here so that setPaymentInfo can later add the payment list to
            // it.
            dialog.arguments = args
            return dialog
        }
    }

    fun setFunctionTag(tag: PaymentFunctionTrackerTag) {
        trackerFunctionTag = tag
    }

    fun interface ChangePaymentMethodCallback {
        fun changedPaymentMethodSelected(defaultPayInfo: DefaultPayInfo)
    }

    interface AddNewMethodCallback {
        fun actionToAddNewPaymentMethod()

        fun actionToTopUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Paired with endScreen in onDestroyView, so each shown view emits one start and one end
        // tag.
        trackerFunctionTag?.startScreen()
        _binding = BottomDialogPaymentSelecteListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Each action forwards to the host callback and then dismisses. If no callback was registered,
     * the sheet only closes.
     */
    private val adapterCallback = object : PaymentMethodSelectAdapter.Callback {
        override fun actionToTopUp() {
            addNewMethodCallback?.actionToTopUp()
            dismiss()
        }

        override fun actionToAddNewPaymentMethod() {
            addNewMethodCallback?.actionToAddNewPaymentMethod()
            dismiss()
        }

        override fun selectedPaymentMethod(selectPaymentMethod: SelectPaymentMethod) {
            trackerFunctionTag?.clickPaymentMethodTracker(selectPaymentMethod)
            // Only the id and type of the chosen method reach the host, wrapped as a
            // DefaultPayInfo.
            updatePaymentMethodCallback?.changedPaymentMethodSelected(
                DefaultPayInfo(
                    selectPaymentMethod.payId,
                    selectPaymentMethod.paymentType
                )
            )
            dismiss()
        }
    }

    /**
     * Maps the chosen method to an action tag for ReversePayment only. For example,
     * BelveRenAccount sends A2009, AccountLink sends A2010 and CreditCard sends A2011. Any other
     * subtype or function sends nothing.
     */
    private fun PaymentFunctionTrackerTag.clickPaymentMethodTracker(selectPaymentMethod: SelectPaymentMethod) {
        when (this) {
            PaymentFunctionTrackerTag.ReversePayment -> {
                when (selectPaymentMethod) {
                    is SelectPaymentMethod.BelveRenAccount -> {
                        tag(Beagle.ActionTag.A2009)
                    }
                    is SelectPaymentMethod.AccountLink -> {
                        tag(Beagle.ActionTag.A2010)
                    }
                    is SelectPaymentMethod.CreditCard -> {
                        tag(Beagle.ActionTag.A2011)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * Tags the close-button click, but only for ReversePayment.
     */
    private fun PaymentFunctionTrackerTag.clickCloseBtn() {
        when (this) {
            PaymentFunctionTrackerTag.ReversePayment -> {
                tag(Beagle.ActionTag.A2012)
            }
            else -> {}
        }
    }

    private fun PaymentFunctionTrackerTag.startScreen() {
        when (this) {
            PaymentFunctionTrackerTag.ReversePayment -> {
                tag(Beagle.ScreenTag.S2003S)
            }
            else -> {}
        }
    }

    private fun PaymentFunctionTrackerTag.endScreen() {
        when (this) {
            PaymentFunctionTrackerTag.ReversePayment -> {
                tag(Beagle.ScreenTag.S2003E)
            }
            else -> {}
        }
    }

    // 付款方式列表
    private val paymentMethodInfo: BasePaymentInfoModel?
        get() = requireArguments().getSerializableObject(PAYMENT_METHODS, BasePaymentInfoModel::class.java)

    /**
     * Non-null accessor over _binding, valid only while the view exists.
     */
    private val binding: BottomDialogPaymentSelecteListBinding
        get() = _binding!!

    /**
     * Host listeners set through addUpdatePaymentMethodSelector and addNewPaymentMethodWay. They
     * are held as plain fields, not in the arguments Bundle.
     */
    private var updatePaymentMethodCallback: ChangePaymentMethodCallback? = null
    private var addNewMethodCallback: AddNewMethodCallback? = null

    /**
     * Read once on first access. getBoolean returns false if the key is absent.
     */
    private val isShowTopUpOrAddNewBtn: Boolean by lazy {
        requireArguments().getBoolean(IS_SHOW_TOP_UP_OR_ADD_NEW_BTN)
    }

    private val isAccessible: Boolean by lazy {
        requireArguments().getBoolean(IS_ACCESSIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The getter reads the Bundle on each access. If no payment list was set, the list stays
        // empty, but the close button and background below are still configured.
        if (paymentMethodInfo != null) {
            // Both adapters take the same inputs and the same shared callback. Only their item
            // presentation differs.
            val concertAdapter: RecyclerView.Adapter<*> = if (isAccessible) {
                PaymentMethodSelectAccessibleAdapter(
                    resGetMemberPaymentInfo = paymentMethodInfo,
                    isShowTopUpAndAddNew = isShowTopUpOrAddNewBtn,
                    callback = adapterCallback
                )
            } else {
                PaymentMethodSelectAdapter(
                    resGetMemberPaymentInfo = paymentMethodInfo,
                    isShowTopUpAndAddNew = isShowTopUpOrAddNewBtn,
                    callback = adapterCallback
                )
            }
            val layoutManager = LinearLayoutManager(requireContext())
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            // binding recycler view
            binding.rycPaymentSelector.layoutManager = layoutManager
            // The divider decoration is added only when the drawable resolves.
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_grey100)
                ?.let {
                    val decoration = DividerItemDecorator(it)
                    binding.rycPaymentSelector.addItemDecoration(decoration)
                }
            binding.rycPaymentSelector.adapter = concertAdapter
        }

        binding.ImgClose.apply {
            // The close button appears only in accessible mode. Otherwise the sheet has no
            // explicit close control here.
            visibility = if (isAccessible) View.VISIBLE else View.GONE
            setOnClickListener {
                trackerFunctionTag?.clickCloseBtn()
                dismiss()
            }
        }

        // In accessible mode the root background is replaced. In the other mode the layout's own
        // background is kept.
        if (isAccessible) {
            binding.LyRoot.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.belveren_sdk_select_background_white
                )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends the end tag before the binding is dropped.
        trackerFunctionTag?.endScreen()
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        // 處理 SelectPaymentMethodListDialog height (會有點扭)
        val sheetContainer = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return

        sheetContainer.let {
            // Makes the container fill its CoordinatorLayout parent, so the sheet can expand to
            // full height.
            val layoutParams = it.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.width = CoordinatorLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = CoordinatorLayout.LayoutParams.MATCH_PARENT
            it.layoutParams = layoutParams
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            // Collapsed state shows the sheet at peekHeight first, and the user can drag it up to
            // full size.
            bottomSheetBehavior.peekHeight = getBottomSheetDialogDefaultHeight()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun getBottomSheetDialogDefaultHeight(): Int {
        // Uses integer arithmetic, so the result is truncated. For example, a 2000px screen gives
        // 2000 * 66 / 100 = 1320px.
        return ScreenSizeCompat.getScreenSize(requireContext()).height * 66 / 100
    }

    fun addUpdatePaymentMethodSelector(changePaymentMethodSelected: ChangePaymentMethodCallback) {
        updatePaymentMethodCallback = changePaymentMethodSelected
    }

    fun addNewPaymentMethodWay(newNewMethodWayCallback: AddNewMethodCallback) {
        addNewMethodCallback = newNewMethodWayCallback
    }

    fun setPaymentInfo(paymentInfo: BasePaymentInfoModel) {
        // Has no effect if arguments is null, which happens when the dialog was not built through
        // newInstance. It must run before onViewCreated for the list to appear.
        arguments?.putSerializable(PAYMENT_METHODS, paymentInfo)
    }
}
