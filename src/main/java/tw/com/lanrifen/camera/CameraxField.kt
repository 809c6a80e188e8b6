package tw.com.lanrifen.camera

/*  desc : Camerax Field 相關參數
    name : CameraxField.kt
* */
class CameraxField {

    /**
     * A key must be the same string wherever it is written and read, so renaming one splits that
     * pairing.
     */
    companion object {
        //設定 Camera data
        const val FIELD_CONFIG          = "field_config"
        //設定 Camera 回傳 data
        const val FIELD_RESULT          = "firld_result"
        //設定 Camera 類型
        const val FIELD_PHOTO_TYPE      = "firld_photo_type"
        //設定 Camera 拍照正反面次數
        const val FIELD_PHOTO_QUANTITY  = "firld_photo_quantity"
    }
}
