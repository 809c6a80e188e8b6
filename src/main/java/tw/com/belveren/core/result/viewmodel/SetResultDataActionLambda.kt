package tw.com.belveren.core.result.viewmodel

import tw.com.belveren.core.api.res.model.BaseResponse

/**
 * 結果頁按鈕的 Action
 */
internal class SetResultDataActionLambda(
    private val response: BaseResponse?,
    private val model: ResultViewModel,
) : () -> Unit {
    /**
     * Holds a response that may be null alongside the view model.
     */
    override fun invoke() {
        // Success or failure, the button returns to the entrance; the response only shaped the page.
        model.toEntrance.value = true
    }
}
