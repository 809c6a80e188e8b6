/*
 * Maps integer transaction type codes to enum entries and classifies whether a type adds to the
 * balance.
 */
package tw.com.belveren.core.api.constant

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiTransactionType(val type: Int) {
    Unknown(-1),
    All(0),
    Payment(1),
    Refund(2),
    TopUp(3),
    TransferOut(4),
    TransferIn(5),
    Withdrawal(6),
    Receive(7),
    CanCel(8),
    Salary(9),
    PayFee(12),
    TrafficQr(13)
    ;

    fun isUnknown() = this == Unknown
    /**
     * Refund, TopUp, TransferIn, Receive and Salary return true; all other entries return false.
     */
    fun isIncreaseBalance() = this == Refund || this == TopUp || this == TransferIn|| this == Receive|| this == Salary

    companion object {
        /**
         * Codes with no entry, such as 10, resolve to Unknown.
         */
        fun getByType(type: Int): ApiTransactionType  = entries.find { it.type == type } ?: Unknown

        fun isIncreaseBalance(type: Int): Boolean = getByType(type).isIncreaseBalance()

        fun isUnknown(type:Int): Boolean = getByType(type).isUnknown()

    }
}
