/*
 * A single shared no-argument action that does nothing when invoked.
 */
package tw.com.belveren.core.main.presenter

internal object ItemOnClickEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
