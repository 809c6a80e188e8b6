/*
 * Passes the picked expiry date, possibly null, straight to the view model.
 */
package tw.com.belveren.core.residence.info

internal class ExpiryDateSelectListener(
    private val viewModel: ResidenceInfoViewModel
) : ((Long?) -> Unit) {

    override fun invoke(utcDateTimeMillis: Long?) {
        viewModel.onExpiryDateSelect(utcDateTimeMillis)
    }

}
