package tw.com.belveren.core.di.repository.config

import android.content.Context
import com.appGuard.sdk.DexWall
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import tw.com.belveren.core.config.AppName
import tw.com.belveren.core.config.fixed.model.Nationality
import tw.com.belveren.core.prefs.PrefsDataSource

class AppConfigRepository(
    context: Context,
) : ConfigRepository {
    /**
     * Keeps the application context, not the caller's, so this long-lived repository does not hold
     * on to an Activity.
     */
    private val applicationContext = context.applicationContext
    /**
     * SMART_DAILY is only a seed value; init replaces it at once with the launch app name stored
     * in prefs.
     */
    private val _appName: MutableStateFlow<AppName> = MutableStateFlow(AppName.SMART_DAILY)

    init {
        _appName.update {
            AppName.getAppName(PrefsDataSource.getLaunchAppName())
        }
    }

    override fun getCathayOfficialWebURL(): String = DexWall.cL(this, 3734) as String

    override fun getFamiMemberCardUrl(): String = DexWall.cL(this, 3737) as String

    override fun getNationalityList(): List<Nationality> = DexWall.cL(this, 3739) as List<Nationality>

    override fun getCustomerServiceFormUrl(): String = DexWall.cL(this, 3735) as String

    override fun getTrafficQrTutorialUrl(): String = DexWall.cL(this, 3740) as String

    override fun getEBikeStoreId(): String = DexWall.cL(this, 3736) as String

    override fun getMembershipLevelUrl(): String = DexWall.cL(this, 3738) as String

    override val appName: StateFlow<AppName>
        get() = _appName

    /**
     * The previous value is ignored; setting an equal name makes the StateFlow emit nothing new.
     */
    override fun setAppName(appName: AppName) {
        _appName.update { appName }
    }
}
