/*
 * On any dialog button, starts the fragment's QR code countdown; the dialog and button index are
 * ignored.
 */
package tw.com.belveren.core.main.presenter

import android.content.DialogInterface

class ReverseScanDialogClickListener(private val presenter: HomePagePresenter) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        presenter.mFragment.startCreateQRcodeCountDownTime()
    }
}
