package tw.com.belveren.core.jwt

import com.appGuard.sdk.DexWall

class AppTokenField {

    init {
        // Runs on every construction and passes this instance together with the id 4006 to
        // DexWall.
        DexWall.cV(arrayOf<Any>(this, 4006))
    }

    companion object {
        // MID
        const val THIRD_PARTY_MID = "ThirdPartyMID"
    }
}
