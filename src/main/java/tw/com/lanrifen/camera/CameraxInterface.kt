package tw.com.lanrifen.camera

/*  desc : Camerax 事件callback回傳
    name : CameraxInterface.kt
* */
interface CameraxInterface {
    //取得返回結果 bitmap
    fun onPagePhoto(config : CameraxConfig, str : PhotoType)
    //取得返回結果 bitmap
    fun onPagePhotoFront(config : CameraxConfig)
    //取得返回結果 bitmap
    fun onPagePhotoReverse(config : CameraxConfig, result : CameraxResult)
}
