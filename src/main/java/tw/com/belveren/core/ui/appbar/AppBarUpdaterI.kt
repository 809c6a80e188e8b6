/*
 * Declares what a page can ask of its app bar: a text or logo title with an optional back arrow,
 * the back button's image and click, two right-hand slots that each take text, an image and a
 * click listener, title colour, background, colour scheme and overall visibility. Callers hold
 * this type rather than the layout itself.
 */
package tw.com.belveren.core.ui.appbar

import android.view.View
import tw.com.belveren.core.R

/**
 * Contract for driving a page's toolbar. BaseAppBarUpdater forwards every call to a ToolbarLayout.
 */
interface AppBarUpdaterI {
    fun setPageTitle(title: String?)
    fun setPageTitle(title: String?, resIdLeftImage: Int)
    fun setPageTitle(title: String?, isLeftArrowVisible: Boolean)
    fun setPageTitleByRight(title: String?, rightText: String?, rightTextColor: Int)
    fun setRightButtonOnClick(listener: View.OnClickListener?)
    fun setAppBarColorSet(toolbarColorScheme: ToolbarLayout.ToolbarColorScheme)
    fun setTitleTextColor(colorId: Int)
    fun setLogoTitle(isLogoTitleVisible: Boolean, resIdLeftImage: Int)
    fun setLogoTitle(isLogoTitleVisible: Boolean)
    fun setLogoTitle(isLogoTitleVisible: Boolean, isLeftArrowVisible: Boolean)
    fun setBackgroundColor(colorInt: Int)
    /**
     * Leaving out the argument applies the transparent colour resource; implementations inherit
     * this default and may not declare their own.
     */
    fun setBackgroundResId(backgroundRes: Int = R.color.belveren_sdk_transparent)
    fun setVisible(visible: Boolean)
    fun setBtnBackOnClick(listener: View.OnClickListener?)
    fun clearRightStatus()
    fun clearRight2Status()
    fun setRightText(text: String?)
    fun setRightText(text: String?, color: Int, listener: View.OnClickListener?)
    fun setRight2ButtonText(text: String?)
    fun setRightImage(imageResource: Int?, imageUrl: String?)
    fun setRight2ButtonImage(imageResource: Int?, imageUrl: String?)
    fun setRight2ButtonOnClick(listener: View.OnClickListener?)
    fun setRightImage(resIdRightImage: Int, listener: View.OnClickListener?)
}
