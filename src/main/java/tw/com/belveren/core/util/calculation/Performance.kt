/*
 * Measures wall-clock milliseconds between start and stop and logs them, doing nothing when the
 * logger reports logging off; start returns the instance so it can be chained onto the
 * constructor.
 */
package tw.com.belveren.core.util.calculation

import tw.com.belveren.core.util.log.Logger

/**
 * 效能測試
 */
class Performance(var logger: Logger) {
    private var startTime: Long = 0

    fun start(): Performance {
        // 只有 logger 允許記錄時才計時
        if (logger.isLog()) {
            startTime = System.currentTimeMillis()
        }
        return this
    }

    fun stop() {
        // 只有 logger 允許記錄時才輸出
        if (logger.isLog()) {
            val endTime = System.currentTimeMillis()
            logger.log("Performance" + "." + (endTime - startTime))
        }
    }
}
