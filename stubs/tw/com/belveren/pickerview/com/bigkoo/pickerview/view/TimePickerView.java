/* Stand-in for the Android-PickerView library (com.bigkoo.pickerview / com.contrarywind), imported under tw.com.belveren.pickerview and not served: a small working replacement with the members the project calls. */
package tw.com.belveren.pickerview.com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

import tw.com.belveren.pickerview.com.bigkoo.pickerview.configure.PickerOptions;
import tw.com.belveren.pickerview.com.contrarywind.adapter.WheelAdapter;
import tw.com.belveren.pickerview.com.contrarywind.view.WheelView;

/**
 * Date and time picker: one wheel for each field that PickerOptions.type turns on (year, month, day,
 * hours, minutes, seconds), within startDate and endDate, in a dialog with cancel and submit. The
 * wheels' items come from adapter(field, min, max).
 */
public abstract class TimePickerView implements View.OnClickListener {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    protected final PickerOptions mPickerOptions;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] mins = new int[6];
    private final Dialog dialog;
    private final Button btnSubmit, btnCancel;

    public TimePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        Calendar start = pickerOptions.startDate, end = pickerOptions.endDate;
        Calendar date = pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance();
        LinearLayout root = new LinearLayout(pickerOptions.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(pickerOptions.context);
        bar.setBackgroundColor(pickerOptions.bgColorTitle);
        btnCancel = button(pickerOptions.textContentCancel, pickerOptions.textColorCancel);
        TextView title = new TextView(pickerOptions.context);
        title.setText(pickerOptions.textContentTitle);
        title.setTextColor(pickerOptions.textColorTitle);
        title.setTextSize(pickerOptions.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        btnSubmit = button(pickerOptions.textContentConfirm, pickerOptions.textColorConfirm);
        bar.addView(btnCancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(btnSubmit);
        LinearLayout row = new LinearLayout(pickerOptions.context);
        row.setBackgroundColor(pickerOptions.bgColorWheel);
        String[] labels = {pickerOptions.label_year, pickerOptions.label_month, pickerOptions.label_day, pickerOptions.label_hours, pickerOptions.label_minutes, pickerOptions.label_seconds};
        for (int i = 0; i < 6; i++) {
            WheelView wheel = new WheelView(pickerOptions.context);
            // The year wheel never cycles in this stub, while the library's cyclic setting applies
            // to every wheel, the year included.
            wheel.setCyclic(pickerOptions.cyclic && i > 0);
            wheel.setLabel(labels[i]);
            wheel.isCenterLabel(pickerOptions.isCenterLabel);
            wheel.setTextColorCenter(pickerOptions.textColorCenter);
            wheel.setTextColorOut(pickerOptions.textColorOut);
            wheel.setDividerColor(pickerOptions.dividerColor);
            wheel.setLineSpacingMultiplier(pickerOptions.lineSpacingMultiplier);
            wheel.setTextSize(pickerOptions.textSizeContent * pickerOptions.context.getResources().getDisplayMetrics().scaledDensity);
            wheels[i] = wheel;
            if (pickerOptions.type[i]) row.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        }
        mins[0] = start != null ? start.get(Calendar.YEAR) : 1900;
        mins[1] = 1;
        mins[2] = 1;
        // Only the year wheel is bounded by startDate and endDate here, and getTime clamps the
        // result afterwards, while the library also narrows the month and day wheels in the first
        // and last year.
        wheels[0].setAdapter(adapter(Calendar.YEAR, mins[0], end != null ? end.get(Calendar.YEAR) : 2100));
        wheels[1].setAdapter(adapter(Calendar.MONTH, 1, 12));
        for (int i = 3; i < 6; i++) wheels[i].setAdapter(adapter(FIELDS[i], 0, i == 3 ? 23 : 59));
        for (int i = 0; i < 6; i++) {
            if (i == 2) setDays(date);
            wheels[i].setCurrentItem(date.get(FIELDS[i]) + (i == 1 ? 1 : 0) - mins[i]);
            wheels[i].setOnItemSelectedListener(index -> onChanged());
        }
        root.addView(bar);
        root.addView(row);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // This stub always uses a Dialog, while the library attaches the picker to decorView and
        // uses a Dialog only when isDialog is set; this stub also never reads layoutRes or
        // customListener, while the library inflates that layout and passes it to customLayout.
        dialog = new Dialog(pickerOptions.context);
        dialog.setContentView(root);
        dialog.setCancelable(pickerOptions.cancelable);
        dialog.setCanceledOnTouchOutside(pickerOptions.cancelable);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(pickerOptions.outSideColor == -1 ? 0 : pickerOptions.outSideColor));
    }

    /** The wheel items of a Calendar field from min to max; a month's items are 1 to 12. */
    protected abstract WheelAdapter adapter(int field, int min, int max);

    private Button button(String text, int color) {
        Button button = new Button(mPickerOptions.context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(mPickerOptions.textSizeSubmitCancel);
        return button;
    }

    private void setDays(Calendar date) {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mins[0] + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int day = wheels[2].getCurrentItem();
        wheels[2].setAdapter(adapter(Calendar.DAY_OF_MONTH, 1, month.getActualMaximum(Calendar.DAY_OF_MONTH)));
        wheels[2].setCurrentItem(date != null ? date.get(Calendar.DAY_OF_MONTH) - 1 : day);
    }

    private void onChanged() {
        setDays(null);
        if (mPickerOptions.timeSelectChangeListener != null) mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
    }

    /** The picked date, kept within startDate and endDate. */
    public Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        for (int i = 0; i < 6; i++) {
            calendar.set(FIELDS[i], mins[i] + wheels[i].getCurrentItem() - (i == 1 ? 1 : 0));
        }
        if (mPickerOptions.startDate != null && calendar.before(mPickerOptions.startDate)) return mPickerOptions.startDate.getTime();
        if (mPickerOptions.endDate != null && calendar.after(mPickerOptions.endDate)) return mPickerOptions.endDate.getTime();
        return calendar.getTime();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    @Override
    public void onClick(View v) {
        if (v == btnSubmit && mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), v);
        } else if (v == btnCancel && mPickerOptions.cancelListener != null) {
            mPickerOptions.cancelListener.onClick(v);
        }
        dismiss();
    }
}
