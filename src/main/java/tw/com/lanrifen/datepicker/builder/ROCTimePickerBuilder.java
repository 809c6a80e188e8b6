/*
 * Fluent builder that gathers settings for a ROC-year time picker into one PickerOptions object
 * and hands it to ROCTimePickerView. The constructor creates the options for a time picker and
 * records the context and the selection listener. Each setter writes one or more option fields
 * without validating its argument and returns this for chaining. Calls may come in any order
 * before build, and a later call on the same field overwrites an earlier one. build passes the
 * builder's own options instance rather than a copy, so repeated builds receive the same instance.
 */
package tw.com.lanrifen.datepicker.builder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

import tw.com.lanrifen.datepicker.view.ROCTimePickerView;
import tw.com.belveren.pickerview.com.bigkoo.pickerview.configure.PickerOptions;
import tw.com.belveren.pickerview.com.bigkoo.pickerview.listener.CustomListener;
import tw.com.belveren.pickerview.com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import tw.com.belveren.pickerview.com.bigkoo.pickerview.listener.OnTimeSelectListener;
import tw.com.belveren.pickerview.com.contrarywind.view.WheelView;

public class ROCTimePickerBuilder {
    /**
     * This single options instance is created in the constructor; every setter mutates it, and
     * build hands it on.
     */
    private PickerOptions mPickerOptions;

