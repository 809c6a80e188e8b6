package tw.com.belveren.core.result.viewmodel


/**
 * ebike Action
 */
internal class SetResultDataEbikeActionLambda(private val model: ResultViewModel) : () -> Unit {
    /**
     * Has the no-argument Unit function type, so an instance can be passed to setOnClickBtn.
     */
    override fun invoke() {
        // The e-bike result goes on to the scanner rather than back to the entrance.
        model.toEntrance.value = false
    }
}
