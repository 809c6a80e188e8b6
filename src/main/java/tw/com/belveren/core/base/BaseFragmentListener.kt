package tw.com.belveren.core.base

import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI

/**
 * Base Fragment listener, for custom listen fragment event.
 */
interface BaseFragmentListener {

    /**
     * Hosts implement this to give fragments their network process and app bar updater.
     */
    fun aquireNetworkApiProcess(): NetworkApiProcess

    fun getAppBarUpdater(): AppBarUpdaterI
}
