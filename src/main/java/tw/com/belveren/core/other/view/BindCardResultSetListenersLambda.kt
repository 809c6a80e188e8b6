package tw.com.belveren.core.other.view

import com.appGuard.sdk.DexWall
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * This is a no-argument callback returning Boolean, and its body runs in protected code.
 */
internal class BindCardResultSetListenersLambda(private val activity: BindCardResultActivity) : Lambda<Boolean>(0), Function0<Boolean> {
  override fun invoke(): Boolean = DexWall.cL(this, 4276) as Boolean
}
