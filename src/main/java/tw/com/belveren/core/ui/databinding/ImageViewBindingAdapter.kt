package tw.com.belveren.core.ui.databinding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.appGuard.sdk.DexWall
import com.google.android.material.imageview.ShapeableImageView
import tw.com.belveren.core.util.log.Logger

class ImageViewBindingAdapter {

    init {
        DexWall.cV(this, 6361)
    }

    companion object {
        private val logger = Logger("ImageViewBindingAdapter")

        @BindingAdapter("imageResId")
        @JvmStatic
        fun setImageResId(view: ImageView, resId: Int) {
            DexWall.cV(this, view, resId, 6358)
        }

        /**
         * requireAll = true means data binding calls this only when a layout sets both imageUrl
         * and placeholder. The url can still be null at runtime.
         */
        @BindingAdapter(requireAll = true, value = ["imageUrl", "placeholder"])
        @JvmStatic
        fun setImageUrl(view: ImageView, url: String?, placeholder: Drawable) {
            DexWall.cV(this, view, url, placeholder, 6359)
        }

        /**
         * This overload takes ShapeableImageView and binds the same two attributes as the
         * ImageView one above.
         */
        @BindingAdapter(requireAll = true, value = ["imageUrl", "placeholder"])
        @JvmStatic
        fun setImageUrl(view: ShapeableImageView, url: String?, placeholder: Drawable) {
            DexWall.cV(this, view, url, placeholder, 6360)
        }
    }
}
