package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * The type Legal rep data.
 */
@JsonClass(generateAdapter = true)
class LegalRepData(LegalRepType:String, LegalRepName:String, LegalRepPhone:String) : Serializable{
	/**
	 * 法人代碼
	 */
	var LegalRepType: String? = LegalRepType
	/**
	 * 法人姓名
	 */
	var LegalRepName: String? = LegalRepName
	/**
	 * 法人電話
	 */
	var LegalRepPhone: String? = LegalRepPhone
}
