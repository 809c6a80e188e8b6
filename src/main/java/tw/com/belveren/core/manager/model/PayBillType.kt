/*
 * Eight constants with no fields; only their names and declaration order tell them apart.
 */
package tw.com.belveren.core.manager.model

/**
 * 繳費平台類型
 * */
enum class PayBillType {
    Default, Water,
    Electricity, Telecom,
    Gas, LifeAutoPay, Parking, Autopass;
}
