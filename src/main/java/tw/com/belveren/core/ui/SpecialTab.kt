package tw.com.belveren.core.ui

import android.content.Context
import android.util.AttributeSet
import tw.com.belveren.core.R

/**
 * A plain tab of the SDK's bottom bar: icon, title and message badge; SpecialTabRound is the round one.
 */
class SpecialTab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SpecialTabRound(context, attrs, defStyleAttr, R.layout.belveren_sdk_ui_special_tab)
