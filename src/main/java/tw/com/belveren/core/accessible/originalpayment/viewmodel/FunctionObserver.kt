package tw.com.belveren.core.accessible.originalpayment.viewmodel

import androidx.lifecycle.Observer

internal class FunctionObserver(
  private val function: (Any?) -> Unit
) : Observer<Any?> {
  override fun onChanged(any: Any?) {
    function(any)
  }

  // Observers wrapping the same function are treated as equal
  override fun equals(other: Any?): Boolean =
    other is FunctionObserver && function == other.function

  /**
   * Kept consistent with equals so equal observers hash alike.
   */
  override fun hashCode(): Int = function.hashCode()
}
