package tw.com.belveren.core.main.model

import android.text.Spanned
import androidx.databinding.ObservableField
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo

class HomePaymentAdapterPaymentModel {
    /**
     * lateinit: reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var ResGetMemberPaymentInfo: ResGetMemberPaymentInfo
    val isShowmBindMmbershipLayout = ObservableField<Boolean>(false)

    val BonusSwitch = ObservableField<Boolean>()
    /**
     * Starts true, so the bonus progress shows until something clears it.
     */
    val isShowBonusProgress = ObservableField<Boolean>(true)
    val txtBonus = ObservableField<Spanned>()
    val txtHeaderBonusTitle = ObservableField<String>()
    val txtHeaderBonusRetry = ObservableField<Spanned>()
    val isShowHeaderBonusTitle = ObservableField<Boolean>(false)
    val PaymentType = ObservableField<Int>()
    val payID = ObservableField<String>()
    val BonusID = ObservableField<Long>()
    val txtPaymentType = ObservableField<String>()
    val txtPaymentCode = ObservableField<Spanned>()
    val IsDisable = ObservableField<Int>()
    val DisableDesc = ObservableField<String>()
    val txtTitle = ObservableField<String>()
    val BonusStatus = ObservableField<Int>()
    /**
     * Long here but Int in HomePageModel and MainTabbarModel, so narrowing can overflow.
     */
    val MonthAvailableExpendAmt = ObservableField<Long>()
}
