package tw.com.belveren.core.register.model

import com.appGuard.sdk.DexWall

/**
 * This class holds no state. Its only behaviour is the init call with 5034.
 */
class IntroductionNo2PageModel {

    init {
        DexWall.cV(this, 5034)
    }
}
