package tw.com.belveren.core.ui.bottomsheet

import java.io.Serializable

/**
 * One choice of IosBottomSheetFragment: the label shown and the value handed back to the listener
 * on selection. Serializable because the list travels in the fragment's arguments.
 */
class BottomSheetItem(
    val label: String,
    val value: Serializable? = null,
    var isTheLastItem: Boolean = false,
) : Serializable
