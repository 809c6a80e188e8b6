/*
 * Callback contract for code that must react when a member logs out.
 */
package tw.com.belveren.core.member

interface LoginStateListener {

    fun onLogout()
}
