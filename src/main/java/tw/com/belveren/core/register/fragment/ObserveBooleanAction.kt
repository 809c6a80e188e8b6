/*
 * Opens the fragment's SMS verification step only when passed true; false does nothing.
 */
package tw.com.belveren.core.register.fragment

internal class ObserveBooleanAction(private val fragment: RegisterTermsListFragment) : (Boolean) -> Unit {
    override fun invoke(item: Boolean) {
        if (item) fragment.toVerifySms()
    }
}
