package tw.com.belveren.core.api.req.model

/**
 * 廣告版位
 *
 * @property code 版位代號
 * @property attrsValue 對應Attrs資料值
 */
enum class PlacementType(val code: String, val attrsValue: Int) {
	/**
	 * SDK首頁
	 */
	SDKHomePage("B001", 1),

	/**
	 * 帳單
	 */
	Bills("B002", 2),

	/**
	 * 金融服務
	 */
	FinancialServices("B003", 3),

	/**
	 * 支付設定
	 */
	PaymentSetting("B004", 4),

	/**
	 * 付款結果
	 */
	PaymentResult("B005", 5),

	/**
	 * One APP首頁
	 */
	OneAppHomePage("B006", 6),

	/**
	 * 懸浮廣告
	 */
	OverlayAd("B010", 10),

	/**
	 * 日本SDK首頁
	 */
	JPSDKHomePage("B125", 125),

	/**
	 * 日本One APP首頁
	 */
	JPOneAppHomePage("B126", 126);

}
