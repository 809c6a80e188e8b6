/*
 * Declares a model class with no fields, constructor parameters or members.
 */
package tw.com.belveren.core.paymentsetting.model

class PaymentSettingSelectBankModel
