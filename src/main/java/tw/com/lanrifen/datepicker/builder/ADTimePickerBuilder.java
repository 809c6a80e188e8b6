/*
 * Collects time-picker settings into one PickerOptions through chained setters, each of which
 * returns the builder, and passes them to a TimePickerView in build. The setters can be called in
 * any order before build, and none of them checks its values. Every wheel, the year included, gets
 * an ADNumericWheelAdapter over its min and max. ROCTimePickerView differs only in the year wheel.
 */
package tw.com.lanrifen.datepicker.builder;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

import tw.com.belveren.pickerview.com.bigkoo.pickerview.configure.PickerOptions;
import tw.com.belveren.pickerview.com.bigkoo.pickerview.listener.OnTimeSelectListener;
import tw.com.belveren.pickerview.com.bigkoo.pickerview.view.TimePickerView;
import tw.com.belveren.pickerview.com.contrarywind.adapter.WheelAdapter;
import tw.com.lanrifen.datepicker.adapter.ADNumericWheelAdapter;

/**
 * Builds a time picker with Gregorian (AD) years, set up like ROCTimePickerBuilder.
 */
public class ADTimePickerBuilder {
    /**
     * Created in the constructor; each setter writes straight into it.
     */
    private PickerOptions mPickerOptions;

    public ADTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        // TYPE_PICKER_TIME sets the options up for a date and time picker rather than an option
        // list.
        mPickerOptions = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        mPickerOptions.context = context;
        mPickerOptions.timeSelectListener = listener;
    }

    public ADTimePickerBuilder addOnCancelClickListener(View.OnClickListener onCancelClickListener) {
        mPickerOptions.cancelListener = onCancelClickListener;
        return this;
    }

    public ADTimePickerBuilder setDate(Calendar date) {
        mPickerOptions.date = date;
        return this;
    }

    /**
     * Both ends are stored as given; together they bound the dates the wheels offer.
     */
    public ADTimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;
        return this;
    }

    /**
     * One flag per wheel: year, month, day, hour, minute and second. A false flag hides that
     * wheel.
     */
    public ADTimePickerBuilder setType(boolean[] type) {
        mPickerOptions.type = type;
        return this;
    }

    public ADTimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        mPickerOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    public ADTimePickerBuilder setSubmitText(String submitText) {
        mPickerOptions.textContentConfirm = submitText;
        return this;
    }

    public ADTimePickerBuilder setCancelText(String cancelText) {
        mPickerOptions.textContentCancel = cancelText;
        return this;
    }

    public ADTimePickerBuilder setOutSideCancelable(boolean cancelable) {
        mPickerOptions.cancelable = cancelable;
        return this;
    }

    public ADTimePickerBuilder isDialog(boolean isDialog) {
        mPickerOptions.isDialog = isDialog;
        return this;
    }

    public TimePickerView build() {
        // An anonymous subclass, so the AD adapter replaces the view's default for every field.
        return new TimePickerView(mPickerOptions) {
            @Override
            protected WheelAdapter adapter(int field, int min, int max) {
                return new ADNumericWheelAdapter(min, max);
            }
        };
    }
}
