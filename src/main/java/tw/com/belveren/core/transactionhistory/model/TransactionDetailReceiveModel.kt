/*
 * Holds the display state of a received-payment transaction detail as data-binding fields and
 * LiveData, filled in one pass by setData from a ResGetTransactionDetail_Receive. setData stores
 * the response, passes it to the base class's setData, then copies each value across. Along the
 * way it picks the family bonus entry from the discount list, masks e-payment account ids, and
 * decides whether escrow status is visible from the current user's member class in
 * MemberRepository. Until setData runs, fields keep their empty or zero start values and raw is
 * uninitialised.
 */
package tw.com.belveren.core.transactionhistory.model

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiPaymentType
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Receive
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.member.MemberClass
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField
import tw.com.belveren.core.ui.databinding.observable.MoneyLiveData
import tw.com.belveren.core.ui.databinding.observable.discountBonusTextLiveData
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter

class TransactionDetailReceiveModel : TransactionDetailModel() {

    /**
     * Reading this before setData throws UninitializedPropertyAccessException.
     */
    lateinit var raw: ResGetTransactionDetail_Receive

    private val memberRepository: MemberRepository by lazy { MemberRepository() }

    val customerName = ConfidentialDataObservableField(ConfidentialDataObservableField.PersonName)
    val customerAccount = ObservableField<String>("")
    val tradeAmount = MoneyLiveData(true)
    val bonus = MutableLiveData(0L)
    val bonusDiscountAmount = MoneyLiveData(true)
    /**
     * Built by discountBonusTextLiveData from bonusDiscountAmount and bonus, and has no setter of
     * its own.
     */
    val discountBonusText: LiveData<String> = bonusDiscountAmount.discountBonusTextLiveData(bonus)
    val paymentType = ObservableField(R.string.pp_sdk_empty_string)
    val paymentTypeDesc = ObservableField<String>("")
    val receiveFee = ObservableField<String>("")
    val receiveAmount = MoneyLiveData(true)
    val escrowStatus = ObservableField(R.string.pp_sdk_empty_string)
    val showEscrowStatus = ObservableField(false)
    val appropriationDate = ObservableField<String>("")
    val canRefund = ObservableField(false)

    fun setData(data: ResGetTransactionDetail_Receive, prefs: PrefsDataSource) {
        raw = data
        super.setData(data)
        customerName.set(data.customerName)
        customerAccount.set(data.customerAccount)
        tradeAmount.set(data.tradeAmount)
        // If the list has entries but none with the family bonus id, bonus and bonusDiscountAmount
        // keep their earlier values (0 on first use). The bonus is stored negated, so a bonus of
        // 50 becomes -50.
        if (!data.discountBonusList.isNullOrEmpty()) {
            data.discountBonusList.find { it.bonusID == ResGetTransactionDetail.bonusId_Family }?.let {
                bonus.value = -it.bonus
                bonusDiscountAmount.set(it.discountAmount)
            }
        } else {
            bonus.value = 0
        }
        paymentType.set(data.paymentType.resIdLabel)
        paymentTypeDesc.set(
            if (data.paymentType == ApiPaymentType.EPayment) ConfidentialDataFormatter.formatAccountId(data.paymentTypeDesc)
            else data.paymentTypeDesc
        )
        receiveFee.set(data.paymentHandlingFee)
        receiveAmount.set(data.receiveAmount)
        // Escrow status is only shown from the second member class upwards
        if ((memberRepository.userStateFlow.value).memberClass!!.memberClassByInt >= MemberClass.SECOND.memberClassByInt) {
            escrowStatus.set(data.escrowStatus.resIdLabel)
            showEscrowStatus.set(true)
        } else {
            showEscrowStatus.set(false)
        }
        appropriationDate.set(data.appropriationDate)
        canRefund.set(data.isRefund)
    }

}
