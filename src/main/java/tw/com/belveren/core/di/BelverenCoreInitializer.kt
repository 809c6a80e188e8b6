package tw.com.belveren.core.di

import android.content.Context

import androidx.startup.Initializer

/**
 * Belveren Core SDK 自動初始化器
 *
 * 使用 Jetpack App Startup 在應用啟動時自動初始化 SDK
 *
 * Jetpack App Startup 的 ContentProvider 會在 Application.onCreate() 之前執行
 */
internal class BelverenCoreInitializer : Initializer<Unit> {

    /**
     * Runs before Application.onCreate, so a container passed to init there replaces this one.
     */
    override fun create(context: Context) {
        // 初始化核心依賴注入容器
        BelveRenCoreInjects.init(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // 不依賴其他 Initializer
        return emptyList()
    }
}
