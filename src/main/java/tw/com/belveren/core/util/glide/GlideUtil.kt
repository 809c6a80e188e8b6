/*
 * Static helpers that start Glide image loads. Most draw straight into an ImageView, either
 * center-cropped with an optional placeholder or with an error image. One passes the bitmap to
 * ImageViewTarget so it can size the view, and one blocks until the bitmap is ready. Loads built
 * on getRequestOptions skip the disk cache, the setImage loads cache everything on disk, and the
 * rest use Glide's defaults.
 */
package tw.com.belveren.core.util.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class GlideUtil {

    companion object {

        /**
         * setReSizeImage and loadImage use these as default options, so their bitmaps are never
         * written to or read from the disk cache.
         */
        private fun getRequestOptions(): RequestOptions {
            return RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
        }

        /**
         * Loads url as a bitmap and hands it to ImageViewTarget, which sets the view's layout
         * params with size as the fixed side that imageViewTargetType chooses.
         */
        fun setReSizeImage(
            context: Context,
            url: String,
            view: ImageView,
            imageViewTargetType: ImageViewTargetType,
            size: Int
        ) {
            Glide.with(context)
                .applyDefaultRequestOptions(getRequestOptions())
                .asBitmap()
                .load(url)
                .into(ImageViewTarget(view, imageViewTargetType, size))
        }

        /**
         * Blocks the caller until the bitmap is decoded, so it belongs on a background thread. Any
         * failure falls back to decoding resIdDefault, and with no default the result is null.
         */
        fun loadImage(context: Context, url: String, resIdDefault: Int? = null): Bitmap? {
            try {
                return Glide.with(context)
                    .applyDefaultRequestOptions(getRequestOptions())
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get()
            } catch (e: Exception) {
                // 載入圖片異常 -> 使用預設圖
                if (resIdDefault != null) {
                    val bitmap = BitmapFactory.decodeResource(context.resources, resIdDefault)
                    return bitmap
                }
            }

            return null
        }

        /**
         * Center-crops into the view at width by height. A null defaultRes is passed to
         * placeholder as resource id 0.
         */
        fun setCenterCropImage(
            context: Context, url: String,
            width: Int, height: Int,
            view: ImageView, defaultRes: Int? = null
        ) {
            Glide.with(context)
                .load(url)
                .apply(RequestOptions().dontTransform().centerCrop().placeholder(defaultRes ?: 0))
                .override(width, height)
                .into(view)
        }

        fun setCenterCropImage(
            context: Context, url: String,
            view: ImageView, resIdDefault: Int? = null
        ) {
            Glide.with(context)
                .load(url)
                .apply(RequestOptions().dontTransform().centerCrop().placeholder(resIdDefault ?: 0))
                .into(view)
        }

        /**
         * Glide.with(fragment) ties this load and the Uri overload below to the fragment's
         * lifecycle.
         */
        fun setCenterCropImage(
            fragment: Fragment, bitmap: Bitmap,
            width: Int, height: Int, view: ImageView
        ) {
            Glide.with(fragment)
                .load(bitmap)
                .apply(RequestOptions().dontTransform().centerCrop())
                .override(width, height)
                .into(view)
        }

        fun setCenterCropImage(fragment: Fragment, uri: Uri, width: Int, height: Int, view: ImageView) {
            Glide.with(fragment)
                .load(uri)
                .apply(RequestOptions().dontTransform().centerCrop())
                .override(width, height)
                .into(view)
        }

        /**
         * The application context keeps the load from being tied to any single screen's lifecycle.
         * The drawable is shown only if the load fails.
         */
        fun setImage(context: Context, url: String, view: ImageView, drawable: Drawable? = null) {
            Glide.with(context.applicationContext)
                .load(url)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).error(drawable))
                .into(view)
        }

        /**
         * Works like the Drawable overload, except that resIdDefault is a placeholder shown while
         * loading, not an error image.
         */
        fun setImage(context: Context, url: String, view: ImageView, resIdDefault: Int? = null) {
            Glide.with(context.applicationContext)
                .load(url)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(resIdDefault ?: 0))
                .into(view)
        }
    }
}
