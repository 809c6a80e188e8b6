/*
 * Lists the fields of the collection application form, each with a changeable number that is zero
 * for most fields.
 */
package tw.com.belveren.core.wallet.collection

enum class ApplyBusinessCollectionField(var number: Int) {
    PRODUCT_SUB_TYPE(number = 0),
    STORE_IMAGE(number = 0),
    STORE_NAME(number = 20),
    ENGLISH_STORE_NAME(number = 40),
    COMMODITY_DESCRIPTION(number = 100),
    WEBSITE(number = 0),
    EMAIL(number = 0),
    COUNTY(number = 0),
    AREA(number = 0),
    ADDRESS(number = 0)
}
