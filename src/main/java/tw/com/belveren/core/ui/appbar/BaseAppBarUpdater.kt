package tw.com.belveren.core.ui.appbar

import android.view.View

/**
 * Adapts AppBarUpdaterI to a single ToolbarLayout. Only clearRightStatus, clearRight2Status,
 * setBackgroundColor, setBackgroundResId and setVisible reach the layout.
 */
class BaseAppBarUpdater(val toolbarLayout: ToolbarLayout): AppBarUpdaterI {

    /**
     * Hides the first right-hand group. The layout skips the write when that group is already
     * GONE.
     */
    override fun clearRightStatus() {
        toolbarLayout.clearRightStatus()
    }

    override fun clearRight2Status() {
        toolbarLayout.clearRight2Status()
    }

    override fun setAppBarColorSet(toolbarColorScheme: ToolbarLayout.ToolbarColorScheme) {
    }

    override fun setBackgroundColor(colorInt: Int) {
        toolbarLayout.setBackgroundColor(colorInt)
    }

    /**
     * The override inherits the interface default, so omitting backgroundRes still applies the
     * transparent color.
     */
    override fun setBackgroundResId(backgroundRes: Int) {
        toolbarLayout.setBackgroundResource(backgroundRes)
    }

    override fun setBtnBackOnClick(listener: View.OnClickListener?) {
    }

    override fun setLogoTitle(
        isLogoTitleVisible: Boolean,
        resIdLeftImage: Int
    ) {
    }

    override fun setLogoTitle(isLogoTitleVisible: Boolean) {
    }

    override fun setLogoTitle(
        isLogoTitleVisible: Boolean,
        isLeftArrowVisible: Boolean
    ) {
    }

    override fun setPageTitle(title: String?) {
    }

    override fun setPageTitle(title: String?, resIdLeftImage: Int) {
    }

    override fun setPageTitle(title: String?, isLeftArrowVisible: Boolean) {
    }

    override fun setPageTitleByRight(title: String?, rightText: String?, rightTextColor: Int) {
    }

    override fun setRight2ButtonImage(
        imageResource: Int?,
        imageUrl: String?
    ) {
    }

    override fun setRight2ButtonOnClick(listener: View.OnClickListener?) {
    }

    override fun setRight2ButtonText(text: String?) {
    }

    override fun setRightButtonOnClick(listener: View.OnClickListener?) {
    }

    override fun setRightImage(
        resIdRightImage: Int,
        listener: View.OnClickListener?
    ) {
    }

    override fun setRightImage(imageResource: Int?, imageUrl: String?) {
    }

    override fun setRightText(text: String?) {
    }

    override fun setRightText(
        text: String?,
        color: Int,
        listener: View.OnClickListener?
    ) {
    }

    override fun setTitleTextColor(colorId: Int) {
    }

    override fun setVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden toolbar gives up its space in the parent layout.
        toolbarLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object
}
