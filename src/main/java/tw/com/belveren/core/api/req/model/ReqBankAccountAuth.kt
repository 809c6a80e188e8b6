/*
 * Holds bank identification fields (type, code, account, branch and an optional post office
 * account type) on top of the BaseRequest fields. Each overloaded constructor fills a different
 * subset, and Moshi serializes the class through a generated adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.R

@JsonClass(generateAdapter = true)
class ReqBankAccountAuth : BaseRequest {
    var bankType: Int = 0
    var bankCode: String? = null
    var bankAccount: String? = null
    var accountType: PostOfficeAccountType? = null
    var branchCode: String? = null

    constructor() : super()

    /**
     * Unlike the other overloads, this one fixes bankType to 2. It is told apart from the
     * Int-first overload only by the type of its first parameter.
     */
    constructor(bankCode: String, branchCode: String, bankAccount: String) : this() {
        this.bankType = 2
        this.bankCode = bankCode
        this.branchCode = branchCode
        this.bankAccount = bankAccount
    }

    constructor(bankType: Int, bankCode: String, bankAccount: String) : this() {
        this.bankType = bankType
        this.bankCode = bankCode
        this.bankAccount = bankAccount
    }

    constructor(bankType: Int, bankCode: String, bankAccount: String, accountType: PostOfficeAccountType) : this() {
        this.bankType = bankType
        this.bankCode = bankCode
        this.bankAccount = bankAccount
        this.accountType = accountType
    }

    constructor(bankType: Int, bankCode: String) : this() {
        this.bankType = bankType
        this.bankCode = bankCode
    }

    @JsonClass(generateAdapter = false)
    enum class PostOfficeAccountType constructor(
        val type: Int,
        val accountLengthLimit: Int,
        val waring: Int
    ) : Serializable {
        PASSBOOK(1, 14, R.string.pp_sdk_passbook_account_length_limit),
        GIRO(2, 8, R.string.pp_sdk_giro_account_length_limit),
        ;

        companion object {
            /**
             * Scans the entries in order: getByType(2) gives GIRO, and any type without a match,
             * such as 3, gives null.
             */
            fun getByType(type: Int): PostOfficeAccountType? {
                for (value in entries) {
                    if (value.type == type) return value
                }
                return null
            }
        }
    }
}
