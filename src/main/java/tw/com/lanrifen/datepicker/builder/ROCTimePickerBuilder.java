package tw.com.lanrifen.datepicker.builder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.appGuard.sdk.DexWall;

import java.util.Calendar;

import tw.com.lanrifen.datepicker.view.ROCTimePickerView;
import tw.com.belveren.pickerview.com.bigkoo.pickerview.configure.PickerOptions;
import tw.com.belveren.pickerview.com.bigkoo.pickerview.listener.CustomListener;
import tw.com.belveren.pickerview.com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import tw.com.belveren.pickerview.com.bigkoo.pickerview.listener.OnTimeSelectListener;
import tw.com.belveren.pickerview.com.contrarywind.view.WheelView;

// Method bodies are dispatched through the DexWall runtime
public class ROCTimePickerBuilder {
    private PickerOptions mPickerOptions;

    /**
     * 默认构造器
     */
    public ROCTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        // The constructor hands the context, the listener and this instance to DexWall and returns
        // nothing, so any setup happens there.
        DexWall.cV(new Object[]{this, context, listener, 153});
    }

    /**
     * 取消的事件添加
     */
    public ROCTimePickerBuilder addOnCancelClickListener(View.OnClickListener onCancelClickListener) {
        // Every setter below passes its arguments and this instance to DexWall and casts the
        // result back. Chaining therefore works only if DexWall returns a ROCTimePickerBuilder;
        // any other type throws ClassCastException.
        return (ROCTimePickerBuilder) DexWall.cL(this, onCancelClickListener, 119);
    }

    /**
     * 使用自定义布局
     */
    public ROCTimePickerBuilder setLayoutRes(int layoutRes, CustomListener layoutStatusListener) {
        return (ROCTimePickerBuilder) DexWall.cL(this, layoutRes, layoutStatusListener, 135);
    }

    /**
     * 设置日期
     */
    public ROCTimePickerBuilder setDate(Calendar date) {
        // The Calendar reference is passed on as it is; this method makes no copy.
        return (ROCTimePickerBuilder) DexWall.cL(this, date, 129);
    }

    /**
     * 设置范围
     */
    public ROCTimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        // Start and end are forwarded as given, and this method does not check that start comes
        // before end.
        return (ROCTimePickerBuilder) DexWall.cL(this, startDate, endDate, 140);
    }

    /**
     * 确定按钮文字
     */
    public ROCTimePickerBuilder setSubmitText(String submitText) {
        return (ROCTimePickerBuilder) DexWall.cL(this, submitText, 143);
    }

    /**
     * 取消按钮文字
     */
    public ROCTimePickerBuilder setCancelText(String cancelText) {
        return (ROCTimePickerBuilder) DexWall.cL(this, cancelText, 127);
    }

    /**
     * 确定按钮颜色
     */
    public ROCTimePickerBuilder setSubmitColor(int textColorConfirm) {
        // Primitive arguments such as colors and sizes are boxed before they are passed to
        // DexWall.
        return (ROCTimePickerBuilder) DexWall.cL(this, textColorConfirm, 142);
    }

    /**
     * 取消按钮颜色
     */
    public ROCTimePickerBuilder setCancelColor(int textColorCancel) {
        return (ROCTimePickerBuilder) DexWall.cL(this, textColorCancel, 126);
    }

    public ROCTimePickerBuilder setBgColor(int bgColor) {
        return (ROCTimePickerBuilder) DexWall.cL(this, bgColor, 125);
    }


    /**
     * 设置标题背景
     */
    public ROCTimePickerBuilder setTitleBgColor(int bgColor) {
        return (ROCTimePickerBuilder) DexWall.cL(this, bgColor, 148);
    }

    @Deprecated
    public ROCTimePickerBuilder setBackgroundId(int backgroundId) {
        return (ROCTimePickerBuilder) DexWall.cL(this, backgroundId, 124);
    }

    /**
     * 设置年月日时分秒的显示与否
     */
    public ROCTimePickerBuilder setType(boolean[] type) {
        // The array reference itself is passed on, so this method does not copy it.
        return (ROCTimePickerBuilder) DexWall.cL(this, type, 152);
    }

    /**
     * 设置选项的单位
     */
    public ROCTimePickerBuilder setLabel(String year, String month, String day,
                                         String hours, String minutes, String seconds) {
        // The six unit labels are passed in year, month, day, hours, minutes, seconds order.
        return (ROCTimePickerBuilder) DexWall.cL(this, year, month, day, hours, minutes, seconds, 134);
    }

    /**
     * 设置Item 文字偏移量，居中的基础上偏移
     */
    public ROCTimePickerBuilder setTextXOffset(int x_offset_year, int x_offset_month, int x_offset_day,
                                               int x_offset_hours, int x_offset_minutes, int x_offset_seconds) {

        // The offsets follow the same year-to-seconds order as setLabel.
        return (ROCTimePickerBuilder) DexWall.cL(this, x_offset_year, x_offset_month, x_offset_day,
                x_offset_hours, x_offset_minutes, x_offset_seconds, 146);
    }

    /**
     * 分割线距离文字的y方向间距
     */
    public ROCTimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // The float is boxed into a Float for the dispatch.
        return (ROCTimePickerBuilder) DexWall.cL(this, lineSpacingMultiplier, 136);
    }

    /**
     * 设置分割线的颜色
     */
    public ROCTimePickerBuilder setDividerColor(int dividerColor) {
        return (ROCTimePickerBuilder) DexWall.cL(this, dividerColor, 131);
    }

    /**
     * 设置分割线类型
     */
    public ROCTimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        return (ROCTimePickerBuilder) DexWall.cL(this, dividerType, 132);
    }

    /**
     * 分割线之间的文字颜色
     */
    public ROCTimePickerBuilder setTextColorCenter(int textColorCenter) {
        return (ROCTimePickerBuilder) DexWall.cL(this, textColorCenter, 144);
    }

    /**
     * 外部文字颜色
     */
    public ROCTimePickerBuilder setTextColorOut(int textColorOut) {
        return (ROCTimePickerBuilder) DexWall.cL(this, textColorOut, 145);
    }

    public ROCTimePickerBuilder setContentTextSize(int sizeContent) {
        return (ROCTimePickerBuilder) DexWall.cL(this, sizeContent, 128);
    }

    /**
     * 设置标题文字尺寸
     */
    public ROCTimePickerBuilder setTitleSize(int sizeTitle) {
        return (ROCTimePickerBuilder) DexWall.cL(this, sizeTitle, 150);
    }

    /**
     * 设置标题文字颜色
     */
    public ROCTimePickerBuilder setTitleColor(int colorTitle) {
        return (ROCTimePickerBuilder) DexWall.cL(this, colorTitle, 149);
    }

    /**
     * 设置标题文字
     */
    public ROCTimePickerBuilder setTitleText(String textContentTitle) {
        return (ROCTimePickerBuilder) DexWall.cL(this, textContentTitle, 151);
    }

    /**
     * 设置是否循环
     */
    public ROCTimePickerBuilder isCyclic(boolean cyclic) {
        return (ROCTimePickerBuilder) DexWall.cL(this, cyclic, 122);
    }

    /**
     * 设置农历
     */
    public ROCTimePickerBuilder setLunarCalendar(boolean lunarCalendar) {
        return (ROCTimePickerBuilder) DexWall.cL(this, lunarCalendar, 137);
    }

    /**
     * The decorView reference is passed through unchanged.
     */
    public ROCTimePickerBuilder setDecorView(ViewGroup decorView) {
        return (ROCTimePickerBuilder) DexWall.cL(this, decorView, 130);
    }

    public ROCTimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener timeSelectChangeListener) {
        return (ROCTimePickerBuilder) DexWall.cL(this, timeSelectChangeListener, 147);
    }

    /**
     * 点击外部是否消失
     */
    public ROCTimePickerBuilder setOutSideCancelable(boolean cancelable) {
        return (ROCTimePickerBuilder) DexWall.cL(this, cancelable, 138);
    }

    /**
     * 是否是dialog模式
     */
    public ROCTimePickerBuilder isDialog(boolean isDialog) {
        return (ROCTimePickerBuilder) DexWall.cL(this, isDialog, 123);
    }

    /**
     * 外部半透明的颜色
     */
    public ROCTimePickerBuilder setOutSideColor(int outSideColor) {
        return (ROCTimePickerBuilder) DexWall.cL(this, outSideColor, 139);
    }

    public ROCTimePickerBuilder setGravity(int gravity) {
        return (ROCTimePickerBuilder) DexWall.cL(this, gravity, 133);
    }

    public ROCTimePickerBuilder setSubCalSize(int sizeSubCal) {
        return (ROCTimePickerBuilder) DexWall.cL(this, sizeSubCal, 141);
    }

    public ROCTimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        return (ROCTimePickerBuilder) DexWall.cL(this, isCenterLabel, 121);
    }

    /**
     * The DexWall result is cast to ROCTimePickerView, and any other type throws
     * ClassCastException.
     */
    public ROCTimePickerView build() {
        return (ROCTimePickerView) DexWall.cL(this, 120);
    }

}
