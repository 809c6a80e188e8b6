package tw.com.belveren.core.manager

import java.io.Serializable

/**
 * Contravariant in T, so a CallbackFunction<CallbackData> can serve any subtype's callback.
 */
interface CallbackFunction<in T> : Serializable {
    /**
     * Fire when a callback occurs
     * @param callbackData CallbackData
     */
    fun callback(callbackData: T)
}
