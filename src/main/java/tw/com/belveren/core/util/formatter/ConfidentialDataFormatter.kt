/*
 * Masks personal data for display by replacing characters with a mask string while keeping part of
 * the start or end visible. Most public formatters return an empty string for null or empty input
 * and otherwise pass the text to maskMiddle with their own head and tail lengths. formatEmail uses
 * maskAll on the part before the @. The bank account and account-id formatters show only a
 * trailing run of characters. The functions share nothing but the two constants.
 */
package tw.com.belveren.core.util.formatter

class ConfidentialDataFormatter {
    companion object {
        /**
         * mask middle
         * data = 1234567890, mask = *
         * if
         * headPlainTextLen = 1, tailPlainTextLen = 1 -> 1********0
         * headPlainTextLen = 3, tailPlainTextLen = 3 -> 123****890
         *
         * if data.length <= headPlainTextLen + tailPlainTextLen
         * if
         * headPlainTextLen = 6, tailPlainTextLen = 5 -> 1234567890
         * headPlainTextLen = 5, tailPlainTextLen = 5 -> with maskTailWhenTooShort: 12345***** , without maskTailWhenTooShort : 1234567890
         */
        private fun maskMiddle(data: String, mask: String, maskTailWhenTooShort: Boolean = false, headPlaintextLen: Int = 1, tailPlaintextLen: Int = 1): String {
            // Each masked position appends the whole mask string, so a multi-character mask makes
            // the output longer; for example, 1234567890 with head 4 and tail 3 gives 1234***890.
            val result = StringBuilder()
            if (data.length > headPlaintextLen + tailPlaintextLen) {
                result.append(data.substring(0, headPlaintextLen))
                for (i in 0 until data.length - (headPlaintextLen + tailPlaintextLen)) {
                    result.append(mask)
                }
                result.append(data.substring(data.length - tailPlaintextLen, data.length))
            } else if (maskTailWhenTooShort && data.length == headPlaintextLen + tailPlaintextLen) {
                result.append(data.substring(0, headPlaintextLen))
                for (i in 0 until tailPlaintextLen) {
                    result.append(mask)
                }
            } else {
                result.append(data)
            }
            return result.toString()
        }

        private fun maskAll(data: String, mask: String): String {
            var result = ""
            for (i in data.indices) {
                result += mask
            }
            return result
        }

        fun formatPersonName(data: String?, MASK: String = "●"): String {
            val result = StringBuilder()
            if (data.isNullOrEmpty()) {
                return result.toString()
            }
            return result.append(maskMiddle(data, MASK, true)).toString()
        }

        fun formatIdCardNumber(data: String?, MASK: String = "*"): String {
            val result = StringBuilder()
            if (data.isNullOrEmpty()) {
                return result.toString()
            }
            // Values of seven characters or fewer pass through unmasked, because
            // maskTailWhenTooShort is false here.
            return result.append(maskMiddle(data, MASK, false, 4, 3)).toString()
        }

        fun formatCellphone(data: String?, MASK: String = "*"): String {
            val result = StringBuilder()
            if (data.isNullOrEmpty()) {
                return result.toString()
            }
            // Numbers shorter than ten characters yield an empty string; exactly ten keep four
            // leading and three trailing characters, so 0912345678 becomes 0912***678.
            if (data.length == CELLPHONE_LEN) {
                return result.append(maskMiddle(data, MASK, false, 4, 3)).toString()
            } else if (data.length > CELLPHONE_LEN) {
                // For longer input, everything before the last nine characters is kept, and those
                // nine keep three at each end: 886912345678 becomes 886 plus 912***678.
                result.append(data.substring(0, data.length - CELLPHONE_LEN + 1))
                result.append(maskMiddle(data.substring(data.length - CELLPHONE_LEN + 1, data.length), MASK, false, 3, 3))
                return result.toString()
            }
            return result.toString()
        }

        // user@mail.example -> ****@mail.example
        fun formatEmail(data: String?, MASK: String = "*"): String {
            val result = StringBuilder()
            if (data.isNullOrEmpty() || !data.contains("@")) {
                return result.toString()
            }

            // Only the first @ splits the address, so any later @ stays in the visible part; an
            // empty part before the @ makes the result start with @.
            val emailMarkIndex = data.indexOf(EMAIL_MARK)
            result.append(maskAll(data.substring(0, emailMarkIndex), MASK))
            result.append(EMAIL_MARK)
            if (data.length != emailMarkIndex + 1) {
                result.append(data.substring(emailMarkIndex + 1, data.length))
            }
            return result.toString()
        }

        fun formatBankAccount(bankAccount: String?): String {
            if (bankAccount.isNullOrEmpty()) {
                return ""
            }
            val lastNumber = BankAccountFormatter.getBankAccountLastNNumber(bankAccount, 5)
            // getBankAccountLastNNumber gives at most five characters here. Five characters such
            // as 07503 become **** **** ***0 7503, and one to four are appended after the fixed
            // masked groups.
            return when (lastNumber.length) {
                5 -> "**** **** ***" + lastNumber.substring(0, 1) + " " + lastNumber.substring(1, 5)
                in 0..4 -> "**** **** **** $lastNumber"
                else -> ""
            }
        }

        fun formatUserCode(data: String?, MASK: String = "*"): String {
            val result = StringBuilder()
            if (data.isNullOrEmpty()) {
                return result.toString()
            }
            return result.append(maskMiddle(data, MASK, false, 2, 2)).toString()
        }

        fun formatAccountId(belveRenAccountId: String?): String{
            return formatLastNumber(originalNumber = belveRenAccountId, lastNum = 5)
        }

        private fun formatLastNumber(originalNumber : String?, lastNum : Int,
                                     fillForLength : Int = originalNumber?.length ?: 0,
                                     hideText : String = "•"): String {
            // Null yields an empty string, and input shorter than lastNum is returned unmasked.
            // Otherwise fillForLength minus lastNum dots come before the tail, so by default the
            // output keeps the input's length: 1234567890 becomes •••••67890.
            return originalNumber?.let { originalString ->
                if (originalString.length >= lastNum){
                    val lastNText : String = originalString.substring(originalString.length - lastNum)
                    val fillCharLen : Int = fillForLength - lastNum
                    String.format("%s%s", hideText.repeat(fillCharLen), lastNText)
                }else{
                    originalString
                }
            } ?: ""
        }

        private const val EMAIL_MARK = "@"
        private const val CELLPHONE_LEN = 10
    }
}
