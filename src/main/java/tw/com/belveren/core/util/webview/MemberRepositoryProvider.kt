/*
 * Supplies the member repository as a no-argument function. It reads
 * BelveRenCoreInjects.dependencies on every invocation.
 */
package tw.com.belveren.core.util.webview

import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository

internal object MemberRepositoryProvider : () -> MemberRepository {
    
    override fun invoke(): MemberRepository {
        return BelveRenCoreInjects.dependencies.memberRepository
    }
}
