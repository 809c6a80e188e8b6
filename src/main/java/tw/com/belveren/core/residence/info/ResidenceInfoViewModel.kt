/*
 * Holds the residence-info form as one immutable state in a StateFlow, and each UI event copies a
 * changed field into it. Four collectors started at construction watch that state and raise
 * per-field check flags. init loads the member's info and passes it to the strategy, which fills
 * the form through the AutoFillAction callback, so setResidenceInfoStrategy must be called before
 * init. onConfirmData puts verify-page args into the state, and they stay there until
 * clearOpenConfirmPage.
 */
package tw.com.belveren.core.residence.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update

import tw.com.belveren.core.config.fixed.model.Nationality
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.config.ConfigRepository
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.model.ForeignerInfoAuthAutoFillInfo
import tw.com.belveren.core.model.OcrResult
import tw.com.belveren.core.model.asOcrResult
import tw.com.belveren.core.register.UniformType
import tw.com.belveren.core.register.asUniformType
import tw.com.belveren.core.residence.info.strategy.ResidenceInfoStrategy
import tw.com.belveren.core.residence.verify.ResidenceVerifyFragment

class ResidenceInfoViewModel(
    val memberRepository: MemberRepository = BelveRenCoreInjects.dependencies.memberRepository,
    private val configRepository: ConfigRepository = BelveRenCoreInjects.dependencies.configRepository,
) : ViewModel() {

    /**
     * Lazy and blocking: the first read suspends the calling thread until the repository returns.
     * Here that first read is usually inside fillData, during autofill.
     */
    val nationalityList: List<Nationality> by lazy { runBlocking { configRepository.getNationalityList() } }
    private val _uiState = MutableStateFlow(ResidenceInfoUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * autoFill reads this without a check, so calling init before setResidenceInfoStrategy throws
     * UninitializedPropertyAccessException inside the launched coroutine.
     */
    private lateinit var strategy: ResidenceInfoStrategy

    init {
        // Each child collector runs until viewModelScope is cancelled. Because every filter drops
        // states whose flag is already true, each update in these collectors runs at most once per
        // field.
        viewModelScope.launch {
            launch { checkBackNumberError() }
            launch { checkUniformIDError() }
            launch { checkNameError() }
            launch { checkEmailError() }
        }
    }

    // Each check flag is raised once its field gets content for the first time.
    private suspend fun checkEmailError() {
        _uiState.filter { !it.checkEmailError && it.email.isNotEmpty() }.collect {
            _uiState.update { it.copy(checkEmailError = true) }
        }
    }

    private suspend fun checkNameError() {
        _uiState.filter { !it.checkNameError && it.name.isNotEmpty() }.collect {
            _uiState.update { it.copy(checkNameError = true) }
        }
    }

    private suspend fun checkUniformIDError() {
        _uiState.filter { !it.checkUniformIDError && it.uniformID.isNotEmpty() }.collect {
            _uiState.update { it.copy(checkUniformIDError = true) }
        }
    }

    private suspend fun checkBackNumberError() {
        _uiState.filter { !it.checkBackNumberError && it.backNumber.isNotEmpty() }.collect {
            _uiState.update { it.copy(checkBackNumberError = true) }
        }
    }

    fun onSelectType(id: String) {
        _uiState.update { state ->
            val newType = id.toInt().asUniformType()
            // Permanent residency has no expiry, so choosing it clears expiryDate. Any other type
            // keeps the current date.
            state.copy(selectUniformType = newType, expiryDate = if (newType == UniformType.PERMANENT_RESIDENCY) null else state.expiryDate)
        }
    }

    fun onExpiryDateSelect(select: Long?) {
        _uiState.update { it.copy(expiryDate = select) }
    }

    fun onNationalitySelect(select: Nationality) {
        _uiState.update { it.copy(nationality = select) }
    }

    fun onIssueDateSelect(select: Long?) {
        _uiState.update { it.copy(issueDate = select) }
    }

    fun onBirthdaySelect(select: Long?) {
        _uiState.update { it.copy(birthday = select) }
    }

    fun clearShowOcrError() {
        _uiState.update { it.copy(showOcrError = false) }
    }

    fun clearError(){
        _uiState.update { it.copy(error = null) }
    }

    fun onBackNumberChange(backNumber: String){
        _uiState.update { it.copy(backNumber = backNumber) }
    }

    fun onUniformIDChange(uniformID: String){
        _uiState.update { it.copy(uniformID = uniformID) }
    }

    fun onNameChange(name: String){
        _uiState.update { it.copy(name = name) }
    }

    fun onEmailChange(email: String){
        _uiState.update { it.copy(email = email) }
    }

    fun onConfirmData(ocrResult: OcrResult) {
        val state = _uiState.value
        // Takes a snapshot of the state and combines it with the passed OCR result via
        // asOcrResult. Fields edited after this call are not included.
        val args = ResidenceVerifyFragment.Args(state.asOcrResult(ocrResult))
        // Serves as a navigation signal. It persists across collections until clearOpenConfirmPage
        // sets it back to null.
        _uiState.update { it.copy(openConfirmPage = args) }
    }

    fun clearOpenConfirmPage() {
        _uiState.update { it.copy(openConfirmPage = null) }
    }

    fun init(ocrResult: OcrResult, autoFillInfo: ForeignerInfoAuthAutoFillInfo?) {
        viewModelScope.launch {
            autoFill(ocrResult = ocrResult, autoFillInfo = autoFillInfo)
        }
    }

    fun setResidenceInfoStrategy(strategy: ResidenceInfoStrategy) {
        this.strategy = strategy
    }

    private suspend fun autoFill(ocrResult: OcrResult, autoFillInfo: ForeignerInfoAuthAutoFillInfo?) {
        // Once a previous autoFill has finished, later init calls return here, so the user's edits
        // are not overwritten.
        if (_uiState.value.isInit){
            return
        }
        _uiState.update { it.copy(isLoading = true) }
        // A failed fetch does not stop autofill: the strategy gets null, and fillData stores the
        // exception in error for the UI.
        val result = memberRepository.getAndUpdateUserInfo()
        strategy.autoFill(
            ocrResult, autoFillInfo, result.getOrNull(), object : ResidenceInfoStrategy.AutoFillAction {
                override fun fillData(
                    isFillError: Boolean,
                    uniformID: String?,
                    birthday: Long?,
                    expiryDate: Long?,
                    nationality: Int?,
                    uniformType: UniformType?,
                    name: String?,
                    backNum: String?,
                    issueDate: Long?,
                ) {
                    // Merge rules: uniformID, birthday, expiryDate and issueDate are replaced, and
                    // a null value clears them (a null uniformID becomes ""). For name, backNumber
                    // and uniformType, a null value keeps the current state, so name null with
                    // state name "A" stays "A". Nationality is looked up by id only when none is
                    // selected yet, and an unknown id gives null.
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            uniformID = uniformID.orEmpty(),
                            birthday = birthday,
                            expiryDate = expiryDate,
                            nationality = state.nationality ?: nationalityList.find { it.nationalityID == nationality },
                            issueDate = issueDate,
                            selectUniformType = uniformType ?: state.selectUniformType,
                            name = name ?: state.name,
                            backNumber = backNum ?: state.backNumber,
                            showOcrError = isFillError,
                            error = result.exceptionOrNull(),
                        )
                    }
                }
            })
        // isLoading is turned off only inside fillData, while isInit is set here whether or not
        // the strategy invoked the callback.
        _uiState.update { it.copy(isInit = true) }
    }
}
