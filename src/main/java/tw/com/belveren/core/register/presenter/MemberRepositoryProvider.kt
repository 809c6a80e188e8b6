/*
 * Supplies the member repository by reading the core dependency holder on every call, so nothing
 * is cached here.
 */
package tw.com.belveren.core.register.presenter

import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository

internal object MemberRepositoryProvider : () -> MemberRepository {
    override fun invoke(): MemberRepository {
        return BelveRenCoreInjects.dependencies.memberRepository
    }
}
