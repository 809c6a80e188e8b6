/*
 * A compound view that inflates an icon-and-title layout into itself and fills them from XML
 * attributes for text, image and icon size. The icon is always square.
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

class ColumnItem : ConstraintLayout {

    private val imgIcon: ImageView
    private val tvTitle: TextView

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : super(
        context,
        attrs,
        defStyle,
    ) {
        val t = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ColumnItem, defStyle, 0
        )
        initProperties(t)
        t.recycle()
    }

    /**
     * Runs before the constructor body, so both views exist when initProperties runs.
     */
    init {
        View.inflate(context, R.layout.util_column_function, this)
        imgIcon = findViewById(R.id.img_icon)
        tvTitle = findViewById(R.id.tv_title)
    }

    private fun initProperties(typedArray: TypedArray) {
        setTitle(typedArray.getString(R.styleable.ColumnItem_android_text))
        setImage(typedArray.getDrawable(R.styleable.ColumnItem_android_src))
        // With no imgWidth given, the width falls back to 44 passed through
        // ScreenSizeCompat.dpToPx. The same value is used as the height, which keeps the icon
        // square.
        val w = typedArray.getDimension(R.styleable.ColumnItem_imgWidth, ScreenSizeCompat.dpToPx(context, 44))
        imgIcon.layoutParams.width = w.toInt()
        imgIcon.layoutParams.height = w.toInt()
        imgIcon.requestLayout()
    }

    /**
     * Public, so the title can be changed after inflation; null clears it.
     */
    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    private fun setImage(
        source: Drawable?,
    ) {
        imgIcon.setImageDrawable(source)
    }
}
