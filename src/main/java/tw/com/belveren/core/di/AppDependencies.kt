package tw.com.belveren.core.di

import tw.com.belveren.core.di.repository.config.ConfigRepository
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.di.repository.system.SystemRepository
import tw.com.belveren.core.manager.BelveRenLanguage

/**
 * BelveRenCoreInjects.init accepts any implementation, so a custom or mock container can replace
 * the default.
 */
interface AppDependencies {
    val paymentRepository: PaymentRepository
    val configRepository: ConfigRepository
    val memberRepository: MemberRepository
    val systemRepository: SystemRepository

    /**
     * Text follows the language last passed to updateLanguage.
     */
    fun getString(resId: Int): String

    /**
     * 更新當前支援的語系
     */
    fun updateLanguage(language: BelveRenLanguage)
}
