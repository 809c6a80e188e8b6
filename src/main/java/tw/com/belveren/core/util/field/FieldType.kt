package tw.com.belveren.core.util.field

/**
 * Each constant needs a branch in FieldCheckUtil.newValidatorInstance and is the key for that
 * field's pattern in the factory.
 */
enum class FieldType {
    UserName, // 使用者名稱
    Cellphone, // 手機號碼
    Email, // 電子信箱
    IdentityNumber, // 身分證字號
    ResidentIdentityNumber, // 居留證號碼
    ResidentIdentityReverseNumber,
    PPAccount, // PP帳戶
    AuthCode, // 驗證碼
    BIND_ACL_OTP_FUBON_012, // 富邦
    BIND_ACL_OTP_TBB_050, // 台灣企銀
    BIND_ACL_OTP_CHB_009, // 彰化銀行
    BIND_ACL_OTP_YUANTA_806, // 元大銀行
    BIND_ACL_OTP_SKB_103,
    SecurityPassword, // 安全密碼
    Nickname, // 暱稱
    StoreName, // 店家名稱
    EnglishStoreName, // 英文店家名稱
    CommodityDescription, // 商品描述
    Website, // 店家網域
    Address, // 店家位址
    QAAnswer, // 回答問題
    PPUrlDomain, //PP網域網址
    PPMid, // PP會員編號
}
