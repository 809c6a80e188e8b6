/*
 * Shows a square button over an activity's container view. The user can tap it, drag it and
 * release it to snap against the nearer side edge, or drop it on a round close target that appears
 * only while dragging. The host must call setParentContainer before showFloatingButton, because
 * showing and touch handling both return early without a container; setListener supplies the
 * callbacks fired on tap and on drop-to-close. Touch events go through handleTouch, which moves
 * the view, runs checkMagneticAttraction, and on release either snaps or removes the button. The
 * icon is a favicon loaded asynchronously with Glide or a fallback bitmap searched in assets and a
 * files path; each load replaces the button's child views. One shared instance keeps all of this
 * state, including the drag origin.
 */
package com.tellabex.themeablebrowser.floating

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tellabex.themeablebrowser.utils.VibrationHelper
import java.io.File

/**
 * Manages the draggable floating button and its recycle (close) target
 */
class FloatingButtonManager private constructor(private val context: Context) {

    /**
     * The two color strings are public and are parsed with Color.parseColor each time the button
     * background is built.
     */
    companion object {
        const val DEFAULT_BACKGROUND_COLOR = "#FFFFFF"
        const val DEFAULT_BORDER_COLOR = "#E3E3E3"

        // Button dimensions
        private const val BUTTON_SIZE_DP = 56
        /**
         * Used as the gap from the right edge for the initial placement and as the gap kept from
         * every edge when snapping.
         */
        private const val SIDE_MARGIN_DP = 5

        // Visual constants
        private const val CORNER_RADIUS_DP = 8f
        /**
         * Converted to whole pixels for the stroke, so at density 2.625 the border is 2px, not
         * 2.625px.
         */
        private const val BORDER_WIDTH_DP = 1f
        private const val SHADOW_ELEVATION_DP = 10f
        private const val SHADOW_TRANSLATION_Z_DP = 4f

        // Recycle button constants (drag here to close)
        private const val RECYCLE_BUTTON_SIZE_DP = 60
        /**
         * Fraction of the container height where the close target's center sits; in a 2000px tall
         * container that is y = 1600.
         */
        private const val RECYCLE_BUTTON_Y_PERCENT = 0.8f // 80% from top

        // Initial position - 20% from top
        private const val INITIAL_Y_PERCENT = 0.2f

        // Animation constants
        private const val SNAP_ANIMATION_DURATION = 300L
        /**
         * Used both for the grow-in in showRecycleButton and the shrink-out in hideRecycleButton.
         */
        private const val RECYCLE_BUTTON_ANIMATION_DURATION = 250L

        /**
         * Volatile so that the unlocked first read in getInstance sees an instance fully published
         * by another thread.
         */
        @Volatile
        private var instance: FloatingButtonManager? = null

        /**
         * Only the application context is kept; the activity's container and listener are held
         * only until removeFloatingButton. All views built here use that context. Double-checked
         * locking creates at most one instance.
         */
        fun getInstance(context: Context): FloatingButtonManager {
            return instance ?: synchronized(this) {
                instance ?: FloatingButtonManager(context.applicationContext).also { instance = it }
            }
        }
    }

    /**
     * Null means not yet created or already removed; nearly every method returns early on null.
     */
    private var floatingButton: FrameLayout? = null
    private var recycleButton: FrameLayout? = null
    /**
     * Set only through setParentContainer and cleared by removeFloatingButton; showing, dragging
     * and snapping all need it.
     */
    private var parentContainer: ViewGroup? = null
    private var listener: FloatingButtonListener? = null
    /**
     * Read only by useFallbackImage, which resolves it through loadImage's list of asset and file
     * locations.
     */
    private var imagePath: String? = null
    /**
     * When false, setFaviconUrl discards incoming URLs and updateFloatingButtonAppearance shows
     * only the fallback image.
     */
    private var autoFetchFavicon: Boolean = true
    /**
     * Not cleared by removeFloatingButton, so a later showFloatingButton loads the same favicon
     * again.
     */
    private var currentFaviconUrl: String? = null

    /**
     * Must be a string Color.parseColor accepts; an unknown value throws IllegalArgumentException
     * when the background is built.
     */
    private var backgroundColor = DEFAULT_BACKGROUND_COLOR
    private var isDragging = false
    /**
     * initialX and initialY hold both the default position written by positionFloatingButton and
     * the drag origin captured on ACTION_DOWN.
     */
    private var initialX = 0f
    private var initialY = 0f
    /**
     * Raw screen coordinates of the finger on ACTION_DOWN, so deltas stay correct while the view
     * itself moves.
     */
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    /**
     * Pixel distance a move must exceed before a touch counts as a drag instead of a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Makes the haptic pulse and the red highlight fire once per entry into the close target, not
     * on every move event.
     */
    private var isMagneticallyAttached = false

