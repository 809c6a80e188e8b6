/*
 * Fragment listener callbacks for switching among main tab pages and starting a payment.
 */
package tw.com.belveren.core.main

import tw.com.belveren.core.base.BaseFragmentListener

interface MainTabbarInterface : BaseFragmentListener {
    fun goToHomePage()
    fun goToWalletPage()
    fun goToAccountPage()
    fun onPayment()
}
