package tw.com.belveren.core.api.res

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * The envelope every encrypted API answers with: TransCode and TransMsg in plain text, and Data,
 * the AES-encrypted JSON of the endpoint's response (decrypted with the KeyInfo header's key).
 */
open class BaseEncResponse(
    @Json(name = "TransCode") var transCode: Int = -1,
    @Json(name = "TransMsg") var transMsg: String? = null,
    @Json(name = "Data") var data: String? = null,
) : Serializable
