/*
 * Holds the text and restart action for the failure screen. setFailType looks up a FailType by its
 * numeric code and posts its resolved strings and action id, while setFailMsg posts the message.
 * Title, message and button text all start as empty strings.
 */
package tw.com.belveren.core.intertransfer.viewmodel

import androidx.lifecycle.MutableLiveData

import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.intertransfer.repositroy.FailedAndRestartRepository
import tw.com.belveren.core.ui.event.SingleLiveEvent

class FailedAndRestartViewModel(private val repository: FailedAndRestartRepository = FailedAndRestartRepository()) :
    BaseViewModel(repository) {

    val failTitle = MutableLiveData<String>("")
    val failMsg = MutableLiveData<String>("")
    val textBtnRestart = MutableLiveData<String>("")
    val actionBtnRestartId = SingleLiveEvent<Int>()

    /**
     * An unknown type matches no entry, so nothing is posted and every field keeps its previous
     * value.
     */
    fun setFailType(type: Int) {
        // 利用type取得物件
        val failType = FailType.values().find { type == it.type }

        // 取出物件後取得相對應的畫面內容
        failType?.let {
            failTitle.postValue(getString(it.failTitleResId))
            textBtnRestart.postValue(getString(it.textBtnRestartResId))
            actionBtnRestartId.postValue(it.actionBtnRestartResId)
        }
    }

    fun setFailMsg(msg: String?) {
        // A null message is posted as an empty string, so failMsg never holds null.
        failMsg.postValue(msg ?: "")
    }
}
