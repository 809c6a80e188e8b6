package tw.com.belveren.core.util.file

import android.net.Uri

import com.appGuard.sdk.DexWall

import java.io.File

class CameraFile {
    @JvmField
    var uri: Uri? = null

    @JvmField
    var file: File? = null

    constructor() {
        DexWall.cV(arrayOf(this, 6643))
    }

    constructor(uri: Uri?) {
        DexWall.cV(arrayOf(this, uri, 6644))
    }

    constructor(file: File?) {
        DexWall.cV(arrayOf(this, file, 6645))
    }

    fun getFile(): File? = DexWall.cL(this, 6639) as File?

    fun getUri(): Uri? = DexWall.cL(this, 6640) as Uri?

    fun setFile(file: File?) {
        DexWall.cV(this, file, 6641)
    }

    fun setUri(uri: Uri?) {
        DexWall.cV(this, uri, 6642)
    }
}
