/*
 * Reads image bounds and EXIF orientation from a Uri, works out a target size whose longer side
 * equals a maximum length, and produces rotated, rescaled bitmaps or JPEG/PNG byte arrays. The
 * expected flow is decodeBitmapSampled first, which fills an ImageInfo with original size, target
 * size, rotation and MIME type. decodeBitmap then takes that same ImageInfo to load the full image
 * and apply the matrix. No state is kept between calls; everything travels through ImageInfo.
 */
package tw.com.belveren.core.util.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import java.io.ByteArrayOutputStream
import java.io.IOException

import tw.com.belveren.core.util.file.FileUtil
import tw.com.belveren.core.util.file.ImageInfo
import tw.com.belveren.core.util.file.MimeType
import tw.com.belveren.core.util.log.LogUtil

class BitmapUtil {

    companion object{

        // 設定圖片的解析度最大值
        const val IMAGE_RESIZE = 1024

        /**
         * Encodes at quality 100 into an in-memory stream; only IMAGE_JPG and IMAGE_PNG write
         * anything, so any other MimeType returns an empty array.
         */
        fun toByteArray(bitmap: Bitmap, mimeType: MimeType): ByteArray {
            var byteArray: ByteArray
            val stream = ByteArrayOutputStream()
            when (mimeType) {
                MimeType.IMAGE_JPG -> {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)

                }
                MimeType.IMAGE_PNG -> {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                }
                else -> {

                }
            }
            // The bytes are copied out before reset, so clearing the stream does not affect the
            // returned array.
            byteArray = stream.toByteArray()
            stream.reset()
            try {
                stream.close()
            } catch (e: IOException) {

            }
            return byteArray

        }

        /**
         * 取得圖片並設定最大解析度
         *
         */
        fun decodeBitmapSampled(context: Context, uri: Uri): ImageInfo {
            // Uses IMAGE_RESIZE (1024) as the longest side of the target size.
            return decodeBitmapSampled(context, uri, IMAGE_RESIZE)
        }

        /**
         * 取得圖片並設定最大解析度
         *
         */
        fun decodeBitmapSampled(context: Context, uri: Uri, maxLength: Int): ImageInfo {

            val options = BitmapFactory.Options()
            // 只讀取圖片的尺寸資訊，不解碼圖片
            options.inJustDecodeBounds = true
            // Only outWidth, outHeight and outMimeType of options are read afterwards, so this
            // call is relied on to fill them without keeping a bitmap.
            FileUtil.readUriImage(
                context = context,
                imageUri = uri,
                options = options
            )

            // 讀取旋轉角度
            var rotation = 0
            val exifInterface = FileUtil.readUriImageExifInterface(
                context = context,
                imageUri = uri
            )
            if(exifInterface != null) {
                rotation = readExifRotate(exifInterface = exifInterface)
            }


            // 計算縮放大小
            val imageInfo = calculationResize(
                width = options.outWidth,
                height = options.outHeight,
                maxLength = maxLength
            )
            // Rotation and MIME type are set after sizing, since calculationResize only knows the
            // pixel dimensions.
            imageInfo.rotation = rotation
            imageInfo.mimeType = options.outMimeType

            //log
            imageInfoLog(imageInfo = imageInfo)

            return imageInfo
        }

        private fun imageInfoLog(imageInfo: ImageInfo){
            LogUtil.log("calculationResize Width:${imageInfo.width}, Height:${imageInfo.height}, " +
                    "reWidth:${imageInfo.reSizeWidth}, reHeight:${imageInfo.reSizeHeight}, " +
                    "rotation:${imageInfo.rotation}, mimeType:${imageInfo.mimeType}")
        }

        /**
         * 返回讀取圖片的旋轉角度
         */
        fun readExifRotate(exifInterface: ExifInterface): Int {
            val exifOrientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )
            when (exifOrientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    return 90
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    return 180
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    return 270
                }
            }
            // Any orientation other than the three rotations falls through to 0, including flips,
            // transposes and the undefined default.
            return 0
        }

        /**
         * 取得並設定圖片的大小、旋轉位置
         *
         */
        fun decodeBitmap(context: Context, uri: Uri, imageInfo: ImageInfo): Bitmap? {

            var bitmap: Bitmap? = null

            // 取得圖片
            val options = BitmapFactory.Options()
            // A fresh Options with default settings decodes the full image, not just its bounds; a
            // null result makes the method return null.
            val uriImage = FileUtil.readUriImage(
                context,
                imageUri = uri,
                options = options
            )

            // 設定圖片的旋轉、大小
            if (uriImage != null) {
                bitmap = decodeBitmap(bitmap = uriImage, imageInfo = imageInfo)
            } else {
                return null
            }

            return bitmap
        }

        /**
         * 設定圖片的旋轉、大小
         *
         */
        fun decodeBitmap(bitmap: Bitmap, imageInfo: ImageInfo): Bitmap {
            // Rotation is set first and the scale is applied after it, as target over source on
            // each axis; e.g. a 4000x3000 bitmap with target 1024x768 gets 0.256 on both axes.
            val matrix = Matrix()
            matrix.setRotate(imageInfo.rotation.toFloat())
            matrix.postScale(
                imageInfo.reSizeWidth.toFloat() / bitmap.width,
                imageInfo.reSizeHeight.toFloat() / bitmap.height
            )
            // With filter true, createBitmap applies the matrix over the whole source and returns
            // a new bitmap sized by the transformed bounds.
            val dstBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            return dstBmp
        }

        fun calculationResize(width: Int, height: Int, maxLength: Int): ImageInfo {
            // The longer side is pinned to maxLength and ties go to height: 3000x4000 at 1024
            // gives 768x1024, and 2000x2000 gives 1024x1024. Smaller images are scaled up, e.g.
            // 500x400 gives 1024x819.
            return if (height >= width) {
                resizeFixedHeight(
                    width = width,
                    height = height,
                    fixedHeight = maxLength
                )
            } else {
                resizeFixedWidth(
                    width = width,
                    height = height,
                    fixedWidth = maxLength
                )
            }
        }

        fun resizeFixedHeight(width: Int, height: Int, fixedHeight: Int): ImageInfo {
            // The ratio is computed in Double and truncated by toInt; if both sides are 0 the
            // ratio is NaN and the width becomes 0.
            return ImageInfo(
                width = width,
                height = height,
                reSizeWidth = (fixedHeight * (width.toDouble() / height.toDouble())).toInt(),
                reSizeHeight = fixedHeight
            )
        }

        fun resizeFixedWidth(width: Int, height: Int, fixedWidth: Int): ImageInfo {
            return ImageInfo(
                width = width,
                height = height,
                reSizeWidth = fixedWidth,
                reSizeHeight = (fixedWidth * (height.toDouble() / width.toDouble())).toInt()
            )
        }

    }


}
