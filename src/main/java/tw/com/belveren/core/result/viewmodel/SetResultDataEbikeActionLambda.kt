package tw.com.belveren.core.result.viewmodel

import com.appGuard.sdk.DexWall

/**
 * ebike Action
 */
internal class SetResultDataEbikeActionLambda(private val model: ResultViewModel) : () -> Unit {
    /**
     * Has the no-argument Unit function type, so an instance can be passed to setOnClickBtn.
     */
    override fun invoke() {
        DexWall.cV(this, 5345)
    }
}
