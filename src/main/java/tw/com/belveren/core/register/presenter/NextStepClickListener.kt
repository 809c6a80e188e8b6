/*
 * Dialog click listener that moves the identity page to its next step, whatever button index it
 * receives.
 */
package tw.com.belveren.core.register.presenter

import android.content.DialogInterface

class NextStepClickListener(
    private val presenter: AuthIdentityPagePresenter,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        presenter.mInterface.onPageNextStep()
    }
}
