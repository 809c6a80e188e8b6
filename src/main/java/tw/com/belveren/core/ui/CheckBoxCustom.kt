/*
 * A MaterialCheckBox with three states, where indeterminate counts as checked. setState is the
 * single path that changes the state. It updates isChecked and redraws the icon, while
 * isUpdatingInternal stops the setChecked override from calling back into it, and then it notifies
 * the listener. updateUI picks one of six drawables from the state and the enabled flag, or
 * removes the icon and left padding when the icon is hidden.
 */
package tw.com.belveren.core.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.google.android.material.checkbox.MaterialCheckBox

import tw.com.belveren.core.R

class CheckBoxCustom @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialCheckBox(context, attrs) {

    enum class State {
        UNCHECKED, CHECKED, INDETERMINATE;

        companion object {
            /**
             * Maps an XML integer by ordinal: 0, 1 and 2 give UNCHECKED, CHECKED and
             * INDETERMINATE, and any other value gives UNCHECKED.
             */
            fun fromInt(value: Int) = entries.firstOrNull { it.ordinal == value } ?: UNCHECKED
        }

    }


    /**
     * Set only while setState runs, so the setChecked override triggered by isChecked does not
     * call setState again.
     */
    private var isUpdatingInternal = false // 標記是否由內部更新觸發

    /**
     * Redraws immediately; hiding the icon also clears the left padding.
     */
    fun setCheckBoxVisible(isVisible: Boolean) {
        this.isCheckBoxVisible = isVisible
        updateUI()
    }


    private var isCheckBoxVisible = false

    private var customState = State.UNCHECKED
    /**
     * Holds at most one listener; setStateChangedListener replaces any earlier one.
     */
    private var onStateChangedListener: ((State) -> Unit)? = null

    fun setState(state: State) {
        // 修改 customState，內部更新期間略過 setChecked 的外部邏輯
        isUpdatingInternal = true // 启用内部更新标记
        customState = state
        // INDETERMINATE also sets isChecked to true, so a tap on it toggles to false and ends in
        // UNCHECKED.
        isChecked = (customState != State.UNCHECKED)
        updateUI()
        isUpdatingInternal = false // 更新后关闭内部更新标记
        // Fires after every setState call, including ones from setChecked and from a repeated
        // state; during inflation no listener is set yet.
        onStateChangedListener?.invoke(customState) // 回調通知狀態變更
    }


    init {
        // Clears the background and tint so the state drawables show their own colours.
        setBackground(null)
        setButtonTintList(null)
        setUseMaterialThemeColors(false);

        setIncludeFontPadding(false)

        // 初始化時設置默認狀態為 isCheckBoxVisible = true，state = State.UNCHECKED
        this.isCheckBoxVisible = true
        this.customState = State.UNCHECKED

        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CheckBoxCustom,
                0,
                R.style.OneAppCheckbox
            )
        initProperties(typedArray)
        typedArray.recycle()
    }

    private fun initProperties(typedArray: TypedArray) {
        // 設定圖標是否顯示（開啟/關閉圖標）
        this.isCheckBoxVisible = typedArray.getBoolean(R.styleable.CheckBoxCustom_isCheckBoxIconVisible, true)
        // 設定 CheckBox 狀態（未選中、選中、半選）
        val stateInt = typedArray.getInt(R.styleable.CheckBoxCustom_check_state, 0) // 預設為 UNCHECKED
        // setState also draws the icon for that state (updateUI).
        setState(State.fromInt(stateInt))
        // Adds the 4 dp padding only when the icon is visible.
        if (this.isCheckBoxVisible) {
            setPadding( 4.dp, 4.dp, 4.dp, 4.dp)
        }
    }

    private fun updateUI() {
        if (!isCheckBoxVisible) {
            // 若圖標關閉，移除圖標與左側 padding
            setButtonDrawable(null)
            // Keeps the top, right and bottom padding and removes only the left.
            setPadding(0, paddingTop, paddingRight, paddingBottom)
            return
        }

        val iconResId = when {
            customState == State.CHECKED && isEnabled -> R.drawable.checkbox_states_checked_enable
            customState == State.CHECKED && !isEnabled -> R.drawable.checkbox_states_checked_disable
            customState == State.INDETERMINATE && isEnabled -> R.drawable.checkbox_states_indeterminate_enable
            customState == State.INDETERMINATE && !isEnabled -> R.drawable.checkbox_states_indeterminate_disable
            customState == State.UNCHECKED && isEnabled -> R.drawable.checkbox_states_default_enable
            customState == State.UNCHECKED && !isEnabled -> R.drawable.checkbox_states_default_disable
            else -> R.drawable.checkbox_states_default_enable
        }
        setButtonDrawable(ContextCompat.getDrawable(context, iconResId))
    }

    /**
     * super.setChecked runs first, so the platform's checked state changes even during an internal
     * update.
     */
    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        if (isUpdatingInternal) return // 内部更新时跳过外部逻辑
        // A tap or an outside call can only reach CHECKED or UNCHECKED; INDETERMINATE is reached
        // only through setState.
        setState(if (checked) State.CHECKED else State.UNCHECKED)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The icon depends on isEnabled, so it is redrawn after the change.
        updateUI()
    }


    fun setStateChangedListener(listener: (State) -> Unit) {
        onStateChangedListener = listener
    }
}
