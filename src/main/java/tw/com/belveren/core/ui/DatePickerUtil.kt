/*
 * Shows date-selection dialogs. showDatePickerDialog uses the platform DatePickerDialog and opens
 * it on today's date. The other methods configure ROCTimePickerBuilder or ADTimePickerBuilder in
 * the same way: a date range, a preselected date, OK and Cancel labels from BelveRenCoreInjects,
 * no dismissal by tapping outside, and dialog mode. They then build and show the picker. The
 * chosen date reaches the caller only through the OnTimeSelectListener.
 */
package tw.com.belveren.core.ui

import android.app.DatePickerDialog
import android.content.Context
import android.view.View

import java.util.Calendar

import tw.com.lanrifen.datepicker.builder.ADTimePickerBuilder
import tw.com.lanrifen.datepicker.builder.ROCTimePickerBuilder
import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.pickerview.com.bigkoo.pickerview.listener.OnTimeSelectListener

class DatePickerUtil {

    companion object {
        /**
         * 以系統日期作為 DatePickerDialog 的顯示日期
         */
        fun showDatePickerDialog(context: Context, dateSetListener: DatePickerDialog.OnDateSetListener?) {
            // The dialog opens on the current date in the default time zone. MONTH is zero-based,
            // as DatePickerDialog expects, so January is passed as 0.
            val calendar = Calendar.getInstance()
            DatePickerDialog(context, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }

        /**
         * 可帶入日期區間以及當下日期：
         * 可顯示民國年日期區間
         *
         * @param listenerCancelButton 自訂取消按鈕事件
         */
        fun showROCDatePickerDialog(context: Context, timeSelectListener: OnTimeSelectListener?, listenerCancelButton: View.OnClickListener?, startDate: Calendar?, endDate: Calendar?, selectDate: Calendar?){
            // This chain matches showADDatePickerDialog apart from the builder class. startDate,
            // endDate and selectDate are passed through unchanged, nulls included.
            val builder = ROCTimePickerBuilder(context, timeSelectListener)
                .setDate(selectDate)                                // 訂製選擇日期
                .setRangDate(startDate, endDate)                          // 訂製日期範圍
                .setType(booleanArrayOf(true, true, true, false, false, false)) // 訂製顯示年月日
                .isCenterLabel(false)                                     // 設置是否只顯示中間選中項 label的文字，false則每項item全部顯示
                .setSubmitText(BelveRenCoreInjects.getString(R.string.pp_sdk_ok))
                .setCancelText(BelveRenCoreInjects.getString(R.string.pp_sdk_cancel))
                .setOutSideCancelable(false)                               // 點擊頁面外關閉 false不關閉，true關閉
                .isDialog(true)
            // The cancel listener is registered only when it is non-null.
            if (listenerCancelButton != null) {
                builder.addOnCancelClickListener(listenerCancelButton)
            }
            // The dialog is shown at once and is not returned, so the caller cannot keep a handle
            // to dismiss it.
            builder.build().show()
        }

        /**
         * 可帶入日期區間以及當下日期
         *
         * @param listenerCancelButton 自訂取消按鈕事件
         */
        fun showADDatePickerDialog(context: Context, timeSelectListener: OnTimeSelectListener?, listenerCancelButton: View.OnClickListener?, startDate: Calendar?, endDate: Calendar?, selectDate: Calendar? = endDate){
            // When selectDate is omitted it defaults to endDate, so the picker opens at the end of
            // the range. If endDate is also null, the builder receives null for both.
            val builder = ADTimePickerBuilder(context, timeSelectListener)
                    .setDate(selectDate)                                // 訂製選擇日期
                    .setRangDate(startDate, endDate)                          // 訂製日期範圍
                    .setType(booleanArrayOf(true, true, true, false, false, false)) // 訂製顯示年月日
                    .isCenterLabel(false)                                     // 設置是否只顯示中間選中項 label的文字，false則每項item全部顯示
                    .setSubmitText(BelveRenCoreInjects.getString(R.string.pp_sdk_ok))
                    .setCancelText(BelveRenCoreInjects.getString(R.string.pp_sdk_cancel))
                    .setOutSideCancelable(false)                               // 點擊頁面外關閉 false不關閉，true關閉
                    .isDialog(true)
            if (listenerCancelButton != null) {
                builder.addOnCancelClickListener(listenerCancelButton)
            }
            builder.build().show()
        }

        /**
         * 可帶入日期區間以及當下日期
         */
        fun showROCDatePickerDialog(context: Context, timeSelectListener: OnTimeSelectListener?, startDate: Calendar?, endDate: Calendar?, selectDate: Calendar?)
        = showROCDatePickerDialog(context, timeSelectListener, null, startDate, endDate, selectDate)
    }
}
