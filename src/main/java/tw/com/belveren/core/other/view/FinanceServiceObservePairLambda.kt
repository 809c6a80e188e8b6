package tw.com.belveren.core.other.view

import kotlin.jvm.internal.Lambda

/**
 * This observer takes a pair of strings and keeps the activity reachable while it stays
 * registered.
 */
internal class FinanceServiceObservePairLambda(private val activity: FinanceServiceActivity) : Lambda<Unit>(1), Function1<Pair<String, String>, Unit> {
  override fun invoke(pair: Pair<String, String>): Unit {
    // The title comes first in the pair, the URL second.
    activity.onPageWebView(pair.first, pair.second, "")
  }
}
