package tw.com.belveren.core.manager.model

import java.io.Serializable

/**
 * Maps each set-user-info outcome to an integer code; ResSetUserInfo stores that integer, and
 * UNKNOWN is 999.
 */
enum class ErrorCodeSetUserInfo(val errorCode: Int): Serializable {
    SUCCESS(0),
    JWT_NOT_VALIDATED(1),
    E_INVOICE_NOT_VALIDATED(2),
    CELLPHONE_NOT_VALIDATED(3),
    UNKNOWN(999),
}
