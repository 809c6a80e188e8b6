package tw.com.belveren.core.ui.databinding.observable

import androidx.lifecycle.LiveData
import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.AmountUtil

/**
 * 將數字轉換成加上幣值文字
 * 例如: number = 10000 -> 請外部提供給此物件的幣值文字
 */
class MoneyLiveData @JvmOverloads constructor(
    private val hasSpaceBetweenValueAndUnit: Boolean = false
) : LiveData<String>("") {

    /**
     * This starts at 0 while the published text starts as an empty string. number exposes this
     * value.
     */
    private var currentMoney = 0

    val number: Int
        get() = currentMoney

    fun set(money: Int) {
        currentMoney = money
        val currency = if (hasSpaceBetweenValueAndUnit) R.string.pp_sdk_currency_twd else R.string.pp_sdk_currency_twd_no_space
        value = String.format(BelveRenCoreInjects.getString(currency), AmountUtil.addComma(money.toLong()))
    }
}
