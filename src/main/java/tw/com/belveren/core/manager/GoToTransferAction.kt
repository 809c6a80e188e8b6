/*
 * Puts off starting the transfer screen from the stored activity until this object is invoked.
 */
package tw.com.belveren.core.manager

import androidx.appcompat.app.AppCompatActivity
import tw.com.belveren.core.intertransfer.InterTransActivity

class GoToTransferAction(private val mActivity: AppCompatActivity) : () -> Unit {
    override fun invoke() {
        InterTransActivity.startActivity(mActivity)
    }
}
