/*
 * A MaterialTextView whose font weight comes from the textFontWeight XML attribute, defaulting to
 * 400. The weight is applied to the current typeface once, during construction.
 */
package tw.com.belveren.core.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet

import com.google.android.material.textview.MaterialTextView

import tw.com.belveren.core.R

class CustomTextView : MaterialTextView {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,

        ) : super(context, attrs) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CustomTextView, 0, 0)

        initProperties(typedArray)

    }

    /**
     * Returns the weight it applied; the constructor does not use the result.
     */
    private fun initProperties(typeParams: TypedArray): Int {

        val mFontWeight = typeParams.getInteger(R.styleable.CustomTextView_textFontWeight, 400)
        setCustomFontWeight(mFontWeight)
        return mFontWeight
    }


    private fun setCustomFontWeight(weight: Int) {
        //根據api版本與字重範圍不同
        typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && weight in 1..1000) {
            Typeface.create(typeface, weight, false)
        } else {
            Typeface.create(typeface, weight)
        }

    }
}
