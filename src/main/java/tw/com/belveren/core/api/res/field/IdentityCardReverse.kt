/*
 * Has no fields; its adapter reads any object and writes {}.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IdentityCardReverse {

}
