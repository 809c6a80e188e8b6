/*
 * Pairs a Taiwan ID card object with a check flag, both starting unset.
 */
package tw.com.belveren.core.register

import tw.com.belveren.core.util.idcard.TaiwanIDCard

/**
 * 身分證資料
 * */
class IdentityCardInfo {

    var check: Boolean = false

    var taiwanIDCard: TaiwanIDCard? = null
}
