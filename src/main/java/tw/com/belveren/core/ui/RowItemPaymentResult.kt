/*
 * Shows a title and content pair, inflated from its own layout and filled from XML attributes at
 * construction. The same public setters serve later updates, and passing null clears either text.
 */
package tw.com.belveren.core.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import tw.com.belveren.core.R

class RowItemPaymentResult @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val tvTitle: TextView
    private val tvContent: TextView

    init {
        View.inflate(context, R.layout.row_item_payment_result, this)
        val view = getRootView()
        tvTitle = view.findViewById(R.id.tv_title)
        tvContent = view.findViewById(R.id.tv_content)
        // The attribute array is read once and recycled right after, so it must not be used after
        // initProperties returns.
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.RowItemPaymentResult, 0, 0)
        initProperties(typedArray)
        typedArray.recycle()
    }

    private fun initProperties(typedArray: TypedArray) {
        setTitle(typedArray.getString(R.styleable.RowItemPaymentResult_title))
        setContent(typedArray.getString(R.styleable.RowItemPaymentResult_content))
    }

    fun setContent(content: CharSequence?) {
        tvContent.text = content
    }

    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }
}