    /**
     * Must be called before showFloatingButton; removeFloatingButton clears it, so each new
     * container must be set again.
     */
    fun setParentContainer(container: ViewGroup) {
        parentContainer = container
    }

    fun setListener(listener: FloatingButtonListener?) {
        this.listener = listener
    }

    /**
     * With auto-fetch on, a null URL clears the stored URL but leaves the image already shown in
     * place.
     */
    fun setFaviconUrl(faviconUrl: String?) {
        Log.d("FloatingButtonManager", "setFaviconUrl called - autoFetchFavicon: $autoFetchFavicon, faviconUrl: $faviconUrl, floatingButton exists: ${floatingButton != null}")

        // Only store favicon URL if autoFetchFavicon is enabled
        if (!autoFetchFavicon) {
            Log.d("FloatingButtonManager", "AutoFetchFavicon disabled, skipping favicon update")
            return
        }

        // Stored even when no button exists yet, so updateFloatingButtonAppearance can load it on
        // the next show.
        currentFaviconUrl = faviconUrl
        // If floating button exists, update image immediately
        if (faviconUrl != null && floatingButton != null) {
            Log.d("FloatingButtonManager", "Floating button exists, updating with favicon immediately")
            loadFaviconAndUpdateButton(faviconUrl)
        } else {
            Log.d("FloatingButtonManager", "Floating button not yet created, favicon URL saved for later use")
        }
    }

    /**
     * Every call overwrites color, image path and the auto-fetch flag and rebuilds the background
     * and icon, even for an existing button. The posted positioning also moves a dragged button
     * back to its default place.
     */
    fun showFloatingButton(
        bgColor: String = DEFAULT_BACKGROUND_COLOR,
        imgPath: String? = null,
        autoFetch: Boolean = true,
        initialAlpha: Float = 1.0f
    ) {
        // Without a container nothing happens, and none of the passed settings are stored.
        val container = parentContainer ?: return

        Log.d("FloatingButtonManager", "showFloatingButton called - bgColor: $bgColor, imgPath: $imgPath, autoFetch: $autoFetch, initialAlpha: $initialAlpha")
        this.backgroundColor = bgColor
        this.imagePath = imgPath
        this.autoFetchFavicon = autoFetch

        if (floatingButton == null) {
            Log.d("FloatingButtonManager", "Creating new floating button")
            createFloatingButton()
        }

        Log.d("FloatingButtonManager", "Updating floating button appearance")
        updateFloatingButtonAppearance()

        // Reuses a button already attached, so repeated calls only refresh it.
        floatingButton?.let { button ->
            if (button.parent == null) {
                // Adding a view that already has a parent throws IllegalStateException, hence the
                // parent check.
                container.addView(button)
            }

            // Position the button once layout is complete
            button.post {
                // Runs after the pending layout pass so the container usually has its real size;
                // positionFloatingButton still falls back to screen size when it reads zero.
                positionFloatingButton(button, container)
            }

            // Set alpha and show
            button.alpha = initialAlpha
            button.visibility = View.VISIBLE
            // Raises the button above siblings already in the container.
            button.bringToFront()
        }
    }

    /**
     * GONE takes the button out of layout but keeps it attached; a tap ends here through
     * handleTouch.
     */
    fun hideFloatingButton() {
        floatingButton?.visibility = View.GONE
    }

    /**
     * Unlike hideFloatingButton this keeps the button in layout and also zeroes alpha, which
     * showFloatingButtonImmediate restores.
     */
    fun hideFloatingButtonImmediate() {
        floatingButton?.let { button ->
            button.visibility = View.INVISIBLE
            button.alpha = 0f
        }
    }

    /**
     * Neither re-adds nor repositions the button, and does nothing after removeFloatingButton.
     */
    fun showFloatingButtonImmediate(initialAlpha: Float = 1.0f) {
        floatingButton?.let { button ->
            button.alpha = initialAlpha
            button.visibility = View.VISIBLE
        }
    }

    fun setFloatingButtonAlpha(alpha: Float) {
        floatingButton?.alpha = alpha
    }

