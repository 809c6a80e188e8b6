package tw.com.belveren.core.register.model

/**
 * This class holds no state.
 */
class IntroductionNo3PageModel {
}
