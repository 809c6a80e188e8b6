/*
 * Picks the wheel adapter by field. The year wheel's min and max go to the ROC adapter, while the
 * month, day and time wheels get the plain numeric one. So the only visible difference from
 * ADTimePickerBuilder's picker is the year label.
 */
package tw.com.lanrifen.datepicker.view;

import java.util.Calendar;

import tw.com.belveren.pickerview.com.bigkoo.pickerview.configure.PickerOptions;
import tw.com.belveren.pickerview.com.bigkoo.pickerview.view.TimePickerView;
import tw.com.belveren.pickerview.com.contrarywind.adapter.WheelAdapter;
import tw.com.lanrifen.datepicker.adapter.ADNumericWheelAdapter;
import tw.com.lanrifen.datepicker.adapter.ROCNumericWheelAdapter;

/**
 * Time picker whose year wheel shows ROC years (民國113 for 2024); the picked date is Gregorian.
 */
public class ROCTimePickerView extends TimePickerView {

    public ROCTimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    @Override
    protected WheelAdapter adapter(int field, int min, int max) {
        return field == Calendar.YEAR ? new ROCNumericWheelAdapter(min, max) : new ADNumericWheelAdapter(min, max);
    }
}
