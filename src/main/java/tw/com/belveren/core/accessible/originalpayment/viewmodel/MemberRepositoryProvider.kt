/*
 * Singleton supplier returning the memberRepository from BelveRenCoreInjects.dependencies, looked
 * up again on each invocation.
 */
package tw.com.belveren.core.accessible.originalpayment.viewmodel

import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository

internal object MemberRepositoryProvider : Function0<MemberRepository> {
  override fun invoke(): MemberRepository = BelveRenCoreInjects.dependencies.memberRepository
}
