/*
 * Wraps an action that returns a Job as a view click handler, calling it on each click and
 * discarding the Job.
 */
package tw.com.belveren.core.paymentsetting

import android.view.View

import kotlinx.coroutines.Job

class DoDoSayingClickListener(
    private val clickAction: () -> Job,
) : (View) -> Unit {
    override fun invoke(it: View) {
        clickAction()
    }
}
