/*
 * Shows a fixed list of picture URIs, one picture per item, each in a full-size ShapeableImageView
 * built in code. Binding passes the URI at the item's position to Coil, which loads it into that
 * view with a crossfade.
 */
package tw.com.belveren.core.residence.info

import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.material.imageview.ShapeableImageView

internal class ImageAdapter(private val pics: List<Uri?>) :
    RecyclerView.Adapter<ImageAdapter.ImageViewViewHolder>() {

    class ImageViewViewHolder constructor(private val imageView: ShapeableImageView) :
        RecyclerView.ViewHolder(imageView) {
        
        /**
         * The later crossfade(300) call sets the fade length to 300 milliseconds.
         */
        fun load(uri: Uri?) {
            imageView
                .let {
                    it.load(
                        uri,
                        builder = {
                            crossfade(true)
                            crossfade(300)
                        })
                }

        }

    }

    /**
     * The list is fixed when the adapter is built, so positions map straight to list indices.
     */
    override fun getItemCount(): Int {
        return pics.size
    }

    override fun onBindViewHolder(holder: ImageViewViewHolder, position: Int) {
        holder.load(pics[position])

    }

    /**
     * The view-type argument is not used, so every item gets the same kind of view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, posioion: Int): ImageViewViewHolder {
        return ImageViewViewHolder(
                ShapeableImageView(parent.context)
                    .apply {

                        // ViewPager2 pages must fill the pager (it throws otherwise); the
                        // pager's own size sets the picture's box.
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    }
            )        
        
    }

}
