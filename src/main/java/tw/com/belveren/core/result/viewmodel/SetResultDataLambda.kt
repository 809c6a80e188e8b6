package tw.com.belveren.core.result.viewmodel

import com.appGuard.sdk.DexWall

/**
 * Has the no-argument Unit function type, so an instance can be passed to setOnClickBtn.
 */
internal class SetResultDataLambda(private val model: ResultViewModel) : () -> Unit {
    override fun invoke() {
        DexWall.cV(this, 5343)
    }
}