    /**
     * 默认构造器
     */
    public ROCTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        // Context and the time-select listener are set only here, because the builder has no
        // setter to replace either of them.
        mPickerOptions = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        mPickerOptions.context = context;
        mPickerOptions.timeSelectListener = listener;
    }

    /**
     * 取消的事件添加
     */
    public ROCTimePickerBuilder addOnCancelClickListener(View.OnClickListener onCancelClickListener) {
        // Stored as cancelListener; passing null clears any listener set earlier on this builder.
        mPickerOptions.cancelListener = onCancelClickListener;
        return this;
    }

    /**
     * 使用自定义布局
     */
    public ROCTimePickerBuilder setLayoutRes(int layoutRes, CustomListener layoutStatusListener) {
        // The layout resource and its listener are stored together, so each call replaces both.
        mPickerOptions.layoutRes = layoutRes;
        mPickerOptions.customListener = layoutStatusListener;
        return this;
    }

    /**
     * 设置日期
     */
    public ROCTimePickerBuilder setDate(Calendar date) {
        // The Calendar reference is kept as it is; this method makes no copy.
        mPickerOptions.date = date;
        return this;
    }

    /**
     * 设置范围
     */
    public ROCTimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        // Start and end are kept as given, and this method does not check that start comes
        // before end.
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;
        return this;
    }

    /**
     * 确定按钮文字
     */
    public ROCTimePickerBuilder setSubmitText(String submitText) {
        // Button text and color are four independent fields: submit text and color go to the
        // confirm fields, and cancel text and color go to the cancel fields.
        mPickerOptions.textContentConfirm = submitText;
        return this;
    }

    /**
     * 取消按钮文字
     */
    public ROCTimePickerBuilder setCancelText(String cancelText) {
        mPickerOptions.textContentCancel = cancelText;
        return this;
    }

    /**
     * 确定按钮颜色
     */
    public ROCTimePickerBuilder setSubmitColor(int textColorConfirm) {
        mPickerOptions.textColorConfirm = textColorConfirm;
        return this;
    }

    /**
     * 取消按钮颜色
     */
    public ROCTimePickerBuilder setCancelColor(int textColorCancel) {
        mPickerOptions.textColorCancel = textColorCancel;
        return this;
    }

    public ROCTimePickerBuilder setBgColor(int bgColor) {
        // Sets the wheel area background in bgColorWheel, which is separate from the title bar
        // color set by setTitleBgColor.
        mPickerOptions.bgColorWheel = bgColor;
        return this;
    }


    /**
     * 设置标题背景
     */
    public ROCTimePickerBuilder setTitleBgColor(int bgColor) {
        mPickerOptions.bgColorTitle = bgColor;
        return this;
    }

    @Deprecated
    public ROCTimePickerBuilder setBackgroundId(int backgroundId) {
        // Writes the same outSideColor field as setOutSideColor, so whichever of the two is called
        // last wins.
        mPickerOptions.outSideColor = backgroundId;
        return this;
    }

    /**
     * 设置年月日时分秒的显示与否
     */
    public ROCTimePickerBuilder setType(boolean[] type) {
        // The array reference itself is kept, so this method does not copy it.
        mPickerOptions.type = type;
        return this;
    }

    /**
     * 设置选项的单位
     */
    public ROCTimePickerBuilder setLabel(String year, String month, String day,
                                         String hours, String minutes, String seconds) {
        // All six unit labels are replaced in one call, so a null argument overwrites any label
        // set before.
        mPickerOptions.label_year = year;
        mPickerOptions.label_month = month;
        mPickerOptions.label_day = day;
        mPickerOptions.label_hours = hours;
        mPickerOptions.label_minutes = minutes;
        mPickerOptions.label_seconds = seconds;
        return this;
    }

    /**
     * 设置Item 文字偏移量，居中的基础上偏移
     */
    public ROCTimePickerBuilder setTextXOffset(int x_offset_year, int x_offset_month, int x_offset_day,
                                               int x_offset_hours, int x_offset_minutes, int x_offset_seconds) {

        // All six offsets are overwritten together, so callers must resupply the ones they want
        // unchanged.
        mPickerOptions.x_offset_year = x_offset_year;
        mPickerOptions.x_offset_month = x_offset_month;
        mPickerOptions.x_offset_day = x_offset_day;
        mPickerOptions.x_offset_hours = x_offset_hours;
        mPickerOptions.x_offset_minutes = x_offset_minutes;
        mPickerOptions.x_offset_seconds = x_offset_seconds;
        return this;
    }

    /**
     * 分割线距离文字的y方向间距
     */
    public ROCTimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // The multiplier is stored as given, with no range check.
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /**
     * 设置分割线的颜色
     */
    public ROCTimePickerBuilder setDividerColor(int dividerColor) {
        mPickerOptions.dividerColor = dividerColor;
        return this;
    }

    /**
     * 设置分割线类型
     */
    public ROCTimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        // The divider style is set here; its color is set separately by setDividerColor.
        mPickerOptions.dividerType = dividerType;
        return this;
    }

    /**
     * 分割线之间的文字颜色
     */
    public ROCTimePickerBuilder setTextColorCenter(int textColorCenter) {
        // Center text color applies between the dividers, while setTextColorOut covers the items
        // outside them.
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    /**
     * 外部文字颜色
     */
    public ROCTimePickerBuilder setTextColorOut(int textColorOut) {
        mPickerOptions.textColorOut = textColorOut;
        return this;
    }

    public ROCTimePickerBuilder setContentTextSize(int sizeContent) {
        // The wheel item text size is stored in textSizeContent, separate from the title size and
        // the button text size.
        mPickerOptions.textSizeContent = sizeContent;
        return this;
    }

    /**
     * 设置标题文字尺寸
     */
    public ROCTimePickerBuilder setTitleSize(int sizeTitle) {
        // Title size, color and text are three independent fields, and setting one leaves the
        // others unchanged.
        mPickerOptions.textSizeTitle = sizeTitle;
        return this;
    }

    /**
     * 设置标题文字颜色
     */
    public ROCTimePickerBuilder setTitleColor(int colorTitle) {
        mPickerOptions.textColorTitle = colorTitle;
        return this;
    }

    /**
     * 设置标题文字
     */
    public ROCTimePickerBuilder setTitleText(String textContentTitle) {
        mPickerOptions.textContentTitle = textContentTitle;
        return this;
    }

    /**
     * 设置是否循环
     */
    public ROCTimePickerBuilder isCyclic(boolean cyclic) {
        // A single cyclic flag is stored, with no per-column setting in this builder.
        mPickerOptions.cyclic = cyclic;
        return this;
    }

    /**
     * 设置农历
     */
    public ROCTimePickerBuilder setLunarCalendar(boolean lunarCalendar) {
        mPickerOptions.isLunarCalendar = lunarCalendar;
        return this;
    }

    /**
     * The decorView reference is kept unchanged.
     */
    public ROCTimePickerBuilder setDecorView(ViewGroup decorView) {
        mPickerOptions.decorView = decorView;
        return this;
    }

    public ROCTimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener timeSelectChangeListener) {
        // The change listener is held in a field separate from the select listener given to the
        // constructor, so both can be active.
        mPickerOptions.timeSelectChangeListener = timeSelectChangeListener;
        return this;
    }

    /**
     * 点击外部是否消失
     */
    public ROCTimePickerBuilder setOutSideCancelable(boolean cancelable) {
        mPickerOptions.cancelable = cancelable;
        return this;
    }

    /**
     * 是否是dialog模式
     */
    public ROCTimePickerBuilder isDialog(boolean isDialog) {
        mPickerOptions.isDialog = isDialog;
        return this;
    }

    /**
     * 外部半透明的颜色
     */
    public ROCTimePickerBuilder setOutSideColor(int outSideColor) {
        mPickerOptions.outSideColor = outSideColor;
        return this;
    }

    public ROCTimePickerBuilder setGravity(int gravity) {
        // The value is stored in textGravity, which is the text alignment field in the options.
        mPickerOptions.textGravity = gravity;
        return this;
    }

    public ROCTimePickerBuilder setSubCalSize(int sizeSubCal) {
        // One text size is stored in textSizeSubmitCancel and shared by the submit and cancel
        // buttons.
        mPickerOptions.textSizeSubmitCancel = sizeSubCal;
        return this;
    }

    public ROCTimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        mPickerOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    public ROCTimePickerView build() {
        // Creates a new view on each call from the same options instance; the builder keeps that
        // instance, so later setter calls still write into it.
        return new ROCTimePickerView(mPickerOptions);
    }

}
