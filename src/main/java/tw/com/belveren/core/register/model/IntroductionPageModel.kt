/*
 * Declares an empty page model class with no state or behavior.
 */
package tw.com.belveren.core.register.model

class IntroductionPageModel
