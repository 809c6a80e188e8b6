/*
 * Defines a ConstraintLayout row that inflates row_view_single into itself and holds an icon,
 * title, subtitle, note, end image and divider. Construction finds those views first and then maps
 * the RowViewSingle XML attributes onto them through the public setters, which stay usable at
 * runtime to swap text, drawables and visibility. Icon visibility takes an int that
 * CustomViewAttrs translates, while text and divider visibility take a boolean that picks VISIBLE
 * or GONE.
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
import androidx.core.content.res.ResourcesCompat

import tw.com.belveren.core.R

class RowViewSingle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val imgIcon: ImageView
    private val tvTitle: TextView
    private val tvSubTitle: TextView
    private val tvNote: TextView
    private val imgEnd: ImageView
    private val divider: View

    init {

        //init layout
        val view = inflate(context, R.layout.row_view_single, this)
        imgIcon = view.findViewById(R.id.img_icon)
        tvTitle = view.findViewById(R.id.tv_title)
        tvSubTitle = view.findViewById(R.id.tv_subtitle)
        tvNote = view.findViewById(R.id.tv_note)
        imgEnd = view.findViewById(R.id.img_end)
        divider = view.findViewById(R.id.divider)

        //init attrs
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.RowViewSingle, 0, 0)
        initProperties(typedArray)
        typedArray.recycle()
    }

    private fun initProperties(typedArray: TypedArray) {
        //background
        val background = typedArray.getDrawable(R.styleable.RowViewSingle_android_background)
        // During construction the row has no parent yet, so rootView resolves to this row itself
        // and the background lands on it.
        rootView.background = background
        val bgTint = typedArray.getColor(R.styleable.RowViewSingle_android_backgroundTint, ResourcesCompat.getColor(typedArray.resources, android.R.color.transparent, null))
        // The tint is applied only when the attribute is present, and it replaces the background
        // drawable with a plain color.
        if (typedArray.hasValue(R.styleable.RowViewSingle_android_backgroundTint)) rootView.setBackgroundColor(bgTint)

        //content
        setTitle(typedArray.getString(R.styleable.RowViewSingle_title))
        setSubTitle(typedArray.getString(R.styleable.RowViewSingle_textSubTitle))
        setNote(typedArray.getString(R.styleable.RowViewSingle_textNotes))

        //icon
        setIconImage(typedArray.getDrawable(R.styleable.RowViewSingle_android_src))
        setEndImage(typedArray.getDrawable(R.styleable.RowViewSingle_imgEnd))
        // Unlike the end image, which defaults to CustomViewAttrs.GONE, the leading icon defaults
        // to View.VISIBLE.
        setIconImageVisible(typedArray.getInt(R.styleable.RowViewSingle_iconVisible, View.VISIBLE))
        setEndImageVisible(typedArray.getInt(R.styleable.RowViewSingle_endIconVisible, CustomViewAttrs.GONE))

        //divider
        setDividerVisible(typedArray.getInt(R.styleable.RowViewSingle_dividerVisible, View.VISIBLE) == View.VISIBLE)
    }

    fun setIconImage(source: Drawable?) {
        imgIcon.setImageDrawable(source)
    }

    fun setEndImage(source: Drawable?) {
        imgEnd.setImageDrawable(source)
    }

    fun setIconImageVisible(visible: Int) {
        imgIcon.visibility = CustomViewAttrs.customVisibilityTranslate(visible)
    }

    /**
     * Returns the icon view itself, so callers can configure it beyond what the setters offer.
     */
    fun getIconImage(): ImageView {
        return imgIcon
    }

    fun setEndImageVisible(visible: Int) {
        imgEnd.visibility = CustomViewAttrs.customVisibilityTranslate(visible)
    }

    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    private fun setTitleVisible(isVisible: Boolean) {
        tvTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setSubTitle(subTitle: CharSequence?) {
        tvSubTitle.text = subTitle
    }

    fun setSubTitleVisible(isVisible: Boolean) {
        tvSubTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setNote(note: CharSequence?) {
        tvNote.text = note
    }

    fun setTvNoteVisible(isVisible: Boolean) {
        tvNote.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setDividerVisible(isVisible: Boolean) {
        divider.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


}
