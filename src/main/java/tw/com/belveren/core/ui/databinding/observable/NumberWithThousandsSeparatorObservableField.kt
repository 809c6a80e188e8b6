package tw.com.belveren.core.ui.databinding.observable

import androidx.databinding.ObservableField
import java.util.Locale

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
        get() = super.get()?.replace(",", "")?.toIntOrNull() ?: 0

    /**
     * Without isShowZero, 0 shows as empty text.
     */
    fun set(number: Int) {
        set(if (number == 0 && !isShowZero) "" else String.format(Locale.TAIWAN, "%,d", number))
    }
}
