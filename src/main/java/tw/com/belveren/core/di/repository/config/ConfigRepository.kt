/*
 * Declares the configuration callers can read (fixed URLs, a store id and the nationality list)
 * plus the current app name, which they can both observe and set.
 */
package tw.com.belveren.core.di.repository.config

import kotlinx.coroutines.flow.StateFlow
import tw.com.belveren.core.config.AppName
import tw.com.belveren.core.config.fixed.model.Nationality

interface ConfigRepository {

    fun getNationalityList(): List<Nationality>

    fun getEBikeStoreId(): String

    fun getCathayOfficialWebURL(): String

    fun getFamiMemberCardUrl(): String

    fun getCustomerServiceFormUrl(): String

    fun getTrafficQrTutorialUrl(): String

    fun getMembershipLevelUrl(): String

    val appName: StateFlow<AppName>

    fun setAppName(appName: AppName)
}
