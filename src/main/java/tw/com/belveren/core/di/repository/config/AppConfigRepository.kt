/*
 * Serves app configuration: URLs and a store id from the app-settings XML through
 * AppConfigFactory, the nationality list from a static file, and the current app name as an
 * observable StateFlow. The app name is seeded from the launch name saved in preferences and can
 * be replaced later through setAppName.
 */
package tw.com.belveren.core.di.repository.config

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import tw.com.belveren.core.config.AppName
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.config.fixed.StaticFileUtil
import tw.com.belveren.core.config.fixed.model.Nationality
import tw.com.belveren.core.prefs.PrefsDataSource

class AppConfigRepository(
    context: Context,
) : ConfigRepository {
    /**
     * Only the application context is kept, so the repository does not hold on to an Activity that
     * may be passed in.
     */
    private val applicationContext = context.applicationContext
    /**
     * SMART_DAILY is only a seed; init replaces it during construction, before any caller can read
     * the flow.
     */
    private val _appName: MutableStateFlow<AppName> = MutableStateFlow(AppName.SMART_DAILY)

    init {
        _appName.update {
            AppName.getAppName(PrefsDataSource.launchAppName)
        }
    }

    // The URLs come from the app-settings XML, by node id, read again at each call.
    override fun getCathayOfficialWebURL(): String = AppConfigFactory(applicationContext).getText("CathayOfficialWebURL")

    override fun getFamiMemberCardUrl(): String = AppConfigFactory(applicationContext).getText("FamiMemberCardUrl")

    /**
     * toList returns the nationalities as a new List.
     */
    override fun getNationalityList(): List<Nationality> = StaticFileUtil.listNationality(applicationContext).toList()

    override fun getCustomerServiceFormUrl(): String = AppConfigFactory(applicationContext).getText("CustomerServiceForm")

    override fun getTrafficQrTutorialUrl(): String = AppConfigFactory(applicationContext).getText("TrafficQrTutorialUrl")

    override fun getEBikeStoreId(): String = AppConfigFactory(applicationContext).getText("EBikeStoreId")

    override fun getMembershipLevelUrl(): String = AppConfigFactory(applicationContext).getText("MembershipLevel")

    override val appName: StateFlow<AppName>
        get() = _appName

    override fun setAppName(appName: AppName) {
        _appName.update { appName }
    }
}
