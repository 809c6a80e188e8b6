package tw.com.belveren.core.accessible.originalpayment

import androidx.lifecycle.Observer

/**
 * A fresh wrapper of the same lambda equals the old one, so removal still matches.
 */
internal class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
