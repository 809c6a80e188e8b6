package tw.com.belveren.core.paymentsetting.model

import android.content.Context
import tw.com.belveren.core.api.req.model.ReqBankAccountAuth
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString

data class AccountLimit(
    val lengthLimit: Int,
    val lengthLeast: Int,
    private val warning: Int
){
    /**
     * Fills the warning string resource with lengthLeast, e.g. "%d" becomes 10.
     */
    fun getWarning(context: Context): String{
        return String.format(BelveRenCoreInjects.getString(warning),
            lengthLeast)
    }

}

/**
 * The bank's fixed account length as an AccountLimit, or null when the bank fixes none.
 */
val BankCode.accountLengthLimit: AccountLimit?
    get() = if (accountLength > 0) AccountLimit(accountLength, accountLength, accountLengthWarning) else null

/**
 * "least-limit" for the account's length ("14" or "8" for a post office passbook or giro);
 * empty when the bank sets no length.
 */
fun BankCode.getAccountLengthType(type: ReqBankAccountAuth.PostOfficeAccountType): String =
    if (this == BankCode.ACL_700) type.accountLengthLimit.toString()
    else accountLengthLimit?.let { "${it.lengthLeast}-${it.lengthLimit}" } ?: ""

/**
 * True when the account's length fits the bank's limits; without limits any non-empty account of
 * up to 16 digits passes.
 */
fun BankCode.checkBankAccount(type: ReqBankAccountAuth.PostOfficeAccountType, account: String): Boolean {
    val lengths = getAccountLengthType(type).split("-").mapNotNull { it.toIntOrNull() }
    return account.length in (lengths.firstOrNull() ?: 1)..(lengths.lastOrNull() ?: 16)
}
