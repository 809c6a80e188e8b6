/*
 * Abstract base for pattern setup presenters. It keeps prefs for subclasses, exposes the current
 * user's mid as a string, and leaves the bottom button's action to each subclass.
 */
package tw.com.belveren.core.verify.presenter

import tw.com.belveren.core.prefs.PrefsDataSource

abstract class BaseSetSecurityPatternPresenter(
    protected val prefs: PrefsDataSource
) {

    companion object {
        /**
         * The pattern count bounds live in the companion, so they are reachable without an
         * instance.
         */
        const val MinPatternCount = 5
        const val MaxPatternCount = 20
    }

    /**
     * Read from the user state on every access.
     */
    val userMid get() = memberRepository.userStateFlow.value.mid.toString()

    /**
     * Resolved on the first read of userMid, using the thread safety mode that the injection
     * helper supplies.
     */
    private val memberRepository by lazy(AppInjectHelper.lazyThreadSafetyMode()) { AppInjectHelper.getMemberRepository() }

    abstract fun onClickBtnBottom()

}
