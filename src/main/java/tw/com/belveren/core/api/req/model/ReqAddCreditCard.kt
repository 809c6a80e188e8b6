package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * The type Req add credit card.
 *
 * @property cardNo  信用卡號碼
 * @property authExpireDateMM 檢核碼有效月份
 * @property authExpireDateYY 檢核碼有效年份
 * @property authCode 驗證碼(CVV2)
 * @property alias 信用卡別名
 * @property isDefault 是否設為預設支付
 */
@JsonClass(generateAdapter = true)
class ReqAddCreditCard(
		cardNo: String,
		authExpireDateMM: String,
		authExpireDateYY: String,
		authCode: String,
		alias: String,
		isDefault: Boolean
) : BaseRequest() {
	/**
	 * 信用卡號碼
	 */
	var cardNo = cardNo
		set(value) {
			// These setters only assign the backing field. No format or length check on card
			// number, expiry or code is made in this class.
			field = value
		}
	/**
	 * 檢核碼有效月份
	 */
	var authExpireDateMM = authExpireDateMM
		set(value) {
			field = value
		}
	/**
	 * 檢核碼有效年份
	 */
	var authExpireDateYY = authExpireDateYY
		set(value) {
			field = value
		}
	/**
	 * 驗證碼(CVV2)
	 */
	var authCode = authCode
		set(value) {
			field = value
		}
	/**
	 * 信用卡別名
	 */
	var alias = alias
		set(value) {
			field = value
		}
	/**
	 * 是否設為預設支付
	 */
	var isDefault = isDefault

}
