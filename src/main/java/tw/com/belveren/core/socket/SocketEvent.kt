package tw.com.belveren.core.socket

class SocketEvent {
    companion object {
        /**
         * Fixed event names, readable only through the getters below.
         */
        private val Authenticate = "authenticate"
        private val Notification = "notification"

        fun getAuthenticate(): String {
            return Authenticate
        }

        fun getNotification(): String {
            return Notification
        }
    }
}
