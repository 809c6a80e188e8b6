/*
 * Three function choices; being Serializable lets a value travel in Intent extras.
 */
package tw.com.belveren.core.paymentsetting.model

import java.io.Serializable

enum class AddAclFunction: Serializable{
    ADD_PAYMENT, WITHDRAW, SECOND_PAY_TOOL
}
