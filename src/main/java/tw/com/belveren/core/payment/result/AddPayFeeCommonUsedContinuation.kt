// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tw.com.belveren.core.payment.result

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AddPayFeeCommonUsedContinuation(
    private val repository: NewPaymentResultRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * Holds the value last passed to invokeSuspend.
     */
    var `result`: Any? = null

    /**
     * Records which suspension point to resume from.
     */
    var label: Int = 0

    /**
     * The call resumed with its outcome; it goes on to the completion as it is.
     */
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        label = label or Int.MIN_VALUE
        return `$result`.getOrThrow()
    }
}
