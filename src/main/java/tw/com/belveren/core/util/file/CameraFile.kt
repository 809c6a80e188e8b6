/*
 * Holds a Uri and a File, both nullable and mutable; each one-argument constructor sets one field
 * and leaves the other null.
 */
package tw.com.belveren.core.util.file

import android.net.Uri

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

    fun getFile(): File? = file

    fun getUri(): Uri? = uri

    fun setFile(file: File?) {
        this.file = file
    }

    fun setUri(uri: Uri?) {
        this.uri = uri
    }
}
