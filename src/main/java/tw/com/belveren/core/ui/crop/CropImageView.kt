package tw.com.belveren.core.ui.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.exifinterface.media.ExifInterface

import java.io.IOException

/**
 * Image-cropper view: shows the image fitted in the view with a square crop window centred on it,
 * and crops the part of the bitmap under that window. Loading and cropping run on a worker thread;
 * the listeners are called on the main thread.
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    companion object {
        private const val MAX_SIDE = 2048
    }

    /** SAMPLING halves the cropped bitmap while both sides stay at least the requested size. */
    enum class RequestSizeOptions { NONE, SAMPLING }

    fun interface OnSetImageUriCompleteListener {
        fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?)
    }

    fun interface OnCropImageCompleteListener {
        fun onCropImageComplete(view: CropImageView, result: CropResult)
    }

    /** bitmap is set when no output Uri was given, uri when the crop was saved there. */
    data class CropResult(val bitmap: Bitmap?, val uri: Uri?, val error: Exception?) {
        val isSuccessful: Boolean get() = error == null
    }

    private var bitmap: Bitmap? = null
    private var onSetImageUriCompleteListener: OnSetImageUriCompleteListener? = null
    private var onCropImageCompleteListener: OnCropImageCompleteListener? = null
    private val shadePaint = Paint().apply { color = Color.argb(0x99, 0, 0, 0) }
    private val borderPaint = Paint().apply { color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 2 * resources.displayMetrics.density }

    fun setOnSetImageUriCompleteListener(listener: OnSetImageUriCompleteListener?) {
        onSetImageUriCompleteListener = listener
    }

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) {
        onCropImageCompleteListener = listener
    }

    /** Decodes the image off the main thread, then shows it. */
    fun setImageUriAsync(uri: Uri?) {
        if (uri == null) {
            bitmap = null
            setImageBitmap(null)
            return
        }
        Thread {
            var error: Exception? = null
            val bmp = try {
                decode(uri)
            } catch (e: Exception) {
                error = e
                null
            }
            post {
                if (bmp != null) {
                    bitmap = bmp
                    setImageBitmap(bmp)
                }
                onSetImageUriCompleteListener?.onSetImageUriComplete(this, uri, error)
            }
        }.start()
    }

    /**
     * Crops the bitmap under the crop window and reports it to the crop-complete listener; with
     * customOutputUri the crop is also written there in the given format.
     */
    fun startCropWorkerTask(
        reqWidth: Int,
        reqHeight: Int,
        options: RequestSizeOptions,
        saveCompressFormat: Bitmap.CompressFormat,
        saveCompressQuality: Int,
        customOutputUri: Uri?
    ) {
        val bmp = bitmap
        val window = cropWindow()
        if (bmp == null || window == null) {
            onCropImageCompleteListener?.onCropImageComplete(this, CropResult(null, null, IllegalStateException("No image to crop")))
            return
        }
        // View coordinates back to bitmap pixels.
        val toBitmap = Matrix()
        imageMatrix.invert(toBitmap)
        toBitmap.postScale(bmp.width.toFloat() / drawable.intrinsicWidth, bmp.height.toFloat() / drawable.intrinsicHeight)
        window.offset(-paddingLeft.toFloat(), -paddingTop.toFloat())
        toBitmap.mapRect(window)
        val rect = Rect().also { window.round(it) }
        Thread {
            val result = try {
                if (!rect.intersect(0, 0, bmp.width, bmp.height)) throw IllegalStateException("Crop window is outside the image")
                var cropped = Bitmap.createBitmap(bmp, rect.left, rect.top, rect.width(), rect.height())
                if (options == RequestSizeOptions.SAMPLING && reqWidth > 0 && reqHeight > 0) {
                    var sample = 1
                    while (cropped.width / (sample * 2) >= reqWidth && cropped.height / (sample * 2) >= reqHeight) sample *= 2
                    if (sample > 1) cropped = Bitmap.createScaledBitmap(cropped, cropped.width / sample, cropped.height / sample, true)
                }
                if (customOutputUri != null) {
                    context.contentResolver.openOutputStream(customOutputUri)!!.use { cropped.compress(saveCompressFormat, saveCompressQuality, it) }
                    CropResult(null, customOutputUri, null)
                } else {
                    CropResult(cropped, null, null)
                }
            } catch (e: Exception) {
                CropResult(null, null, e)
            }
            post { onCropImageCompleteListener?.onCropImageComplete(this, result) }
        }.start()
    }

    /** Sampled so the longer side stays within MAX_SIDE, turned upright by its EXIF orientation. */
    private fun decode(uri: Uri): Bitmap {
        val resolver = context.contentResolver
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true; inSampleSize = 1 }
        resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
        while (maxOf(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2
        options.inJustDecodeBounds = false
        val bmp = resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) } ?: throw IOException("Can't decode image: $uri")
        val rotation = resolver.openInputStream(uri)?.use { ExifInterface(it).rotationDegrees } ?: 0
        return if (rotation == 0) bmp else Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, Matrix().apply { setRotate(rotation.toFloat()) }, true)
    }

    /** The largest square centred on the shown image, in view coordinates. */
    private fun cropWindow(): RectF? {
        val d = drawable ?: return null
        val image = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        imageMatrix.mapRect(image)
        image.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        val half = minOf(image.width(), image.height()) / 2
        return RectF(image.centerX() - half, image.centerY() - half, image.centerX() + half, image.centerY() + half)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val window = cropWindow() ?: return
        // Shade everything but the crop window, then outline it.
        val shade = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(window, Path.Direction.CW)
        }
        canvas.drawPath(shade, shadePaint)
        canvas.drawRect(window, borderPaint)
    }
}