    /**
     * Uses the view's property animator, so a new call replaces an alpha animation still running.
     */
    fun animateFloatingButtonAlpha(targetAlpha: Float, duration: Long) {
        floatingButton?.let { button ->
            button.animate()
                .alpha(targetAlpha)
                .setDuration(duration)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
    }

    /**
     * Returns the button's rectangle in container coordinates, or the default rectangle while it
     * has no size yet. Example at density 3 in a 1080x2000 container: size 168px, margin 15px, so
     * x = 1080 - 168 - 15 = 897, y = 400, giving (897, 400, 1065, 568).
     */
    fun getFloatingButtonBounds(): RectF? {
        val button = floatingButton ?: return null
        val container = parentContainer ?: return null

        return if (button.width == 0 || button.height == 0) {
            // Button hasn't been laid out yet, calculate position manually
            val metrics = context.resources.displayMetrics
            val buttonSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                BUTTON_SIZE_DP.toFloat(),
                metrics
            )
            val sideMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                SIDE_MARGIN_DP.toFloat(),
                metrics
            )

            // A container not yet laid out reports zero, so the screen size stands in.
            val containerWidth = if (container.width > 0) container.width else metrics.widthPixels
            val containerHeight = if (container.height > 0) container.height else metrics.heightPixels

            val x = containerWidth - buttonSize - sideMargin
            val y = containerHeight * INITIAL_Y_PERCENT

            RectF(x, y, x + buttonSize, y + buttonSize)
        } else {
            RectF(
                button.x,
                button.y,
                button.x + button.width,
                button.y + button.height
            )
        }
    }

    /**
     * Same computation as the unlaid-out branch of getFloatingButtonBounds but needs no button.
     * Sizes stay fractional here while positionFloatingButton truncates them: at density 2.625 the
     * margin is 13.125px here and 13px there, so x differs by 0.125px.
     */
    fun getDefaultFloatingButtonBounds(): RectF {
        val container = parentContainer
        val metrics = context.resources.displayMetrics

        val buttonSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            BUTTON_SIZE_DP.toFloat(),
            metrics
        )
        val sideMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            SIDE_MARGIN_DP.toFloat(),
            metrics
        )

        // takeIf turns a zero width or height into null so the screen metric is used instead.
        val containerWidth = container?.width?.takeIf { it > 0 } ?: metrics.widthPixels
        val containerHeight = container?.height?.takeIf { it > 0 } ?: metrics.heightPixels

        val x = containerWidth - buttonSize - sideMargin
        val y = containerHeight * INITIAL_Y_PERCENT

        return RectF(x, y, x + buttonSize, y + buttonSize)
    }

    /**
     * Returns the bitmap of the first ImageView child, which may hold the fallback icon rather
     * than a favicon, since both image paths add an ImageView. Null when there is no image child
     * or its drawable is not a BitmapDrawable.
     */
    fun getCurrentFaviconBitmap(): Bitmap? {
        val button = floatingButton ?: return null
        for (i in 0 until button.childCount) {
            val child = button.getChildAt(i)
            if (child is ImageView) {
                val drawable = child.drawable
                return if (drawable is BitmapDrawable) {
                    drawable.bitmap
                } else {
                    null
                }
            }
        }
        return null
    }

    /**
     * Detaches the button and drops all activity-bound references; only the stored favicon URL,
     * colors and image path survive for the next show.
     */
    fun removeFloatingButton() {
        floatingButton?.let { button ->
            if (button.parent != null) {
                (button.parent as ViewGroup).removeView(button)
            }
        }
        // Clearing the reference makes the next show build a new button. The container and
        // listener belong to the activity that showed the button, so they are let go as well.
        floatingButton = null
        // Shrinks the close target and detaches it in its end action.
        hideRecycleButton()
        parentContainer = null
        listener = null
    }

    /**
     * Places the button at the right edge, 20% from the top, using whole-pixel sizes. The result
     * also lands in initialX and initialY, which the next ACTION_DOWN overwrites.
     */
    private fun positionFloatingButton(button: FrameLayout, container: ViewGroup) {
        val metrics = context.resources.displayMetrics

        val buttonSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            BUTTON_SIZE_DP.toFloat(),
            metrics
        ).toInt()
        val sideMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            SIDE_MARGIN_DP.toFloat(),
            metrics
        ).toInt()

        val containerWidth = if (container.width > 0) container.width else metrics.widthPixels
        val containerHeight = if (container.height > 0) container.height else metrics.heightPixels

        // Right edge with side margin, 20% from top
        initialX = (containerWidth - buttonSize - sideMargin).toFloat()
        // Example: a 2000px tall container puts the button's top at y = 400.
        initialY = containerHeight * INITIAL_Y_PERCENT

        button.x = initialX
        button.y = initialY

        Log.d("FloatingButtonManager", "Positioned button at ($initialX, $initialY) in container (${containerWidth}x$containerHeight)")
    }

    /**
     * Builds only the empty container with touch handling. showFloatingButton then calls
     * updateFloatingButtonAppearance, which replaces this background and adds the icon.
     */
    private fun createFloatingButton() {
        val metrics = context.resources.displayMetrics

        val buttonSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            BUTTON_SIZE_DP.toFloat(),
            metrics
        ).toInt()

        Log.d("FloatingButtonManager", "Creating floating button container (image will be loaded by updateFloatingButtonAppearance)")

        // Create button container
        val button = FrameLayout(context).apply {
            // Fixed square size; the icon is added as a child later.
            layoutParams = FrameLayout.LayoutParams(buttonSize, buttonSize)

            // Create rounded rectangle background
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    CORNER_RADIUS_DP,
                    metrics
                )
                // Uses the color set by showFloatingButton just before this call.
                setColor(Color.parseColor(backgroundColor))
                setStroke(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        BORDER_WIDTH_DP,
                        metrics
                    ).toInt(),
                    Color.parseColor(DEFAULT_BORDER_COLOR)
                )
            }

            // Setup touch listener
            setOnTouchListener { _, event ->
                handleTouch(event)
            }

            // Add elevation for shadow effect
            elevation = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                SHADOW_ELEVATION_DP,
                metrics
            )
            // Adds to the elevation for the shadow, giving a total z of 14dp.
            translationZ = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                SHADOW_TRANSLATION_Z_DP,
                metrics
            )
        }

        // Stored only after the view is fully configured; showFloatingButton attaches it
        // afterwards.
        floatingButton = button
    }

    /**
     * Returns true for DOWN, MOVE and UP so the view keeps receiving the rest of the gesture; any
     * other action returns false.
     */
    private fun handleTouch(event: MotionEvent): Boolean {
        val button = floatingButton ?: return false
        val container = parentContainer ?: return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Captures the view's position and the finger's raw position; every MOVE is
                // measured against this pair.
                initialX = button.x
                initialY = button.y
                initialTouchX = event.rawX
                initialTouchY = event.rawY
                // Each gesture starts as a potential tap.
                isDragging = false
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Deltas are measured from the DOWN point, not the previous event, so the position
                // is always origin plus total displacement.
                val deltaX = event.rawX - initialTouchX
                val deltaY = event.rawY - initialTouchY

                // Check if we start dragging
                if (!isDragging && (kotlin.math.abs(deltaX) > touchSlop || kotlin.math.abs(deltaY) > touchSlop)) {
                    // Example: with a 24px slop, a 10px wobble stays a tap, while a 30px move
                    // starts a drag and shows the close target once.
                    isDragging = true
                    // The close target appears only once a drag starts, so a plain tap never shows
                    // it.
                    showRecycleButton()
                }

                if (isDragging) {
                    // Finger displacement applied to the button's starting position.
                    var newX = initialX + deltaX
                    var newY = initialY + deltaY

                    // Constrain to parent bounds
                    newX = kotlin.math.max(
                        0f,
                        kotlin.math.min(newX, container.width - button.width.toFloat())
                    )
                    // Clamping keeps the whole button inside the container: with a 1080px wide
                    // container and a 168px button, x stays within 0 to 912.
                    newY = kotlin.math.max(
                        0f,
                        kotlin.math.min(newY, container.height - button.height.toFloat())
                    )

                    // May still be overridden by checkMagneticAttraction, which centers the button
                    // on the close target.
                    button.x = newX
                    button.y = newY

                    // Check for magnetic attraction to recycle button
                    checkMagneticAttraction(event.rawX, event.rawY)
                }

                // Moves below the slop are consumed too, so the gesture stays with this view.
                return true
            }

            // A release without a drag is a tap; otherwise the button is either removed or snapped
            // to an edge.
            MotionEvent.ACTION_UP -> {
                if (!isDragging) {
                    // It was a click
                    listener?.onFloatingButtonClicked()
                    // The tap hides the button but leaves it attached, so
                    // showFloatingButtonImmediate or showFloatingButton can bring it back.
                    hideFloatingButton()
                } else {
                    // Check if we should recycle
                    if (isInRecycleArea()) {
                        // removeFloatingButton clears the listener, so it is kept here first to
                        // still report the drop.
                        val savedListener = listener
                        removeFloatingButton()
                        // Runs after removal, so the callback sees floatingButton as null.
                        savedListener?.onFloatingButtonRecycled()
                    } else {
                        // Snap to edge
                        snapToEdge()
                    }
                    // Runs after a snap and also after removal, which has already started the same
                    // hide.
                    hideRecycleButton()
                }
                // Reset for the next gesture whatever the outcome.
                isDragging = false
                isMagneticallyAttached = false
                return true
            }
        }

        // Other actions are not consumed.
        return false
    }

    /**
     * Compares the button's center with the close target's center. Within the target's radius the
     * button is pinned to that center. Example at density 3: the target is 180px wide, radius
     * 90px, so a center distance of 80px attaches and 100px does not.
     */
    private fun checkMagneticAttraction(touchX: Float, touchY: Float) {
        val recycle = recycleButton ?: return
        val container = parentContainer ?: return
        val button = floatingButton ?: return

        // Calculate recycle button center
        val recycleCenterX = recycle.x + recycle.width / 2f
        val recycleCenterY = recycle.y + recycle.height / 2f

        // Calculate distance from button center to recycle center
        val buttonCenterX = button.x + button.width / 2f
        val buttonCenterY = button.y + button.height / 2f
        val distance = kotlin.math.hypot(
            (buttonCenterX - recycleCenterX).toDouble(),
            (buttonCenterY - recycleCenterY).toDouble()
        ).toFloat()

        // Check if we're within magnetic attraction distance (recycle button radius)
        val magneticRadius = recycle.width / 2f

        // The radius is half the target's width, treating the round target as a circle.
        if (distance < magneticRadius) {
            // Magnetically attach - move button to recycle center
            button.x = recycleCenterX - button.width / 2f
            button.y = recycleCenterY - button.height / 2f

            // Feedback and highlight only on the transition into the target.
            if (!isMagneticallyAttached) {
                isMagneticallyAttached = true

                // Haptic feedback when attaching
                VibrationHelper.mediumImpact(context)

                // Increase opacity and highlight red
                recycle.alpha = 0.7f
                (recycle.background as? GradientDrawable)?.setColor(Color.RED)
            }
        } else {
            // Not attracted - reset if was attracted before
            if (isMagneticallyAttached) {
                // Returns to the 0.3 alpha and black fill that the target starts with.
                isMagneticallyAttached = false
                // Reset opacity and color
                recycle.alpha = 0.3f
                (recycle.background as? GradientDrawable)?.setColor(Color.BLACK)
            }
        }
    }

    /**
     * Same center-to-center test as checkMagneticAttraction, applied once on release to decide
     * removal.
     */
    private fun isInRecycleArea(): Boolean {
        val button = floatingButton ?: return false
        val recycle = recycleButton ?: return false

        val buttonCenterX = button.x + button.width / 2f
        val buttonCenterY = button.y + button.height / 2f

        val recycleCenterX = recycle.x + recycle.width / 2f
        val recycleCenterY = recycle.y + recycle.height / 2f

        val distance = kotlin.math.hypot(
            (buttonCenterX - recycleCenterX).toDouble(),
            (buttonCenterY - recycleCenterY).toDouble()
        ).toFloat()

        // Strictly less than, so a center exactly on the radius does not count.
        return distance < recycle.width / 2f // Within radius
    }

    /**
     * Moves the button to whichever side edge its center is nearer and clamps its vertical
     * position inside the margins. Example at density 3 in a 1080px wide container: a center at
     * 500 is left of 540, so x = 15; otherwise x = 1080 - 168 - 15 = 897.
     */
    private fun snapToEdge() {
        val button = floatingButton ?: return
        val container = parentContainer ?: return

        val metrics = context.resources.displayMetrics
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            SIDE_MARGIN_DP.toFloat(),
            metrics
        ).toInt()

        // The decision uses the center, so a button straddling the middle goes to the side holding
        // more of it.
        val buttonCenter = button.x + button.width / 2f
        val containerMidpoint = container.width / 2f

        val targetX = if (buttonCenter < containerMidpoint) {
            // Closer to left edge
            margin.toFloat()
        } else {
            // Closer to right edge
            container.width - button.width - margin.toFloat()
        }

        // Keeps the current height unless it is within the margin of the top or bottom.
        val targetY = kotlin.math.max(
            margin.toFloat(),
            kotlin.math.min(
                button.y,
                container.height - button.height - margin.toFloat()
            )
        )

        // Animate to target position
        val animatorX = ObjectAnimator.ofFloat(button, "x", button.x, targetX)
        // Animates the x and y view properties from the current values, matching what handleTouch
        // sets.
        val animatorY = ObjectAnimator.ofFloat(button, "y", button.y, targetY)

        // Played together so both axes arrive at the same moment after 300 ms.
        AnimatorSet().apply {
            playTogether(animatorX, animatorY)
            duration = SNAP_ANIMATION_DURATION
            start()
        }
    }

    /**
     * Reuses an existing target view, including one still shrinking from a previous hide, and
     * resets scale and alpha so it always grows in from almost nothing.
     */
    private fun showRecycleButton() {
        val container = parentContainer ?: return

        // Created lazily on the first drag, and again after hideRecycleButton has cleared it.
        if (recycleButton == null) {
            createRecycleButton()
        }

        recycleButton?.let { button ->
            if (button.parent == null) {
                // Added after the floating button, so the floating button is raised again below to
                // stay on top.
                container.addView(button)
            }

            // Reset animation state
            button.visibility = View.VISIBLE
            // Starts at 1% scale and zero alpha so the animation grows from a point.
            button.scaleX = 0.01f
            button.scaleY = 0.01f
            button.alpha = 0.0f

            // Animate appearance
            button.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .alpha(0.3f)
                .setDuration(RECYCLE_BUTTON_ANIMATION_DURATION)
                .start()

            // Bring floating button to front so it draws above recycle button
            floatingButton?.bringToFront()
        }
    }

    /**
     * Shrinks and fades the target over 250 ms, then detaches it and clears the reference so the
     * next drag builds a new one. Does nothing when no target exists.
     */
    private fun hideRecycleButton() {
        recycleButton?.let { button ->
            button.animate()
                .scaleX(0.01f)
                .scaleY(0.01f)
                .alpha(0.0f)
                .setDuration(RECYCLE_BUTTON_ANIMATION_DURATION)
                .withEndAction {
                    // The parent check covers a target already detached before the animation ends.
                    if (button.parent != null) {
                        (button.parent as ViewGroup).removeView(button)
                    }
                    // Cleared only when the animation ends, so until then showRecycleButton reuses
                    // this view.
                    recycleButton = null
                }
                .start()
        }
    }

    /**
     * Builds the close target: a 60dp black circle at 30% opacity with a centered label. Example
     * at density 3 in a 1080x2000 container: 180px wide, x = 540 - 90 = 450, y = 1600 - 90 = 1510.
     */
    private fun createRecycleButton() {
        val container = parentContainer ?: return
        val metrics = context.resources.displayMetrics

        val buttonSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            RECYCLE_BUTTON_SIZE_DP.toFloat(),
            metrics
        ).toInt()

        // Create recycle button container
        val button = FrameLayout(context).apply {
            // Fixed square size; the oval background makes it round.
            layoutParams = FrameLayout.LayoutParams(buttonSize, buttonSize)

            // Create circular background
            background = GradientDrawable().apply {
                // An oval on a square view draws a circle.
                shape = GradientDrawable.OVAL
                setColor(Color.BLACK)
            }

            // Set initial transparency (30%)
            alpha = 0.3f

            // Add X text label with larger font
            val textView = TextView(context).apply {
                // A single character drawn as the close mark.
                text = "\u2a09"
                // A dip unit, unlike sp, ignores the user's font scale, so the mark keeps the same
                // size.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25f)
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                // Filling the circle with centered gravity places the mark in its middle.
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            // The label is the target's only child.
            addView(textView)
        }

        // Position the button once layout is complete (horizontally centered, 80% from top)
        button.post {
            // Screen size stands in when the container reports zero.
            val containerWidth = if (container.width > 0) container.width else button.context.resources.displayMetrics.widthPixels
            val containerHeight = if (container.height > 0) container.height else button.context.resources.displayMetrics.heightPixels

            // Subtract half the size so the button is centered on the target point
            val targetX = (containerWidth / 2f) - (buttonSize / 2f)
            // Subtracting half the size centers the target on the 80% line instead of placing its
            // top there.
            val targetY = (containerHeight * RECYCLE_BUTTON_Y_PERCENT) - (buttonSize / 2f)

            button.x = targetX
            button.y = targetY

            Log.d("FloatingButtonManager", "Positioned recycle button at ($targetX, $targetY)")
        }

        // Add elevation for shadow
        button.elevation = 5f

        // Stored right away; the posted block sets its position after the next layout pass.
        recycleButton = button
    }

    /**
     * Rebuilds background, elevation and icon from the current fields. With auto-fetch on and a
     * stored URL, the fallback is shown first so the button is not empty while Glide loads the
     * favicon.
     */
    private fun updateFloatingButtonAppearance() {
        val button = floatingButton ?: return
        val metrics = context.resources.displayMetrics

        Log.d("FloatingButtonManager", "updateFloatingButtonAppearance - autoFetchFavicon: $autoFetchFavicon, currentFaviconUrl: $currentFaviconUrl, imagePath: $imagePath")

        // Update background
        button.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                CORNER_RADIUS_DP,
                metrics
            )
            // Throws for a color string Color.parseColor cannot read.
            setColor(Color.parseColor(backgroundColor))
            setStroke(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    BORDER_WIDTH_DP,
                    metrics
                ).toInt(),
                Color.parseColor(DEFAULT_BORDER_COLOR)
            )
        }

        // Update elevation
        button.elevation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            SHADOW_ELEVATION_DP,
            metrics
        )
        // Same 10dp plus 4dp depth as createFloatingButton.
        button.translationZ = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            SHADOW_TRANSLATION_Z_DP,
            metrics
        )

        // Load image: autoFetchFavicon setting takes priority
        if (!autoFetchFavicon) {
            // AutoFetchFavicon is disabled - use configured image path or plugin default
            Log.d("FloatingButtonManager", "AutoFetchFavicon disabled, using fallback image")
            // Any stored favicon URL is ignored in this mode.
            useFallbackImage()
        } else {
            // AutoFetchFavicon is enabled - show fallback first, then favicon when available
            val faviconUrl = currentFaviconUrl
            // Read once into a local so the null check and the load use the same value.
            if (faviconUrl != null) {
                Log.d("FloatingButtonManager", "Showing fallback image first, then loading favicon from URL: $faviconUrl")
                // Replaced by updateButtonImage when the favicon arrives, or again by the fallback
                // if it fails.
                useFallbackImage() // Show fallback immediately
                // Asynchronous; the image changes later.
                loadFaviconAndUpdateButton(faviconUrl) // Then load favicon asynchronously
            } else {
                // No favicon available - use fallback image
                Log.d("FloatingButtonManager", "No favicon URL available, using fallback image")
                // Auto-fetch is on but no URL has arrived yet; a later setFaviconUrl will load it
                // into the existing button.
                useFallbackImage()
            }
        }
    }

    /**
     * Loads the URL with Glide into a bitmap of at most 128x128, scaled down with centerInside to
     * keep its aspect ratio, then hands it to updateButtonImage. Glide is bound to the application
     * context here, so the request follows the application lifecycle rather than an activity's.
     */
    private fun loadFaviconAndUpdateButton(faviconUrl: String) {
        // Skips the request when there is no button to show the image in.
        if (floatingButton == null) return

        Log.d("FloatingButtonManager", "Loading favicon from URL: $faviconUrl")

        // Use Glide to load the favicon
        Glide.with(context)
            .asBitmap()
            .load(faviconUrl)
            .override(128, 128)
            .centerInside()
            .into(object : CustomTarget<Bitmap>() {
                // Delivered on the main thread, so the view can be updated directly.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    Log.d("FloatingButtonManager", "Favicon loaded successfully")
                    updateButtonImage(resource)
                }

                // Only logs; the image already shown stays in place.
                override fun onLoadCleared(placeholder: Drawable?) {
                    Log.d("FloatingButtonManager", "Favicon load cleared")
                }

                // A failed URL replaces whatever icon is shown with the fallback image.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    Log.w("FloatingButtonManager", "Failed to load favicon, using fallback")
                    useFallbackImage()
                }
            })
    }

    /**
     * Replaces all children with one centered 32dp ImageView; at density 3 that is 96px inside a
     * 168px button.
     */
    private fun updateButtonImage(bitmap: Bitmap) {
        val button = floatingButton ?: return

        // Remove existing views
        button.removeAllViews()

        // Calculate image size for favicon
        val metrics = context.resources.displayMetrics
        val imageSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            32f,  // Favicon size (32dp)
            metrics
        ).toInt()

        // Same size and centering as the fallback image, so switching between them does not shift
        // the icon.
        val imageView = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(imageSize, imageSize).apply {
                gravity = Gravity.CENTER
            }
            // FIT_CENTER scales the bitmap to fit 32dp while keeping its aspect ratio.
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

        imageView.setImageBitmap(bitmap)
        button.addView(imageView)
    }

    /**
     * Clears the children before searching for a bitmap, so when nothing loads the button keeps
     * only its background.
     */
    private fun useFallbackImage() {
        val button = floatingButton ?: return

        Log.d("FloatingButtonManager", "useFallbackImage called - imagePath: $imagePath")

        // Remove existing views
        button.removeAllViews()

        // Calculate image size
        val metrics = context.resources.displayMetrics
        val imageSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            32f,  // Fallback icon size (32dp)
            metrics
        ).toInt()

        // Try to load the image bitmap
        val bitmap = imagePath?.let { loadImage(it) } ?: loadPluginDefaultImage()

        // Null means neither the configured path nor the default image could be decoded.
        if (bitmap != null) {
            val imageView = ImageView(context).apply {
                layoutParams = FrameLayout.LayoutParams(imageSize, imageSize).apply {
                    gravity = Gravity.CENTER
                }
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            imageView.setImageBitmap(bitmap)
            button.addView(imageView)
            Log.d("FloatingButtonManager", "✓ Fallback image loaded successfully")
        } else {
            // The button stays empty in this case.
            Log.w("FloatingButtonManager", "✗ Failed to load any fallback image (imagePath=$imagePath)")
        }
    }

    /**
     * Tries six asset names in order, then one file, and returns the first that decodes. Example
     * for "plugins/x/icon.png": www/plugins/x/icon.png, plugins/x/icon.png, www/x/icon.png,
     * public/plugins/x/icon.png, public/x/icon.png, themeablebrowser/icon.png.
     */
    private fun loadImage(path: String): Bitmap? {
        Log.d("FloatingButtonManager", "Attempting to load image from path: $path")

        // Try different asset path variations
        val paths = listOf(
            "www/$path",
            path,
            "www/${path.removePrefix("plugins/")}",
            "public/$path",
            "public/${path.removePrefix("plugins/")}",
            "themeablebrowser/${path.substringAfterLast('/')}"
        )

        // File paths to try
        val filePaths = listOf(
            File(context.filesDir.parent, "app_webview/Default/www/$path")
        )

        // Try assets first
        for (assetPath in paths) {
            // A missing asset throws from open and is caught, so the loop moves to the next name.
            try {
                // use closes the stream even on the early return inside it.
                context.assets.open(assetPath).use { inputStream ->
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    // decodeStream returns null for data that is not an image, which also moves on
                    // to the next name.
                    if (bitmap != null) {
                        Log.d("FloatingButtonManager", "✓ Successfully loaded from assets: $assetPath")
                        return bitmap
                    }
                }
            } catch (e: Exception) {
                Log.d("FloatingButtonManager", "✗ Asset path not found: $assetPath")
            }
        }

        // Try file system
        for (file in filePaths) {
            // The file lies under the parent of filesDir, the app's data directory.
            try {
                // Skips missing paths and directories without raising an exception.
                if (file.exists() && file.isFile) {
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    if (bitmap != null) {
                        Log.d("FloatingButtonManager", "✓ Successfully loaded from file: ${file.absolutePath}")
                        return bitmap
                    }
                }
            } catch (e: Exception) {
                Log.d("FloatingButtonManager", "✗ File path not found: ${file.absolutePath}")
            }
        }

        // Null here makes useFallbackImage try loadPluginDefaultImage.
        Log.w("FloatingButtonManager", "✗ Image not found in any location: $path")
        return null
    }

    /**
     * Load plugin's default image from assets as fallback
     */
    private fun loadPluginDefaultImage(): Bitmap? {
        // Two fixed asset locations for the default icon, tried in order.
        val defaultImagePaths = listOf(
            "themeablebrowser/default_floating_button_icon.png",
            // Cordova plugin structure path
            "www/plugins/cordova-plugin-tellabex-themeablebrowser/images/default_floating_button_icon.png"
        )

        // Missing or undecodable entries fall through to the next path.
        for (assetPath in defaultImagePaths) {
            try {
                context.assets.open(assetPath).use { inputStream ->
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    if (bitmap != null) {
                        Log.d("FloatingButtonManager", "✓ Plugin default image loaded from: $assetPath")
                        return bitmap
                    }
                }
            } catch (e: Exception) {
                // Try next path
                continue
            }
        }

        // Null leaves the button with only its background.
        return null
    }
}
