package tw.com.belveren.core.paymentsetting.model

/**
 * A credit card the app cannot handle, e.g. an unknown card issuer in CreditCardType.fromValue.
 */
class CreditCardException(message: String) : Exception(message)
