package tw.com.lanrifen.datepicker.adapter;

import com.appGuard.sdk.DexWall;

import tw.com.belveren.pickerview.com.contrarywind.adapter.WheelAdapter;

// Method bodies are dispatched through the DexWall runtime
public class ADNumericWheelAdapter implements WheelAdapter {

    private int minValue, maxValue;

    /**
     * Both bounds are boxed and passed to DexWall together with this instance.
     */
    public ADNumericWheelAdapter(int minValue, int maxValue) {
        DexWall.cV(new Object[]{this, minValue, maxValue, 80});
    }

    @Override
    public Object getItem(int index) {
        // The result is returned without a cast.
        return DexWall.cL(this, index, 77);
    }

    @Override
    public int getItemsCount() {
        return DexWall.cI(this, 78);
    }

    @Override
    public int indexOf(Object o) {
        return DexWall.cI(this, o, 79);
    }
}
