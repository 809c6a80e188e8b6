package tw.com.belveren.core.ui.databinding.observable

import androidx.databinding.ObservableField
import com.appGuard.sdk.DexWall
import java.text.SimpleDateFormat
import java.util.Date
import tw.com.belveren.core.util.SimpleDateFormatFactory

class DateObservableField(private val format: String) : ObservableField<String>() {

    /**
     * This is created once from format and reused for every conversion this field makes.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormatFactory.create(format)

    val inDate: Date?
        get() = DexWall.cL(this, 6365) as Date?

    fun getInMillis(useLocalTimeZone: Boolean = false): Long? {
        return DexWall.cL(this, useLocalTimeZone, 6366) as Long?
    }

    fun set(ms: Long) {
        DexWall.cV(this, ms, 6367)
    }

    fun set(date: Date) {
        DexWall.cV(this, date, 6368)
    }
}
