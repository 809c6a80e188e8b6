/*
 * Serializable bank code, account, amount and optional message for a transfer shortcut.
 */
package tw.com.belveren.core.intertransfer.model

import java.io.Serializable

data class ReqTransferShortcut(
    var bankCode: String,
    var bankAccount: String,
    var amount: Double,
    var message: String?,
): Serializable
