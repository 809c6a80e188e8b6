package tw.com.belveren.core.util.webview

import tw.com.belveren.core.web.repository.WebviewCallApiRepository

/**
 * Provider of webview call api repository dependency.
 */
internal object WebviewCallApiRepositoryProvider : () -> WebviewCallApiRepository {
    
    override fun invoke(): WebviewCallApiRepository {
        return WebviewCallApiRepository()
    }
}
