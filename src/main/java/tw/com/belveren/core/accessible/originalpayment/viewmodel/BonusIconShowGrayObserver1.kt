/*
 * Observes nullable Boolean changes, ignores the value, and runs the given action on every
 * emission.
 */
package tw.com.belveren.core.accessible.originalpayment.viewmodel

import androidx.lifecycle.Observer

internal class BonusIconShowGrayObserver1(
  private val isBonusIconShowOrangeTriggeredAction: () -> Unit
) : Observer<Boolean?> {
  override fun onChanged(t: Boolean?) {
    isBonusIconShowOrangeTriggeredAction()
  }
}
