package tw.com.belveren.core.register

/**
 * The IdType of a recognised image in an UploadImage reply. The numbers follow the ImgType of the
 * request (UploadImageType) that asked for the recognition.
 */
enum class OCRImageType(val type: Int) {
    IDENTITY_CARD_FRONT(UploadImageType.ID_CARD.type),
    CREDIT_CARD(UploadImageType.CREDIT_CARD.type)
}
