/*
 * Holds state for one capture page: the side, count and config read from its bundle, an optional
 * earlier result, and a tap lock.
 */
package tw.com.lanrifen.camera.model

import tw.com.lanrifen.camera.CameraxConfig
import tw.com.lanrifen.camera.CameraxResult
import tw.com.lanrifen.camera.ClickLock
import tw.com.lanrifen.camera.PhotoQuantity
import tw.com.lanrifen.camera.PhotoType

class CameraxPageModel {
    lateinit var photoType: PhotoType

    lateinit var photoQuantity: PhotoQuantity

    lateinit var cameraxConfig: CameraxConfig

    var cameraxResult: CameraxResult? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * There is one lock per model, and both take-picture handlers share it.
     */
    val clickLock: ClickLock = ClickLock()
        get() = field
}
