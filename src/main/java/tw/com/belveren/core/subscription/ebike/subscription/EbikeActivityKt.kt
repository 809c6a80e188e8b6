/*
 * Intent extra key that carries the ResCheckBarcodeType into EbikeActivity.
 */
package tw.com.belveren.core.subscription.ebike.subscription

const val FIELD_RES_CHECK_BARCODE_TYPE = "FIELD_RES_CHECK_BARCODE_TYPE"
