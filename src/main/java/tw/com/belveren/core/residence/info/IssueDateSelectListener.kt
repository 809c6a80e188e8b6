/*
 * Passes the picked issue date, possibly null, straight to the view model.
 */
package tw.com.belveren.core.residence.info

internal class IssueDateSelectListener(
    private val viewModel: ResidenceInfoViewModel
) : ((Long?) -> Unit) {

    override fun invoke(utcDateTimeMillis: Long?) {
        viewModel.onIssueDateSelect(utcDateTimeMillis)
    }

}
