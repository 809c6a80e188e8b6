/*
 * Loads, deletes and exposes a user's bound bank accounts and credit cards for a payment settings
 * screen. Each fetch calls the repository inside launchOnUI, unwraps the result with getOrThrow,
 * and posts the list plus the max and current counts into LiveData. A successful delete records a
 * tracking tag and then refetches the matching list, so observers see the updated state. When the
 * account list loads from an E.Sun deeplink, the fetched list is also checked for an existing
 * E.Sun binding.
 */
package tw.com.belveren.core.paymentsetting.presenter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BankItem
import tw.com.belveren.core.api.res.model.BindAclBank
import tw.com.belveren.core.api.res.model.BindCredtiCard
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.paymentsetting.model.BankCode
import tw.com.belveren.core.paymentsetting.repository.PaymentSettingRepository
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.ui.model.AlertDialogModel

import v1.Beagle

/**
 * The repository is shared with BaseViewModel as mRepository, so both use the same instance.
 */
class PaymentSettingViewModel(val repository: PaymentSettingRepository = PaymentSettingRepository()
) : BaseViewModel(
    mRepository = repository
) {

    companion object {
        /**
         * Its bankCode is the key matched against each bound account in checkBinkESunAcl.
         */
        internal val eSunBankCode = BankCode.ACL_808
    }

    /**
     * These start at 0 and 8 and keep those values until the first getAccountList response
     * replaces them.
     */
    val userMaxBindBankCount = MutableLiveData<Int>(0)
    val userCouldBindBankCount = MutableLiveData<Int>(8)
    val userBindAccountList = MutableLiveData<List<BindAclBank>>()
    /**
     * A one-shot event, so the offered bank item is delivered once rather than replayed to later
     * observers.
     */
    val hasESunAcl = SingleLiveEvent<BankItem>()

    var userMaxBindCreditCardCount = MutableLiveData<Int>(0)
    val userCouldBindCreditCardCount = MutableLiveData<Int>(8)
    val userBindCredtiCardList = MutableLiveData<List<BindCredtiCard>>()

    val isShowAddPaymentMethodBtn = MediatorLiveData<Boolean>()

    init {
        isShowAddPaymentMethodBtn.addSource(userCouldBindBankCount) { _ ->
        }

        isShowAddPaymentMethodBtn.addSource(userCouldBindCreditCardCount) { _ ->
        }
    }

    // Offers the E.Sun account for binding, or explains why it cannot be bound again
    private fun checkBinkESunAcl(userBindAclList: List<BindAclBank>){
        // Takes the first bound account whose bank code matches; other accounts are ignored.
        val eSun = userBindAclList.find {
            it.bankCode == eSunBankCode.bankCode
        }
        if (eSun == null) {
            val listData = BankItem(
                eSunBankCode.bankCode,
                "808 玉山商業銀行",
                "玉山銀行",
                "E.Sun Bank",
                0,
                "")

            hasESunAcl.postValue(listData)
            return
        }  else if (eSun.isMaintain == true) {
            alertDialogModel.postValue(
                AlertDialogModel(dialogTitle = getString(R.string.pp_sdk_remind),
                    dialogContent = getString(R.string.pp_sdk_bank_is_maintain_and_choose_others),
                    rightBtnName = getString(R.string.pp_sdk_ok)))
        } else {
            alertDialogModel.postValue(
                AlertDialogModel(dialogTitle = getString(R.string.pp_sdk_remind),
                dialogContent = getString(R.string.pp_sdk_bind_same_acl),
                rightBtnName = getString(R.string.pp_sdk_ok)))
        }
    }

    fun deleteBindAcl(bindAclBank: BindAclBank) {
        launchOnUI {
            val res = repository.deleteBindAcl(bindAclBank.accID).getOrThrow()
            // The tag and the refresh happen only on success, so a failed delete leaves the lists
            // untouched.
            if (res.isSuccess) {
                tag(Beagle.EventTag.E2024)
                getAccountList()
            }
        }
    }

    fun deleteBindCreditCard(bindCredtiCard: BindCredtiCard) {
        launchOnUI {
            val res = repository.deleteBindCreditCard(bindCredtiCard.cardID).getOrThrow()
            if (res.isSuccess) {
                tag(Beagle.EventTag.E2054)
                getCreditCardList()
            }
        }
    }

    fun getAccountList(isOpenByESunDeeplink: Boolean = false) {
        launchOnUI {
            val res = repository.getBindAccountList().getOrThrow()
            val bankList = res.bankList.toList()
            userBindAccountList.postValue(bankList)
            userMaxBindBankCount.postValue(res.bankCountMax)
            userCouldBindBankCount.postValue(res.bankCount)

            // The check uses the list just fetched, after it has been posted, so the E.Sun
            // decision matches the displayed data.
            if (isOpenByESunDeeplink) {
                checkBinkESunAcl(res.bankList)
            }
        }
    }

    fun getCreditCardList() {
        launchOnUI {
            val res = repository.getBindCreditCardList().getOrThrow()
            val creditCardList = res.cardList.toList()
            userBindCredtiCardList.postValue(creditCardList)
            // The same pattern as getAccountList, for credit cards.
            userMaxBindCreditCardCount.postValue(res.cardCountMax)
            userCouldBindCreditCardCount.postValue(res.cardCount)
        }
    }
}
