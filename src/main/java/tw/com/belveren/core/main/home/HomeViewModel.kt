/*
 * Holds the state of the SDK home page. homeUIState turns the member repository's region flow into
 * HomeUIState, kept hot with SharingStarted.Eagerly and seeded from the region's current value.
 * The unread dot follows the notify counts and is cleared when the update call succeeds.
 * getHomeAnnounceText needs initAppConfigFactory to have run first, or it does nothing.
 * getHomeItemArray prefers the configured items and otherwise picks a list by region.
 */
package tw.com.belveren.core.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tw.com.belveren.core.account.data.AppRegionType
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigNodeId
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.main.home.model.Announce
import tw.com.belveren.core.main.home.model.HomeItemType
import tw.com.belveren.core.main.home.model.HomeUIState
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.util.json.JsonUtil

/**
 * The SDK home page: the member's region, the unread-message dot, the announcement line and the
 * function items.
 */
class HomeViewModel(private val repository: HomeRepository = HomeRepository()) : BaseViewModel(repository) {

    private val memberRepository = BelveRenCoreInjects.dependencies.memberRepository
    private var appConfigFactory: AppConfigFactory? = null

    /**
     * Eagerly starts collecting when the view model is built, and the seed reads the current
     * region, so collectors never see an empty state.
     */
    val homeUIState: StateFlow<HomeUIState> = memberRepository.getAppRegion()
        .map { HomeUIState(appRegionType = it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, HomeUIState(memberRepository.getAppRegion().value))

    val announceTextLiveData = MutableLiveData<String>()
    /**
     * Starts false, so the dot stays hidden until a count arrives.
     */
    private val isHaveUnReadMessage = MutableLiveData(false)

    fun initAppConfigFactory(appConfigFactory: AppConfigFactory) {
        this.appConfigFactory = appConfigFactory
    }

    fun isHaveUbReadMessageLiveData(): LiveData<Boolean> = isHaveUnReadMessage

    // GetLoginInfo refreshes the member state, and with it the member class the items check.
    fun getUserIsOverLevelThree() {
        viewModelScope.launch { memberRepository.getAndUpdateUserInfo() }
    }

    fun getHaveUnReadMessage() {
        viewModelScope.launch {
            // Any count above zero shows the dot, so 3 gives true and 0 gives false; a failed call
            // leaves the last value in place.
            repository.getNotifyCounts().onSuccess { isHaveUnReadMessage.value = it.counts > 0 }
        }
    }

    fun updateUnReadMessage() {
        viewModelScope.launch {
            // Cleared only on success, so a failed update keeps the dot showing.
            repository.updateNotifyCounts().onSuccess { isHaveUnReadMessage.value = false }
        }
    }

    // The announcements in force now, from the app settings, one after another on one line.
    fun getHomeAnnounceText() {
        // Returns without launching when initAppConfigFactory has not been called.
        val factory = appConfigFactory ?: return
        viewModelScope.launch {
            val now = System.currentTimeMillis()
            // JSON that fails to parse, or parses to null, becomes an empty list, so the line
            // comes out empty instead of failing.
            val announces = runCatching {
                JsonUtil.fromJsonList<Announce>(factory.getText(AppConfigNodeId.AnnounceArray))
            }.getOrNull().orEmpty()
            announceTextLiveData.value = announces.filter { it.checkTime(now) }
                .flatMap { it.contents }.joinToString("　")
        }
    }

    fun updateAppRegion(appRegionType: AppRegionType) {
        // Setting the region emits through getAppRegion, which updates homeUIState.
        memberRepository.setAppRegion(appRegionType)
    }

    /**
     * The items the app-view setting lists, else the region's own set.
     */
    fun getHomeItemArray(appRegionType: AppRegionType): List<HomeItemType> =
        BelverenFunctionEntry.getHomeItems() ?: when (appRegionType) {
            // Reached only when getHomeItems() returns null, since a non-null list wins even if it
            // is empty. JP gets four items, and every other region value gets the fourteen-item
            // list.
            AppRegionType.JP -> listOf(
                HomeItemType.COUPON, HomeItemType.TRANSACTION_DETAILS, HomeItemType.PAYMENT_SETTINGS,
                HomeItemType.ACCOUNT,
            )
            else -> listOf(
                HomeItemType.TOPUP, HomeItemType.PAYMENT_SETTINGS, HomeItemType.TRANSACTION_DETAILS,
                HomeItemType.WALLET, HomeItemType.TRAFFIC_QRCODE, HomeItemType.BILLS, HomeItemType.ACCOUNT,
                HomeItemType.INVITE_FRIEND, HomeItemType.FINANCIAL_SERVICES, HomeItemType.ACCESSIBLE,
                HomeItemType.TRAVEL, HomeItemType.CARBON_CREDIT, HomeItemType.SYSTEM_NEWS, HomeItemType.PARTNERS,
            )
        }
}
