/*
 * Main tab bar tabs, each tied to a zero-based position index.
 */
package tw.com.belveren.core.main

enum class MainTabbarType(val index: Int) {
    Home(0),
    NearbyStore(1),
    Wallet(2),
    Account(3)
}
