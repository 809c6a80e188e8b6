/*
 * A Glide target that receives a bitmap, resizes the ImageView's layout params from the bitmap's
 * dimensions and wh, and then shows the bitmap. The type decides whether wh fixes the width or the
 * height.
 */
package tw.com.belveren.core.util.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import tw.com.belveren.core.util.bitmap.BitmapUtil

class ImageViewTarget(
    var imageView: ImageView,
    var type: ImageViewTargetType,
    var wh: Int
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val w: Int = resource.width
        val h: Int = resource.height
        // The view must already have layout params. They are edited in place and set back on the
        // view so that the new size is applied.
        val lp: ViewGroup.LayoutParams = imageView.layoutParams

        when(type) {
            ImageViewTargetType.FixedWidth -> {
                val size = BitmapUtil.resizeFixedWidth(w, h, wh)
                lp.width = size.reSizeWidth
                lp.height = size.reSizeHeight
                imageView.setLayoutParams(lp)
                imageView.setImageBitmap(resource)
            }

            ImageViewTargetType.FixedHeight -> {
                val size = BitmapUtil.resizeFixedHeight(w, h, wh)
                lp.width = size.reSizeWidth
                lp.height = size.reSizeHeight
                imageView.setLayoutParams(lp)
                imageView.setImageBitmap(resource)
            }
        }
    }

    /**
     * Nothing is released here, so the view keeps its last bitmap after the request is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
