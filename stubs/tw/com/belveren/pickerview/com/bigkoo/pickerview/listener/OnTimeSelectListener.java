/* Stand-in for the Android-PickerView library (com.bigkoo.pickerview / com.contrarywind), imported under tw.com.belveren.pickerview and not served: a small working replacement with the members the project calls. */
package tw.com.belveren.pickerview.com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
