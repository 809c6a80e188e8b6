/*
 * Builds and owns one set of the SDK's repositories, socket and API services for an application
 * context. Construction registers the SDK lifecycle tracker with the Application at once. It also
 * creates the payment socket, which forces the member API service and the IO coroutine scope to
 * initialize. Each repository is lazy and is created on first access through its public getter.
 * Language changes go through updateLanguage, which updates the string source and the system
 * repository together.
 */
package tw.com.belveren.core.di

import android.app.Application
import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import tw.com.belveren.core.api.ApiServiceGetter
import tw.com.belveren.core.di.i18n.AppI18n
import tw.com.belveren.core.di.i18n.I18n
import tw.com.belveren.core.di.repository.config.AppConfigRepository
import tw.com.belveren.core.di.repository.config.ConfigRepository
import tw.com.belveren.core.di.repository.member.AppMemberRepository
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.di.repository.payment.AppPaymentRepository
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.di.repository.payment.PaymentRepositoryAdapter
import tw.com.belveren.core.di.repository.system.AppSystemRepository
import tw.com.belveren.core.di.repository.system.SystemRepository
import tw.com.belveren.core.manager.BelveRenLanguage
import tw.com.belveren.core.socket.AppPPSocket
import tw.com.belveren.core.socket.PPSocket
import tw.com.belveren.core.socket.BelveRenSdkLifecycle

class AppDependenciesContainer(
    context: Context
) : AppDependencies {
    /**
     * SDK 生命週期管理
     */
    private val belveRenSdkLifecycle = BelveRenSdkLifecycle().also {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(it)
    }

    /**
     * 取得會員相關 service api
     */
    private val apiServiceMember by lazy {
        ApiServiceGetter.getMember()
    }

    /**
     * 取得支付相關 service api
     */
    private val apiServicePayment by lazy {
        ApiServiceGetter.getPayment()
    }

    /**
     * 儲存全域使用 coroutine scope
     */
    private val appScope by lazy { CoroutineScope(Dispatchers.IO) }

    /**
     * 支付用 socket 連線
     */
    private val ppSocket: PPSocket = AppPPSocket(context, apiServiceMember, appScope, belveRenSdkLifecycle)

    /**
     * app內多國語系
     */
    private val i18n: I18n by lazy { AppI18n(context) }

    /**
     * 支付 api repository
     */
    private val _paymentRepository: PaymentRepository by lazy {
        // Wrapped in the adapter so that BelveRenCoreInjects.setConvert can swap its data
        // converter at runtime.
        PaymentRepositoryAdapter(AppPaymentRepository(apiServicePayment, ppSocket, belveRenSdkLifecycle))
    }

    override val paymentRepository: PaymentRepository get() = _paymentRepository

    /**
     * 設定資料相關 repository
     */
    private val _configRepository: ConfigRepository by lazy { AppConfigRepository(context) }
    override val configRepository: ConfigRepository get() = _configRepository

    /**
     * 會員相關 repository
     */
    private val _memberRepository: MemberRepository by lazy {
        AppMemberRepository(apiServiceMember, context, appScope)
    }
    override val memberRepository: MemberRepository get() = _memberRepository

    /**
     * 系統層面 repository
     */
    private val _systemRepository: SystemRepository by lazy { AppSystemRepository(context) }
    override val systemRepository: SystemRepository get() = _systemRepository

    override fun getString(resId: Int): String {
        return i18n.getString(resId)
    }

    override fun updateLanguage(language: BelveRenLanguage) {
        i18n.updateLanguage(language)
        // Reads the backing lazy directly, so this call creates the system repository if it has
        // not been accessed yet.
        _systemRepository.updateCurrentLanguage(language)
    }
}
