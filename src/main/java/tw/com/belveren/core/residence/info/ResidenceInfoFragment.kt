/*
 * Shows a resident certificate's photos beside form fields prefilled from OCR, lets the user
 * correct them, and sends confirmation through ResidenceInfoViewModel. The view pushes every edit,
 * picker choice and radio selection into the view model, and redraws itself from the single
 * uiState flow, which three collectors read for field values, the radio group and one-shot events.
 * The flow type from the activity-wide ResidenceExpiredViewModel picks both the UI template that
 * shows or hides fields and the strategy that decides when the confirm button is enabled.
 * Navigation arguments come in as a JSON-encoded route.
 */
package tw.com.belveren.core.residence.info

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.squareup.moshi.JsonClass

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.base.NaviRouteFragment
import tw.com.belveren.core.component.radiogroup.asBelveRenRadioGroupItemState
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidenceInfoBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.extension.formatDate
import tw.com.belveren.core.model.OcrResult
import tw.com.belveren.core.register.UniformType
import tw.com.belveren.core.residence.ResidenceExpiredArgs
import tw.com.belveren.core.residence.ResidenceExpiredViewModel
import tw.com.belveren.core.residence.info.strategy.ResidenceInfoStrategy
import tw.com.belveren.core.residence.info.template.ResidenceInfoUiTemplate
import tw.com.belveren.core.residence.verify.ResidenceVerifyFragment
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.dpToPx
import tw.com.belveren.core.ui.dialog.nationalitylist.NationalityListDialog

/**
 * 外僑信息確認
 */
internal class ResidenceInfoFragment : NaviRouteFragment() {

    /**
     * Route payload; the Moshi-generated adapter lets it be carried inside the route string and
     * read back by naviRouteData.
     */
    @JsonClass(generateAdapter = true)
    data class Args(
        val fontPath: String,
        val backPath: String,
        val ocrResult: OcrResult,
    )

    companion object {
        /**
         * The {data} placeholder is where createRoute places the encoded Args.
         */
        const val ROUTE = "ResidenceInfoFragment/{data}"

        fun createRoute(args: Args): String {
            return ROUTE.generateNaviRoute(args)
        }
    }

    private lateinit var binding: BelverenSdkFragmentResidenceInfoBinding
    private val activityViewModel: ResidenceExpiredViewModel by activityViewModels()

    internal val viewModel: ResidenceInfoViewModel by viewModels()

    private lateinit var residenceInfoStrategy: ResidenceInfoStrategy

    /**
     * Read once on first access, so later changes to the activity args are not seen by this
     * screen.
     */
    private val activityArgs: ResidenceExpiredArgs by lazy {
        activityViewModel.args.value
    }
    private val args by naviRouteData<Args>()

