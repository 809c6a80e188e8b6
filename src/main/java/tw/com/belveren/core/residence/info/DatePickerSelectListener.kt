/*
 * Adapts a nullable date callback to one taking a non-null Long.
 */
package tw.com.belveren.core.residence.info

/**
 * 選日期的回傳
 */
internal class DatePickerSelectListener(
    private val onSelect: (Long) -> Unit
) : ((Long?) -> Unit) {
    override fun invoke(date: Long?) {
        // A null date throws NullPointerException here and never reaches onSelect.
        onSelect.invoke(date!!)
    }
}
