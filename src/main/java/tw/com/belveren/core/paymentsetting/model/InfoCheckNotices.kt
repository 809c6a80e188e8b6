/*
 * Bundles notice string ids and a dot flag, defaulting to one notice.
 */
package tw.com.belveren.core.paymentsetting.model

import tw.com.belveren.core.R

data class InfoCheckNotices(
    val isDot: Boolean = true,
    val notices: List<Int> = listOf(R.string.pp_sdk_add_account_notice_normal),
)
