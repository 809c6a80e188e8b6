package tw.com.belveren.core.other

import java.io.Serializable

/**
 * The outcome of binding a card on the bank's page: status 1 for success, 0 otherwise, and its message.
 */
class BindCardResultData(var status: Int, var msg: String?) : Serializable
