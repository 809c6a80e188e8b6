/*
 * Base callback payload; subclasses inherit a mutable status that defaults to Unknown.
 */
package tw.com.belveren.core.manager

import androidx.annotation.Keep

@Keep
open class CallbackData(
    var callbackStatus: CallbackStatus = CallbackStatus.Unknown
)
