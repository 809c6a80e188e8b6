package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * The type Req add credit card.
 *
 * @property CardNo  信用卡號碼
 * @property AuthExpireDateMM 檢核碼有效月份
 * @property AuthExpireDateYY 檢核碼有效年份
 * @property AuthCode 驗證碼(CVV2)
 * @property Alias 信用卡別名
 * @property IsDefault 是否設為預設支付
 */
@JsonClass(generateAdapter = true)
class ReqAddCreditCard(
		CardNo: String,
		AuthExpireDateMM: String,
		AuthExpireDateYY: String,
		AuthCode: String,
		Alias: String,
		IsDefault: Boolean
) : BaseRequest() {
	/**
	 * 信用卡號碼
	 */
	var CardNo = CardNo
		set(value) {
			// These setters only assign the backing field. No format or length check on card
			// number, expiry or code is made in this class.
			field = value
		}
	/**
	 * 檢核碼有效月份
	 */
	var AuthExpireDateMM = AuthExpireDateMM
		set(value) {
			field = value
		}
	/**
	 * 檢核碼有效年份
	 */
	var AuthExpireDateYY = AuthExpireDateYY
		set(value) {
			field = value
		}
	/**
	 * 驗證碼(CVV2)
	 */
	var AuthCode = AuthCode
		set(value) {
			field = value
		}
	/**
	 * 信用卡別名
	 */
	var Alias = Alias
		set(value) {
			field = value
		}
	/**
	 * 是否設為預設支付
	 */
	var IsDefault = IsDefault

}
