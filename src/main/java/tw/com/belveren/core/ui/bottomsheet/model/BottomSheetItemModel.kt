/*
 * Holds one row's data as observable fields for the list item binding: the raw item passed back on
 * tap, its label, and its last-item flag.
 */
package tw.com.belveren.core.ui.bottomsheet.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.ui.bottomsheet.BottomSheetItem

class BottomSheetItemModel {

    var raw: ObservableField<BottomSheetItem> = ObservableField<BottomSheetItem>()
        private set

    var label: ObservableField<String> = ObservableField<String>()
        private set

    var isTheLastItem: ObservableField<Boolean> = ObservableField<Boolean>()
        private set

    /**
     * This replaces the field objects instead of calling set, so a binding that already holds the
     * old fields does not see the change.
     */
    fun setData(data: BottomSheetItem){
        raw = ObservableField<BottomSheetItem>(data)
        label = ObservableField<String>(data.label)
        isTheLastItem = ObservableField<Boolean>(data.isTheLastItem)
    }
}
