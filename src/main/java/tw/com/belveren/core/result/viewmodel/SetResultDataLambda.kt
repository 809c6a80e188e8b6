package tw.com.belveren.core.result.viewmodel


/**
 * Has the no-argument Unit function type, so an instance can be passed to setOnClickBtn.
 */
internal class SetResultDataLambda(private val model: ResultViewModel) : () -> Unit {
    override fun invoke() {
        // The button leaves the result page for the entrance the flow started from.
        model.toEntrance.value = true
    }
}
