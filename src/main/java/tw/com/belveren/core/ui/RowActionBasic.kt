/*
 * A compound row view that inflates util_row_action_basic into itself, with a leading icon, title,
 * subtitle, description and end icon. The constructor first finds the child views. It then reads
 * the RowActionBasic XML attributes and passes each through the same setters callers use, so XML
 * and code settings behave alike.
 */
package tw.com.belveren.core.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import tw.com.belveren.core.R

/**
 * 包含 ImageView、TextView（標題）、TextView（副標題）、TextView（描述）、ImageView（結尾 Icon）
 */
class RowActionBasic @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle){
    private val imgIcon: ImageView
    private val tvTitle: TextView   // 標題
    private val tvSubtitle: TextView    // 副標題
    private val tvDesc: TextView
    private val imgEndIcon: ImageView

    init {
        // Using this as the root attaches the layout's views to this ConstraintLayout, so the
        // lookups below find them through the returned view.
        val view = inflate(context, R.layout.util_row_action_basic, this)
        imgIcon = view.findViewById(R.id.img_icon)
        tvTitle = view.findViewById(R.id.tv_title)
        tvSubtitle = view.findViewById(R.id.tv_subtitle)
        tvDesc = view.findViewById(R.id.tv_desc)
        imgEndIcon = view.findViewById(R.id.img_end_icon)

        // The child views must be found before this point because initProperties calls setters
        // that touch them. recycle() releases the TypedArray after its values have been read.
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.RowActionBasic, defStyle, 0)
        initProperties(styledAttributes)
        styledAttributes.recycle()
    }

    private fun initProperties(typedArray: TypedArray) {
        setTitle(typedArray.getString(R.styleable.RowActionBasic_title))
        setSubtitle(typedArray.getString(R.styleable.RowActionBasic_subtitle))
        setImage(typedArray.getDrawable(R.styleable.RowActionBasic_icon))
        setDesc(typedArray.getString(R.styleable.RowActionBasic_desc))
        setEndImage(typedArray.getDrawable(R.styleable.RowActionBasic_endIcon))
        // endIconVisible takes the CustomViewAttrs values 0 to 2 and defaults to GONE, so an unset
        // attribute hides the end icon. Any other value throws during inflation.
        setImgEndIconVisible(typedArray.getInt(R.styleable.RowActionBasic_endIconVisible, CustomViewAttrs.GONE))
    }

    fun setDesc(desc: CharSequence?) { tvDesc.text = desc }
    fun setEndImage(source: Drawable?) { imgEndIcon.setImageDrawable(source) }

    fun setImgEndIconVisible(@CustomViewAttrs.CustomVisibility visibility: Int) { imgEndIcon.visibility = CustomViewAttrs.customVisibilityTranslate(visibility) }
    // An empty subtitle is hidden, as in RowActionBasicWithToggle.
    fun setSubtitle(subtitle: CharSequence?) { tvSubtitle.text = subtitle; tvSubtitle.visibility = if (subtitle.isNullOrEmpty()) GONE else VISIBLE }
    fun setTitle(title: CharSequence?) { tvTitle.text = title }

    /**
     * Because this setter is private, the leading icon can only be set from XML.
     */
    private fun setImage(source: Drawable?) { imgIcon.setImageDrawable(source) }
}
