/*
 * Hands each URL event from the view model to the activity to open in the browser.
 */
package tw.com.belveren.core.other.view

import kotlin.jvm.internal.Lambda

internal class FinanceServiceObserveStringLambda(private val activity: FinanceServiceActivity) : Lambda<Unit>(1), Function1<String, Unit> {
  override fun invoke(it: String): Unit {
    activity.onOpenNativeBrowser(it)
  }
}
