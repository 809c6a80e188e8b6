/*
 * An expandable row: a tappable first line with title, content, optional icons and an arrow, above
 * a note that can be shown or hidden. Init inflates the layout, finds the children and applies the
 * XML attributes. defaultOpen sets the starting state, and isClickEnableToExpand decides whether
 * tapping the first line toggles it. setIsExpand keeps the note's visibility, the arrow image and
 * the isNoteVisible flag in step, and each tap reads that flag to flip the state.
 */
package tw.com.belveren.core.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import tw.com.belveren.core.R

class RowViewRemark @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val tvTitle: TextView
    private val tvNote: TextView
    private val tvContent: TextView
    private val imgArrow: ImageView
    private val imgIcon: ImageView
    private val imgEndIcon: ImageView
    private val divider: View
    private val lyFirstRow: LinearLayout
    /**
     * Records whether the note is shown. Only setIsExpand writes it, and the first-row click
     * listener reads it to choose the opposite state.
     */
    private var isNoteVisible: Boolean = false

    init {
        View.inflate(context, R.layout.row_view_remark, this)
        val view = getRootView()
        lyFirstRow = view.findViewById(R.id.ly_first_row)
        imgIcon = view.findViewById(R.id.img_icon)
        tvTitle = view.findViewById(R.id.tv_title)
        imgEndIcon = view.findViewById(R.id.img_end_icon)
        tvContent = view.findViewById(R.id.tv_content)
        imgArrow = view.findViewById(R.id.img_arrow)
        tvNote = view.findViewById(R.id.tv_note)
        divider = view.findViewById(R.id.divider)
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.RowViewRemark, 0, 0)
        initProperties(typedArray)
        typedArray.recycle()
    }

    private fun initProperties(typedArray: TypedArray) {
        setTitle(typedArray.getString(R.styleable.RowViewRemark_title))
        setContent(typedArray.getString(R.styleable.RowViewRemark_content))
        setNote(typedArray.getString(R.styleable.RowViewRemark_note))
        // Icon visibility is read as an integer code but reduced to a boolean here, so only
        // VISIBLE shows the icon and every other code hides it.
        setIconVisible(typedArray.getInt(R.styleable.RowViewRemark_iconVisible, CustomViewAttrs.GONE) == CustomViewAttrs.VISIBLE)
        setEndIconVisible(typedArray.getInt(R.styleable.RowViewRemark_endIconVisible, CustomViewAttrs.GONE) == CustomViewAttrs.VISIBLE)
        setDividerVisible(typedArray.getInt(R.styleable.RowViewRemark_dividerVisible, CustomViewAttrs.VISIBLE))
        // The row starts closed, with the note hidden and the down arrow shown, unless defaultOpen
        // is true.
        setIsExpand(typedArray.getBoolean(R.styleable.RowViewRemark_defaultOpen, false))
        // Tap-to-expand defaults to enabled, so a row declared without this attribute toggles on
        // tap.
        setIsClickEnableToExpand(
            typedArray.getBoolean(
                R.styleable.RowViewRemark_isClickEnableToExpand,
                true
            )
        )
        setIcon(typedArray.getDrawable(R.styleable.RowViewRemark_icon))
        setEndIcon(typedArray.getDrawable(R.styleable.RowViewRemark_endIcon))
    }

    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    fun setContent(content: CharSequence?) {
        // Null becomes an empty string here, whereas the title and note setters pass null straight
        // through.
        tvContent.text = content ?: ""
    }

    fun setNote(note: CharSequence?) {
        tvNote.text = note
    }

    fun setIcon(drawable1: Drawable?) {
        imgIcon.setImageDrawable(drawable1)
    }

    fun setIconVisible(isVisible: Boolean) {
        imgIcon.isVisible = isVisible
    }

    fun setEndIcon(drawable1: Drawable?) {
        imgEndIcon.setImageDrawable(drawable1)
    }

    fun setEndIconVisible(isVisible: Boolean) {
        imgEndIcon.isVisible = isVisible
    }

    fun setDividerVisible(visible: Int) {
        when (visible) {
            CustomViewAttrs.VISIBLE -> {
                divider.visibility = View.VISIBLE
            }
            CustomViewAttrs.INVISIBLE -> {
                divider.visibility = View.INVISIBLE
            }
            CustomViewAttrs.GONE -> {
                divider.visibility = View.GONE
            }
        }
    }

    /**
     * Example: from the closed state, setIsExpand(true) shows the note, switches to the up arrow
     * and sets isNoteVisible to true. The next tap then calls setIsExpand(false), which reverses
     * all three.
     */
    private fun setIsExpand(isOpen: Boolean) {
        if (isOpen) {
            tvNote.isVisible = true
            imgArrow.setImageResource(R.drawable.ic_arrow_up_grey600_smail)
        } else {
            tvNote.isVisible = false
            imgArrow.setImageResource(R.drawable.ic_arrow_down_gray_small)
        }
        isNoteVisible = isOpen
    }

    /**
     * When disabled, only the arrow is hidden. The note keeps whatever state defaultOpen or an
     * earlier call gave it.
     */
    fun setIsClickEnableToExpand(isClick: Boolean) {
        if (isClick) {
            // The listener is attached to the whole first line, not just the arrow, so tapping
            // anywhere on the title row toggles the note.
            lyFirstRow.setOnClickListener {
                setIsExpand(!isNoteVisible)
            }
        } else {
            imgArrow.isVisible = false
        }
    }
}
