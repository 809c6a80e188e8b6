/*
 * Holds one string constant naming a token field key.
 */
package tw.com.belveren.core.jwt

class AppTokenField {

    companion object {
        // MID
        const val THIRD_PARTY_MID = "ThirdPartyMID"
    }
}
