/*
 * Reports the end of a token update as success or failure, with no data.
 */
package tw.com.belveren.core.manager.single

interface SingleBelveRenManagerApiCallback {
    fun onSuccess()
    fun onFail()
}
