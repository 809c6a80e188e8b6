/*
 * Pairs each module with the fully qualified router class that Distributor creates through
 * reflection.
 */
package tw.com.belveren.core.router

enum class ModuleType(val routerClassName:String) {
    OneAPP("tw.com.belveren.oneapp.OneAppDistributor"),
    Transfer("tw.com.belveren.transfer.TransferRouter")
}
