/*
 * A four-dot loading indicator. A main-thread coroutine loops over the dots and bounces one every
 * 150 ms, with an extra 300 ms pause after each full round. Each bounce is a two-phase property
 * animation: the dot rises and grows, then returns. Visibility drives the loop: becoming visible
 * restarts it, while hiding, stop() or detaching cancel it, and attaching starts it.
 */
package tw.com.belveren.core.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import tw.com.belveren.core.R
import tw.com.belveren.core.databinding.LayoutBonusProgressBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProgressBonus @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attr, defStyle) {

    private val mCoroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * The single running dot loop; every start cancels the previous job first, so two loops never
     * run at once.
     */
    private var mJob: Job? = null
    private lateinit var mDotsList: List<View>
    private lateinit var binding: LayoutBonusProgressBinding

    init {
        initParameters()
    }


    private fun initParameters() {
        // The layout editor gets a plain inflation without binding, so binding and mDotsList stay
        // uninitialized there.
        if (!isInEditMode) {
            binding =
                DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.layout_bonus_progress,
                    this,
                    true)
            mDotsList = listOf(
                binding.dot1,
                binding.dot2,
                binding.dot3,
                binding.dot4,
            )
        } else {
            View.inflate(context, R.layout.layout_bonus_progress, this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animateDots()
    }

    private fun animateDots() {
        mJob?.cancel()
        mJob = mCoroutineScope.launch {
            // index%mDotsList.size cycles through the dots 0,1,2,3,0…; for example, index 5
            // bounces the second dot.
            for (index in 0..Int.MAX_VALUE) {
                animateDot(dot = mDotsList[index%mDotsList.size], indexAnimate = 0)
                delay(150L)
                // pause a little longer after every full round of four dots
                if (index % 4 == 3) {
                    delay(300L)
                }
            }
        }
    }

    private fun animateDot(dot: View, indexAnimate: Int) {
        // indexAnimate 0 is the upward phase; any other value returns the dot to rest.
        val isAnimatingUp = indexAnimate == 0
        dot.animate()
            .alpha(if (isAnimatingUp) 1f else 0.5f)
            .scaleX(if (isAnimatingUp) 1.5f else 1f)
            .scaleY(if (isAnimatingUp) 1.5f else 1f)
            .yBy((if (isAnimatingUp) -dot.height else dot.height).toFloat() / 5)
            .setDuration(200L)
            .withEndAction {
                if (isAnimatingUp) {
                    animateDot(dot, 1)
                }
            }.start()
    }

    fun start() {
        visibility = VISIBLE
        animateDots()
    }

    fun stop() {
        visibility = GONE
        stopAnim()
    }

    /**
     * start and stop go through here too, so start's own animateDots call replaces the job just
     * launched, which still leaves one loop.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        if (visibility == VISIBLE) {
            stopAnim()
            animateDots()
        } else {
            stopAnim()
        }
    }

    private fun stopAnim() {
        binding.run {
            mDotsList.forEach {
                it.clearAnimation()
            }
        }
        // Cancelling the job stops new bounces from being launched.
        mJob?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // stop() also sets GONE, so a reattached view stays hidden until start() or a visibility
        // change shows it.
        stop()
    }
}
