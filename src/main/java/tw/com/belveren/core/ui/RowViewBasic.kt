/*
 * A row with a title, content, description, start and end icons and a divider. Init inflates the
 * layout, finds each child, and applies the XML attributes through the same public setters that
 * callers use later. Visibility attributes are integer codes from CustomViewAttrs, mapped case by
 * case to View visibility constants. Both icons default to gone and the divider defaults to
 * visible. Showing or hiding the start icon also changes the title's top padding, so the title
 * keeps its vertical placement.
 */
package tw.com.belveren.core.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.Layout
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import tw.com.belveren.core.R

class RowViewBasic @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val tvTitle: TextView
    private val tvContent: TextView
    private val tvDesc: TextView
    private val imgIcon: ImageView
    private val imgEndIcon: ImageView
    private val divider: View

    init {
        inflate(context, R.layout.row_view_basic, this)
        val view = rootView
        imgIcon = view.findViewById(R.id.img_icon)
        tvTitle = view.findViewById(R.id.tv_title)
        imgEndIcon = view.findViewById(R.id.img_end_icon)
        tvContent = view.findViewById(R.id.tv_content)
        tvDesc = view.findViewById(R.id.tvDesc)
        divider = view.findViewById(R.id.divider)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.RowViewBasic, 0, 0)
        initProperties(typedArray)
        typedArray.recycle()
    }

    private fun initProperties(typedArray: TypedArray) {
        setTitle(typedArray.getString(R.styleable.RowViewBasic_title))
        setContent(typedArray.getString(R.styleable.RowViewBasic_content))
        setDesc(typedArray.getString(R.styleable.RowViewBasic_desc))
        setIcon(typedArray.getDrawable(R.styleable.RowViewBasic_icon))
        setEndIcon(typedArray.getDrawable(R.styleable.RowViewBasic_endIcon))
        // Defaults to GONE, which also gives the title its top padding when no icon attribute is
        // set.
        setIconVisible(typedArray.getInt(R.styleable.RowViewBasic_iconVisible, CustomViewAttrs.GONE))
        setEndIconVisible(typedArray.getInt(R.styleable.RowViewBasic_endIconVisible, CustomViewAttrs.GONE))
        // The divider defaults to VISIBLE, unlike the icons.
        setDividerVisible(typedArray.getInt(R.styleable.RowViewBasic_dividerVisible, CustomViewAttrs.VISIBLE))
    }

    private fun setHyphenationFrequency() {
        tvContent.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        tvContent.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_FULL
    }

    fun setContent(content: CharSequence?) {
        tvContent.text = content
    }

    fun setDesc(desc: CharSequence?) {
        tvDesc.text = desc
    }

    /**
     * Codes other than the three handled constants leave the divider's current visibility
     * unchanged.
     */
    fun setDividerVisible(visible: Int) {
        when (visible) {
            CustomViewAttrs.VISIBLE -> {
                divider.visibility = View.VISIBLE
            }
            CustomViewAttrs.INVISIBLE -> {
                divider.visibility = View.INVISIBLE
            }
            CustomViewAttrs.GONE -> {
                divider.visibility = View.GONE
            }
        }
    }

    /**
     * This overload maps true to visible and false to gone, and never produces invisible.
     */
    fun setDividerVisible(isVisible: Boolean) {
        divider.isVisible = isVisible
    }

    fun setEndIcon(drawable: Drawable?) {
        imgEndIcon.setImageDrawable(drawable)
    }

    /**
     * Only VISIBLE and GONE are handled. INVISIBLE or any other code leaves the end icon as it
     * was.
     */
    fun setEndIconVisible(visible: Int) {
        when (visible) {
            CustomViewAttrs.VISIBLE -> {
                imgEndIcon.visibility = View.VISIBLE
            }
            CustomViewAttrs.GONE -> {
                imgEndIcon.visibility = View.GONE
            }
        }
    }

    fun setIcon(drawable: Drawable?) {
        imgIcon.setImageDrawable(drawable)
    }

    /**
     * The padding depends on the icon. With the icon shown the title has no padding, and with it
     * gone the title is pushed down. Other codes change neither the icon nor the padding.
     */
    fun setIconVisible(visible: Int) {
        when (visible) {
            CustomViewAttrs.VISIBLE -> {
                imgIcon.visibility = View.VISIBLE
                tvTitle.setPadding(0, 0, 0, 0)
            }

            CustomViewAttrs.GONE -> {
                imgIcon.visibility = View.GONE
                // setPadding takes raw pixels, so this offset of 24 looks smaller on denser
                // screens.
                tvTitle.setPadding(0, 24, 0, 0)
            }
        }
    }

    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }
}
