package tw.com.belveren.core.ui.databinding.observable

import androidx.databinding.ObservableField
import java.util.Locale
import java.text.SimpleDateFormat
import java.util.Date
import tw.com.belveren.core.util.SimpleDateFormatFactory

class DateObservableField(private val format: String) : ObservableField<String>() {

    /**
     * This is created once from format and reused for every conversion this field makes.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormatFactory.create(format)

    val inDate: Date?
        get() = get()?.let { runCatching { dateFormat.parse(it) }.getOrNull() }

    fun getInMillis(useLocalTimeZone: Boolean = false): Long? {
        // dateFormat reads the text in its own zone; useLocalTimeZone reads it in the device's.
        val reader = if (useLocalTimeZone) SimpleDateFormat(format, Locale.getDefault()) else dateFormat
        return get()?.let { runCatching { reader.parse(it)?.time }.getOrNull() }
    }

    fun set(ms: Long) {
        set(Date(ms))
    }

    fun set(date: Date) {
        set(dateFormat.format(date))
    }
}
