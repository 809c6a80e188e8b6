/*
 * Function object that looks up the core dependencies' member repository on every invocation,
 * keeping no reference of its own.
 */
package tw.com.belveren.core.manager

import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository

/**
 * 從核心依賴取得會員資料存取庫
 */
private object MemberRepositoryProvider : () -> MemberRepository {
    override fun invoke(): MemberRepository = BelveRenCoreInjects.dependencies.memberRepository
}
