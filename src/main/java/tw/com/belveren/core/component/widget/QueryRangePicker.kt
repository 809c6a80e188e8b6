/*
 * Holds two PickerButtons for the start and end of a date range, and each one opens a
 * MaterialDatePicker limited to dates up to now. While a dialog is open its button shows FILLED,
 * and it goes back to DEFAULT when the dialog is dismissed. A picked date is sent to
 * onSelectNewRange along with the other stored date. There the order is checked, and then
 * updateSelectRange writes both buttons and notifies the Listener. A stored value of 0 means unset
 * and shows placeholder text, and setLockPicker stops either dialog from opening.
 */
package tw.com.belveren.core.component.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import tw.com.belveren.core.R
import tw.com.belveren.core.component.button.PickerButton
import tw.com.belveren.core.component.button.PickerButton.Status
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.SimpleDateFormatFactory

class QueryRangePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val pickerStart by lazy { findViewById<PickerButton>(R.id.pickerStart) }
    private val pickerEnd by lazy { findViewById<PickerButton>(R.id.pickerEnd) }

    private var listener: Listener? = null
    /**
     * Dates are epoch milliseconds shown as year/month/day.
     */
    private val dateFormat = SimpleDateFormatFactory.create("yyyy/MM/dd")

    /**
     * 0 is the unset marker for both dates, and each setter checks for it.
     */
    private var startDate: Long = 0
    private var endDate: Long = 0

    private var isLockPicker = false

    init {
        inflate(context, R.layout.belveren_sdk_query_range_picker, this)
        pickerStart.noDoubleClick {
            // The lock is checked before the status changes, so a locked tap leaves the button
            // looking unchanged.
            if (isLockPicker) return@noDoubleClick
            pickerStart.setStatus(Status.FILLED)
            // The start picker combines the chosen date with the stored endDate, and the end
            // picker below does the reverse.
            showDatePicker(
                currentSelectDate = startDate,
                onSelect = {
                    onSelectNewRange(it, endDate)
                },
                onDismiss = {
                    pickerStart.setStatus(Status.DEFAULT)
                }
            )
        }
        pickerEnd.noDoubleClick {
            if (isLockPicker) return@noDoubleClick
            pickerEnd.setStatus(Status.FILLED)
            showDatePicker(
                currentSelectDate = endDate,
                onSelect = {
                    onSelectNewRange(startDate, it)
                },
                onDismiss = {
                    pickerEnd.setStatus(Status.DEFAULT)
                }
            )
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setStartDate(date: Long) {
        startDate = date
        if (date == 0L) {
            pickerStart.setText(BelveRenCoreInjects.getString(R.string.pp_sdk_start_time))
        } else {
            pickerStart.setText(dateFormat.format(date))
        }
    }

    fun setEndDate(date: Long) {
        endDate = date
        if (date == 0L) {
            pickerEnd.setText(BelveRenCoreInjects.getString(R.string.pp_sdk_end_time))
        } else {
            pickerEnd.setText(dateFormat.format(date))
        }
    }

    fun setLockPicker(isLock: Boolean) {
        this.isLockPicker = isLock
    }

    /**
     * When both dates are nonzero and out of order, an alert is shown and nothing is stored; for
     * example, picking start Mar 5 while end is Mar 1 is rejected. When either date is 0, the
     * order check is skipped.
     */
    private fun onSelectNewRange(newStartDate: Long, newEndDate: Long) {
        if (newStartDate == 0L && newEndDate == 0L) return // 無效的範圍
        val start = if (newStartDate == 0L) this.startDate else newStartDate // 開始時間為空，使用之前的開始時間
        val end = if (newEndDate == 0L) this.endDate else newEndDate // 結束時間為空，使用之前的結束時間
        val isRangeChange = newStartDate == 0L || newEndDate == 0L
        if (!isRangeChange &&
            end < start) {
            AlertUtil.show(context, R.string.pp_sdk_end_time_cannot_be_earlier_than_start_time, null)
            return
        }
        // The values are passed through unchanged, so a 0 keeps its placeholder text.
        updateSelectRange(newStartDate, newEndDate)
    }

    private fun updateSelectRange(newStartDate: Long, newEndDate: Long) {
        // Both buttons are updated before the listener runs, so the display already shows the new
        // range when the callback fires.
        setStartDate(newStartDate)
        setEndDate(newEndDate)
        listener?.onSelectRangeChange(newStartDate, newEndDate)
    }

    private fun showDatePicker(
        currentSelectDate: Long, onSelect: (Long) -> Unit,
                               onDismiss: () -> Unit) {
        // Without a FragmentActivity context there is no fragment manager, and the method returns
        // without showing a dialog.
        val activity = context as? FragmentActivity ?: return
        val fragmentManager = activity.supportFragmentManager ?: return
        // An unset date opens the calendar on today.
        val currentSelectDate = if(currentSelectDate == 0L) System.currentTimeMillis() else currentSelectDate
        val currentDate = System.currentTimeMillis()
        // Days after the current moment are disabled, and the calendar ends at the current date.
        val constraint = CalendarConstraints.Builder()
            .setEnd(currentDate)
            .setValidator(DateValidatorPointBackward.before(currentDate))
            .build()
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.belveren_sdk_theme_date_picker)
            .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            .setSelection(currentSelectDate)
            .setCalendarConstraints(constraint)
            .build()
        // The dismiss callback also fires after a positive click, so the button goes back to
        // DEFAULT after every close.
        picker.addOnDismissListener {
            onDismiss()
        }
        // MaterialDatePicker gives the chosen day as UTC midnight in milliseconds.
        picker.addOnPositiveButtonClickListener { selectDate ->
            onSelect(selectDate)
        }
        picker.show(fragmentManager, null)
    }

    interface Listener {
        fun onSelectRangeChange(start: Long, end: Long)
    }
}
