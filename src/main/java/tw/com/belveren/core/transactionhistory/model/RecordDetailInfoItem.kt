/*
 * One detail info row: title resource, main message with color defaulting to black, and a
 * secondary message.
 */
package tw.com.belveren.core.transactionhistory.model

import tw.com.belveren.core.R

data class RecordDetailInfoItem(
    var infoTitleRes: Int,
    var infoMajorMsg: String,
    var infoMajorMsgColorRes: Int = R.color.belveren_sdk_black_000000,
    var infoMinorMsg: String,
)
