/*
 * Lays out radio-style items in left-aligned rows that wrap, using a Flow helper created in code.
 * The item list and the selected item are both held as state, and changing either one removes and
 * rebuilds every item view. The check icon is worked out from the selection at that moment.
 * Tapping an item only calls onItemSelect and does not change the selection, so the caller must
 * call setSelectItem for the check mark to move.
 */
package tw.com.belveren.core.component.radiogroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import tw.com.belveren.core.R
import tw.com.belveren.core.ui.dpToPx

class BelveRenRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {


    /**
     * The Flow gets a generated id and wraps its chain onto new rows when items overflow the
     * width.
     */
    private val flow: Flow = Flow(context, attrs).apply {
        id = View.generateViewId()
        setWrapMode(Flow.WRAP_CHAIN)
        // Items are spaced 32dp apart horizontally and 8dp apart vertically, converted to pixels
        // with dpToPx.
        setHorizontalGap(32.dpToPx(context).toInt())
        setVerticalGap(8.dpToPx(context).toInt())
        // 讓每個 RadioButton item 靠左對齊
        setHorizontalBias(0f)
        // A packed chain with a horizontal bias of 0 keeps each row grouped at the left edge
        // instead of spreading it out.
        setHorizontalStyle(Flow.CHAIN_PACKED)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    private var items: List<BelveRenRadioGroupItemState> = emptyList()
    /**
     * The selection is matched against items with ==, so it depends on the item type's equals.
     */
    private var selectItem: BelveRenRadioGroupItemState? = null
    /**
     * The public setter and setItemSelectListener both assign this same field.
     */
    var onItemSelect: ((BelveRenRadioGroupItemState) -> Unit)? = null

    init {
        addView(flow)
    }

    fun setSelectItem(item: BelveRenRadioGroupItemState?) {
        selectItem = item
        rebuildViews()
    }

    fun updateRadioGroup(items: List<BelveRenRadioGroupItemState>) {
        this.items = items
        rebuildViews()
    }

    fun setItemSelectListener(listener: (BelveRenRadioGroupItemState) -> Unit) {
        onItemSelect = listener
    }

    private fun rebuildViews() {
        val referencedIds = mutableListOf<Int>()
        // removeAllViews also detaches the flow, so it is added back before the items, because the
        // Flow must be a child to position the views it references.
        removeAllViews()
        addView(flow)
        items.forEach { item ->
            val itemView = createItemView(item)
            // Each rebuild gives every item a new id, since the Flow finds its views by id.
            val viewId = View.generateViewId()
            itemView.id = viewId
            addView(itemView)
            referencedIds.add(viewId)
        }
        // An empty item list gives an empty array, so the Flow references nothing.
        flow.setReferencedIds(referencedIds.toIntArray())
    }

    private fun createItemView(item: BelveRenRadioGroupItemState): View {
        // The view is inflated with attachToRoot false so it takes this parent's layout params,
        // and it is added explicitly in rebuildViews.
        val view = LayoutInflater.from(context)
            .inflate(
                R.layout.belveren_item_radio_group,
                this,
                false
            )
        val ivChack = view.findViewById<ImageView>(R.id.ivChack)
        val tvContent = view.findViewById<TextView>(R.id.tvContent)

        ivChack.setImageResource(
            if (item == selectItem)
                R.drawable.belveren_radio_button_check
            else
                R.drawable.belveren_radio_button_uncheck
        )
        tvContent.text = item.name
        view.setOnClickListener {
            // The listener is read at click time, so replacing it later works without a rebuild.
            onItemSelect?.invoke(item)
        }
        return view
    }
}
