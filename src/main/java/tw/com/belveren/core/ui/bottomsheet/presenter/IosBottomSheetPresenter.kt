/*
 * Keeps the sheet's items and request code for the fragment, and passes onClickCancel on to its
 * ViewI, which is the fragment here.
 */
package tw.com.belveren.core.ui.bottomsheet.presenter

import tw.com.belveren.core.ui.bottomsheet.BottomSheetItem
import tw.com.belveren.core.ui.bottomsheet.model.IosBottomSheetModel

class IosBottomSheetPresenter(
    private val model: IosBottomSheetModel,
    private val view: ViewI,
    val list: List<BottomSheetItem>,
    val reqCode: Int
) {

    fun onClickCancel() {
        view.onClickCancel()
    }

    interface ViewI {
        fun onClickCancel()
    }
}
