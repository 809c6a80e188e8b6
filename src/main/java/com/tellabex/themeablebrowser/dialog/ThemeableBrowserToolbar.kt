/*
 * Builds the toolbar of an in-app browser from a ThemeableBrowserConfig. initialize() stacks a
 * full-width centered title under a transparent overlay that holds two button rows: back and
 * left-aligned custom buttons on the left, right-aligned custom buttons and close on the right.
 * Each button is an ImageView from createButton, which loads its icon from the app's www assets or
 * falls back to a system icon. A click passes a type string and the configured event to the
 * listener from setButtonClickListener, which is read at click time, so it may be set before or
 * after initialize(). The host then drives the view through setTitle, setProgress,
 * updateButtonStates and setStatusBarPadding.
 */
package com.tellabex.themeablebrowser.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.tellabex.themeablebrowser.config.ThemeableBrowserConfig
import com.tellabex.themeablebrowser.event.EventDispatcher
import com.tellabex.themeablebrowser.utils.ColorParser
import java.io.IOException
import org.apache.cordova.CordovaInterface

/**
 * A LinearLayout whose single child, after initialize(), is a FrameLayout layering the title under
 * the button overlay.
 */
class ThemeableBrowserToolbar(
    context: Context,
    private val config: ThemeableBrowserConfig,
    private val eventDispatcher: EventDispatcher?,
    private val cordovaInterface: CordovaInterface?
) : LinearLayout(context) {
    
    /**
     * The three views are assigned only by initialize(), and back and close stay null when their
     * config entries are absent; later methods use safe calls, so they do nothing in that case.
     */
    private var titleTextView: TextView? = null
    private var backButton: ImageView? = null
    private var closeButton: ImageView? = null
    /**
     * Public so the owner can attach a ProgressBar; setProgress does nothing while this is null.
     */
    var progressBar: ProgressBar? = null
    /**
     * Holds the custom button views in config order, at most two per initialize() call.
     */
    private val customButtons = mutableListOf<ImageView>()
    /**
     * Called with "custom", "back" or "close" and the event string from that button's config,
     * which may be null.
     */
    private var buttonClickListener: ((String, String?) -> Unit)? = null
    /**
     * Keeps the last height passed to setStatusBarPadding.
     */
    private var statusBarHeight: Int = 0
    
    companion object {
        // 固定参数
        private const val BUTTON_WIDTH_DP = 40
        /**
         * Horizontal padding in dp on each side of a button row, also added to the title margin.
         */
        private const val BUTTON_CONTAINER_PADDING_DP = 8
    }
    
    /**
     * Rebuilds the whole view tree from config; setTitle before this call has no effect because
     * the title view does not exist yet.
     */
    fun initialize() {
        // 清除所有现有视图
        removeAllViews()
        
        // 创建主容器
        val mainContainer = FrameLayout(context)
        mainContainer.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        
        // 1. 创建标题栏容器（占据整个宽度，标题可以最宽）
        val titleContainer = FrameLayout(context)
        titleContainer.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        
        // 2. 创建标题文本视图（居中显示，最宽）
        titleTextView = TextView(context).apply {
            // 按按钮较多的一侧，为左右两侧预留相同的按钮空间
            val leftButtonCount = (if (config.backButton != null) 1 else 0) +
                config.customButtons.take(2).count { it.align == "left" }
            // Any align other than "left", null included, counts as right, and only the first two
            // custom buttons are counted, matching those built below.
            val rightButtonCount = config.customButtons.take(2).count { it.align != "left" } +
                (if (config.closeButton != null) 1 else 0)
            // Both sides get the larger side's reservation so the title stays centered. Example:
            // back plus one left custom against one right custom plus close gives 2 and 2, so
            // (2*40+8) = 88dp, which is 176px per side at density 2.0.
            val titlePadding = (
                (maxOf(leftButtonCount, rightButtonCount) * BUTTON_WIDTH_DP + BUTTON_CONTAINER_PADDING_DP) *
                    resources.displayMetrics.density
            ).toInt()
            
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            ).apply {
                setMargins(titlePadding, 0, titlePadding, 0)
            }
            // With no static text the title stays empty until setTitle is called.
            text = config.titleStaticText ?: ""
            textSize = config.titleSize.toFloat()
            // A null or empty titleColor keeps the TextView's default text color.
            if (!config.titleColor.isNullOrEmpty()) {
                setTextColor(ColorParser.parse(config.titleColor))
            }
            gravity = Gravity.CENTER
            maxLines = 1
            setSingleLine(true)
            ellipsize = TextUtils.TruncateAt.END
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setPadding(
                (8 * resources.displayMetrics.density).toInt(),
                0,
                (8 * resources.displayMetrics.density).toInt(),
                0
            )
        }
        titleContainer.addView(titleTextView)
        
        // 创建一个覆盖层容器用于按钮（可以设置padding）
        val overlayContainer = FrameLayout(context)
        overlayContainer.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // 确保覆盖层背景透明
        overlayContainer.setBackgroundColor(Color.TRANSPARENT)
        
        // 3. 创建左侧按钮容器（在覆盖层中，占据部分宽度）
        val leftButtonsContainer = createButtonContainer().apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.START or Gravity.CENTER_VERTICAL
            )
        }
        
        // 4. 创建右侧按钮容器（在覆盖层中，占据部分宽度）
        val rightButtonsContainer = createButtonContainer().apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.END or Gravity.CENTER_VERTICAL
            )
        }
        
        // 5. 添加按钮到容器
        // 左侧自定义按钮
        val leftCustomButtons = mutableListOf<ImageView>()
        val rightCustomButtons = mutableListOf<ImageView>()
        
        // Only the first two custom buttons are built and any further entries are ignored; "left"
        // goes to the left row and every other align value to the right.
        config.customButtons.take(2).forEach { customButtonConfig ->
            val button = createButton(
                customButtonConfig.wwwImage,
                customButtonConfig.wwwImagePressed
            ) {
                buttonClickListener?.invoke("custom", customButtonConfig.event)
            }
            if (customButtonConfig.align == "left") {
                leftCustomButtons.add(button)
            } else {
                rightCustomButtons.add(button)
            }
            customButtons.add(button)
        }
        
        // 添加后退按钮到左侧
        config.backButton?.let { backBtnConfig ->
            backButton = createButton(
                backBtnConfig.wwwImage,
                backBtnConfig.wwwImagePressed
            ) {
                buttonClickListener?.invoke("back", backBtnConfig.event)
            }
            // Added before the left custom buttons, so back is the leftmost button.
            leftButtonsContainer.addView(backButton)
        }
        
        // 添加左侧自定义按钮
        leftCustomButtons.forEach { leftButtonsContainer.addView(it) }
        
        // 添加右侧自定义按钮
        rightCustomButtons.forEach { rightButtonsContainer.addView(it) }
        
        // 添加关闭按钮到右侧
        config.closeButton?.let { closeBtnConfig ->
            closeButton = createButton(
                closeBtnConfig.wwwImage,
                closeBtnConfig.wwwImagePressed
            ) {
                buttonClickListener?.invoke("close", closeBtnConfig.event)
            }
            // Added after the right custom buttons, so close is the rightmost button.
            rightButtonsContainer.addView(closeButton)
        }
        
        // 6. 将按钮容器添加到覆盖层
        overlayContainer.addView(leftButtonsContainer)
        overlayContainer.addView(rightButtonsContainer)
        
        // 7. 将标题和覆盖层添加到主容器
        // 注意：按钮容器在覆盖层中，但不设置背景
        mainContainer.addView(titleContainer)
        mainContainer.addView(overlayContainer)
        
        addView(mainContainer)
    }
    
    /**
     * Callers replace these LinearLayout params with FrameLayout params that pin the row to the
     * start or end edge.
     */
    private fun createButtonContainer(): LinearLayout {
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER_VERTICAL
            // 左右各预留8dp空间
            setPadding(
                (BUTTON_CONTAINER_PADDING_DP * resources.displayMetrics.density).toInt(),
                0,
                (BUTTON_CONTAINER_PADDING_DP * resources.displayMetrics.density).toInt(),
                0
            )
        }
    }
    
    private fun createButton(
        imagePath: String?,
        imagePressedPath: String?,
        onClickListener: () -> Unit
    ): ImageView {
        val buttonWidth = (BUTTON_WIDTH_DP * resources.displayMetrics.density).toInt()
        // 左右-4dp间距，使按钮紧密放置
        val buttonMargin = (-4 * resources.displayMetrics.density).toInt()
        // Icons are scaled to a 24dp square, drawn inside the 40dp slot with 4dp padding.
        val baseButtonHeight = (24 * resources.displayMetrics.density).toInt() // 24dp for image size
        
        return ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                buttonWidth,
                LayoutParams.MATCH_PARENT
            ).apply {
                setMargins(buttonMargin, 0, buttonMargin, 0)
            }
            // CENTER draws the pre-scaled bitmap at its own size without rescaling it.
            scaleType = ImageView.ScaleType.CENTER
            // 设置透明背景
            background = ColorDrawable(Color.TRANSPARENT)
            isClickable = true
            isFocusable = true
            // 设置padding以增加点击区域
            val touchPadding = (4 * resources.displayMetrics.density).toInt()
            setPadding(touchPadding, touchPadding, touchPadding, touchPadding)
            
            // Load image from www folder
            if (!imagePath.isNullOrEmpty()) {
                loadImageFromWww(this, imagePath, baseButtonHeight)
            } else {
                // Use default icon
                useDefaultIcon(this, baseButtonHeight)
            }
            
            // 设置点击监听器
            setOnClickListener {
                onClickListener()
            }
            
            // 设置触摸涟漪效果（Material Design风格）
            val rippleColor = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf()
                ),
                intArrayOf(
                    Color.argb(51, 128, 128, 128), // 按下时浅灰色透明
                    Color.TRANSPARENT
                )
            )
            // Replaces the transparent ColorDrawable set above. The null content draws nothing at
            // rest, and the oval mask limits the press ripple to an oval within the view.
            background = RippleDrawable(
                rippleColor,
                null,
                ShapeDrawable(OvalShape())
            )
        }
    }
    
    private fun loadImageFromWww(imageView: ImageView, imagePath: String, targetSize: Int) {
        try {
            // Path should be like "www/img/back-button.png" or "img/back-button.png"
            // Ensure it starts with "www/"
            val assetPath = if (imagePath.startsWith("www/")) {
                imagePath
            } else {
                // Remove leading "/" if present and add "www/"
                "www/" + imagePath.removePrefix("/")
            }
            
            val stream = imageView.context.assets.open(assetPath)
            val bitmap = BitmapFactory.decodeStream(stream)
            stream.close()
            
            // decodeStream returns null for data it cannot decode, which takes the default-icon
            // branch.
            if (bitmap != null) {
                // Scale to fit target size
                val scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    targetSize,
                    targetSize,
                    true
                )
                imageView.setImageDrawable(
                    BitmapDrawable(
                        imageView.context.resources,
                        scaledBitmap
                    )
                )
                
                // Set padding to center image and add touch area
                val imagePadding = (4 * imageView.context.resources.displayMetrics.density).toInt()
                imageView.setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
            } else {
                // Decoding failed, use default icon
                useDefaultIcon(imageView, targetSize)
            }
        } catch (e: IOException) {
            try {
                val assets = imageView.context.assets
                assets.list("www")
                assets.list("www/img")
            } catch (listEx: Exception) {
                // Failed to list files, assets may not be available
            }
            // Use default icon as fallback
            useDefaultIcon(imageView, targetSize)
        } catch (e: Exception) {
            // Any other failure while loading also falls back to the default icon instead of
            // propagating out of createButton.
            useDefaultIcon(imageView, targetSize)
        }
    }
    
    /**
     * Every button without a loadable image gets this same system close icon tinted dark grey,
     * whether it is back, close or custom.
     */
    private fun useDefaultIcon(imageView: ImageView, targetSize: Int) {
        // Use system default close icon
        imageView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        imageView.setColorFilter(Color.parseColor("#333333")) // Dark grey color
        // Set padding to center image
        val imagePadding = (4 * imageView.context.resources.displayMetrics.density).toInt()
        imageView.setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
    }
    
    /**
     * Replaces any earlier listener, and clicks before a listener is set are dropped.
     */
    fun setButtonClickListener(listener: (String, String?) -> Unit) {
        buttonClickListener = listener
    }
    
    fun setTitle(title: String) {
        titleTextView?.text = title
    }
    
    /**
     * Values of 0 or below and 100 or above hide the bar, and anything between shows it with that
     * value. For example, 45 shows 45, while 100 hides the bar without updating its value.
     */
    fun setProgress(progress: Int) {
        progressBar?.let {
            when {
                progress >= 100 -> {
                    // 完成时隐藏
                    it.visibility = View.GONE
                }
                progress <= 0 -> {
                    // 开始前隐藏
                    it.visibility = View.GONE
                }
                else -> {
                    // 加载中显示，更新进度值
                    it.visibility = View.VISIBLE
                    it.progress = progress
                }
            }
        }
    }
    
    /**
     * Visibility, enabled state and alpha are set only when the config defines a back button.
     */
    fun updateButtonStates(canGoBack: Boolean, canGoForward: Boolean) {
        // Back button is shown based on showFirstTime config or canGoBack
        config.backButton?.let {
            // Example: with showFirstTime true, canGoBack false and backButtonCanClose false, the
            // button is visible but disabled at half alpha.
            backButton?.visibility = if (it.showFirstTime || canGoBack) View.VISIBLE else View.GONE
            backButton?.isEnabled = canGoBack || config.backButtonCanClose
            // Update alpha for visual feedback
            backButton?.alpha = if (canGoBack || config.backButtonCanClose) 1.0f else 0.5f
        }
    }
    
    /**
     * Sets the top padding to the given height and keeps the other sides, so repeated calls
     * replace the value rather than adding to it.
     */
    fun setStatusBarPadding(height: Int) {
        statusBarHeight = height
        // Add top padding to account for status bar
        setPadding(paddingLeft, height, paddingRight, paddingBottom)
    }
}