    // 發證日 年月日格式
    private val issueDateFormat = "yyyy/MM/dd"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BelverenSdkFragmentResidenceInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
        setListeners()
        // The strategy must be assigned here because updateUiState reads it; its collectors start
        // only once the view reaches STARTED, after this method returns.
        residenceInfoStrategy = ResidenceInfoStrategy.create(activityArgs.flowType)
        viewModel.setResidenceInfoStrategy(residenceInfoStrategy)
        viewModel.init(args.ocrResult, activityArgs.autoFillInfo)
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Each time the view is started again, the template is reapplied and all three
            // collectors are relaunched; they are cancelled when the view drops below STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                updateUiTemplate() // 初始化UI變更
                launch { updateUiState() }
                launch { updateRadioGroupState() }
                launch { updateUiEvent() }
            }
        }
    }

    internal fun updateUiTemplate() {
        val uiTemplate = ResidenceInfoUiTemplate.create(activityArgs.flowType)
        binding.tfUniformID.isEnable = uiTemplate.isUniformIdEditable
        binding.tfNationality.isVisible = uiTemplate.isNationalityFieldVisible
        binding.tfName.isVisible = uiTemplate.isNameFieldVisible
        binding.tfBirthday.isVisible = uiTemplate.isBirthdayFieldVisible
        binding.tfEmail.isVisible = uiTemplate.isEmailFieldVisible
    }

    internal suspend fun updateUiState(): Unit =
        viewModel.uiState.collect { state ->
            showProgress(state.isLoading)
            binding.tfUniformID.text = state.uniformID
            // The expiry date field is shown only for the GENERAL_RESIDENCY type.
            binding.tfResidenceExpiryDate.isVisible =
                (state.selectUniformType == UniformType.GENERAL_RESIDENCY)
            // formatDate may yield null, for example with no date chosen yet, which leaves the
            // field empty.
            binding.tfResidenceExpiryDate.text = state.expiryDate.formatDate(issueDateFormat) ?: ""
            binding.tfResidenceIssueDate.text = state.issueDate.formatDate(issueDateFormat) ?: ""
            binding.tfBirthday.text = state.birthday.formatDate(issueDateFormat) ?: ""
            binding.tfNationality.text = state.nationality?.nationalityName.orEmpty()
            binding.tfResidenceBackNumber.text = state.backNumber
            binding.tfName.text = state.name
            state.checkTextFieldErrorState()
            binding.btnConfirmData.isEnabled = residenceInfoStrategy.isConfirmBtnEnable(
                requireContext(),
                state
            )
        }

    /**
     * Each field's error mark is updated only while its check flag is set; with the flag off, the
     * field keeps whatever error status it last had.
     */
    private fun ResidenceInfoUiState.checkTextFieldErrorState() {
        if (checkBackNumberError) {
            binding.tfResidenceBackNumber.isError = !isBackNumberValid(requireContext())
        }
        if (checkUniformIDError) {
            binding.tfUniformID.isError = !isUniformIDValid(requireContext())
        }
        if (checkNameError) {
            val (isNameValid, error) = isUserNameValid(requireContext())
            binding.tfName.isError = !isNameValid
            binding.tfName.error = error
        }
        if (checkEmailError) {
            binding.tfEmail.isError = !isEmailValid(requireContext())
        }
    }

    internal suspend fun updateUiEvent(): Unit =
        viewModel.uiState.collect { state ->
            if (state.showOcrError) {
                AlertUtil.Builder()
                    .setTitle(R.string.pp_sdk_remind)
                    .setMessage(R.string.pp_sdk_photo_unrecognizable_please_retake)
                    .setPositiveButton(R.string.pp_sdk_know)
                    .show(requireContext())
                viewModel.clearShowOcrError()
            }
            state.error?.let { error ->
                handlerApiError(error)
                viewModel.clearError()
            }
            state.openConfirmPage?.let { args ->
                findNavController().navigate(ResidenceVerifyFragment.createRoute(args))
                viewModel.clearOpenConfirmPage()
            }
        }

    internal suspend fun updateRadioGroupState() =
        viewModel.uiState.distinctUntilChanged { old, new ->
            old.uniformTypeList == new.uniformTypeList &&
                old.selectUniformType == new.selectUniformType
        }.collect {
            val itemState = it.uniformTypeList.map { type ->
                type.asBelveRenRadioGroupItemState()
            }
            binding.rgType.updateRadioGroup(itemState)
            binding.rgType.setSelectItem(it.selectUniformType.asBelveRenRadioGroupItemState())
        }

    private fun setListeners() {
        binding.toolbarLayout.setBtnRightOnClick {
            onBack()
        }
        // Tied to the view lifecycle, so the callback is dropped with the view; the system back
        // action and the toolbar's right button both go through the same confirmation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            })
        binding.rgType.setItemSelectListener { item ->
            viewModel.onSelectType(item.id)
        }
        binding.tfResidenceExpiryDate.setOnClickListener {
            showDatePicker(
                current = viewModel.uiState.value.expiryDate,
                minDate = System.currentTimeMillis(),
                onSelect = viewModel::onExpiryDateSelect)
        }
        binding.tfNationality.setOnClickListener {
            NationalityListDialog().setOnNationalitySelectedListener { nationality ->
                viewModel.onNationalitySelect(nationality)
            }
                .show(parentFragmentManager, null)
        }
        binding.tfResidenceIssueDate.setOnClickListener {
            showDatePicker(
                current = viewModel.uiState.value.issueDate,
                maxDate = System.currentTimeMillis(),
                onSelect = viewModel::onIssueDateSelect)
        }
        binding.tfBirthday.setOnClickListener {
            // Latest allowed birthday is seven years before today.
            val positive20 = Calendar.getInstance().apply { add(Calendar.YEAR, -7) }.timeInMillis
            showDatePicker(
                current = viewModel.uiState.value.birthday,
                maxDate = positive20,
                onSelect = viewModel::onBirthdaySelect)
        }
        binding.tfResidenceBackNumber.setListener({ text ->
            viewModel.onBackNumberChange(text.uppercase(Locale.TAIWAN))
        })
        binding.tfUniformID.setListener({ text ->
            viewModel.onUniformIDChange(text)
        })
        binding.tfName.setListener({ text ->
            viewModel.onNameChange(text)
        })
        binding.tfEmail.setListener({ text ->
            viewModel.onEmailChange(text)
        })
        binding.llTips.setOnClickListener {
            ResidenceInfoTutorialDialog().show(parentFragmentManager, null)
        }
        binding.btnConfirmData.setOnClickListener {
            viewModel.onConfirmData(args.ocrResult)
        }
        // When the verify screen returns a result, the back number and both dates are cleared so
        // they have to be entered again.
        setFragmentResultListener("ResidenceVerifyFragment") { _, _ ->
            binding.tfResidenceBackNumber.text = ""
            viewModel.onIssueDateSelect(null)
            viewModel.onExpiryDateSelect(null)
        }
    }

    /**
     * Leaving this screen asks for confirmation first; only the positive button pops the back
     * stack.
     */
    private fun onBack() {
        AlertUtil.Builder()
            .setTitle(R.string.pp_sdk_remind)
            .setMessage(R.string.pp_sdk_confirm_reupload_documents)
            .setPositiveButton(R.string.pp_sdk_confirm) { _, _ ->
                findNavController().popBackStack()
            }
            .setNegativeButton(R.string.pp_sdk_cancel)
            .show(requireContext())
    }

    private fun showDatePicker(
        current: Long?,
        minDate: Long? = null,
        maxDate: Long? = null,
        onSelect: (Long) -> Unit,
    ) {
        // If both bounds are given but max is below min, the upper bound is raised to min; with
        // min 100 and max 50, max becomes 100 and the range is that single point.
        val max = if (minDate != null && maxDate != null) {
            if (maxDate < minDate) {
                minDate
            } else {
                maxDate
            }
        } else {
            maxDate
        }
        // The current value is clamped into the range: with min 100 and max 200, a current of 30
        // becomes 100 and 250 becomes 200; a null current leaves the picker without a selection.
        val selection = current
            ?.let {
                minDate?.let {
                    current.coerceAtLeast(minDate)
                } ?: current
            }
            ?.let { value ->
                max?.let { value.coerceAtMost(max) }
                    ?: value
            }
        MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.belveren_sdk_theme_date_picker)
            .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            .setSelection(selection)
            .setCalendarConstraints(buildCalendarConstraints(selection, minDate, max))
            .build()
            .apply {
                // onSelect receives the picked date as milliseconds from MaterialDatePicker's Long
                // selection.
                addOnPositiveButtonClickListener(onSelect)
            }
            .show(parentFragmentManager, null)
    }

    /**
     * setStart and setEnd limit which months can be browsed, while the validators disable days
     * outside the bounds within those months.
     */
    private fun buildCalendarConstraints(
        current: Long?,
        minDate: Long?,
        maxDate: Long?,
    ): CalendarConstraints {
        val constraints = mutableListOf<CalendarConstraints.DateValidator>()
        val constraintsBuilder = CalendarConstraints.Builder()
        minDate?.let {
            constraintsBuilder.setStart(minDate)
            constraints.add(DateValidatorPointForward.from(minDate))
        }
        maxDate?.let {
            constraintsBuilder.setEnd(maxDate)
            constraints.add(DateValidatorPointBackward.before(maxDate))
        }
        // No validator is set when neither bound is given, leaving every day selectable.
        if (constraints.isNotEmpty()) {
            constraintsBuilder.setValidator(CompositeDateValidator.allOf(constraints))
        }
        (current ?: maxDate ?: minDate)?.let {
            constraintsBuilder.setOpenAt(it)
        }
        return constraintsBuilder.build()
    }

    private fun initView() {
        updateUiTemplate()
        binding.toolbarLayout.setBtnBackVisibility(false)
        binding.toolbarLayout.updateRightText(BelveRenCoreInjects.getString(R.string.pp_sdk_reupload_documents))
        // Both ID fields accept at most 10 characters and have letters forced to uppercase as they
        // are typed.
        binding.tfUniformID.setTextFieldFilters(
            arrayOf(
                InputFilter.AllCaps(),
                InputFilter.LengthFilter(10)
            ))
        binding.tfResidenceBackNumber.setTextFieldFilters(
            arrayOf(
                InputFilter.AllCaps(),
                InputFilter.LengthFilter(10)
            ))
        initViewPagerPics()
    }

    private fun initViewPagerPics() {
        // Front image first, then back, in the pager.
        val images = listOf(args.fontPath, args.backPath).map {
            it.toUri()
        }
        binding.vpPics.apply {
            // Turning off clipping lets neighbouring pages show at the edges of the pager.
            clipToPadding = false
            clipChildren = false
            adapter = ImageAdapter(images)
            offscreenPageLimit = 1
        }
        val pageMarginPx = 8.dpToPx(requireContext())
        val offsetPx = 20.dpToPx(requireContext())
        // Each page is shrunk so its width loses two offsets: at 1000px wide with a 60px offset,
        // scale is 880/1000 = 0.88.
        binding.vpPics.setPageTransformer { page, position ->
            page.scaleX = (page.width - 2 * offsetPx) / page.width.toFloat()
            page.scaleY = (page.width - 2 * offsetPx) / page.width.toFloat()
            // Pages to the right are moved left by offset plus margin per unit of position; with
            // 60px and 24px, a page at position 1 is shifted by -84px, so it peeks into view.
            if (position > 0) {
                val offsetT = -(offsetPx + pageMarginPx)
                page.translationX = offsetT * position
            }
        }
    }
}
