/*
 * Sends a chosen nationality to the view model, looking it up through the fragment at call time.
 */
package tw.com.belveren.core.residence.info

import tw.com.belveren.core.config.fixed.model.Nationality

internal class NationalitySelectListener(
    private val fragment: ResidenceInfoFragment
) : ((Nationality) -> Unit) {
    override fun invoke(nationality: Nationality) {
        fragment.viewModel.onNationalitySelect(nationality)
    }
}
