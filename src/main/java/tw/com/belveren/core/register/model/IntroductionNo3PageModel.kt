package tw.com.belveren.core.register.model

import com.appGuard.sdk.DexWall

/**
 * This class holds no state. Its only behaviour is the init call with 5035.
 */
class IntroductionNo3PageModel {

    init {
        DexWall.cV(this, 5035)
    }
}
