package tw.com.belveren.core.accessible.originalpayment.model

/**
 * isShowBonusPointState maps each of these values to a Boolean.
 */
enum class BonusShowState {
    NORMAL, // 一般顯示
    FROM_FAMILY_MART, // 全家轉入
    FROM_SECOND,
    UNUSABLE, // 不可使用
    GET_BONUS_FAIL, // 點數獲取失敗
    NOT_FAMILY_MEMBER, // 非家族會員
}
