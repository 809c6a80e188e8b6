/*
 * Keeps the state for choosing a payment method in one Serializable object: four lateinit response
 * models plus data-binding fields that views and code read and write through get() and set(). The
 * amount, bonus ID and three boolean flags are private and exposed only through getter functions.
 */
package tw.com.belveren.core.accessible.originalpayment.model

import androidx.databinding.ObservableField

import java.io.Serializable

import tw.com.belveren.core.api.res.model.BasePaymentInfoModel
import tw.com.belveren.core.api.res.model.ResGetForwardScanInfo
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo

class PaymentMethodSelectModel : Serializable {
    /**
     * Reading any of these four before it is assigned throws UninitializedPropertyAccessException;
     * only paymentInfoModel and resGetMemberPaymentInfo have an isInitialized check below.
     */
    lateinit var paymentInfoModel: BasePaymentInfoModel
    lateinit var resGetForwardScanInfo: ResGetForwardScanInfo
    lateinit var resGetOnlineOrderInfo: ResGetOnlineOrderInfo
    lateinit var resGetMemberPaymentInfo: ResGetMemberPaymentInfo

    /**
     * Amount, paymentType and BonusID start at zero, so get() never returns null for them; the
     * String fields start empty and return null until set.
     */
    private val Amount = ObservableField<Int>(0)
    val paymentType = ObservableField<Int>(0)
    val PaymentCode = ObservableField<String>()
    val PaymentCodeName = ObservableField<String>()
    val CardType = ObservableField<String>()
    val payID = ObservableField<String>()
    val barCode = ObservableField<String>()
    private val BonusID = ObservableField<Long>(0)
    /**
     * checkInit and BonusSwitch start true and IsTopupVisible starts false.
     */
    private val checkInit = ObservableField<Boolean>(true)
    private val BonusSwitch = ObservableField<Boolean>(true)
    private val IsTopupVisible = ObservableField<Boolean>(false)

    /**
     * Each getter returns the field itself rather than its value, so calling set() on the result
     * updates anything bound to it.
     */
    fun getAmount(): ObservableField<Int> = Amount
    fun getBonusID(): ObservableField<Long> = BonusID
    fun getCheckInit(): ObservableField<Boolean> = checkInit
    fun getBonusSwitch(): ObservableField<Boolean> = BonusSwitch
    fun getIsTopupVisible(): ObservableField<Boolean> = IsTopupVisible

    fun isPaymentInfoModelInitialized(): Boolean = ::paymentInfoModel.isInitialized
    fun isResGetMemberPaymentInfoInitialized(): Boolean = ::resGetMemberPaymentInfo.isInitialized
}
