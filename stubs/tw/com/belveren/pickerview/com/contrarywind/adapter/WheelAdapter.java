/* Stand-in for the Android-PickerView library (com.bigkoo.pickerview / com.contrarywind), imported under tw.com.belveren.pickerview and not served: a small working replacement with the members the project calls. */
package tw.com.belveren.pickerview.com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
