package tw.com.belveren.core.accessible.originalpayment.model

import androidx.databinding.ObservableField

import java.io.Serializable

import tw.com.belveren.core.api.res.model.BasePaymentInfoModel
import tw.com.belveren.core.api.res.model.ResGetForwardScanInfo
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo

/**
 * The getters hand out the same field instances, so callers and bindings change state through
 * set() on them rather than by replacing them.
 */
class PaymentMethodSelectModel : Serializable {
    /**
     * Reading any of these lateinit properties before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentInfoModel: BasePaymentInfoModel
    lateinit var ResGetForwardScanInfo: ResGetForwardScanInfo
    lateinit var ResGetOnlineOrderInfo: ResGetOnlineOrderInfo
    lateinit var ResGetMemberPaymentInfo: ResGetMemberPaymentInfo

    /**
     * Amount, PaymentType and BonusID start at zero, so get() never returns null for them; the
     * String fields start empty and return null until set.
     */
    private val Amount = ObservableField<Int>(0)
    private val PaymentType = ObservableField<Int>(0)
    private val PaymentCode = ObservableField<String>()
    private val PaymentCodeName = ObservableField<String>()
    private val CardType = ObservableField<String>()
    private val payID = ObservableField<String>()
    private val BarCode = ObservableField<String>()
    private val BonusID = ObservableField<Long>(0)
    private val checkInit = ObservableField<Boolean>(true)
    private val BonusSwitch = ObservableField<Boolean>(true)
    private val IsTopupVisible = ObservableField<Boolean>(false)

    fun getAmount(): ObservableField<Int> = Amount
    fun getPaymentType(): ObservableField<Int> = PaymentType
    fun getPaymentCode(): ObservableField<String> = PaymentCode
    fun getPaymentCodeName(): ObservableField<String> = PaymentCodeName
    fun getCardType(): ObservableField<String> = CardType
    fun getPayID(): ObservableField<String> = payID
    fun getBarCode(): ObservableField<String> = BarCode
    fun getBonusID(): ObservableField<Long> = BonusID
    fun getCheckInit(): ObservableField<Boolean> = checkInit
    fun getBonusSwitch(): ObservableField<Boolean> = BonusSwitch
    fun getIsTopupVisible(): ObservableField<Boolean> = IsTopupVisible

    /**
     * Check this before reading paymentInfoModel, since an unassigned lateinit throws on read.
     */
    fun isPaymentInfoModelInitialized(): Boolean = ::paymentInfoModel.isInitialized
    fun isResGetMemberPaymentInfoInitialized(): Boolean = ::ResGetMemberPaymentInfo.isInitialized
}
