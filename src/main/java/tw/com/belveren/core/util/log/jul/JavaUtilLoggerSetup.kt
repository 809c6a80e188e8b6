/*
 * Sends java.util.logging output to logcat and sets chosen loggers to chosen levels. setup first
 * swaps in a single AndroidLoggingHandler on the root logger, then applies each name and level
 * pair in list order.
 */
package tw.com.belveren.core.util.log.jul

import io.socket.client.Manager
import io.socket.client.Socket
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.Pair

class JavaUtilLoggerSetup {
    companion object {
        fun setup(loggerNames: List<Pair<String, Level>>) {
            AndroidLoggingHandler.reset(AndroidLoggingHandler())
            for (loggerName in loggerNames) {
                Logger.getLogger(loggerName.first).level = loggerName.second
            }
        }

        /**
         * Sets FINEST on the Socket.IO client socket, the Engine.IO socket and the manager
         * loggers; toAndroidLevel writes these records at DEBUG.
         */
        fun showSocketIOLog() {
            setup(
                listOf(
                    Pair(Socket::class.java.name, Level.FINEST),
                    Pair(
                        io.socket.engineio.client.Socket::class.java.name,
                        Level.FINEST
                    ),
                    Pair(Manager::class.java.name, Level.FINEST)
                )
            )
        }
    }
}
