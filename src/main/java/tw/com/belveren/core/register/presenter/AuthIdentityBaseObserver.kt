/*
 * Forwards any property change of an observed field to the presenter, which re-runs its page's
 * field check.
 */
package tw.com.belveren.core.register.presenter

import androidx.databinding.Observable
class AuthIdentityBaseObserver internal constructor(private val presenter: AuthIdentityBasePresenter) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        presenter.onBaseFieldChanged(sender)
    }

}
