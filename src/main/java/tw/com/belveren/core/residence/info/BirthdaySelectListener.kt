/*
 * Passes the picked birthday, possibly null, straight to the view model.
 */
package tw.com.belveren.core.residence.info

internal class BirthdaySelectListener(
    private val viewModel: ResidenceInfoViewModel
) : ((Long?) -> Unit) {

    override fun invoke(utcDateTimeMillis: Long?) {
        viewModel.onBirthdaySelect(utcDateTimeMillis)
    }

}
