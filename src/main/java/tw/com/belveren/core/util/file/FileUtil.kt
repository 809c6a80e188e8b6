/*
 * Helpers for image files: naming them by timestamp, inserting MediaStore entries and writing
 * bitmaps into them, decoding a Uri to a bitmap or Exif data through a read-only file descriptor,
 * packing up to three Uris into JPEG byte arrays, and reading, decrypting, writing and clearing
 * files in the app cache. saveImage first calls createUriAboveApi29, then compresses the bitmap
 * into the resolver's output stream for that Uri. saveImageCacheFile and clearImageCache share the
 * "scan_cache" folder under cacheDir. Most methods catch failures and return null or false, but
 * readCacheFile and saveImageCacheFile let I/O exceptions reach the caller.
 */
package tw.com.belveren.core.util.file

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Log

import androidx.exifinterface.media.ExifInterface

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Date
import java.util.UUID

import tw.com.lanrifen.camera.CameraxUtil
import tw.com.belveren.core.extension.formatDate
import tw.com.belveren.core.util.SimpleDateFormatFactory
import tw.com.belveren.core.util.bitmap.BitmapUtil
import tw.com.belveren.core.util.log.LogUtil

class FileUtil {
    companion object {

        /**
         *  create a file name from the current time
         *
         *  for example:
         *          20240115221134512
         */
        fun createFileName(): StringBuffer =
            StringBuffer()
                .append(SimpleDateFormatFactory.create("yyyyMMddHHmmssSSS").format(Date()))

        /**
         * The extension comes from the enum's fileExtension, so IMAGE_PNG gives
         * "20240115221134512.png"; the else branch only catches null, which leaves the bare
         * timestamp.
         */
        fun createFileName(mimeType: MimeType?): String {
            val fileName = createFileName()
            when (mimeType) {
                MimeType.IMAGE_JPG -> {
                    fileName.append(".").append(MimeType.IMAGE_JPG.fileExtension)
                }

                MimeType.IMAGE_PNG -> {
                    fileName.append(".").append(MimeType.IMAGE_PNG.fileExtension)
                }

                else -> {}
            }
            return fileName.toString()
        }

        /**
         * create FileUri above api 29
         * @param context context
         * @param path relative path, for example : Pictures/{subFolder}
         * @param filename fileName want to save
         */
        fun createUriAboveApi29(context: Context, mimeType: MimeType, path: String?, filename: String?): Uri? {
            // The row always goes into the external images collection, whatever the mimeType;
            // insert can return null, so callers must check the Uri before opening a stream on it.
            val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(MediaStore.Images.Media.MIME_TYPE, mimeType.type)
                put(MediaStore.Images.Media.RELATIVE_PATH, path)
            }
            return context.contentResolver.insert(collection, contentValues)
        }

        /**
         * make jpg list from [image1] ~ [image3].
         * jump null images
         */
        fun createUploadImageUriList(
            context: Context,
            image1: Uri?,
            image2: Uri?,
            image3: Uri?
        ): List<ByteArray> {
            // Each Uri goes through the same chain: a sampled decode whose result feeds
            // decodeBitmap, then JPEG bytes. Any null step skips that image, so positions shift:
            // if only image2 and image3 decode, the list has size 2 with image2 first.
            val images = mutableListOf<ByteArray>()
            image1?.let { imageUri ->
                BitmapUtil.decodeBitmapSampled(context, imageUri)?.let {
                    BitmapUtil.decodeBitmap(context, imageUri, it)?.let { bitmap ->
                        BitmapUtil.toByteArray(bitmap, MimeType.IMAGE_JPG).let { byteArray ->
                            LogUtil.log("image1 size ${byteArray.size}")
                            // Empty arrays are dropped, so every entry in the result holds data.
                            if (byteArray.isNotEmpty()) {
                                images.add(byteArray)
                            }
                        }
                    }
                }
            }
            image2?.let { imageUri ->
                BitmapUtil.decodeBitmapSampled(context, imageUri)?.let {
                    BitmapUtil.decodeBitmap(context, imageUri, it)?.let { bitmap ->
                        BitmapUtil.toByteArray(bitmap, MimeType.IMAGE_JPG).let { byteArray ->
                            LogUtil.log("image2 size ${byteArray.size}")
                            if (byteArray.isNotEmpty()) {
                                images.add(byteArray)
                            }
                        }
                    }
                }
            }
            image3?.let { imageUri ->
                BitmapUtil.decodeBitmapSampled(context, imageUri)?.let {
                    BitmapUtil.decodeBitmap(context, imageUri, it)?.let { bitmap ->
                        BitmapUtil.toByteArray(bitmap, MimeType.IMAGE_JPG).let { byteArray ->
                            LogUtil.log("image3 size ${byteArray.size}")
                            if (byteArray.isNotEmpty()) {
                                images.add(byteArray)
                            }
                        }
                    }
                }
            }
            return images
        }

