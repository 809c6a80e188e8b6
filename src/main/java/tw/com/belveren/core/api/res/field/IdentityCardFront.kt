/*
 * Holds six nullable, mutable String fields, which IdentityCardFrontJsonAdapter maps to JSON keys.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IdentityCardFront (
    var id: String?,
    var name: String?,
    var BIRTHDAY: String?,
    var REGISTRATION_DATE: String?,
    var ISSUED_CITY: String?,
    var ISSUED_STATUS_FULL: String?
){

}
