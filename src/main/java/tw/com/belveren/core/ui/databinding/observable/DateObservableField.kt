package tw.com.belveren.core.ui.databinding.observable

import androidx.databinding.ObservableField
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import tw.com.belveren.core.util.SimpleDateFormatFactory

class DateObservableField(private val format: String) : ObservableField<String>() {

    /**
     * This is created once from format and reused for every conversion this field makes.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormatFactory.create(format)

    val inDate: Date?
        get() = super.get()?.let { runCatching { dateFormat.parse(it) }.getOrNull() }

    /**
     * With useLocalTimeZone the local date and time are given as the same reading in UTC, which is
     * what MaterialDatePicker's selection takes.
     */
    fun getInMillis(useLocalTimeZone: Boolean = false): Long? {
        val time = inDate?.time ?: return null
        return if (useLocalTimeZone) time + TimeZone.getDefault().getOffset(time) else time
    }

    fun set(ms: Long) {
        set(Date(ms))
    }

    fun set(date: Date) {
        set(dateFormat.format(date))
    }
}
