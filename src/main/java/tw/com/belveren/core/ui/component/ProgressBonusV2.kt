/*
 * Shows four dots that pulse one after another, driven by an endless coroutine loop on the main
 * thread. Attaching the view, making it visible or calling start() launches the loop; hiding it,
 * calling stop() or detaching it cancels the loop. setVisibility is the common path for both.
 */
package tw.com.belveren.core.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tw.com.belveren.core.R

class ProgressBonusV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val mCoroutineScope =
        CoroutineScope(Dispatchers.Main)
    private var mJob: Job? = null
    /**
     * Filled by initParameters from the inflated layout; the loop indexes it modulo its size.
     */
    private lateinit var mDotsList: List<View>

    init {
        initParameters()
    }

    private fun initParameters() {
        val v = inflate(context, R.layout.layout_bonus_progress_v2, this)
        mDotsList = listOf(
            v.findViewById(R.id.dot1),
            v.findViewById(R.id.dot2),
            v.findViewById(R.id.dot3),
            v.findViewById(R.id.dot4)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animateDots()
    }

    private fun animateDots() {
        // Only one animation loop may run at a time
        mJob?.cancel()
        mJob = mCoroutineScope.launch {
            // Step i pulses dot i % 4, with steps 150 ms apart; after every fourth dot (i % 4 ==
            // 3) there is a further 300 ms pause, so one sweep takes 4 × 150 + 300 = 900 ms.
            for (i in 0..Int.MAX_VALUE) {
                val indexAnimate = 0
                val v = mDotsList[i % mDotsList.size]
                animateDot(v, indexAnimate)
                delay(150)
                if (i % 4 == 3) {
                    delay(300)
                }
            }
        }
    }

    /**
     * With index 0, the dot rises over 200 ms to alpha 1, scale 1.5 and a fifth of its height
     * upward; the end action then chains index 1 (alpha 0.5, scale 1, a fifth downward), which
     * chains nothing further. For a 20 px dot, translationY goes to −4 and then to +4.
     */
    private fun animateDot(v: View, indexAnimate: Int) {
        val animate = indexAnimate == 0
        v.animate()
            .alpha(if (animate) 1f else 0.5f)
            .scaleX(if (animate) 1.5f else 1f)
            .scaleY(if (animate) 1.5f else 1f)
            .translationY((if (animate) -v.height.toFloat() else v.height.toFloat()) / 5f)
            .setDuration(200)
            .withEndAction {
                if (animate) {
                    animateDot(v, 1)
                }
            }
            .start()
    }

    fun start() {
        this.visibility = VISIBLE
        animateDots()
    }

    fun stop() {
        this.visibility = GONE
        stopAnim()
    }

    private fun stopAnim() {
        mDotsList.forEach { it.clearAnimation() }
        mJob?.cancel()
    }

    /**
     * Showing cancels first and then relaunches, so a running loop is replaced rather than
     * doubled.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility != VISIBLE) stopAnim()
        else {
            stopAnim()
            animateDots()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }
}
