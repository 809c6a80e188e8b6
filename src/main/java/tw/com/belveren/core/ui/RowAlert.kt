/*
 * Shows a one-line alert whose rounded background, one-pixel border and icon follow one of three
 * severity styles. On construction it inflates its row layout into itself, finds the background
 * container, icon and text, then reads the content and type from XML attributes. The type
 * attribute is an integer that is matched to a Type entry by position. Each entry carries the
 * background colour, stroke colour and icon resources that setType applies together. Callers can
 * change the text or style later through setContent and setType.
 */
package tw.com.belveren.core.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import tw.com.belveren.core.R

class RowAlert @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val lyBackground: LinearLayout
    private val imgIcon: ImageView
    private val tvContent: TextView

    init {
        View.inflate(context, R.layout.row_alert, this)
        // During init the view has no parent yet, so getRootView returns this view and the lookups
        // search only the children just inflated.
        val view = getRootView()
        lyBackground = view.findViewById(R.id.ly_background)
        imgIcon = view.findViewById(R.id.img_icon)
        tvContent = view.findViewById(R.id.tv_content)
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.RowAlert, 0, 0)
        initProperties(typedArray)
        typedArray.recycle()
    }

    private fun initProperties(typedArray: TypedArray) {
        setContent(typedArray.getString(R.styleable.RowAlert_content))
        // An absent attribute reads as 0, and getType(0) gives WARING, so an unset type still gets
        // the warning style.
        val type = typedArray.getInt(R.styleable.RowAlert_type, 0)
        Type.getType(type)?.let { setType(it) }
    }

    private fun setBackground(context: Context, type: Type) {
        lyBackground.background =
            MaterialShapeDrawable().apply {
                shapeAppearanceModel =
                    ShapeAppearanceModel.builder()
                        .setAllCornerSizes(
                            resources.getDimensionPixelSize(R.dimen.ppsdk_spacing_300)
                                .toFloat()
                        )
                        .build()
                // Colour resource ids from the Type entry are resolved to real colours here, and
                // the corner radius comes from a dimension resource converted to pixels.
                fillColor = ColorStateList.valueOf(ContextCompat.getColor(context, type.backgroundColor))
                strokeWidth = 1f
                strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, type.strokeColor))
            }
    }

    private fun setBackgroundAndIcon(type: Type) {
        imgIcon.setImageResource(type.iconRes)
        setBackground(context, type)
    }

    fun setContent(content: CharSequence?) {
        tvContent.text = content
    }

    fun setType(type: Type) {
        setBackgroundAndIcon(type)
    }

    enum class Type(
        val backgroundColor: Int,
        val strokeColor: Int,
        val iconRes: Int
    ) {
        WARING(R.color.status_orange_100, R.color.status_orange_300_warning, R.drawable.belveren_sdk_ic_notice),
        DANGER(R.color.status_red_100, R.color.status_red_300_danger, R.drawable.belveren_sdk_ic_not_support),
        Info(R.color.status_blue_100, R.color.status_blue_300_base, R.drawable.belveren_sl_info);

        companion object {
            /**
             * Matching is by declaration order, so reordering the entries changes which style each
             * XML value selects. Values outside 0 to 2 return null and leave the layout's own look
             * unchanged.
             */
            fun getType(value: Int): Type? {
                return entries.firstOrNull { value == it.ordinal }
            }
        }
    }

}
