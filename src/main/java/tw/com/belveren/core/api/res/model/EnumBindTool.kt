/*
 * Maps each bind tool to a numeric bind type and a string resource id.
 */
package tw.com.belveren.core.api.res.model

import tw.com.belveren.core.R

enum class EnumBindTool(val bindType: Int, val nameSuffixStringId: Int) {
    ACL(1, R.string.pp_sdk_account),
    CREDIT_CARD(2, R.string.pp_sdk_credti_card);
}
