/*
 * Keeps the start and end date strings in the model, passes date-picker navigation on to the view,
 * and checks the range before reporting it. A range is reported only when both dates convert to
 * milliseconds, the start is not after the end, and DateTimeUtil accepts a span of 12 months.
 * Otherwise an alert explains which rule failed.
 */
package tw.com.belveren.core.transactionhistory.presenter

import android.content.Context
import tw.com.belveren.core.R
import tw.com.belveren.core.transactionhistory.model.SelectDateRangeModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.constant.DateType
import tw.com.belveren.core.util.log.Logger

class SelectDateRangePresenter(
    private val model: SelectDateRangeModel,
    private val view: ViewI,
    private val ctx: Context
) {
    interface ViewI {
        fun onSelectDateRange(startDate: String, endDate: String)

        fun onCancelSelectDateRange()

        fun toSelectStartDate()

        fun toSelectEndDate()
    }

    private val logger = Logger(this)

    /**
     * Computed once, when the presenter is created.
     */
    private val minDateInMillis = DateTimeUtil.getTransactionHistoryStartDate().timeInMillis

    fun init(defaultStartDate: String, defaultEndDate: String) {
        model.startDate.set(defaultStartDate)
        model.endDate.set(defaultEndDate)
    }

    fun toSelectStartDate() {
        view.toSelectStartDate()
    }

    fun toSelectEndDate() {
        view.toSelectEndDate()
    }

    /**
     * Returns silently if either date cannot be converted to milliseconds, so nothing is reported
     * or shown.
     */
    fun onSelectDateRange() {
        val start = model.startDate.getInMillis() ?: return
        val end = model.endDate.getInMillis() ?: return
        if (checkDateRange(start, end)) {
            view.onSelectDateRange(model.startDate.get().orEmpty(), model.endDate.get().orEmpty())
        }
    }

    /**
     * A date earlier than minDateInMillis returns minDateInMillis itself; any later date is
     * returned unchanged.
     */
    fun reviseMinDate(dateMs: Long): Long {
        // Dates before the start of the transaction history move up to it.
        return maxOf(dateMs, minDateInMillis)
    }

    fun onCancelSelectDateRange() {
        view.onCancelSelectDateRange()
    }

    /**
     * When the start is after the end, only the invalid-start alert shows, and the method returns
     * false before the span check. By the span check, validStart is already true, so the result
     * equals validRange.
     */
    private fun checkDateRange(start: Long, end: Long): Boolean {
        val validStart = start <= end

        if (!validStart) {
            AlertUtil.show(
                this.ctx,
                R.string.belveren_sdk_select_date_range_error_invalid_start_date,
                null
            )
            return validStart
        }

        val validRange = DateTimeUtil.checkDateRange(
            start,
            end,
            DateType.MONTH,
            12
        )

        val valid = validStart && validRange

        if (!validRange) {
            AlertUtil.show(
                this.ctx,
                R.string.belveren_sdk_select_date_range_error_invalid_date_range,
                null
            )
        }

        return valid
    }
}
