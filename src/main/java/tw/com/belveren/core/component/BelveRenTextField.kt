/*
 * A form field that inflates a bound layout holding a title, an input box, a required mark, an
 * error line, a clear icon, a drop-down arrow and a click mask, and keeps these views in step with
 * a set of state properties. Most property setters push the new value into the views and rerun the
 * icon and background updates. As a result, XML attributes read in init, the public setters and
 * typing all share that path. Typed text flows from the text watcher into inputValue, which fires
 * the onTextChange callback. Only the current text is saved across state changes, and child views
 * do not save their own state.
 */
package tw.com.belveren.core.component

import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import tw.com.belveren.core.R
import tw.com.belveren.core.databinding.BelverenSdkEditTextBinding
import tw.com.belveren.core.ui.dpToPx

class BelveRenTextField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: BelverenSdkEditTextBinding

    private enum class FieldType(val value: Int) {
        Text(0),
        Select(1)
    }

    private var title: String = ""
    private var hint: String = ""
    /**
     * Setting a message alone does not show it: the error line is visible only while isError is
     * also true and the message is non-empty.
     */
    var error: String = ""
        set(value) {
            field = value
            binding.tvError.text = value
            updateErrorTextState()
        }
    /**
     * Each assignment fires onTextChange and refreshes icons and background, even if the value is
     * the same. Callers such as afterTextChanged compare first to avoid redundant callbacks.
     */
    private var inputValue: String = ""
        set(value) {
            field = value
            onTextChange?.invoke(value)
            updateIconRes()
            updateBackgroundState()
        }
    /**
     * This writes the edit text's enabled flag directly. updateIconRes reads that flag, so
     * disabling also hides the clear icon.
     */
    var isEnable: Boolean = true
        set(value) {
            field = value
            binding.etInput.isEnabled = value
            updateIconRes()
            updateBackgroundState()
        }
    var isError: Boolean = false
        set(value) {
            field = value
            updateErrorTextState()
            updateBackgroundState()
        }
    private var fieldType: FieldType = FieldType.Text
        set(value) {
            field = value
            updateIconRes()
            updateBackgroundState()
        }
    /**
     * TYPE_NULL means the layout's own input type is kept, because applyEditTextInputType returns
     * early for it.
     */
    private var editTextInputType: Int = InputType.TYPE_NULL
        set(value) {
            field = value
            applyEditTextInputType()
        }
    private var inputDigits: String = ""
        set(value) {
            field = value
            applyDigits()
        }

    private var isRequired: Boolean = false

    private var hasFocus: Boolean = false
        set(value) {
            field = value
            updateIconRes()
            updateBackgroundState()
        }

    private var onTextChange: ((String) -> Unit)? = null
    private var onClick: OnClickListener? = null


    /**
     * The binding must exist before any attribute is read, because every setter below writes to
     * its views. Listeners are attached last, after setupView has put the initial text in place,
     * so that text never passes through the watcher.
     */
    init {
        binding = BelverenSdkEditTextBinding.inflate(LayoutInflater.from(context), this, true)

        context.obtainStyledAttributes(attrs, R.styleable.BelveRenTextField).apply {
            title = getString(R.styleable.BelveRenTextField_title) ?: ""
            hint = getString(R.styleable.BelveRenTextField_android_hint) ?: ""
            error = getString(R.styleable.BelveRenTextField_error) ?: ""
            inputValue = getString(R.styleable.BelveRenTextField_android_text) ?: ""
            isEnable = getBoolean(R.styleable.BelveRenTextField_android_enabled, true)
            isError = getBoolean(R.styleable.BelveRenTextField_isError, false)
            // An unknown integer falls back to Text. For example, 1 gives Select and 5 gives Text.
            getInt(R.styleable.BelveRenTextField_fieldType, 0).let { value ->
                fieldType = FieldType.entries.firstOrNull { it.value == value } ?: FieldType.Text
            }
            editTextInputType = getInt(
                R.styleable.BelveRenTextField_android_inputType, InputType.TYPE_NULL
            )
            inputDigits = getString(R.styleable.BelveRenTextField_android_digits).orEmpty()

            isRequired = getBoolean(R.styleable.BelveRenTextField_required, false)
            setupView()
            setListeners()
            recycle()
        }
    }

    /**
     * Reads return the cached value. Writes go through the edit text, so the watcher updates
     * inputValue and fires the callback. Writing the text already shown is skipped, so no
     * duplicate callback is fired.
     */
    var text: String
        get() = inputValue
        set(value) {
            if (binding.etInput.text.toString() == value) return
            binding.etInput.setText(value)
        }

    fun setTextFieldFilters(filters: Array<InputFilter>) {
        binding.etInput.filters = filters
    }

    fun setInputType(inputType: Int) {
        editTextInputType = inputType
    }

    fun setDigits(digits: String) {
        inputDigits = digits
    }

    /**
     * Both callbacks are replaced together, so calling with no arguments clears both.
     */
    fun setListener(
        onTextChange: ((String) -> Unit)? = null,
        onClick: OnClickListener? = null
    ) {
        this.onTextChange = onTextChange
        this.onClick = onClick
    }

    /**
     * The listener is stored rather than passed to super, so taps reach it only through the click
     * mask, which is visible only in Select mode.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        onClick = l
    }

    private fun setListeners() {

        binding.vClickMask.setOnClickListener {
            onClick?.onClick(this)
        }

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // no-op
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // no-op
            }

            // Comparing first skips the setter when the edit text already holds the cached value,
            // as after onRestoreInstanceState sets inputValue and then calls setText.
            override fun afterTextChanged(s: Editable?) {
                if (s?.toString().orEmpty() != inputValue) {
                    inputValue = s?.toString().orEmpty()
                }
            }
        })
        // Clearing goes through setText, so the watcher sets inputValue to an empty string and the
        // callback sees it.
        binding.ivDelete.setOnClickListener {
            binding.etInput.setText("")
        }
        // Focus feeds isActiveState, which decides both the clear icon and the dark stroke.
        binding.etInput.setOnFocusChangeListener { _, hasFocus ->
            this.hasFocus = hasFocus
        }
    }

    private fun setupView() {
        binding.tvTitle.text = title
        if (binding.etInput.text.toString() != inputValue) {
            binding.etInput.setText(inputValue)
        }
        binding.etInput.hint = hint
        binding.tvError.text = error

        binding.vClickMask.isVisible = fieldType == FieldType.Select
        // In Select mode the input is disabled whatever isEnable says, so it cannot take focus and
        // the field never counts as active.
        binding.etInput.isEnabled = isEnable && (fieldType != FieldType.Select)
        binding.tvRequiredSymbol.isVisible = isRequired
    }

    private fun applyEditTextInputType() {
        if (editTextInputType == InputType.TYPE_NULL) return

        // Changing inputType can move the cursor, so the old end is restored, clamped to the
        // current text length. Digits are reapplied afterwards because setting inputType also
        // replaces the key listener.
        val selectionEnd = binding.etInput.selectionEnd
        binding.etInput.inputType = editTextInputType
        binding.etInput.setSelection(selectionEnd.coerceIn(0, binding.etInput.text.length))
        applyDigits()
    }

    private fun applyDigits() {
        if (inputDigits.isEmpty()) return

        val selectionEnd = binding.etInput.selectionEnd
        // The digits key listener brings its own input type. setRawInputType then restores the
        // configured type, or plain text when none is set, without replacing the listener.
        binding.etInput.keyListener = DigitsKeyListener.getInstance(inputDigits)
        val currentInputType = editTextInputType.takeIf { it != InputType.TYPE_NULL }
            ?: InputType.TYPE_CLASS_TEXT
        binding.etInput.setRawInputType(currentInputType)
        binding.etInput.setSelection(selectionEnd.coerceIn(0, binding.etInput.text.length))
    }

    private fun updateIconRes() {
        binding.ivDelete.isVisible = isActiveState() && binding.etInput.isEnabled
        binding.ivArrowDown.isVisible = (fieldType == FieldType.Select)
    }

    /**
     * A new rounded drawable is built on every state change. Colours are chosen by priority
     * (error, then disabled, then active, else idle), so an error on a disabled field still shows
     * red.
     */
    private fun updateBackgroundState() {
        val shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .setAllCorners(CornerFamily.ROUNDED, dpToPx(12, context)).build()
        MaterialShapeDrawable(shapeAppearanceModel).apply {
            val (backgroundColor, strokeColor) = when {
                isError -> R.color.status_red_100 to R.color.status_red_300_danger
                !isEnable -> R.color.grey_300 to R.color.grey_300
                isActiveState() -> R.color.belveren_sdk_white_FFFFFF to R.color.grey_900
                else -> R.color.belveren_sdk_white_FFFFFF to R.color.grey_200
            }

            fillColor = ColorStateList.valueOf(context.getColor(backgroundColor))
            setStroke(dpToPx(1, context), context.getColor(strokeColor))
            binding.llTextField.background = this
        }
    }

    private fun updateErrorTextState() {
        binding.tvError.isVisible = isError && error.isNotEmpty()
    }

    /**
     * A field is active only when it is focused, non-empty and in Text mode, so Select fields are
     * never active.
     */
    private fun isActiveState(): Boolean = inputValue.isNotEmpty() &&
            fieldType == FieldType.Text &&
            hasFocus

    /**
     * Freezing only this view stops the inner edit text from saving its own text, so the text
     * comes back solely from SaveState. It also means several instances sharing the inflated child
     * ids cannot overwrite each other.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = SaveState(super.onSaveInstanceState())
        bundle.inputValue = inputValue
        return bundle
    }

    /**
     * inputValue is set before setText, so the watcher's comparison finds no change and the
     * callback fires only once, from the setter.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SaveState) {
            super.onRestoreInstanceState(state)
            inputValue = state.inputValue.orEmpty()
            binding.etInput.setText(inputValue)
            return
        }
        super.onRestoreInstanceState(state)
    }

    /**
     * The parcel is read back in the order it was written: the superclass state first, then the
     * single text string.
     */
    private class SaveState : BaseSavedState {
        var inputValue: String? = null
        constructor(source: Parcel?) : super(source) {
            inputValue = source?.readString().orEmpty()
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(inputValue)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SaveState> = object : Parcelable.Creator<SaveState> {
                override fun createFromParcel(source: Parcel): SaveState {
                    return SaveState(source)
                }

                override fun newArray(size: Int): Array<SaveState?> {
                    return arrayOfNulls<SaveState>(size)
                }
            }
        }
    }

}
