/*
 * Forwards every child check change from the expandable list to one
 * AdapterProductSubTypePresenter, passing the view, the new state and the flat position unchanged.
 */
package tw.com.belveren.core.wallet.collection

import android.view.View

import tw.com.belveren.core.wallet.collection.presenter.AdapterProductSubTypePresenter
import com.thoughtbot.expandablecheckrecyclerview.listeners.OnChildCheckChangedListener

class ProductTypeChildCheckListener(val mPresenter: AdapterProductSubTypePresenter):
    OnChildCheckChangedListener {
    override fun onChildCheckChanged(child: View, isChecked: Boolean, flatPos: Int) =
        mPresenter.onChildCheckChanged(child, isChecked, flatPos)
}
