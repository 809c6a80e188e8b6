/*
 * Hosts the gas fee barcode scanner screen, which is started for a result through the companion
 * helper. The helper stores two nullable strings as extras. onCreate reads them back and passes
 * them to GasFeeScannerFragment.newInstance, which fills the single container. Back presses pop
 * added fragments until only the first is left, then close the activity.
 */
package tw.com.belveren.core.bill

import android.app.Activity
import android.content.Intent
import android.os.Bundle


import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.bill.fragment.GasFeeScannerFragment
import tw.com.belveren.core.bill.viewmodel.GasFeeScannerViewModel

class GasFeeScannerActivity : BaseMVVMActivity<GasFeeScannerViewModel>() {
    companion object {
        const val BAR_CODE_INPUT_PAGE = "BAR_CODE_INPUTPAGE"
        const val PAYMENT_SLIP_PAGE = "PAYMENT_SLIP_PAGE"

        fun startActivityForResult(activity: Activity, inputBarCodePage: String?, paymentSlipPage: String?) {
            val intent = Intent(activity, GasFeeScannerActivity::class.java)
            intent.putExtra(BAR_CODE_INPUT_PAGE, inputBarCodePage)
            intent.putExtra(PAYMENT_SLIP_PAGE, paymentSlipPage)
            // The request code is always 0.
            activity.startActivityForResult(intent, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.belveren_sdk_activity_scan_gasfee_barcode)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.rl_fragment_container_a, GasFeeScannerFragment.newInstance(
                intent.getStringExtra(
                    BAR_CODE_INPUT_PAGE
                ), intent.getStringExtra(PAYMENT_SLIP_PAGE)
            ), GasFeeScannerFragment.javaClass.simpleName
        )
        // Putting even the first fragment on the back stack makes the count start at 1, which is
        // the threshold onBackPressed relies on.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onBackPressed() {
        // The first fragment is on the back stack too: popping it would leave an empty screen, so
        // back from it closes the activity instead.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
