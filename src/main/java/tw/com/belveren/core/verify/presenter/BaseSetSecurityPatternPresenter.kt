package tw.com.belveren.core.verify.presenter

import tw.com.belveren.core.prefs.PrefsDataSource

abstract class BaseSetSecurityPatternPresenter(
    protected val prefs: PrefsDataSource
) {

    companion object {
        const val MinPatternCount = 5
        const val MaxPatternCount = 20
    }

    /**
     * Re-read from prefs on every access; empty when the user info or its MID is null.
     */
    val userMid get() = prefs.getUserInfoData()?.MID.orEmpty()

    private val memberRepository by lazy(AppInjectHelper.lazyThreadSafetyMode()) { AppInjectHelper.getMemberRepository() }

    abstract fun onClickBtnBottom()

}
