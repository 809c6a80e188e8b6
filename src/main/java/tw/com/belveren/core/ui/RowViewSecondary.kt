/*
 * Defines a ConstraintLayout row that inflates row_view_secondary into itself, finds its icon,
 * title, end icon, content text and divider, and then applies the RowViewSecondary XML attributes
 * to them. The init block must finish the findViewById lookups before initProperties runs, because
 * every setter writes to those views. After construction, the same public setters change text,
 * icons and visibility at runtime.
 */
package tw.com.belveren.core.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import tw.com.belveren.core.R

class RowViewSecondary @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val lyRoot: ConstraintLayout
    private val imgIcon: ImageView
    private val tvTitle: TextView
    private val imgEnd: ImageView
    private val tvContent: TextView
    private val divider: View

    init {
        ConstraintLayout.inflate(context, R.layout.row_view_secondary, this)
        lyRoot = findViewById(R.id.ly_root)
        imgIcon = findViewById(R.id.img_title)
        tvTitle = findViewById(R.id.tv_title)
        imgEnd = findViewById(R.id.img_content)
        tvContent = findViewById(R.id.tv_content)
        divider = findViewById(R.id.divider)
        // Attributes are read with no default style, and the TypedArray is recycled right after
        // initProperties, so it must not be kept beyond that call.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.RowViewSecondary, 0, 0)
        initProperties(typedArray)
        typedArray.recycle()
    }

    private fun initProperties(typedArray: TypedArray) {
        val background = typedArray.getDrawable(R.styleable.RowViewSecondary_android_background)
        lyRoot.background = background
        // The transparent fallback is never applied, because the tint is set only when the
        // attribute is present; when it is, setBackgroundColor replaces the drawable set just
        // above.
        val bgTint = typedArray.getColor(R.styleable.RowViewSecondary_android_backgroundTint, ResourcesCompat.getColor(typedArray.resources, android.R.color.transparent, null))
        if (typedArray.hasValue(R.styleable.RowViewSecondary_android_backgroundTint)) {
            lyRoot.setBackgroundColor(bgTint)
        }
        val endIcon = typedArray.getDrawable(R.styleable.RowViewSecondary_endIcon)
        if (endIcon != null) {
            setEndIcon(endIcon)
        }
        setTitle(typedArray.getString(R.styleable.RowViewSecondary_title))
        setContent(typedArray.getString(R.styleable.RowViewSecondary_content))
        // Both icon visibilities default to CustomViewAttrs.GONE, so icons stay hidden unless the
        // XML asks for them.
        setIconVisible(typedArray.getInt(R.styleable.RowViewSecondary_iconVisible, CustomViewAttrs.GONE))
        setEndIconVisible(typedArray.getInt(R.styleable.RowViewSecondary_endIconVisible, CustomViewAttrs.GONE))
        setDividerVisible(typedArray.getBoolean(R.styleable.RowViewSecondary_isDividerVisible, false))
    }

    fun setIconVisible(visible: Int) {
        imgIcon.visibility = CustomViewAttrs.customVisibilityTranslate(visible)
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

    fun setEndIcon(drawable: Drawable?) {
        imgEnd.setImageDrawable(drawable)
    }

    fun setEndIconVisible(visible: Int) {
        imgEnd.visibility = CustomViewAttrs.customVisibilityTranslate(visible)
        // Only the VISIBLE case changes the content gravity, to start and vertically centered;
        // hiding the end icon later leaves that gravity as it is.
        if (visible == CustomViewAttrs.VISIBLE) {
            tvContent.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
    }

    fun setContent(content: String?) {
        tvContent.text = content
    }

    fun setDividerVisible(visible: Boolean) {
        divider.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
