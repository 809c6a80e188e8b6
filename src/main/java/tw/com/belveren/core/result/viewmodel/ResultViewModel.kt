/*
 * Holds the shared result page's display state as LiveData fields. setResultData asks the
 * repository for a model, copies its fields into that state, and installs the button action.
 * onClickButton runs that action, which posts to toEntrance. Until setResultData has run, a click
 * does nothing, because the default action is empty.
 */
package tw.com.belveren.core.result.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.result.repository.ResultRepository
import tw.com.belveren.core.ui.event.SingleLiveEvent

/**
 * [ResultViewModel]
 * 共通結果頁
 */
class ResultViewModel constructor(
    private val mRepository: ResultRepository = ResultRepository(),
) : BaseViewModel(mRepository) {

    // 儲存由外部帶入的 BaseResponse 的資料變數
    private var mData: BaseResponse? = null

    // 判別 layout 的顯示內容
    val isContinsInfo = MutableLiveData(true)

    /**
     * Holds -1 until a model or a caller supplies a logo.
     */
    var resIdMainLogo = MutableLiveData(-1)
        private set
    val title = MutableLiveData("")
    val desc = MutableLiveData("")
    val redContent = MutableLiveData("")
    val dataPairList = MutableLiveData<List<Pair<String, String>>>()
    val hint = MutableLiveData("")
    val failDesc = MutableLiveData("")

    val textPrimaryBtn = MutableLiveData("")
    val textSecondaryBtn = MutableLiveData("")

    var onClickBtn: () -> Unit = { }
        private set

    /**
     * 返回入口頁的事件
     */
    val toEntrance = SingleLiveEvent<Boolean>()

    fun onClickButton() {
        onClickBtn.invoke()
    }

    /**
     * [setOnClickBtn] 設定按鈕觸發的相對應 action
     */
    fun setOnClickBtn(p0: () -> Unit) {
        onClickBtn = p0
    }

    /**
     * [setResIdMainLogo]
     * 外部傳入的主要機構 logo image res
     */
    fun setResIdMainLogo(p0: MutableLiveData<Int>) {
        // This replaces the LiveData object itself, so observers attached before the swap keep
        // watching the old object.
        resIdMainLogo = p0
    }

    /**
     * [setResultData]
     * 帶入結果頁要顯示的 BaseResponse 資料
     */
    fun setResultData(p0: BaseResponse) {
        mData = p0
        // The repository turns the response into what the page shows; empty texts hide their views.
        val model = mRepository.getResultModel(p0)
        // Nullable texts become empty strings so the views can treat empty as hidden.
        isContinsInfo.value = model.isContainsInfo
        // The logo is overwritten only when the model provides one, so a logo set through
        // setResIdMainLogo otherwise stays.
        model.resIdMainLogo?.let { resIdMainLogo.value = it }
        title.value = model.title
        desc.value = model.desc ?: ""
        redContent.value = model.red_content ?: ""
        dataPairList.value = model.dataPairList
        hint.value = model.hint ?: ""
        failDesc.value = model.failDesc ?: ""
        textPrimaryBtn.value = model.textPrimaryBtn
        textSecondaryBtn.value = model.textSecondaryBtn ?: ""
        // This replaces any action set earlier through setOnClickBtn, so that setter only holds if
        // it is called after this method.
        setOnClickBtn(SetResultDataActionLambda(p0, this))
    }

}
