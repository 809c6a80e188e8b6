/*
 * Builds display strings for bank data: a code-and-name label, an account number split into
 * dash-separated groups of four, and a bank name paired with the account's last five characters.
 * All functions sit in the companion object and share no state. The two display variants get the
 * account tail from getBankAccountLastNNumber, which ConfidentialDataFormatter also calls.
 */
package tw.com.belveren.core.util.formatter

class BankAccountFormatter {
    companion object {
        /**
         * 格式化銀行代碼與銀行名稱
         */
        fun formatBankDisplay(bankCode: String?,
                              bankName: String?): String {
            // Both parts must be non-empty; if either is null or empty, the result is an empty
            // string rather than half a label.
            return if (!bankCode.isNullOrEmpty() && !bankName.isNullOrEmpty()) {
                String.format("%s %s", bankCode, bankName)
            } else {
                ""
            }
        }

        /**
         * 格式化銀行帳號加上分隔符號"-"
         * 例如: 000000007503 -> 0000-0000-7503
         */
        fun formatBankAccountWithDash(bankAccount: String?): String {
            var bankAccountWithDash = ""
            if (bankAccount.isNullOrEmpty()) {
                return bankAccountWithDash
            }

            // Split bank account number to every-four-digits string with "-"
            bankAccountWithDash = bankAccount.replace(Regex("(.{4})"), "$1-")
            // Every full group of four gets a trailing dash, so a length that is a multiple of
            // four ends in one. For example, 000000007503 becomes 0000-0000-7503- and that last
            // dash is cut off here, while 1234567 becomes 1234-567 and is left as is.
            val lastDigit = bankAccountWithDash.substring(bankAccountWithDash.length - 1,
                bankAccountWithDash.length)
            if (lastDigit == "-") {
                bankAccountWithDash = bankAccountWithDash.substring(0, bankAccountWithDash.length - 1)
            }
            return bankAccountWithDash
        }

        /**
         * 格式化銀行與帳號
         * 例如: 中國信託 07503
         */
        fun formatBankAndAccountDisplay(bankName: String?,
                                        bankAccount: String?,
                                        defaultValue: String?): String {
            // Falls back to defaultValue, or to an empty string when that is null too; an account
            // 000000007503 is shown as its tail 07503.
            return if (!bankName.isNullOrEmpty() && !bankAccount.isNullOrEmpty()) {
                String.format("%s %s", bankName,
                    getBankAccountLastNNumber(bankAccount, 5))
            } else {
                defaultValue ?: ""
            }
        }

        fun formatBankAndAccountDisplay(bankName: String?,
                                        bankAccount: String?): String {
            return if (!bankName.isNullOrEmpty() &&
                !bankAccount.isNullOrEmpty()) {
                String.format("%s %s", bankName,
                    getBankAccountLastNNumber(bankAccount, 5))
            } else {
                ""
            }
        }

        fun getBankAccountLastNNumber(bankAccount: String,
                                      showLastNumberLength: Int): String {
            // 若bankAccount的長度小於showLastNumberLength, 則直接回傳bankAccount
            if (bankAccount.length < showLastNumberLength) {
                return bankAccount
            }
            // 提取bankAccount帳號的末showLastNumberLength碼
            return bankAccount.substring(bankAccount.length -
                showLastNumberLength)
        }
    }
}
