package tw.com.belveren.core.other.view

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragmentBackInterface

/**
 * Back goes to the page on show, which handles it as its button; the press is always consumed.
 */
internal class BindCardResultSetListenersLambda(private val activity: BindCardResultActivity) : Lambda<Boolean>(0), Function0<Boolean> {
  override fun invoke(): Boolean {
    (activity.supportFragmentManager.findFragmentById(R.id.frame_layout) as? BaseFragmentBackInterface)?.backEvent()
    return true
  }
}
