/*
 * Forwards each FinanceServiceData event to the activity, which swaps in the terms page built from
 * it.
 */
package tw.com.belveren.core.other.view

import kotlin.jvm.internal.Lambda
import tw.com.belveren.core.other.FinanceServiceData

internal class FinanceServiceObserveDataLambda(private val activity: FinanceServiceActivity) : Lambda<Unit>(1), Function1<FinanceServiceData, Unit> {
  override fun invoke(data: FinanceServiceData): Unit {
    activity.onPageAgreeServiceTerms(data)
  }
}
