/*
 * A RelativeLayout that inflates the loading-cover layout into itself when it is constructed and
 * consumes taps while it is shown.
 */
package tw.com.belveren.core.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import tw.com.belveren.core.R

class LoadingCover @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context,attrs){
    init {
        init(context,attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?){
        inflate(context,R.layout.belveren_sdk_layout_loading_cover,this)
        // swallow clicks so views underneath the cover are not reachable
        setOnClickListener { }
    }
}
