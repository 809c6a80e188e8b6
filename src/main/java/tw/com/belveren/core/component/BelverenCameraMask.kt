/*
 * Draws a dimmed overlay with a rounded clear window, four animated corner brackets around the
 * window and a scan line sweeping inside it. On every frame, onDraw first recomputes the window
 * rectangle from the view size in drawCapture. drawCorner and drawScanLine then read that shared
 * rectangle, so this order must be kept. One repeating animator drives both the scan line position
 * and the corner offset, and it runs only while the view is attached.
 */
package tw.com.belveren.core.component

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import tw.com.belveren.core.R
import tw.com.belveren.core.ui.dpToPx

class BelverenCameraMask @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.grey_900)
        // Alpha 204 of 255 makes the mask about 80 percent opaque.
        alpha = 204
        style = Paint.Style.FILL
    }
    private val path = Path()
    private val captureRect = RectF()

    private var captureMargins: Float = dpToPx(32, context)
    private var captureRadius: Float = dpToPx(24, context)
    /**
     * At 0 the window touches the top, at 1 the bottom, and at 0.5 it is centred in the spare
     * height.
     */
    private var captureVerticalBias: Float = 0.5f
    /**
     * The ratio is width divided by height. 1 gives a square, and 2 gives a window half as tall as
     * it is wide.
     */
    private var captureRatio: Float = 1f

    private val cornerMargins = dpToPx(8, context)
    private val cornerRadius = dpToPx(40, context)
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.primary_300_branding)
        style = Paint.Style.STROKE
        strokeWidth = dpToPx(4, context)
    }

    // 掃描線
    private var scanLineProgress: Float = 0f

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.primary_300_branding)
        strokeWidth = dpToPx(1, context)
        style = Paint.Style.STROKE
    }

    // 掃描線 + 四角縮放動畫
    private var animator: ValueAnimator? = null
    /**
     * This ranges from 0 to -4 dp. It is subtracted from the corner margin, so a negative value
     * pushes the brackets outward.
     */
    private var cornerAnimOffset: Float = 0f

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BelverenCameraMask).apply {
            captureMargins = getDimension(
                R.styleable.BelverenCameraMask_captureMargins, dpToPx(32, context)
            )
            captureRadius = getDimension(
                R.styleable.BelverenCameraMask_captureRadius, dpToPx(24, context)
            )
            captureVerticalBias = getFloat(
                R.styleable.BelverenCameraMask_captureVerticalBias, 0.5f
            )
            captureRatio = getFloat(
                R.styleable.BelverenCameraMask_captureRatio, 1f
            )
            recycle()
        }
        initAnimation()
    }

    private fun initAnimation() {
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1200
            repeatCount = ValueAnimator.INFINITE
            // Reverse mode runs 0 to 1 and then 1 to 0, so the scan line sweeps down and then back
            // up.
            repeatMode = ValueAnimator.REVERSE
            interpolator = LinearInterpolator()
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Float
                scanLineProgress = value

                // 四角: 0→1→0 展開再收合，一個循環剛好一次來回
                val pingPong = if (value < 0.5f) value * 2f else (1f - value) * 2f
                cornerAnimOffset = dpToPx(-4, context) * pingPong

                invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawCapture(canvas)
        drawCorner(canvas)
        drawScanLine(canvas)
    }

    private fun drawScanLine(canvas: Canvas) {
        val y = captureRect.top + captureRect.height() * scanLineProgress
        canvas.drawLine(captureRect.left, y, captureRect.right, y, linePaint)
    }

    private fun drawCorner(canvas: Canvas) {
        // For example, at the peak the offset is -4 dp, so the inset becomes 8 + 4 = 12 dp outside
        // the window. At rest it is 8 dp.
        val inset = cornerMargins - cornerAnimOffset
        val left = captureRect.left - inset
        val top = captureRect.top - inset
        val right = captureRect.right + inset
        val bottom = captureRect.bottom + inset

        // 左上角 ⌐
        path.reset()
        // Each bracket is one quadratic curve from one edge to the adjacent edge, with the control
        // point at the corner, so cornerRadius sets the length of each arm.
        path.moveTo(left, top + cornerRadius)
        path.quadTo(left, top, left + cornerRadius, top)
        canvas.drawPath(path, cornerPaint)

        // 右上角 ⌐ 鏡像
        path.reset()
        path.moveTo(right - cornerRadius, top)
        path.quadTo(right, top, right, top + cornerRadius)
        canvas.drawPath(path, cornerPaint)

        // 右下角 ⌐ 鏡像
        path.reset()
        path.moveTo(right, bottom - cornerRadius)
        path.quadTo(right, bottom, right - cornerRadius, bottom)
        canvas.drawPath(path, cornerPaint)

        // 左下角 ⌐ 鏡像
        path.reset()
        path.moveTo(left + cornerRadius, bottom)
        path.quadTo(left, bottom, left, bottom - cornerRadius)
        canvas.drawPath(path, cornerPaint)
    }

    private fun drawCapture(canvas: Canvas) {
        path.reset()

        // 使用 path 上遮罩用來切割
        path.fillType = Path.FillType.EVEN_ODD

        // 最外層的矩形，填滿整個畫面
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)

        // 計算掃描區域的寬高
        val captureWidth = width.toFloat() - captureMargins * 2
        // For example, a 1080 px wide view with 96 px margins gives a window 888 px wide. With a
        // ratio of 1.5 the window is 592 px tall.
        val captureHeight = captureWidth / captureRatio

        // 計算掃描區域的位置
        val left = (width - captureWidth) / 2f
        // For example, with a 1920 px tall view, a 592 px window and a bias of 0.5, the window's
        // top is at (1920 - 592) * 0.5 = 664 px.
        val top = (height - captureHeight) * captureVerticalBias

        captureRect.set(left, top, left + captureWidth, top + captureHeight)

        // Under the even-odd rule the rounded window overlaps the full-view rectangle, so it is
        // cut out of the fill and left clear.
        path.addRoundRect(captureRect, captureRadius, captureRadius, Path.Direction.CW)
        canvas.drawPath(path, maskPaint)
    }

    /**
     * A copy is returned, so callers cannot change the drawn rectangle. It holds the window from
     * the last draw and is all zeros before the first one.
     */
    fun getCaptureRectF(): RectF = RectF(captureRect)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the update listener, so the detached view no longer keeps invalidating
        // itself.
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
