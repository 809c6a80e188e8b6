/*
 * Recognises job cancellation by checking for CancellationException.
 */
package tw.com.belveren.core.extension

import java.util.concurrent.CancellationException

fun Throwable.isJobCancel(): Boolean = this is CancellationException
