package tw.com.belveren.core.ui.databinding.observable

import androidx.databinding.ObservableField
import java.text.DecimalFormat

/**
 * 將數字轉換成文字
 * 包含千分位
 * TODO: 會不會需要加上幣別的時候?
 * 例如: number = 10000 -> "10,000"
 */
class NumberWithThousandsSeparatorObservableField(
    private val isShowZero: Boolean = true
) : ObservableField<String>() {

    /**
     * This is read-only. Change the value through set(number).
     */
    val number: Int
        get() = get()?.replace(",", "")?.toIntOrNull() ?: 0

    fun set(number: Int) {
        // With isShowZero false, 0 shows as empty text.
        set(if (number == 0 && !isShowZero) "" else DecimalFormat("#,###").format(number))
    }
}
