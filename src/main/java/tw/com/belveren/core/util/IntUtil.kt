/*
 * Tests whether a string parses as an Int. Empty, out-of-range or non-numeric text makes toInt
 * throw, which gives false.
 */
package tw.com.belveren.core.util

class IntUtil {
    companion object {

        /**
         * 判斷是否是Int類型, 是則回傳true
         */
        fun isInt(str: String): Boolean {
            var isInt = true
            try {
                str.toInt()
            } catch (e: NumberFormatException) {
                isInt = false
            }
            return isInt
        }
    }
}
