/*
 * Turns one byte into two lowercase hex digits: 10 gives 0a, and -1 gives ff.
 */
package tw.com.belveren.core.util.webview

private object Sha512ByteFormat {
    operator fun invoke(byte: Byte): CharSequence {
        return String.format("%02x", byte)
    }
}
