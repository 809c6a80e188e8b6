/*
 * Wraps android.util.Log with a tag and an on/off switch. Each method that writes checks isLog()
 * first, which needs both the constructor flag and the companion constant CAN_APP_LOG. logBlock
 * splits long messages into 4000-character pieces. prettyLines frames several lines into one block
 * and sends it through logBlock. A tag comes either from a string or, through the secondary
 * constructor, from LogUtil.genTag on any object.
 */
package tw.com.belveren.core.util.log

import android.util.Log

open class Logger(
        val tag: String = "BelveRen",
        isLog: Boolean = true
) {
    private val isLoggable: Boolean = isLog

    /**
     * Gives each object its own tag, so output from different instances of one class can be told
     * apart by hash.
     */
    constructor(instance: Any, isLog: Boolean = true) : this(LogUtil.genTag(instance), isLog)

    fun isLog(): Boolean {
        return isLoggable && CAN_APP_LOG
    }

    fun logBlock(
            tag: String = this.tag, msg: String, priority: Int = Log.DEBUG) {
        if (isLog()) {
            val size = 4000
            // For a message of 8500 characters, i runs 0..2 and writes [0,4000), [4000,8000) and
            // then the tail [8000,8500) through the substring(begin) branch.
            for (i in 0..(msg.length / size)) {
                val begin = size * i
                val end: Int = size * (i + 1)
                if (end >= msg.length) {
                    log(priority, tag, msg.substring(begin))
                } else {
                    log(priority, tag, msg.substring(begin, end))
                }
            }
        }
    }

    /**
     * Uses the same chunking as the overload above, but always at DEBUG and under this logger's
     * own tag.
     */
    fun logBlock(msg: String) {
        if (isLog()) {
            val size = 4000
            for (i in 0..(msg.length / size)) {
                val begin = size * i
                val end: Int = size * (i + 1)
                if (end >= msg.length) {
                    Log.d(tag, msg.substring(begin))
                } else {
                    Log.d(tag, msg.substring(begin, end))
                }
            }
        }
    }

    /**
     * 用於輸出 exception msg,trace
     */
    fun exceptionLog(tag: String = this.tag, e: Throwable) {
        if (isLog()) {
            e?.let {
                Log.e(tag, Log.getStackTraceString(e))
            }
        }
    }

    /**
     * 用於輸出 exception msg,trace
     */
    fun exceptionLog(e: Throwable) {
        if (isLog()) {
            e?.let {
                Log.e(tag, Log.getStackTraceString(e))
            }
        }
    }

    fun prettyLines(vararg lines: String) {
        prettyLines(Log.DEBUG, tag, *lines)
    }

    fun prettyLines(
            priority: Int = Log.DEBUG,
            tag: String = this.tag, vararg lines: String
    ) {
        val sb = StringBuilder()
        // For lines "a" and "b", the block is a ___ rule, a blank line, tab a, a blank line, tab
        // b, then a newline and a closing ___ rule.
        lines.joinTo(sb, prefix = "___\n\n\t", postfix = "\n___", separator = "\n\n\t")
        logBlock(tag, sb.toString(), priority)
    }

    /**
     * The lambda runs only when logging is on, so building a costly message costs nothing when it
     * is off.
     */
    fun d(msg: () -> String) {
        if (isLog()) Log.d(tag, msg())
    }

    fun w(msg: () -> String) {
        if (isLog()) Log.w(tag, msg())
    }

    fun w(msg: String) {
        if (isLog()) Log.w(tag, msg)
    }

    fun info(msg: String) {
        if (isLog()) {
            Log.i(tag, msg)
        }
    }

    fun info(tag: String, msg: String) {
        if (isLog()) {
            Log.i(tag, msg)
        }
    }

    fun e(msg: String) {
        if (isLog()) {
            Log.e(tag, msg)
        }
    }

    fun log(msg: String) {
        if (isLog()) {
            Log.d(tag, msg)
        }
    }

    fun log(priority: Int, msg: String) {
        if (isLog()) {
            Log.println(priority, tag, msg)
        }
    }

    fun log(priority: Int = Log.DEBUG, tag: String = this.tag, msg: String) {
        if (isLog()) {
            Log.println(priority, tag, msg)
        }
    }

    /**
     * log with custom tag
     */
    fun log(tag: String, msg: String) {
        if (isLog()) {
            Log.println(Log.DEBUG, tag, msg)
        }
    }

    /**
     * CAN_APP_LOG covers every Logger instance; if it is false, isLog() returns false whatever
     * flag an instance was built with.
     */
    companion object {
        //true:debug 用log印出來
        private const val CAN_APP_LOG = true
    }
}
