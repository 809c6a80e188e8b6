package tw.com.belveren.core.base

import androidx.lifecycle.MutableLiveData
import tw.com.belveren.core.ui.model.ToolbarLayoutModel

open class BaseActivityViewModel(private val mRepository: BaseRepository) : BaseViewModel(mRepository) {

    /**
     * Starts with an empty title and isVisible true, so the toolbar shows before any screen
     * changes it.
     */
    val toolbarLayoutModel: MutableLiveData<ToolbarLayoutModel> = MutableLiveData(
        ToolbarLayoutModel("",  -1, -1, {}, {}, null, isVisible = true, false, -1)
    )

    fun resetToolBarLayoutModel(): ToolbarLayoutModel {
        // Back to the empty toolbar the model starts with.
        return ToolbarLayoutModel("",  -1, -1, {}, {}, null, isVisible = true, false, -1).also {
            toolbarLayoutModel.value = it
        }
    }
}
