/*
 * Names two completion outcomes, RegisterComplete and AUTH_IDENTITY; their ordinals follow
 * declaration order.
 */
package tw.com.belveren.core.register

enum class RegisterCompleteType {
    RegisterComplete,AUTH_IDENTITY
}
