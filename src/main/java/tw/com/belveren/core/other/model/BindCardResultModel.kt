/*
 * Pairs an optional page tag with an optional card-binding result.
 */
package tw.com.belveren.core.other.model

import tw.com.belveren.core.other.BindCardResultData

class BindCardResultModel {
    var tagName: String? = null
    var bindCardResultData: BindCardResultData? = null
}
