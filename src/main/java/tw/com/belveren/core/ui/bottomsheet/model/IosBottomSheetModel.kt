/*
 * Observable title and cancel-button flag for the sheet layout, filled in by the fragment in
 * onAttach.
 */
package tw.com.belveren.core.ui.bottomsheet.model

import androidx.databinding.ObservableField

class IosBottomSheetModel {

    var title: ObservableField<String> = ObservableField<String>()
        private set

    var showCancel: ObservableField<Boolean> = ObservableField<Boolean>()
        private set

}
