package tw.com.belveren.core.model.enums

import androidx.annotation.ColorRes

import tw.com.belveren.core.R

/**
 * A transit QR transaction's state, shown as the detail row's tag (statusName) in these colours:
 * Success: 已完成 (blue),
 * Processing: 處理中 (orange),
 * Fail: 失敗 (red),
 */
enum class TrafficTransactionStatus(@ColorRes val textColorRes: Int, @ColorRes val backgroundRes: Int) {
    Success(R.color.status_blue_300_base, R.color.status_blue_100),
    Processing(R.color.status_orange_300_warning, R.color.status_orange_100),
    Fail(R.color.status_red_300_danger, R.color.status_red_100)
}
