/*
 * Wheel adapter over Gregorian years minValue to maxValue that labels each year as a localized
 * prefix string plus the ROC year; for example, with minValue 2000, index 5 gives the prefix
 * followed by 94.
 */
package tw.com.lanrifen.datepicker.adapter;

import tw.com.belveren.core.R;
import tw.com.belveren.core.di.BelveRenCoreInjects;
import tw.com.belveren.pickerview.com.contrarywind.adapter.WheelAdapter;

public class ROCNumericWheelAdapter implements WheelAdapter {

    private int minValue, maxValue;

    public ROCNumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // ROC year = Gregorian year - 1911
            return BelveRenCoreInjects.INSTANCE.getDependencies().getString(R.string.pp_sdk_roc) + (minValue + index - 1911);
        }
        // Out-of-range indexes return Integer 0, not a label string.
        return 0;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public int indexOf(Object o) {
        try {
            // Expects the Gregorian year as an Integer rather than the displayed label; passing a
            // label string fails the cast and gives -1.
            return (int) o - minValue;
        } catch (Exception e) {
            return -1;
        }
    }
}
