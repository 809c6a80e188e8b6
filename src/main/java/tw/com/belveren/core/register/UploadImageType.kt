package tw.com.belveren.core.register

/**
 * The ImgType of an UploadImage request.
 */
enum class UploadImageType(val type: Int) {
    ID_CARD(1),
    ID_CARD_NO_OCR(2),
    RESIDENT_CERTIFICATE(3),
    CREDIT_CARD(4)
}
