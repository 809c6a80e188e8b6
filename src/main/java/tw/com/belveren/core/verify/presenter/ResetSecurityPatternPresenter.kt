/*
 * Holds only a constructor flag that says whether this is the first set.
 */
package tw.com.belveren.core.verify.presenter

class ResetSecurityPatternPresenter(val isFirstSet: Boolean) {
}
