/*
 * Declares the two fixed socket event names as compile-time string constants.
 */
package tw.com.belveren.core.socket

class SocketEvent {
    companion object {
        /**
         * Fixed event names.
         */
        const val authenticate = "authenticate"
        const val notification = "notification"
    }
}
