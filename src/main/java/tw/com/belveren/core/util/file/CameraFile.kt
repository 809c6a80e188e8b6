package tw.com.belveren.core.util.file

import android.net.Uri

import com.appGuard.sdk.DexWall

import java.io.File

class CameraFile {
    @JvmField
    var uri: Uri? = null

    @JvmField
    var file: File? = null

    constructor()

    constructor(uri: Uri?) {
        this.uri = uri
    }

    constructor(file: File?) {
        this.file = file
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
