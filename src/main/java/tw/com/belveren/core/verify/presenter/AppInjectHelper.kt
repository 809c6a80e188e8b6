/*
 * Hands out the SDK's member repository and member API service, fetched again on each call, along
 * with SYNCHRONIZED as the lazy mode, so a lazy property built with it initializes only once
 * across threads.
 */
package tw.com.belveren.core.verify.presenter

import tw.com.belveren.core.api.ApiServiceGetter
import tw.com.belveren.core.api.ApiServiceMember
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository

/**
 * What the security presenters take from the SDK's dependencies.
 */
internal object AppInjectHelper {
    fun lazyThreadSafetyMode(): LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED

    fun getMemberRepository(): MemberRepository = BelveRenCoreInjects.dependencies.memberRepository

    fun getApiService(): ApiServiceMember = ApiServiceGetter.getMember()
}
