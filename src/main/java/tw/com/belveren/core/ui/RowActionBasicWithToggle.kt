/*
 * A row view with an icon, title, subtitle and a CustomClickSwitch, set up from the
 * RowActionBasicWithToggle XML attributes. User toggles reach the registered
 * OnCheckedChangeListener through the switch's own listener. setChecked can change the state
 * silently: it raises isProgrammaticChange, which that listener checks, and clears it later
 * through a posted action.
 */
package tw.com.belveren.core.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import tw.com.belveren.core.R

class RowActionBasicWithToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val imgIcon: ImageView
    private val tvTitle: TextView
    private val tvSubtitle: TextView
    private val toggleSwitch: CustomClickSwitch

    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    /**
     * True only between a silent setChecked and the posted reset. While it is true, switch changes
     * are not forwarded.
     */
    private var isProgrammaticChange = false


    init {
        val view = View.inflate(context, R.layout.util_row_action_basic_with_toggle, this)
        imgIcon = view.findViewById(R.id.img_icon)
        tvTitle = view.findViewById(R.id.tv_title)
        tvSubtitle = view.findViewById(R.id.tv_subtitle)
        toggleSwitch = view.findViewById(R.id.toggle_switch)

        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RowActionBasicWithToggle,
            defStyle,
            0
        )
        // initProperties runs before the switch listener is attached, so the XML switchChecked
        // value is applied without notifying anyone.
        initProperties(styledAttributes)
        styledAttributes.recycle()

        // Handle manual setting changes
        toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!isProgrammaticChange) {
                onCheckedChangeListener?.onCheckedChanged(isChecked)
            }
        }

    }

    /**
     * Because this is a fun interface, callers can pass a lambda such as
     * setOnCheckedChangeListener { checked -> ... }.
     */
    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(isChecked: Boolean)
    }


    private fun initProperties(typedArray: TypedArray) {
        setTitle(typedArray.getString(R.styleable.RowActionBasicWithToggle_title))
        setSubtitle(typedArray.getString(R.styleable.RowActionBasicWithToggle_subtitle))
        setImage(typedArray.getDrawable(R.styleable.RowActionBasicWithToggle_icon))
        setChecked(typedArray.getBoolean(R.styleable.RowActionBasicWithToggle_switchChecked, false))
        setSwitchEnabled(typedArray.getBoolean(R.styleable.RowActionBasicWithToggle_isSwitchEnable, true))
    }

    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    fun setSubtitle(subtitle: CharSequence?) {
        tvSubtitle.text = subtitle
        tvSubtitle.visibility = if (subtitle.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setImage(source: Drawable?) {
        imgIcon.setImageDrawable(source)
    }

    /**
     * Set the toggle state; when notifyListener is false the change is not reported to the listener
     */
    fun setChecked(isChecked: Boolean, notifyListener: Boolean = true) {
        // If the state is unchanged, the method returns early, leaves the flag as it is, and
        // notifies no one.
        if (toggleSwitch.isChecked() == isChecked) {
            return
        }
        if (!notifyListener) {
            isProgrammaticChange = true
        }
        toggleSwitch.isChecked = isChecked
        // The flag is cleared through post rather than at once, so any report of this change made
        // during the setter is still suppressed. The reset also runs when notifyListener is true,
        // which leaves the flag false.
        post { isProgrammaticChange = false }
    }

    fun isChecked(): Boolean {
        return toggleSwitch.isChecked()
    }

    fun setSwitchEnabled(isEnable: Boolean) {
        toggleSwitch.isEnabled = isEnable
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        // Only one listener is kept, and a new one replaces the previous.
        onCheckedChangeListener = listener
    }

}
