/*
 * Draws a text label as a dark speech-bubble tip: a rounded box with a triangular arrow on its top
 * or bottom edge, and white text on top. The arrow's position is worked out in onLayout from
 * isArrowUp, isArrowCenter and arrowRightMargin, then read back by onDraw, so each layout pass
 * must run before a draw for the arrow to move. The data-binding adapters at the end let layouts
 * set those three values.
 */
package tw.com.belveren.core.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import tw.com.belveren.core.R
import tw.com.belveren.core.util.convertDpToPixel
import tw.com.belveren.core.util.log.Logger

class TipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) :
    AppCompatTextView(context, attrs, defStyle) {
    /**
     * Scale for the arrow's 160 by 87 base shape, worked out from 4/58 dp, so the arrow is 160
     * times this wide and 87 times this tall.
     */
    private var shrinkRate: Float
    private lateinit var mPaint: Paint
    private lateinit var mTriangleTop: Point
    private lateinit var mTriangleDownLeft: Point
    private lateinit var mTriangleDownRight: Point
    /**
     * Where the arrow tip ends up in view coordinates, set on each layout pass, so it can only be
     * read after the first layout.
     */
    lateinit var tipPoint: Point
    var trianglePivotY = 0f
    var offsetX = 0f
    private val logger = Logger(this)

    var arrowRightMargin = 15f.convertDpToPixel(context)
        set(value) {
            // Values given here are in dp and are stored as pixels, the same as the 15 dp default.
            field = value.convertDpToPixel(context)
            invalidate()
        }

    var isArrowUp = true
        set(value) {
            field = value
            invalidate()
        }

    var isArrowCenter = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        shrinkRate = (4 / 58f).convertDpToPixel(context)
        initParameters()
        setTextColor(ContextCompat.getColor(context, R.color.belveren_sdk_white_ffffff))
    }

    private fun initParameters() {
        shrinkRate = (4 / 58f).convertDpToPixel(context)

        mTriangleDownRight = Point((160 * shrinkRate).toInt(), (87 * shrinkRate).toInt())
        mTriangleDownLeft = Point(0, (87 * shrinkRate).toInt())
        mTriangleTop = Point((80 * shrinkRate).toInt(), -mTriangleDownRight.y)

        mPaint = Paint()
        val fontPadding = 10f
        // Adds 10 dp on the sides and 14 dp at top and bottom to any padding already set, which
        // leaves room for the arrow above or below the text.
        setPadding(paddingLeft + fontPadding.convertDpToPixel(context).toInt(),  // 左
            paddingTop + (fontPadding + 4).convertDpToPixel(context)
                .toInt(), // 上
            paddingRight + fontPadding.convertDpToPixel(context).toInt(),  // 右
            paddingBottom + (fontPadding + 4).convertDpToPixel(context)
                .toInt())
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // With a 300 px wide view, a centered arrow starts at 150 minus half the arrow's width;
        // otherwise its right corner sits arrowRightMargin in from the right edge.
        offsetX =
            if (isArrowCenter) width / 2f - (mTriangleDownRight.x - mTriangleDownLeft.x) / 2f
            else width - (mTriangleDownRight.x - mTriangleDownLeft.x) - arrowRightMargin

        // For an up arrow, the base lies at the arrow's height and the tip reaches y = 0. For a
        // down arrow, the base lies that far above the bottom and the tip reaches the bottom edge.
        trianglePivotY = if (isArrowUp) {
            mTriangleTop.y = -mTriangleDownRight.y
            mTriangleDownLeft.y.toFloat()
        } else {
            // 向量反向 導致 mTriangleTop.y 變成 mTriangleDownRight.y
            mTriangleTop.y = mTriangleDownRight.y
            (height - mTriangleDownLeft.y).toFloat()
        }

        tipPoint = Point(
            (offsetX + mTriangleTop.x).toInt(),
            (trianglePivotY + mTriangleTop.y).toInt()
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Draw the round rectangle element.
        mPaint.color = ContextCompat.getColor(context, R.color.belveren_sdk_black_tip_view)
        // The box is inset 5.5 dp at the top and bottom, so the arrow reaches past the box's edge.
        canvas.drawRoundRect(
            0f,
            5.5f.convertDpToPixel(context),
            width.toFloat(),
            height - 5.5f.convertDpToPixel(context),
            5f.convertDpToPixel(context),
            5f.convertDpToPixel(context),
            mPaint
        )

        // Draw the triangle element using path.
        mPaint.color = ContextCompat.getColor(context, R.color.belveren_sdk_black_tip_view)
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.isAntiAlias = true
        val path = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            setLastPoint(offsetX + mTriangleDownLeft.x, trianglePivotY)
            lineTo(offsetX + mTriangleTop.x, trianglePivotY + mTriangleTop.y)
            lineTo(offsetX + mTriangleDownRight.x, trianglePivotY)
            lineTo(offsetX + mTriangleDownLeft.x, trianglePivotY)
            close()
        }
        canvas.drawPath(path, mPaint)

        // Called last so the text is drawn over the bubble.
        super.onDraw(canvas)
    }

    fun animateFadeGone() {
        val view = this
        this.animate().alpha(0f)
            .setDuration(250)
            .withEndAction{
                // Resets alpha after the 250 ms fade, so the view shows at full opacity when it is
                // made visible again.
                view.alpha = 1f
                view.visibility = GONE
            }
    }
}

@BindingAdapter("isArrowCenter")
fun TipView.setIsArrowCenter(isArrowCenter: Boolean) {
    this.isArrowCenter = isArrowCenter
}

@BindingAdapter("isArrowUp")
fun TipView.setIsUp(isArrowUp: Boolean) {
    this.isArrowUp = isArrowUp
}

@BindingAdapter("arrowRightMargin")
fun TipView.setRightMargin(dp: Float) {
    // Passes dp; the property setter converts it to pixels.
    this.arrowRightMargin = dp
}
