package tw.com.lanrifen.camera

/*  desc : Camerax 類型
    name : CameraxType.kt
* */
enum class CameraxType {
    //身分證
    ID_CARD,
    //居留證
    RESIDENT_CERTIFICATE,
    //信用卡
    CREDIT_CARD,
    //居留證 (正面)
    RESIDENT_CERTIFICATE_FRONT,
    //居留證 (反面)
    RESIDENT_CERTIFICATE_REVERSE,
}
