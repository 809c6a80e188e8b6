package tw.com.belveren.core.model

import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.api.res.model.item.TrafficDetailInfo
import tw.com.belveren.core.model.enums.TrafficTransactionStatus
import tw.com.belveren.core.util.DateTimeUtil

/**
 * Data class equality compares trafficNumber and trafficList element by element.
 */
data class TrafficQrDetail(
    val trafficNumber: String,
    val trafficList: List<TrafficQrDetailItem>
)

/**
 * One row of the transit QR detail. TransactionType is read as the API's transaction status code
 * (ApiTransactionStatus): a finished one is Success, a processing one Processing, any other Fail;
 * TrafficTransactionName is its tag text. Absent texts become "".
 */
fun TrafficDetailInfo.asExternalModel(): TrafficQrDetailItem {
    // The API's date-time (parseDate's pattern) as the app shows times; other text stays as it is.
    fun formatDate(date: String): String =
        DateTimeUtil.changeFormat("yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm", date).ifEmpty { date }
    val transactionStatus = ApiTransactionStatus.getByStatus(transactionType.toIntOrNull() ?: 0)
    return TrafficQrDetailItem(
        status = when {
            transactionStatus.isSuccess() -> TrafficTransactionStatus.Success
            transactionStatus == ApiTransactionStatus.TransactionProcessing ||
                transactionStatus == ApiTransactionStatus.RefundProcessing -> TrafficTransactionStatus.Processing
            else -> TrafficTransactionStatus.Fail
        },
        statusName = trafficTransactionName,
        paymentDate = formatDate(paymentDate.orEmpty()),
        entryDateTime = formatDate(entryDateTime.orEmpty()),
        exitDateTime = formatDate(exitDateTime.orEmpty()),
        amount = trafficAmount,
        name = trafficName,
        entryStationName = entryStationName.orEmpty(),
        exitStationName = exitStationName.orEmpty(),
        tradeNo = tradeNo.orEmpty()
    )
}
