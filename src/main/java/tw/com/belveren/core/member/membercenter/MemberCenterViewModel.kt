/*
 * Backs the member center screen by turning repository data into observable UI state: a one-time
 * snapshot of the current user, the carrier barcode, a bulleted device and SDK info block, and the
 * search-privacy and screenshot switches. Results reach the UI through LiveData, an observable
 * name field and a shared flow that keeps no replay. The navigation helpers pass through to
 * BelverenFunctionEntry. The carrier-settings, tutorial and FAQ helpers do nothing until
 * carrierResponse or appConfigFactory is set, and only getCarrierBarCode sets carrierResponse
 * here.
 */
package tw.com.belveren.core.member.membercenter

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.account.data.AppRegionType
import tw.com.belveren.core.api.res.model.ResGetCarrierBarCode
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.base.getOrConsume
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField
import tw.com.belveren.core.util.DeviceUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.screenshot.ScreenshotHelper
import v1.Beagle
import java.security.MessageDigest

class MemberCenterViewModel(val mRepository: MemberCenterRepository = MemberCenterRepository()) : BaseViewModel(mRepository) {
    /**
     * Resolved lazily, so BelveRenCoreInjects.dependencies must be ready by the first call that
     * uses it, not when this view model is built.
     */
    private val memberRepository: MemberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }

    val userPictureUrl = MutableLiveData<String>()
    val userName = ConfidentialDataObservableField(ConfidentialDataObservableField.PersonName)
    val userAccount = MutableLiveData<String>("")

    /**
     * A default MutableSharedFlow has no replay or buffer, so a value emitted while nothing
     * collects is dropped rather than shown later.
     */
    val userIsAllowSearched = MutableSharedFlow<Boolean>()
    val carrierBarCode = MutableLiveData<String>()
    val appRegion = MutableLiveData<String>()
    val addSuspense = MutableLiveData<Boolean>()
    val deviceInfo = MutableLiveData("")
    val screenshotSwitch = MutableLiveData(false)
    val paymentReverseScreenShotSwitch = MutableLiveData(false)
    var carrierResponse: ResGetCarrierBarCode? = null
    var appConfigFactory: AppConfigFactory? = null

    init {
        // postValue hands the value to the main thread later, so observers see the initial switch
        // states after construction.
        screenshotSwitch.postValue(ScreenshotHelper.featureSwitchOn)
        paymentReverseScreenShotSwitch.postValue(SystemConfig.isTestEnvScreenShort)
    }

    //取出用戶資訊
    fun getUserInfo() {
        (memberRepository.userStateFlow.value).apply {
            //設定用戶頭像
            if (this.proPic.isNotEmpty()) {
                // An empty picture leaves any previously posted URL in place.
                userPictureUrl.postValue(this.proPic)
            }
            //設定用戶名稱
            this@MemberCenterViewModel.userName.set(this.cName)
            //belveRen 帳號
            userAccount.postValue(this.belveRenAccount)
            // emit suspends, so it needs a coroutine; this reads the same snapshot taken by the
            // apply block above.
            viewModelScope.launch {
                userIsAllowSearched.emit(this@apply.isSearchPrivacy)
            }
        }
    }

    fun getCarrierBarCode(){
        launchProgressVM(false) {
            // A failure raised here skips both assignments below, so carrierResponse and the shown
            // barcode keep their previous values.
            val response = memberRepository.getCarrierBarCode().getOrThrow()
            carrierResponse = response
            // A null or blank carrier number shows the unbound text instead of an empty barcode.
            carrierBarCode.postValue(if (response.carrierNum.isNullOrBlank()) BelveRenCoreInjects.getString(R.string.pp_sdk_unbind) else response.carrierNum)
        }
    }

    fun getUserSettingRegion(): StateFlow<AppRegionType> = memberRepository.getAppRegion()
    // 設定是否允許被搜尋
    fun setAllowSearched(isSearched: Boolean) {
        launchProgressVM {
            // on failure, restore the previous setting
            memberRepository.allowSearchPrivacy(isSearched).getOrConsume {
                // The failure branch pushes the opposite value so the switch snaps back to its
                // prior state.
                setUserAllowSearched(!isSearched)
                false
            }
            userIsAllowSearched.emit(isSearched)
        }
    }

    fun setUserAllowSearched(isSearched: Boolean) {
        viewModelScope.launch {
            userIsAllowSearched.emit(isSearched)
        }
    }

    fun getAppAndDeviceInfo(context: Context){
        val list = mutableListOf<String>()
        // The app version line is added only when the code is not running inside the app.
        if (!BelverenFunctionEntry.isInsideApp()) list.add(appVersion())
        list.add(deviceName(context))
        list.add(systemVersion())
        list.add(osVersion())
        list.add(sdkVersion())
        sdkSHA256().apply {
            LogUtil.log("sdkVersion", "sdkSha256: $this")
            if (isNotEmpty()) {
                // The digest is 32 bytes, so this string is 64 hex characters and fills the sdk id
                // template.
                val sdkId = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_sdk_id), this)
                list.add(sdkId)
            }
        }
        // Each entry becomes a bullet on its own line, for example ["A", "B"] gives "・ A\n・ B".
        val totalString = list.joinToString(separator = "\n") { "・ $it" }
        deviceInfo.postValue(totalString)
    }

    private fun appVersion() = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_current_version), BelverenFunctionEntry.getAppVersion())
    private fun deviceName(context: Context) = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_phone_model), DeviceUtil.getDeviceName(context))
    private fun systemVersion() = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_operating_system), BelveRenCoreInjects.getString(R.string.pp_sdk_system_name))
    /**
     * Joins the system name and the OS release with a space before formatting, for example "<name>
     * 14".
     */
    private fun osVersion() = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_os_version), "${BelveRenCoreInjects.getString(R.string.pp_sdk_system_name)} ${Build.VERSION.RELEASE}")
    private fun sdkVersion() = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_sdk_version), "1.52.0")
    // hex-encoded SHA-256 of the SDK version string
    private fun sdkSHA256(): String {
        val sdkSha256 = MessageDigest.getInstance("SHA-256")
            .digest("1.52.0".toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        return sdkSha256
    }
    fun addSuspense() {
        launchProgressVM {
            // true is posted only after the call succeeds; a thrown failure skips it.
            mRepository.addSuspense().getOrThrow()
            addSuspense.postValue(true)
        }
    }

    fun goToSettingCarrier(fragment: BaseFragment, activityResultLauncher: ActivityResultLauncher<Intent>) {
        // Does nothing until a successful getCarrierBarCode has stored a response.
        carrierResponse?.let {
            // The fragment must be attached to a BaseActivity; any other host makes the cast
            // throw.
            BelverenFunctionEntry.goToSettingCarrier((fragment.requireActivity() as BaseActivity), it, activityResultLauncher)
        }
    }

    fun goToAppTutorial(fragment: BaseFragment){
        // Does nothing while appConfigFactory is null, and this class never assigns it.
        appConfigFactory?.let {
            BelverenFunctionEntry.goToAppTutorial(fragment, it)
        }
    }

    fun goToServiceTerms(activity: BaseActivity){
        BelverenFunctionEntry.goToServiceTerms(activity)
    }

    fun goToFAQ(fragment: BaseFragment){
        appConfigFactory?.let {
            BelverenFunctionEntry.goToFAQ(fragment, it)
        }
    }

    fun goToContact(activity: BaseActivity){
        BelverenFunctionEntry.goToContact(activity)
    }

    fun goToReleaseDevice(context: Context) {
        // The tracking tag is recorded before the dialog, so it counts opens, not confirmed
        // logouts.
        tag(Beagle.ActionTag.A13)
        AlertUtil.show(context, BelveRenCoreInjects.getString(R.string.pp_sdk_logout_and_unbind), null, signOutAction())
    }

    /**
     * Logout runs only from this dialog listener, so just showing the dialog changes no state.
     */
    private fun signOutAction() = DialogInterface.OnClickListener { _, _ ->
        launchProgressVM { memberRepository.logoutUser() }
    }

    /**
     * The preference is stored first, and the switch LiveData then mirrors it asynchronously.
     */
    fun onSetScreenShot(isChecked: Boolean) {
        // 儲存截圖開關狀態
        PrefsDataSource.screenShotStatus = isChecked
        // 更新UI顯示
        screenshotSwitch.postValue(isChecked)
    }
}
