/*
 * Fills the transfer result screen from the navigation arguments and lets the user add the
 * recipient as a friend or share the result. setArgs must run first: it stores the transfer model
 * that addFriend later reads. It also posts each display field, preferring figures from the send
 * response when one is present. shareResult builds its message from the current member account and
 * the amount that setArgs already posted.
 */
package tw.com.belveren.core.intertransfer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.intertransfer.fragment.InterTransResultFragmentArgs
import tw.com.belveren.core.intertransfer.model.InterTransModel
import tw.com.belveren.core.intertransfer.repositroy.InterTransResultRepository
import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.util.formatter.toCurrencyString

class InterTransResultViewModel(private val repository: InterTransResultRepository = InterTransResultRepository()) :
    BaseViewModel(repository) {

    private val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    /**
     * Stays uninitialized until setArgs runs, so calling addFriend before that throws.
     */
    private lateinit var mInterTransModel: InterTransModel

    val transTargetPhotoUrl: MutableLiveData<String?> = MutableLiveData(null)

    val transTargetName: MutableLiveData<String> = MutableLiveData()

    val transTargetBankId: MutableLiveData<String> = MutableLiveData()

    val transFee: MutableLiveData<Double> = MutableLiveData()

    val transAccountBalance: MutableLiveData<Int> = MutableLiveData()

    val transDate: MutableLiveData<String> = MutableLiveData()

    val transAmount: MutableLiveData<Int> = MutableLiveData()

    val transMemo: MutableLiveData<String> = MutableLiveData()

    //交易完成後是否為好友
    val isAlreadyFriend: MutableLiveData<Boolean> = MutableLiveData(false)
    //轉帳對象是否為好友
    val isTransToFriend: MutableLiveData<Boolean> = MutableLiveData(true)
    //分享轉帳結果訊息
    val shareResultMsg: SingleLiveEvent<String> = SingleLiveEvent()

    private fun get_currentUserState(): UserState {
        return memberRepository.userStateFlow.value
    }

    fun setArgs(mInterTransResultFragmentArgs: InterTransResultFragmentArgs) {
        mInterTransModel = mInterTransResultFragmentArgs.interTransModel
        // The page shows the confirmed transfer, with the figures the send response returned.
        mInterTransModel.apply {
            transTargetPhotoUrl.postValue(targetPhoto)
            transTargetName.postValue(targetName)
            transTargetBankId.postValue(getCompleteTransferInAccountId())
            // With no send response, the fee and the amount fall back to the model's own values,
            // while the balance and the date are posted as null.
            transFee.postValue(resSentTransferMsg?.chargeFee ?: chargeFee)
            transAccountBalance.postValue(resSentTransferMsg?.accountCash)
            transDate.postValue(resSentTransferMsg?.transferTime)
            transAmount.postValue(resSentTransferMsg?.transferAmount ?: transferAmount)
            transMemo.postValue(remark)
            // Only a BelveRen member, who has a member id, can be added as a friend.
            isTransToFriend.postValue(friendMID != 0L)
            // Without a send response, the recipient is shown as not yet a friend.
            isAlreadyFriend.postValue(resSentTransferMsg?.isFriend ?: false)
        }
    }

    fun addFriend() {
        viewModelScope.launch {
            val resp = repository.fetchEditFriends(mInterTransModel.friendMID).getOrThrow()
            // A response whose isSuccess is false leaves isAlreadyFriend unchanged.
            if (resp.isSuccess) {
                isAlreadyFriend.postValue(true)
            }
        }
    }

    fun shareResult() {
        val account = get_currentUserState().belveRenAccount
        // Keeps the last five characters; for example, account 0012345678 gives 45678.
        val lastest5 = account.substring(account.length - 5, account.length)
        // The amount is read from transAmount, so it is the figure that setArgs posted, formatted
        // as currency text before it is inserted.
        val msg= String.format(getString(R.string.pp_sdk_share_transfer_message),transAmount.value?.toCurrencyString(mApplicationContext),lastest5)
        shareResultMsg.postValue(msg)
    }
}
