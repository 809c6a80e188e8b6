/*
 * Contract for socket events whose handling is to navigate, given a context and a navigation
 * controller.
 */
package tw.com.belveren.core.payment.reversescan.view.model

import android.content.Context
import androidx.navigation.NavController

interface ReverseSocketEvent {
    fun navigation(context: Context, navController: NavController)
}
