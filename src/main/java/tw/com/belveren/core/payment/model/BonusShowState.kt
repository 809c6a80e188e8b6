package tw.com.belveren.core.payment.model

/**
 * Which bonus view applies; isShowBonusPointState picks the ones that show points.
 */
enum class BonusShowState {
    NORMAL, //正常
    FROM_FAMILY_MART, //全家進入
    FROM_SECOND, //二次進入
    UNUSABLE, //會員bonus無法使用
    GET_BONUS_FAIL, //取得bonus資訊失敗
    NOT_FAMILY_MEMBER //非全家會員
}
