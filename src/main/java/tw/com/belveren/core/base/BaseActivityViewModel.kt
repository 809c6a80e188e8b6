package tw.com.belveren.core.base

import androidx.lifecycle.MutableLiveData
import tw.com.belveren.core.ui.model.ToolbarLayoutModel

open class BaseActivityViewModel(private val mRepository: BaseRepository = BaseRepository()) : BaseViewModel(mRepository) {

    /**
     * Starts with an empty title and isVisible true, so the toolbar shows before any screen
     * changes it.
     */
    val toolbarLayoutModel: MutableLiveData<ToolbarLayoutModel> = MutableLiveData(
        ToolbarLayoutModel("",  -1, -1, {}, {}, null, isToolBarVisible = true, false, -1)
    )

    fun resetToolBarLayoutModel(): ToolbarLayoutModel {
        // A fresh default model, published so the toolbar drops what the last screen set.
        return ToolbarLayoutModel().also { toolbarLayoutModel.value = it }
    }
}
