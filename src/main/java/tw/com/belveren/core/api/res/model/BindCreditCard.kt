package tw.com.belveren.core.api.res.model

/**
 * The name the payment-setting screens use for a bound credit card; the model (and its Moshi
 * adapter) keeps the spelling BindCredtiCard.
 */
typealias BindCreditCard = BindCredtiCard
