package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.R

@JsonClass(generateAdapter = true)
class ReqBankAccountAuth : BaseRequest {
    var BankType: Int = 0
    var BankCode: String? = null
    var BankAccount: String? = null
    var AccountType: PostOfficeAccountType? = null
    var BranchCode: String? = null

    constructor() : super()

    /**
     * This is the only constructor that sets BranchCode, and it always fixes BankType at 2; the
     * others take BankType as a parameter.
     */
    constructor(BankCode: String, BranchCode: String, BankAccount: String) : this() {
        this.BankType = 2
        this.BankCode = BankCode
        this.BranchCode = BranchCode
        this.BankAccount = BankAccount
    }

    constructor(bankType: Int, BankCode: String, BankAccount: String) : this() {
        this.BankType = bankType
        this.BankCode = BankCode
        this.BankAccount = BankAccount
    }

    /**
     * Only this constructor sets AccountType; the others leave it null.
     */
    constructor(bankType: Int, BankCode: String, BankAccount: String, AccountType: PostOfficeAccountType) : this() {
        this.BankType = bankType
        this.BankCode = BankCode
        this.BankAccount = BankAccount
        this.AccountType = AccountType
    }

    constructor(bankType: Int, BankCode: String) : this() {
        this.BankType = bankType
        this.BankCode = BankCode
    }

    @JsonClass(generateAdapter = false)
    enum class PostOfficeAccountType constructor(
        val type: Int,
        val accountLengthLimit: Int,
        val waring: Int
    ) : Serializable {
        /**
         * type is the value getByType matches; waring holds the string resource id for the
         * length-limit message.
         */
        PASSBOOK(1, 14, R.string.pp_sdk_passbook_account_length_limit),
        GIRO(2, 8, R.string.pp_sdk_giro_account_length_limit),
        ;

        companion object {
            /**
             * This is a linear scan that returns null for an unknown type, e.g. 3.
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
