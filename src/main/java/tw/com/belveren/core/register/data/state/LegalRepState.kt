/*
 * Stores a parent type, empty by default, and an optional LegalRepData list, both kept by Java and
 * Moshi serialization.
 */
package tw.com.belveren.core.register.data.state

import com.squareup.moshi.JsonClass

import java.io.Serializable

import tw.com.belveren.core.api.req.model.LegalRepData

@JsonClass(generateAdapter = true)
class LegalRepState : Serializable {
    var parentType: String = ""
    var legalRepData: List<LegalRepData>? = null
}
