/*
 * Holds what a result screen shows: an optional logo, title, descriptions, label/value rows, hint
 * and button texts, plus a response set after construction.
 */
package tw.com.belveren.core.ui.model

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BaseResponse

data class ResultModel(
    var isContainsInfo: Boolean,
    var resIdMainLogo: Int? = R.drawable.belveren_sdk_bear_happy,
    val title: String,
    val desc: String? = null,
    val red_content: String? = null,
    val failDesc: String? = null,
    val dataPairList: List<Pair<String, String>> = listOf(),
    val hint: String? = null,
    val textPrimaryBtn: String,
    val textSecondaryBtn: String? = null
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var response: BaseResponse? = null
}
