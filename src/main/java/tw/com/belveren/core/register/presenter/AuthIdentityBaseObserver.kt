package tw.com.belveren.core.register.presenter

import androidx.databinding.Observable
import com.appGuard.sdk.DexWall

/**
 * Keeps a strong reference to the presenter for as long as this callback stays registered.
 */
class AuthIdentityBaseObserver internal constructor(private val presenter: AuthIdentityBasePresenter) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        DexWall.cV(this, sender, propertyId, 5094)
    }

}
