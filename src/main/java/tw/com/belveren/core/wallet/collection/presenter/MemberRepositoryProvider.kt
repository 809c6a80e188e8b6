package tw.com.belveren.core.wallet.collection.presenter

import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository

/**
 * Looks up the repository from BelveRenCoreInjects on every invoke, so nothing is cached here.
 */
object MemberRepositoryProvider:() -> MemberRepository{
    override fun invoke(): MemberRepository {
        return BelveRenCoreInjects.dependencies.memberRepository
    }
}
