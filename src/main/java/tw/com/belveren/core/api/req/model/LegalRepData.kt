package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * The type Legal rep data.
 */
@JsonClass(generateAdapter = true)
class LegalRepData(legalRepType:String, legalRepName:String, legalRepPhone:String) : Serializable{
	/**
	 * 法人代碼
	 */
	var legalRepType: String? = legalRepType
	/**
	 * 法人姓名
	 */
	var legalRepName: String? = legalRepName
	/**
	 * 法人電話
	 */
	var legalRepPhone: String? = legalRepPhone
}
