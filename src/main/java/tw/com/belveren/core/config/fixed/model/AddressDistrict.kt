/*
 * Holds a text, a value and the District list parsed under them.
 */
package tw.com.belveren.core.config.fixed.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDistrict (

    var text : String,
    var value : String,
    var data : ArrayList<District> ) {

}
