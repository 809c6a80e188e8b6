/*
 * A custom AppBarLayout that inflates a toolbar holding a logo, a text title, a back button and
 * two right-hand slots, each slot a container with an image and a text. Construction inflates the
 * views, looks them up, then reads the ToolbarLayout XML attributes once; afterwards callers such
 * as BaseAppBarUpdater change the views through the public setters, which mostly toggle visibility
 * and set text, images or listeners. ToolbarColorScheme pairs a background with a title colour and
 * is picked by position from XML or by name from data. While attached to an AppCompatActivity the
 * toolbar serves as its support action bar.
 */
package tw.com.belveren.core.ui.appbar

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.material.appbar.AppBarLayout
import com.squareup.moshi.JsonClass

import tw.com.belveren.core.R
import tw.com.belveren.core.ui.setToolbarMargin

class ToolbarLayout(
    context: Context,
    attrs: AttributeSet? = null,
) : AppBarLayout(context, attrs) {

    /**
     * Public so callers can reach the view used as the support action bar; the colour-scheme
     * setters show or hide it.
     */
    val toolbar: Toolbar
    private val ivMiddleImage: ImageView // 左上logo
    private val tvTitle: TextView // 標題文字
    private val imgLeftButton: ImageView // 上一頁
    private val lyLeft: RelativeLayout
    private val lyRight: LinearLayout
    private val imgRight: ImageView
    private val tvRight: TextView
    private val lyRight2: LinearLayout
    private val imgRight2: ImageView
    private val tvRight2: TextView

    init {
        val attributes = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating into this view must come first: the lookups below search only this view's
        // children.
        attributes.inflate(R.layout.belveren_sdk_layout_toolbar, this)

        toolbar = findViewById(R.id.toolbar)
        ivMiddleImage = findViewById(R.id.iv_middle_image)
        tvTitle = findViewById(R.id.tv_toolbar_title)
        imgLeftButton = findViewById(R.id.img_left_back)
        lyLeft = findViewById(R.id.rl_left)
        lyRight = findViewById(R.id.ly_right)
        imgRight = findViewById(R.id.img_right)
        tvRight = findViewById(R.id.tv_right)
        lyRight2 = findViewById(R.id.ly_right_2)
        imgRight2 = findViewById(R.id.img_right_2)
        tvRight2 = findViewById(R.id.tv_right_2)

        // Runs after every view is found because initProperties writes to them; with null attrs
        // each attribute falls back to its default, and the array is recycled once read.
        context.obtainStyledAttributes(attrs, R.styleable.ToolbarLayout, 0, 0).also { typedArray ->
            initProperties(typedArray)
            typedArray.recycle()
        }
    }

    private fun initProperties(typedArray: TypedArray) {
        val isLogoTitle = typedArray.getBoolean(R.styleable.ToolbarLayout_logoTitle, false)
        // The default false shows the text title and hides the logo; the arrow keeps whatever
        // visibility the inflated layout gave it.
        setLogoTitle(isLogoTitle)

        val isLeftArrowVisible =
            typedArray.getBoolean(R.styleable.ToolbarLayout_leftArrowVisibility, true)
        // Only a false value acts; true leaves the inflated visibility as it is.
        if (isLeftArrowVisible.not()) {
            setBtnBackVisibility(isLeftArrowVisible)
        }

        val drawableBackBtn = typedArray.getDrawable(R.styleable.ToolbarLayout_backBtnImage)
        if (drawableBackBtn != null) {
            imgLeftButton.setImageDrawable(drawableBackBtn)
        }

        val strRightButtonText =
            typedArray.getString(R.styleable.ToolbarLayout_rightBtnText)
        if (strRightButtonText != null) {
            initRightButtonText(strRightButtonText)
        }

        val drawableRightButtonImage =
            typedArray.getDrawable(R.styleable.ToolbarLayout_rightBtnImage)
        if (drawableRightButtonImage != null) {
            initRightButtonImage(drawableRightButtonImage)
        }

        val strRightButton2Text = typedArray.getString(R.styleable.ToolbarLayout_rightBtn2Text)
        if (strRightButton2Text != null) {
            initRightButton2Text(strRightButton2Text)
        }

        val drawableRightButton2Image =
            typedArray.getDrawable(R.styleable.ToolbarLayout_rightBtn2Image)
        if (drawableRightButton2Image != null) {
            initRightButton2Image(drawableRightButton2Image)
        }

        val toolbarColorSchemeIndex =
            typedArray.getInt(R.styleable.ToolbarLayout_toolbarColorScheme, -1)
        // The XML value is a position in the enum's declaration order, so 1 selects Branding and
        // reordering the entries changes what existing layouts get; -1 means the attribute is
        // absent. The private overload is called here, so None and StatusBar only get a
        // transparent background with the toolbar kept visible.
        if (toolbarColorSchemeIndex > -1) {
            val toolbarColorScheme = ToolbarColorScheme.entries[toolbarColorSchemeIndex]
            setToolbarColor(toolbarColorScheme)
        }

        val colorStateList = typedArray.getColorStateList(R.styleable.ToolbarLayout_titleTextColor)
        // Applied after the scheme, so an explicit title colour wins over the scheme's title
        // colour.
        if (colorStateList != null) {
            tvTitle.setTextColor(colorStateList)
        }

        val stringTitle = typedArray.getString(R.styleable.ToolbarLayout_title)
        if (stringTitle != null) {
            setTextTitle(stringTitle)
        }
    }

    /**
     * None leaves everything unchanged; StatusBar hides the toolbar and calls setToolbarMargin on
     * its parent; any other scheme goes through the private overload, and with isCloseIcon true
     * the back button also gets the close icon tinted in the scheme's title colour.
     */
    fun setToolbarColor(
        isCloseIcon: Boolean,
        toolbarColorScheme: ToolbarColorScheme
    ) {
        if (toolbarColorScheme != ToolbarColorScheme.None) {
            if (toolbarColorScheme == ToolbarColorScheme.StatusBar) {
                toolbar.visibility = GONE
                (toolbar.parent as? View)?.apply {
                    setToolbarMargin()
                }
            } else {
                setToolbarColor(toolbarColorScheme)
                if (isCloseIcon) {
                    val drawableClose =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_close_grey_black
                        )
                    // mutate gives this drawable its own state, so the tint does not reach other
                    // users of the same resource; a null drawable skips the swap.
                    val mutate = drawableClose?.mutate()?.apply {
                        val color = ContextCompat.getColor(
                            context,
                            toolbarColorScheme.titleColorRes
                        )
                        setTint(color)
                    }
                    mutate?.run {
                        updateBtnBackImage(this)
                    }
                }
            }
        }
    }

    /**
     * Restores the default arrow image and shows it; the click listener is left as it was.
     */
    fun resetBtnBack() {
        updateBtnBackImage(R.drawable.ic_arrow_left_grey900)
        setBtnBackVisibility(true)
    }

    fun clearRight2Status(){
        // Only hides the container; its text, image and listeners stay, so a later update call
        // that shows it again brings them back.
        if (lyRight2.visibility != GONE) lyRight2.visibility = GONE
    }

    fun clearRightStatus(){
        if (lyRight.visibility != GONE) lyRight.visibility = GONE
    }

    /**
     * Moshi converts these constants by name, so renaming one changes its JSON form, while XML
     * picks them by position.
     */
    @JsonClass(generateAdapter = false)
    enum class ToolbarColorScheme(
        @ColorRes val backgroundColorRes: Int,
        @ColorRes val titleColorRes: Int,
    ) {
        White(
            backgroundColorRes = android.R.color.white,
            titleColorRes = R.color.grey_900,
        ),
        Branding(
            backgroundColorRes = R.color.primary_300_branding,
            titleColorRes = android.R.color.white,
        ),
        Primary100(
            backgroundColorRes = R.color.primary_100,
            titleColorRes = R.color.grey_900,
        ),
        Primary200(
            backgroundColorRes = R.color.primary_200,
            titleColorRes = R.color.grey_900,
        ),
        None(
            backgroundColorRes = R.color.belveren_sdk_transparent,
            titleColorRes = R.color.grey_900,
        ),
        StatusBar(
            backgroundColorRes = R.color.belveren_sdk_transparent,
            titleColorRes = R.color.grey_900,
        );

        companion object {
            private val defaultValue = White

            /**
             * Matches the exact constant name, case included: "Branding" gives Branding, while
             * "branding", an unknown name or null gives null.
             */
            fun from(name: String?): ToolbarColorScheme? {
                return entries.find {
                    name == it.name
                }
            }
        }

        /**
         * Only Branding reports false; the when has no else branch, so a new constant fails to
         * compile until it is sorted into one group.
         */
        fun isDarkStatusTextColor(): Boolean {
            return when (this) {
                White,
                Primary100,
                Primary200,
                None,
                StatusBar,
                -> true

                Branding,
                -> false
            }
        }
    }


    /**
     * Always shows the toolbar, resolves both colour resources against the context, and sets the
     * parent's top margin to 0 when its layout params carry margins, reassigning the params so the
     * change is laid out.
     */
    private fun setToolbarColor(toolbarColorScheme: ToolbarColorScheme) {
        toolbar.run {
            visibility = VISIBLE
            setBackgroundColor(ContextCompat.getColor(context, toolbarColorScheme.backgroundColorRes))
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    toolbarColorScheme.titleColorRes
                )
            )
            if (this.parent != null) {
                val parentView = this.parent as View
                (parentView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.topMargin = 0
                    parentView.layoutParams = params
                }
            }
        }
    }

    private fun updateBtnBackImage(drawable: Drawable) {
        imgLeftButton.setImageDrawable(drawable)
    }

    /**
     * The init helpers serve only the XML attributes: each shows its container and sets one child,
     * leaving the other child as inflated.
     */
    private fun initRightButton2Image(drawable: Drawable) {
        lyRight2.visibility = VISIBLE
        imgRight2.setImageDrawable(drawable)
    }

    private fun initRightButton2Text(string: String) {
        lyRight2.visibility = VISIBLE
        tvRight2.text = string
    }

    private fun initRightButtonImage(drawable: Drawable) {
        lyRight.visibility = VISIBLE
        imgRight.setImageDrawable(drawable)
    }

    private fun initRightButtonText(string: String) {
        lyRight.visibility = VISIBLE
        tvRight.text = string
    }

    override fun onAttachedToWindow() {
        // Skipped in the layout editor; if the context is not itself an AppCompatActivity, such as
        // a wrapping context, the cast yields null and no action bar is set.
        if (isInEditMode.not()) {
            (context as? AppCompatActivity)?.setSupportActionBar(toolbar)
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Clears the activity's action bar reference so it does not keep a detached toolbar.
        if (isInEditMode.not()) {
            (context as? AppCompatActivity)?.setSupportActionBar(null)
        }
        super.onDetachedFromWindow()
    }

    fun setBtnBackOnClick(listener: OnClickListener?) {
        imgLeftButton.setOnClickListener(listener)
    }

    fun setBtnBackVisibility(isLeftArrowVisible: Boolean) {
        imgLeftButton.visibility = if (isLeftArrowVisible) View.VISIBLE else View.GONE
    }

    fun setLeftArrowVisibility(isLeftArrowVisible: Boolean) = setBtnBackVisibility(isLeftArrowVisible)

    fun setBtnRight2OnClick(listener: OnClickListener?) {
        // The second slot's text and image share one listener, so tapping either triggers it.
        tvRight2.setOnClickListener(listener)
        imgRight2.setOnClickListener(listener)
    }

    fun setBtnRight2Image(
        imgResource: Int? = null,
        imgUrl: String? = null
    ) {
        // The container is shown even when imgResource is null, in which case the image is left as
        // it was.
        lyRight2.visibility = VISIBLE
        imgResource?.let {
            imgRight2.visibility = View.VISIBLE
            imgRight2.setImageResource(it)
        }
    }

    fun setBtnRight2Text(text: String?) {
        lyRight2.visibility = VISIBLE
        // Clearing the image leaves only the text; the image view's visibility is not changed.
        imgRight2.setImageDrawable(null)
        tvRight2.text = text
    }

    /**
     * 設定header右側第一個imageView的onClickListener
     * @param listener listener
     */
    fun setBtnRightOnClick(listener: OnClickListener?) {
        imgRight.setOnClickListener(listener)
    }


    /**
     * The arrow default reads its current visibility, so omitting the argument keeps it; the logo
     * and the text title are shown one at a time, the logo taking logoImgRes.
     */
    fun setLogoTitle(
        isLogoTitleVisible: Boolean = true,
        isLeftArrowVisible: Boolean = imgLeftButton.isVisible,
        @DrawableRes logoImgRes: Int = R.drawable.ic_home_logo,
    ) {
        // Title 置左的樣式
        imgLeftButton.isVisible = isLeftArrowVisible
        if (isLeftArrowVisible) {
            // With the arrow visible the title is placed after the back button in the
            // RelativeLayout so they do not overlap; the cast requires the title to sit in a
            // RelativeLayout.
            val layoutParams = tvTitle.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.END_OF, R.id.img_left_back)
        }
        if (isLogoTitleVisible) {
            tvTitle.visibility = GONE
            ivMiddleImage.setImageResource(logoImgRes)
            ivMiddleImage.visibility = VISIBLE
        } else {
            tvTitle.visibility = VISIBLE
            ivMiddleImage.visibility = GONE
        }
    }

    fun setRightImageVisibility(isRightImageVisible: Boolean) {
        imgRight.visibility = if (isRightImageVisible) View.VISIBLE else View.GONE
    }

    fun setTextColor(@ColorInt colorInt: Int) {
        // Expects a resolved colour int, applied to the title and both right texts alike.
        tvTitle.setTextColor(colorInt)
        tvRight.setTextColor(colorInt)
        tvRight2.setTextColor(colorInt)
    }

    fun setTextTitle(text: String?) {
        tvTitle.text = text
    }

    fun updateBtnBackImage(@DrawableRes resId: Int) {
        imgLeftButton.setImageResource(resId)
    }

    fun updateBtnBackImage(@DrawableRes resId: Int, listener: View.OnClickListener?) {
        imgLeftButton.setImageResource(resId)
        setBtnBackOnClick(listener)
    }

    /**
     * 設置右側image的onClickListener
     * @param resId 背景圖
     * @param listener listener
     */
    fun updateRightImage(@DrawableRes resId: Int, listener: View.OnClickListener?) {
        lyRight.visibility = VISIBLE
        imgRight.setImageResource(resId)
        setBtnRightOnClick(listener)
    }

    fun updateRightImage(
        imageResource: Int?,
        imageUrl: String? = null
    ) {
        // Shows the first slot even for a null resource, leaving the image unchanged then.
        lyRight.visibility = VISIBLE
        imageResource?.let {
            imgRight.visibility = View.VISIBLE
            imgRight.setImageResource(it)
        }
    }

    fun updateRightText(text: String?) {
        lyRight.visibility = VISIBLE
        tvRight.setText(text)
    }

    /**
     * 設定RightText
     * @param text
     * @param color
     */
    fun updateRightText(text: String?, color: Int) {
        lyRight.visibility = VISIBLE
        tvRight.setText(text)
        tvRight.setTextColor(color)
    }

    /**
     * 設定RightText與onClickListener
     * @param text
     * @param color
     * @param listener
     */
    fun updateRightText(text: String?, color: Int, listener: OnClickListener?) {
        updateRightText(text, color)
        // setBtnRightOnClick covers only the image, so the text needs its own listener for both to
        // respond.
        setBtnRightOnClick(listener)
        tvRight.setOnClickListener(listener)
    }

    /**
     * 設定RightText與onClickListener
     * @param text
     * @param listener
     */
    fun updateRightText(text: String?, listener: OnClickListener?) {
        updateRightText(text)
        // Same pairing as above: the listener goes to both the image and the text of the first
        // slot.
        setBtnRightOnClick(listener)
        tvRight.setOnClickListener(listener)
    }
}
