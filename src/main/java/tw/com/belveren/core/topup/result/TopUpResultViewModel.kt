/*
 * Turns a TopUpResult into screen state: setData picks a Status, then fills either the success
 * fields (source, formatted amount and balance, time) or the fail message, each exposed as a
 * read-only StateFlow. Every write runs in its own coroutine on viewModelScope, so observers may
 * see the fields arrive in any order. An account-link success also stores its accountID in the
 * member preferences through the repository. Fields that a call does not touch keep the values
 * from an earlier call.
 */
package tw.com.belveren.core.topup.result

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.util.formatter.MoneyFormatter

class TopUpResultViewModel(
    private val mRepository: BaseRepository = BaseRepository()
) : BaseViewModel(mRepository) {

    /**
     * Null until the first setData coroutine emits, so observers can read null as no result yet.
     */
    private val _status = MutableStateFlow<Status?>(null)
    val status: StateFlow<Status?> = _status.asStateFlow()
    private val _source: MutableStateFlow<String> = MutableStateFlow("")
    val source: StateFlow<String> = _source.asStateFlow()
    private val _amount: MutableStateFlow<String> = MutableStateFlow("")
    val amount: StateFlow<String> = _amount.asStateFlow()
    private val _balance: MutableStateFlow<String> = MutableStateFlow("")
    val balance: StateFlow<String> = _balance.asStateFlow()
    private val _topUpSuccessTime: MutableStateFlow<String> = MutableStateFlow("")
    val topUpSuccessTime: StateFlow<String> = _topUpSuccessTime.asStateFlow()
    private val _failMessage: MutableStateFlow<String> = MutableStateFlow("")
    val failMessage: StateFlow<String> = _failMessage.asStateFlow()

    fun setData(topUpResult: TopUpResult) {
        viewModelScope.launch {
            _status.emit(getStatus(topUpResult))
        }
        // A revoke result falls into the same branch as its parent type, so a RevokeTopUpFail also
        // fills failMessage.
        when (topUpResult) {
            is TopUpResult.TopUpSuccess -> {
                getSuccessResult(topUpResult)
            }

            is TopUpResult.TopUpFail -> {
                getFailResult(topUpResult)
            }
        }
    }

    private fun getSuccessResult(topUpSuccessResult: TopUpResult.TopUpSuccess) {
        // Only an account-link top-up has an account to remember.
        if (topUpSuccessResult is TopUpResult.TopUpSuccess.TopUpAclSuccess) {
            updateMemberPreferences(topUpSuccessResult.accountID)
        }
        viewModelScope.launch {
            _source.emit(topUpSuccessResult.source)
        }
        viewModelScope.launch {
            _amount.emit(MoneyFormatter.formatNTDollar(mApplicationContext, topUpSuccessResult.tranAmount))
        }
        viewModelScope.launch {
            _balance.emit(MoneyFormatter.formatNTDollar(mApplicationContext, topUpSuccessResult.balance))
        }
        viewModelScope.launch {
            _topUpSuccessTime.emit(topUpSuccessResult.topUpSuccessTime)
        }
    }

    private fun getFailResult(topUpFailResult: TopUpResult.TopUpFail) {
        viewModelScope.launch {
            _failMessage.emit(topUpFailResult.message)
        }
    }

    /**
     * Reads the local preferences, changes only TopUpAccountID and writes the same object back, so
     * the other stored values are saved as they were read.
     */
    private fun updateMemberPreferences(accountID: String) {
        viewModelScope.launch {
            val localMemberPreferences = mRepository.getMemberPreferencesFromLocal()
            localMemberPreferences.TopUpAccountID = accountID
            mRepository.updateMemberPreferences(localMemberPreferences)
        }
    }

    /**
     * The revoke outcomes get their own values so the screen can tell them apart, though they fill
     * the same fields as a plain top-up.
     */
    enum class Status {
        TopUpSuccess,
        TopUpFail,
        TopUpRevokeSuccess,
        TopUpRevokeFail
    }

    /**
     * The revoke results are checked first, since they extend the top-up ones.
     */
    private fun getStatus(topUpResult: TopUpResult): Status {
        // With the order reversed, a RevokeTopUpFail would match TopUpFail first and map to
        // Status.TopUpFail.
        return when (topUpResult) {
            is TopUpResult.TopUpSuccess.RevokeTopUpSuccess -> Status.TopUpRevokeSuccess
            is TopUpResult.TopUpSuccess -> Status.TopUpSuccess
            is TopUpResult.TopUpFail.RevokeTopUpFail -> Status.TopUpRevokeFail
            is TopUpResult.TopUpFail -> Status.TopUpFail
        }
    }

}
