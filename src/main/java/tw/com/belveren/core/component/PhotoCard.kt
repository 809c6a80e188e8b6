/*
 * Photo slot view that inflates its own layout, reads a tips attribute, and swaps between an add
 * icon with tips and a loaded photo with a close icon as photoUri changes. Tapping add only calls
 * the onAdd callback, so the caller must set photoUri itself. Tapping close clears the photo
 * before calling onClose. Both callbacks come from setListener.
 */
package tw.com.belveren.core.component

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import tw.com.belveren.core.R

class PhotoCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private var onAdd: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null

    /**
     * A null value shows the add icon and tips and hides close; a non-null value does the reverse
     * and loads the image with Glide using center crop.
     */
    var photoUri: Uri? = null
        set(value) {
            ivClose.isVisible = value != null
            ivAdd.isVisible = value == null
            tvTips.isGone = value != null

            Glide.with(context)
                .load(value)
                .centerCrop()
                .into(ivPhoto)
            field = value
        }

    var tips: String? = null
        set(value) {
            tvTips.text = value
            field = value
        }

    /**
     * Looked up lazily, so they resolve only after init has inflated the layout.
     */
    private val ivClose by lazy { findViewById<ImageView>(R.id.ivClose) }
    private val ivAdd by lazy { findViewById<ImageView>(R.id.ivAdd) }
    private val ivPhoto by lazy { findViewById<ImageView>(R.id.ivPhoto) }
    private val tvTips by lazy { findViewById<TextView>(R.id.tvTips) }

    init {
        inflate(context, R.layout.belveren_item_photo_card, this)

        context.obtainStyledAttributes(attrs, R.styleable.PhotoCard, 0, 0).apply {
            // Writes the attribute straight to the label, so the tips property stays null until it
            // is set in code.
            tvTips.text = getString(R.styleable.PhotoCard_tips)
            recycle()
        }

        ivClose.setOnClickListener {
            // Resets the icons and image before the callback runs, so onClose sees photoUri
            // already null.
            photoUri = null
            onClose?.invoke()
        }

        ivAdd.setOnClickListener {
            onAdd?.invoke()
        }
    }

    fun setListener(onAdd: () -> Unit, onClose: () -> Unit) {
        this.onAdd = onAdd
        this.onClose = onClose
    }
}
