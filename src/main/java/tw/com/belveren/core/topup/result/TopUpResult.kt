/*
 * Models the outcome of a top-up as a closed, Serializable hierarchy: either a failure carrying a
 * message, or one of three successes that share source, amount, balance and time. Each success
 * subtype has a companion factory that maps one input onto those shared fields: an account-link
 * response, a top-up notification or a revoke notification. Because the root is sealed, a when
 * over TopUpResult must handle TopUpFail and TopUpSuccess, and TopUpSuccess is itself sealed over
 * its three subclasses.
 */
package tw.com.belveren.core.topup.result

import java.io.Serializable

import tw.com.belveren.core.api.res.model.ResTopUpByAccountLink
import tw.com.belveren.core.socket.notification.model.SNtfRevokeTopUpSuccess
import tw.com.belveren.core.socket.notification.model.SNtfTopUpSuccess

sealed class TopUpResult : Serializable {

    /**
     * This is open so RevokeTopUpFail can extend it, so a check for TopUpFail also matches a
     * RevokeTopUpFail.
     */
    open class TopUpFail(val message: String) : TopUpResult(), Serializable {
        class RevokeTopUpFail(message: String) : TopUpFail(message), Serializable
    }

    sealed class TopUpSuccess(
            val source: String,
            val tranAmount: Int,
            val balance: Int,
            val topUpSuccessTime: String
    ) : TopUpResult(), Serializable {
        class TopUpAclSuccess(
                val accountID: String,
                source: String,
                tranAmount: Int,
                balance: Int,
                topUpSuccessTime: String
        ) : TopUpSuccess(source, tranAmount, balance, topUpSuccessTime), Serializable {

            companion object {
                /**
                 * Maps bankInfo to source, amount to tranAmount, totalCoins to balance and
                 * topUpDate to time, and converts accountID with toString.
                 */
                fun toTopUpAclSuccess(res: ResTopUpByAccountLink): TopUpAclSuccess = with(res) {
                        TopUpAclSuccess(
                                source = bankInfo,
                                accountID = accountID.toString(),
                                tranAmount = amount,
                                balance = totalCoins,
                                topUpSuccessTime = topUpDate
                        )
                }
            }
        }

        class TopUpCashSuccess(
                source: String,
                tranAmount: Int,
                balance: Int,
                topUpSuccessTime: String
        ) : TopUpSuccess(source, tranAmount, balance, topUpSuccessTime), Serializable {

            companion object {
                /**
                 * Source joins merchant and store with a hyphen, so merchant "A" and store "B"
                 * give "A-B"; with a null storeName it is merchantName alone.
                 */
                fun toTopUpCashSuccess(ntf: SNtfTopUpSuccess): TopUpCashSuccess = with(ntf) {
                        TopUpCashSuccess(
                                source = if (storeName == null) merchantName else "$merchantName-$storeName",
                                tranAmount = tranAmount,
                                balance = totalCoins,
                                topUpSuccessTime = createDate
                        )
                }
            }
        }

        class RevokeTopUpSuccess(
                source: String,
                tranAmount: Int,
                balance: Int,
                topUpSuccessTime: String
        ) : TopUpSuccess(source, tranAmount, balance, topUpSuccessTime), Serializable {

            companion object {
                /**
                 * Uses the same source rule as toTopUpCashSuccess, but a null createDate becomes
                 * an empty time string.
                 */
                fun toRevokeTopUpSuccess(ntf: SNtfRevokeTopUpSuccess): RevokeTopUpSuccess = with(ntf) {
                        RevokeTopUpSuccess(
                                source = if (storeName == null) merchantName else "$merchantName-$storeName",
                                tranAmount = tranAmount,
                                balance = totalCoins,
                                topUpSuccessTime = createDate ?: ""
                        )
                }
            }
        }
    }
}
