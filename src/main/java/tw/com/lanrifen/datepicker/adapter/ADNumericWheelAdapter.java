/*
 * Maps wheel positions to consecutive integers from minValue to maxValue inclusive; for example, a
 * range of 1990 to 2000 gives 11 items, and index 3 yields 1993.
 */
package tw.com.lanrifen.datepicker.adapter;

import tw.com.belveren.pickerview.com.contrarywind.adapter.WheelAdapter;

public class ADNumericWheelAdapter implements WheelAdapter {

    private int minValue, maxValue;

    public ADNumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return minValue + index;
        }
        // Out-of-range indexes yield Integer 0 instead of throwing.
        return 0;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public int indexOf(Object o) {
        // A null or non-Integer argument fails the unboxing cast and returns -1.
        try {
            return (int) o - minValue;
        } catch (Exception e) {
            return -1;
        }
    }
}
