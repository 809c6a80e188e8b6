/*
 * Passes a terms index straight to the fragment's terms-page navigation.
 */
package tw.com.belveren.core.register.fragment

internal class ObserveIndexAction(private val fragment: RegisterTermsListFragment) : (Int) -> Unit {
    override fun invoke(item: Int) {
        fragment.toTermPage(item)
    }
}
