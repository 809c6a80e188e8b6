package tw.com.belveren.core.subscription.mixcart.repository

import com.appGuard.sdk.DexWall
import tw.com.belveren.core.base.BaseRepository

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
        // The result is cast with `as String`, so a null or non-String value throws here instead
        // of being returned.
        return DexWall.cL(this, 5657) as String
    }
}
