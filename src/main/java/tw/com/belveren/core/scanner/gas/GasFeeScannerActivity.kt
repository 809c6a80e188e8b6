/*
 * Hosts the gas-fee barcode scanner screen. The companion launcher puts two nullable page strings
 * into intent extras and starts the activity for a result. onCreate reads the same two extras back
 * and passes them to a GasFeeScannerFragment in the layout's container.
 */
package tw.com.belveren.core.scanner.gas

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.scanner.gas.fragment.GasFeeScannerFragment
import tw.com.belveren.core.scanner.gas.viewmodel.GasFeeScannerViewModel

internal class GasFeeScannerActivity : BaseMVVMActivity<GasFeeScannerViewModel>() {
    companion object {
        const val BAR_CODE_INPUT_PAGE = "BAR_CODE_INPUTPAGE"
        const val PAYMENT_SLIP_PAGE = "PAYMENT_SLIP_PAGE"

        fun startActivityForResult(
            activity: Activity,
            inputBarCodePage: String?,
            paymentSlipPage: String?
        ) {
            val intent = Intent(activity, GasFeeScannerActivity::class.java)
            intent.putExtra(BAR_CODE_INPUT_PAGE, inputBarCodePage)
            intent.putExtra(PAYMENT_SLIP_PAGE, paymentSlipPage)
            // The request code is always 0, so the caller's result handler gets 0 for this screen.
            activity.startActivityForResult(intent, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.belveren_sdk_activity_scan_gasfee_barcode)
        val fm = this.supportFragmentManager
        val ft = fm.beginTransaction()
        // replace, not add, keeps a single fragment in the container when onCreate runs again.
        ft.replace(
            R.id.rl_fragment_container_a,
            GasFeeScannerFragment.newInstance(intent.getStringExtra(BAR_CODE_INPUT_PAGE), intent.getStringExtra(PAYMENT_SLIP_PAGE)),
            GasFeeScannerFragment.javaClass.simpleName
        )
        ft.commit()
    }
}
