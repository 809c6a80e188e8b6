/*
 * Data binding adapters that put images into ImageViews. imageResId sets a drawable resource
 * directly. imageUrl loads a url, which may be null, through Glide and shows the placeholder while
 * it loads and again if the load fails. The url adapters apply only when a layout sets both
 * imageUrl and placeholder.
 */
package tw.com.belveren.core.ui.databinding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import tw.com.belveren.core.util.log.Logger

class ImageViewBindingAdapter {

    companion object {
        private val logger = Logger("ImageViewBindingAdapter")

        @BindingAdapter("imageResId")
        @JvmStatic
        fun setImageResId(view: ImageView, resId: Int) {
            view.setImageResource(resId)
        }

        @BindingAdapter(requireAll = true, value = ["imageUrl", "placeholder"])
        @JvmStatic
        fun setImageUrl(view: ImageView, url: String?, placeholder: Drawable) {
            // The placeholder shows while loading and stays when the url is null or fails.
            Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
        }

        /**
         * This overload uses the same Glide chain as the ImageView version but is declared for
         * ShapeableImageView views.
         */
        @BindingAdapter(requireAll = true, value = ["imageUrl", "placeholder"])
        @JvmStatic
        fun setImageUrl(view: ShapeableImageView, url: String?, placeholder: Drawable) {
            Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
        }
    }
}
