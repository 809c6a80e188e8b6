/*
 * Receives the outcome of FCMUpdateTokenApi.exec: success or error.
 */
package tw.com.belveren.core.api.process

interface FCMUpdateTokenApiCallback {
    fun onSuccess()
    fun onFail()
}
