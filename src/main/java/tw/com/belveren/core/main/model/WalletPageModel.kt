package tw.com.belveren.core.main.model

import androidx.databinding.ObservableField

/**
 *
 * <pre>
 * Description: 錢包頁model
</pre> *
 */
class WalletPageModel {
    //現金區
    val ePaymentAccountBalance = ObservableField<String>()//現金可用餘額(含凍結)
    /**
     * Stored as a Double, unlike the String balance; both stay null until set.
     */
    val ePaymentAccountFreezeCash = ObservableField<Double>()//現金冷凍金額

    //點數區
    val isProgressBonusVisible = ObservableField<Boolean>(true)

}
