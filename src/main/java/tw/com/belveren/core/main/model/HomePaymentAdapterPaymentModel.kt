/*
 * Holds bindable state for one payment item: bonus texts and progress, payment type and IDs,
 * disabled state and spendable points. Only three flags start with values; the other observables
 * hold null until set.
 */
package tw.com.belveren.core.main.model

import android.text.Spanned
import androidx.databinding.ObservableField
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo

class HomePaymentAdapterPaymentModel {
    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var resGetMemberPaymentInfo: ResGetMemberPaymentInfo
    val isShowmBindMmbershipLayout = ObservableField<Boolean>(false)

    val bonusSwitch = ObservableField<Boolean>()
    val isShowBonusProgress = ObservableField<Boolean>(true)
    val txtBonus = ObservableField<Spanned>()
    val txtHeaderBonusTitle = ObservableField<String>()
    val txtHeaderBonusRetry = ObservableField<Spanned>()
    val isShowHeaderBonusTitle = ObservableField<Boolean>(false)
    val paymentType = ObservableField<Int>()
    val payID = ObservableField<String>()
    val bonusID = ObservableField<Long>()
    val txtPaymentType = ObservableField<String>()
    val txtPaymentCode = ObservableField<Spanned>()
    val isDisable = ObservableField<Int>()
    val disableDesc = ObservableField<String>()
    val txtTitle = ObservableField<String>()
    val bonusStatus = ObservableField<Int>()
    /**
     * Long here, while HomePageModel and MainTabbarModel hold this amount as Int.
     */
    val monthAvailableExpendAmt = ObservableField<Long>()
}
