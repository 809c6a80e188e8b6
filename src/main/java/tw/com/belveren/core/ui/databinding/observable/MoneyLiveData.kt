package tw.com.belveren.core.ui.databinding.observable

import androidx.lifecycle.LiveData
import java.util.Locale
import kotlin.math.abs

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

    /**
     * The text MoneyObservableField gives: "NT$3,000", or "NT$ 3,000" with the space; a negative
     * amount puts its sign first ("-NT$ 2,000").
     */
    fun set(money: Int) {
        currentMoney = money
        val unit = if (hasSpaceBetweenValueAndUnit) "NT$ " else "NT$"
        value = (if (money < 0) "-" else "") + unit + String.format(Locale.TAIWAN, "%,d", abs(money.toLong()))
    }
}
