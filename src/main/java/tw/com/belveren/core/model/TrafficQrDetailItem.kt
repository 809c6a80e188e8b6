/*
 * Holds one traffic QR transaction detail and derives its display date and a station-route label
 * from its raw fields.
 */
package tw.com.belveren.core.model

import tw.com.belveren.core.model.enums.TrafficTransactionStatus

data class TrafficQrDetailItem(

    val status: TrafficTransactionStatus,
    val statusName: String,
    val paymentDate: String,

    val entryDateTime: String,
    val exitDateTime: String,

    val amount: Int,


    val name: String,

    val entryStationName: String,
    val exitStationName: String,

    val tradeNo: String
) {

    /** 依條件判斷顯示日期 */
    fun detailDateTime(): String {
        return when{
            // Any nonzero amount picks paymentDate; otherwise the entry time is used unless it is
            // empty, then the exit time.
            amount != 0 -> paymentDate
            entryDateTime.isEmpty() -> exitDateTime
            else -> entryDateTime
        }
    }


    fun stationName(): String {

        val sb = StringBuilder()

        // Entry "A" and exit "B" give "A → B"; only exit gives "→ B"; only entry gives "A " with a
        // trailing space; both empty give "".
        if (entryStationName.isNotEmpty()) {
            sb.append(entryStationName + " ")
        }
        if (exitStationName.isNotEmpty()) {
            sb.append("→")
            sb.append(" $exitStationName")
        }
        return sb.toString()
    }

}
