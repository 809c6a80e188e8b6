/*
 * Turns each AppBarUpdaterI call into one or two ToolbarLayout calls on the layout passed in, and
 * most calls forward unchanged. The page-title overloads first take the layout out of logo mode so
 * the text title view becomes visible, then set the text. setPageTitleByRight builds on
 * setPageTitle before filling the first right slot. No state is kept here beyond the layout
 * reference.
 */
package tw.com.belveren.core.ui.appbar

import android.view.View

/**
 * Adapts AppBarUpdaterI to a single ToolbarLayout: every member hands on to the layout.
 */
class BaseAppBarUpdater(val toolbarLayout: ToolbarLayout): AppBarUpdaterI {

    override fun clearRightStatus() {
        toolbarLayout.clearRightStatus()
    }

    override fun clearRight2Status() {
        toolbarLayout.clearRight2Status()
    }

    override fun setAppBarColorSet(toolbarColorScheme: ToolbarLayout.ToolbarColorScheme) {
        // Passing false for the close-icon flag leaves the back image untouched; the None scheme
        // changes nothing, and StatusBar hides the toolbar instead of colouring it.
        toolbarLayout.setToolbarColor(false, toolbarColorScheme)
    }

    override fun setBackgroundColor(colorInt: Int) {
        toolbarLayout.setBackgroundColor(colorInt)
    }

    override fun setBackgroundResId(backgroundRes: Int) {
        toolbarLayout.setBackgroundResource(backgroundRes)
    }

    override fun setBtnBackOnClick(listener: View.OnClickListener?) {
        toolbarLayout.setBtnBackOnClick(listener)
    }

    override fun setLogoTitle(
        isLogoTitleVisible: Boolean,
        resIdLeftImage: Int
    ) {
        // The arrow is always made visible here, whatever it was before, and then its image is
        // replaced.
        toolbarLayout.setLogoTitle(isLogoTitleVisible, true)
        toolbarLayout.updateBtnBackImage(resIdLeftImage)
    }

    override fun setLogoTitle(isLogoTitleVisible: Boolean) {
        toolbarLayout.setLogoTitle(isLogoTitleVisible)
    }

    override fun setLogoTitle(
        isLogoTitleVisible: Boolean,
        isLeftArrowVisible: Boolean
    ) {
        toolbarLayout.setLogoTitle(isLogoTitleVisible, isLeftArrowVisible)
    }

    override fun setPageTitle(title: String?) {
        // Without the logo switch, text set while the logo is showing would stay hidden; the arrow
        // keeps its current visibility because the layout's default argument reads it.
        toolbarLayout.setLogoTitle(false)
        toolbarLayout.setTextTitle(title)
    }

    override fun setPageTitle(title: String?, resIdLeftImage: Int) {
        // Goes through the overload above, so the back arrow is forced visible with the given
        // image.
        setLogoTitle(false, resIdLeftImage)
        toolbarLayout.setTextTitle(title)
    }

    override fun setPageTitle(title: String?, isLeftArrowVisible: Boolean) {
        toolbarLayout.setLogoTitle(false, isLeftArrowVisible)
        toolbarLayout.setTextTitle(title)
    }

    override fun setPageTitleByRight(title: String?, rightText: String?, rightTextColor: Int) {
        setPageTitle(title)
        // The right text is coloured and shown but gets no listener; a listener from
        // setRightButtonOnClick reaches only the right image, not this text.
        toolbarLayout.updateRightText(rightText, rightTextColor)
    }

    override fun setRight2ButtonImage(
        imageResource: Int?,
        imageUrl: String?
    ) {
        toolbarLayout.setBtnRight2Image(imageResource, imageUrl)
    }

    override fun setRight2ButtonOnClick(listener: View.OnClickListener?) {
        toolbarLayout.setBtnRight2OnClick(listener)
    }

    override fun setRight2ButtonText(text: String?) {
        toolbarLayout.setBtnRight2Text(text)
    }

    override fun setRightButtonOnClick(listener: View.OnClickListener?) {
        toolbarLayout.setBtnRightOnClick(listener)
    }

    override fun setRightImage(
        resIdRightImage: Int,
        listener: View.OnClickListener?
    ) {
        toolbarLayout.updateRightImage(resIdRightImage, listener)
    }

    override fun setRightImage(imageResource: Int?, imageUrl: String?) {
        toolbarLayout.updateRightImage(imageResource, imageUrl)
    }

    override fun setRightText(text: String?) {
        toolbarLayout.updateRightText(text)
    }

    override fun setRightText(
        text: String?,
        color: Int,
        listener: View.OnClickListener?
    ) {
        toolbarLayout.updateRightText(text, color, listener)
    }

    override fun setTitleTextColor(colorId: Int) {
        // The value goes straight to TextView.setTextColor, so it must be a resolved colour int;
        // it colours the title and both right-hand texts.
        toolbarLayout.setTextColor(colorId)
    }

    override fun setVisible(visible: Boolean) {
        toolbarLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object
}
