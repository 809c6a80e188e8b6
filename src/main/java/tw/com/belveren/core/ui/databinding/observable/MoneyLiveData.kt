package tw.com.belveren.core.ui.databinding.observable

import androidx.lifecycle.LiveData
import com.appGuard.sdk.DexWall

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
        DexWall.cV(this, money, 6369)
    }
}
