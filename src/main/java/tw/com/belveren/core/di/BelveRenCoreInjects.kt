package tw.com.belveren.core.di

import android.content.Context

import tw.com.belveren.core.di.repository.bridge.DefaultPPSdkConvert
import tw.com.belveren.core.di.repository.bridge.PPSdkConvert
import tw.com.belveren.core.di.repository.payment.PaymentRepositoryAdapter

/**
 * 核心注入容器
 *
 * 提供 BelveRen SDK 內部組件之間的依賴注入機制
 *
 * 採用單例依賴容器模式,確保全域只有一個 [AppDependencies] 實例
 *
 * 初始化由 [BelverenCoreInitializer] 自動進行注入
 *
 * 使用方式：
 * ```
 * val repository = BelveRenCoreInjects.dependencies.paymentRepository
 * ```
 */
object BelveRenCoreInjects {

    /**
     * Reading dependencies before either init throws UninitializedPropertyAccessException.
     */
    private lateinit var appDependencies: AppDependencies

    /**
     * 依賴注入容器
     */
    val dependencies: AppDependencies get() = appDependencies

    /**
     * 初始化依賴容器
     *
     * 需在應用程式啟動時呼叫，用來建立 [AppDependencies] 注入容器
     *
     * @param context 應用程式上下文,用於建立 [AppDependenciesContainer]
     */
    internal fun init(context: Context) {
        // The application context is kept so the long-lived container does not hold an Activity.
        appDependencies = AppDependenciesContainer(context.applicationContext)
    }

    /**
     * 初始化依賴容器
     *
     * 可注入自訂或 Mock 的依賴實例
     *
     * @param appDependencies 自訂的依賴容器實例
     */
    fun init(appDependencies: AppDependencies) {
        // Replaces any container set earlier, including the one from the startup initializer; the
        // last call wins.
        this.appDependencies = appDependencies
    }

    /**
     * 設置自定義的 PPSdkConvert 實例
     *
     * 此方法允許在運行時動態替換 PaymentRepository 使用的資料轉換器
     * 若 convert 傳入 null,會自動使用 DefaultPPSdkConvert
     *
     * @param convert 自定義的資料轉換器,若為 null 則使用預設實作
     *
     * @see PPSdkConvert 資料轉換介面
     * @see DefaultPPSdkConvert 預設實作
     */
    @Deprecated("此接口為開發用測試接口會動態改變 SDK 行為，勿在正式版程式碼中使用。")
    fun setConvert(convert: PPSdkConvert?) {
        val ppSdkConvert = convert ?: DefaultPPSdkConvert()
        // Does nothing when the payment repository is not a PaymentRepositoryAdapter, such as a
        // mock.
        val paymentRepository = dependencies.paymentRepository as? PaymentRepositoryAdapter ?: return
        paymentRepository.setPPSdkConvert(ppSdkConvert)
    }
}
