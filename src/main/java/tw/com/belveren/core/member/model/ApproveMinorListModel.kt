/*
 * Bindable list-screen state, where the presenter sets isEmpty after loading the minor list.
 */
package tw.com.belveren.core.member.model

import androidx.databinding.ObservableField

class ApproveMinorListModel {

    val isEmpty = ObservableField<Boolean>()

    /**
     * 如果PLUS端待審核名單為空 需要顯示的空清單提示文字
     * **/
    val emptyMsg = ObservableField<String>()
}
