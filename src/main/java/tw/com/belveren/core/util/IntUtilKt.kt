/*
 * Formats an Int as lowercase hex without a prefix. A negative value comes out unsigned, so -1
 * becomes ffffffff.
 */
@file:JvmName("IntUtilKt")

package tw.com.belveren.core.util

/**
 * 將十進制轉為十六進制的字串
 */
fun Int.toHexString(): String {
    return Integer.toHexString(this)
}
