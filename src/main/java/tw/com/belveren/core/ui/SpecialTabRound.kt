/*
 * Implements a bottom-tab item for the pagerbottomtabstrip library. It inflates a layout with an
 * icon, a title and a round message badge, and switches the icon and title color between a normal
 * look and a checked look. The protected constructor accepts another layout, provided it has the
 * same view ids. initialize supplies both drawables and the title, and setChecked then applies the
 * matching look.
 */
package tw.com.belveren.core.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import tw.com.belveren.core.R

open class SpecialTabRound : BaseTabItem {
    /**
     * Tracks which drawable is on screen, so the drawable setters can tell whether to refresh the
     * icon.
     */
    private var mChecked = false
    private var mCheckedDrawable: Drawable? = null
    private var mDefaultDrawable: Drawable? = null

    /**
     * 文字默认颜色
     */
    private var mDefaultTextColor = 0x56000000

    /**
     * 文字选中颜色
     */
    private var mCheckedTextColor = 0x56000000
    private val mIcon: ImageView
    private val mTitle: TextView
    private val mMessages: RoundMessageView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(context, attrs, defStyleAttr, R.layout.belveren_sdk_ui_special_tab_round)

    /** With another tab layout that holds the same views (SpecialTab's). */
    protected constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, layout: Int) : super(context, attrs, defStyleAttr) {
        // Passing true attaches the inflated views to this tab, so the findViewById calls below
        // can find them. Each id must exist in the layout, or the cast to the view type throws.
        LayoutInflater.from(context).inflate(layout, this, true)
        mIcon = findViewById<View>(R.id.icon) as ImageView
        mTitle = findViewById<View>(R.id.title) as TextView
        mMessages = findViewById<View>(R.id.messages) as RoundMessageView
    }

    /**
     * 设置文字默认颜色
     */
    fun setTextDefaultColor(color: Int) {
        // The new color only appears at the next setChecked call. Both colors start with the same
        // value, so until these setters are called a checked title looks the same as a normal one.
        mDefaultTextColor = color
    }

    /**
     * 设置文字选中颜色
     */
    fun setTextCheckedColor(color: Int) {
        mCheckedTextColor = color
    }

    override fun getTitle(): String? {
        return mTitle.text.toString()
    }

    /**
     * The icon stays unchanged until setChecked runs, because this method only stores the
     * drawables and does not set either one on mIcon.
     */
    fun initialize(drawableNormal: Int, drawableChecked: Int, tabNameString: String?) {
        mDefaultDrawable = ContextCompat.getDrawable(context, drawableNormal)
        mCheckedDrawable = ContextCompat.getDrawable(context, drawableChecked)
        mTitle.text = tabNameString
    }

    override fun setChecked(checked: Boolean) {
        if (checked) {
            mIcon.setImageDrawable(mCheckedDrawable)
            mTitle.setTextColor(mCheckedTextColor)
        } else {
            mIcon.setImageDrawable(mDefaultDrawable)
            mTitle.setTextColor(mDefaultTextColor)
        }
        mChecked = checked
    }

    // A new drawable shows at once only while it is the one for the current state.
    override fun setDefaultDrawable(drawable: Drawable?) {
        mDefaultDrawable = drawable
        if (!mChecked) mIcon.setImageDrawable(drawable)
    }

    override fun setHasMessage(hasMessage: Boolean) {
        mMessages.setHasMessage(hasMessage)
    }

    override fun setMessageNumber(number: Int) {
        mMessages.setMessageNumber(number)
    }

    override fun setSelectedDrawable(drawable: Drawable?) {
        mCheckedDrawable = drawable
        if (mChecked) mIcon.setImageDrawable(drawable)
    }

    override fun setTitle(title: String?) {
        mTitle.text = title
    }
}
