package tw.com.belveren.core.subscription.mixcart.repository

import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.di.BelveRenCoreInjects

/**
 * Repository for the MixCart Result flow.
 */
class MixCartResultRepository : BaseRepository() {

    /**
     * Get E-Bike Store ID.
     *
     * @return E-Bike store ID string
     */
    fun getEbikeStoreId(): String {
        // Read from the app settings each time.
        return BelveRenCoreInjects.dependencies.configRepository.getEBikeStoreId()
    }
}