        /**
         * from URi read bitmap
         * return null if bitmap can't get from URI
         */
        fun readUriImage(
            context: Context,
            imageUri: Uri,
            options: BitmapFactory.Options
        ): Bitmap? {
            // Declared outside try so that finally can close it on every path, including the early
            // return of null when openFileDescriptor gives no descriptor.
            var parcelFileDescriptor: ParcelFileDescriptor? = null
            return try {
                parcelFileDescriptor =
                    context.contentResolver.openFileDescriptor(
                        imageUri, "r"
                    ) ?: return null
                // The options are passed through unchanged, so a caller that sets
                // inJustDecodeBounds gets null back with only the size fields of options filled.
                BitmapFactory.decodeFileDescriptor(
                    parcelFileDescriptor.fileDescriptor,
                    null,
                    options
                )
            } catch (e: Exception) {
                LogUtil.exceptionLog(e)
                null
            } finally {
                try {
                    // A failed close is only logged and does not change the bitmap already
                    // returned.
                    parcelFileDescriptor?.close()
                } catch (e: IOException) {
                    LogUtil.log("fail in close: ${e.cause}")
                }
            }
        }

        /**
         * from URi read ExifInterface
         * return null if ExifInterface can't get from URI
         */
        fun readUriImageExifInterface(context: Context, imageUri: Uri): ExifInterface? {
            var parcelFileDescriptor: ParcelFileDescriptor? = null
            return try {
                parcelFileDescriptor =
                    context.contentResolver.openFileDescriptor(
                        imageUri, "r"
                    ) ?: return null
                // Any exception while opening or parsing gives null, and only its message is
                // logged at ERROR level.
                ExifInterface(parcelFileDescriptor.fileDescriptor)
            } catch (e: Exception) {
                LogUtil.log(Log.ERROR, "readUriImageExifInterface:${e.message}")
                null
            } finally {
                try {
                    parcelFileDescriptor?.close()
                } catch (e: IOException) {
                    LogUtil.log("fail in close: ${e.cause}")
                }
            }
        }

        /**
         * create path below api 29
         */
        fun createPathBelowApi29(path: String): String {
            // Appends path to the public Pictures directory with no trailing separator; for
            // example, "Scan" gives ".../Pictures/Scan".
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString() +
                    File.separator +
                    path
        }

        /**
         *
         * create the folder below api 29 if missing and return the file in it
         * for example:
         *          storage/emulated/0/Pictures/{path}/{filename}
         *
         * @param path sub folder, passed to [createPathBelowApi29]
         * @param filename fileName want to save
         */
        private fun createOutputStreamBelowApi29(path: String, filename: String): File {
            // mkdir creates only the last folder level, so path is expected to be a single folder
            // name directly under Pictures.
            val imagesDir = File(createPathBelowApi29(path))
            if (!imagesDir.exists()) {
                imagesDir.mkdir()
            }
            // The same folder path is computed again here rather than reusing imagesDir.
            return File(createPathBelowApi29(path), filename)
        }

