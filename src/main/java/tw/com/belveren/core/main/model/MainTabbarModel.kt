/*
 * Pairs a lateinit NavigationController, which must be assigned before use, with an observable
 * monthly points count.
 */
package tw.com.belveren.core.main.model

import androidx.databinding.ObservableField
import me.majiajie.pagerbottomtabstrip.NavigationController

class MainTabbarModel {
    lateinit var mNavigationController:NavigationController
    val monthAvailableExpendAmt = ObservableField<Int>() //本月可花費點數
}
