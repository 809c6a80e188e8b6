/*
 * Starts an activity from an Activity or a Fragment, with or without a request code. Right after
 * each start, it overrides the pending transition with the slide_in_from_right_to_left and
 * no_change animations.
 */
package tw.com.belveren.core.util

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import tw.com.belveren.core.R

fun Activity.startActivityForResultTransAnim(intent: Intent, reqCode: Int) {
    startActivityForResult(intent, reqCode)
    // This override must come straight after the start call so that it applies to that transition.
    overridePendingTransition(R.anim.slide_in_from_right_to_left, R.anim.no_change)
}

fun Fragment.startActivityForResultTransAnim(intent: Intent, reqCode: Int) {
    startActivityForResult(intent, reqCode)
    // A Fragment has to reach its host activity to override the transition, so the call goes
    // through the nullable activity.
    activity?.overridePendingTransition(R.anim.slide_in_from_right_to_left, R.anim.no_change)
}

fun Activity.startActivityTransAnim(intent: Intent) {
    startActivity(intent)
    overridePendingTransition(R.anim.slide_in_from_right_to_left, R.anim.no_change)
}

fun Fragment.startActivityTransAnim(intent: Intent) {
    startActivity(intent)
    activity?.overridePendingTransition(R.anim.slide_in_from_right_to_left, R.anim.no_change)
}
