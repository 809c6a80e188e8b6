/* Stand-in for the Android-PickerView library (com.bigkoo.pickerview / com.contrarywind), imported under tw.com.belveren.pickerview and not served: a small working replacement with the members the project calls. */
package tw.com.belveren.pickerview.com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

import tw.com.belveren.pickerview.com.bigkoo.pickerview.listener.CustomListener;
import tw.com.belveren.pickerview.com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import tw.com.belveren.pickerview.com.bigkoo.pickerview.listener.OnTimeSelectListener;
import tw.com.belveren.pickerview.com.contrarywind.view.WheelView;

/** Settings a picker builder collects and the picker view reads. */
public class PickerOptions {
    public static final int TYPE_PICKER_TIME = 2;

    /**
     * buildType is ignored in this stub, so layoutRes stays 0 unless set, while the library's
     * constructor uses it to choose layoutRes, the time or the options layout.
     */
    public PickerOptions(int buildType) {
    }

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public View.OnClickListener cancelListener;
    public CustomListener customListener;
    public int layoutRes;
    public ViewGroup decorView;
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date, startDate, endDate;
    public boolean cyclic, isLunarCalendar, isDialog, isCenterLabel = true;
    public boolean cancelable = true;
    public String label_year, label_month, label_day, label_hours, label_minutes, label_seconds;
    public int x_offset_year, x_offset_month, x_offset_day, x_offset_hours, x_offset_minutes, x_offset_seconds;
    public String textContentConfirm = "OK", textContentCancel = "Cancel", textContentTitle = "";
    public int textColorConfirm = 0xFF057dff, textColorCancel = 0xFF057dff, textColorTitle = Color.BLACK;
    public int bgColorWheel = Color.WHITE, bgColorTitle = 0xFFf5f5f5, outSideColor = -1;
    public int textSizeSubmitCancel = 17, textSizeTitle = 18, textSizeContent = 18;
    public int textColorOut = 0xFFa8a8a8, textColorCenter = 0xFF2a2a2a, dividerColor = 0xFFd5d5d5;
    public int textGravity = Gravity.CENTER;
    public float lineSpacingMultiplier = 1.6F;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
}
