/*
 * Bridges java.util.logging to logcat. publish writes each record's message under its logger name,
 * at an Android priority chosen by toAndroidLevel. reset makes one given handler the only handler
 * on the root logger, so records from child loggers that pass their level reach it.
 */
package tw.com.belveren.core.util.log.jul

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogManager
import java.util.logging.LogRecord

class AndroidLoggingHandler : Handler() {
    override fun close() {}
    override fun flush() {}
    override fun publish(r: LogRecord?) {
        r?.run {
            Log.println(toAndroidLevel(level),loggerName, message)
        }
    }

    companion object {
        fun toAndroidLevel(level: Level): Int {
            // Thresholds are checked from the highest down. For example, WARNING maps to WARN, and
            // CONFIG, FINE and FINEST all fall through to DEBUG.
            return when {
                level.intValue() >= Level.SEVERE.intValue() -> Log.ERROR
                level.intValue() >= Level.WARNING.intValue() -> Log.WARN
                level.intValue() >= Level.INFO.intValue() -> Log.INFO
                else -> Log.DEBUG
            }
        }

        fun reset(rootHandler: Handler) {
            val rootLogger = LogManager.getLogManager().getLogger("")
            val handlers = rootLogger.handlers
            for (handler in handlers) {
                rootLogger.removeHandler(handler)
            }
            rootLogger.addHandler(rootHandler)
        }
    }
}
