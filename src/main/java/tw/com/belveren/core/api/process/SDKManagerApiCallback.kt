/*
 * Receives the success or failure outcome of SDKManagerApi's account release.
 */
package tw.com.belveren.core.api.process

interface SDKManagerApiCallback {
    fun onSuccess()
    fun onFail()
}