        /**
         * save [bitmap] to [filename]
         * @param context for get ContentResolver
         * @param path the sub folder under Pictures
         */
        fun saveImage(context: Context, mimeType: MimeType, bitmap: Bitmap, path: String, filename: String): Boolean {
            // The file is always written through MediaStore with RELATIVE_PATH "Pictures/<path>";
            // for example, path "Scan" and filename "a.jpg" give DISPLAY_NAME "a.jpg" in
            // Pictures/Scan.
            var outputStream: OutputStream? = null
            return try {
                val resolver = context.contentResolver
                val imageUri = createUriAboveApi29(context, mimeType, "Pictures/${path}", filename)
                if (imageUri != null) {
                    outputStream = resolver.openOutputStream(imageUri)
                }
                // false covers both a failed insert and a resolver that returns no stream.
                if (outputStream == null) return false
                // Both enum values are handled, so the when is exhaustive; PNG is lossless, so its
                // quality argument of 100 has no effect.
                when (mimeType) {
                    MimeType.IMAGE_JPG -> {
                        // JPEG 儲存
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    }

                    MimeType.IMAGE_PNG -> {
                        // PNG 儲存
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    }
                }

                // true is returned once compress has been called, whatever compress itself
                // returns.
                return true
            } catch (e: Exception) {
                LogUtil.log("fail in close: ${e.cause}")
                false
            } finally {
                // Runs after both return true and return false, so the stream is closed on every
                // path; a close error is only logged.
                try {
                    if (outputStream != null) {
                        outputStream.close()
                    }
                } catch (e: Exception) {
                    LogUtil.log("fail in close: ${e.cause}")
                }
            }
        }

        private fun onImageScanned(errString: String?, uri: Uri?) {
            LogUtil.log(Log.DEBUG, "saveToFile(): $errString; uri->$uri scanned")
        }

        /**
         * Uses exact, case-sensitive string matches against mimeTypes, by default jpeg and png.
         * "image/jpeg" gives true, "image/webp" gives false, and a null imageInfo or mimeType
         * gives false.
         */
        fun checkImageMimeType(
            imageInfo: ImageInfo?,
            mimeTypes: Array<String> = arrayOf(MimeType.IMAGE_JPG.type, MimeType.IMAGE_PNG.type)
        ): Boolean {
            if (imageInfo?.mimeType != null) {
                mimeTypes.forEach {
                    if (it == imageInfo.mimeType) {
                        return true
                    }
                }
            }
            return false
        }

        @Throws(IOException::class)
        fun readCacheFile(context: Context, fileName: String): ByteArray {
            // The whole file is read into memory; a missing file throws an IOException to the
            // caller.
            val file = File(context.cacheDir, fileName)
            return file.readBytes()
        }

        fun getCameraxImage(context: Context, pwd: String, fileName: String): ByteArray? {
            return try {
                // Any exception from reading the cache file or from CameraxUtil.decrypt is logged
                // and turned into null.
                val encryptedBytes = readCacheFile(context, fileName)
                CameraxUtil.decrypt(pwd, encryptedBytes)
            } catch (e: Exception) {
                LogUtil.exceptionLog(e)
                null
            }
        }

        fun saveImageCacheFile(context: Context, data: Bitmap): Uri {
            val date = System.currentTimeMillis().formatDate("yyyyMMdd_HHmm")
            // The random UUID keeps names unique even for saves in the same minute; the result
            // looks like scan_cache/<uuid>_yyyyMMdd_HHmm.jpg.
            val file = File(context.cacheDir, "scan_cache/${UUID.randomUUID()}_$date.jpg")
            // Creates scan_cache on first use; if the folder still cannot be made,
            // FileOutputStream throws to the caller.
            file.parentFile?.mkdirs()
            // use closes the stream even if compress throws.
            FileOutputStream(file).use { fos ->
                data.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            }
            // The result is a file-scheme Uri into cacheDir, and it stops resolving once
            // clearImageCache runs.
            return Uri.fromFile(file)
        }

        fun clearImageCache(context: Context) {
            // Deletes the whole scan_cache tree, which invalidates every Uri that
            // saveImageCacheFile has returned; a missing folder is left alone.
            val file = File(context.cacheDir,  "scan_cache")
            if (file.isDirectory)
                file.deleteRecursively()
        }
    }
}
