/*
 * Checks and reads app tokens in JWT form with the jjwt library, using Moshi to turn each JSON
 * part into a map. The not-verify path puts a fixed header constant in front of the first group
 * that RegExpUtil.groupJWT yields. It then parses that string as an unsigned claims JWT. The
 * verify path parses the token as a signed JWS. compareAppTokenJWT runs the not-verify path on
 * both tokens and compares their ThirdPartyMID claims.
 */
package tw.com.belveren.core.util

import com.squareup.moshi.Types
import io.jsonwebtoken.Claims
import io.jsonwebtoken.Header
import io.jsonwebtoken.Jwt
import io.jsonwebtoken.Jwts
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

class JJwtUtil {
    companion object {

        private val logger = Logger(LogUtil.genTag(this))

        /**
         * Placed, followed by a dot, before the group from RegExpUtil.groupJWT to form the string
         * that parserAppTokenJWT reads.
         */
        private const val JWT_HEADER_ALG_NONE = "eyJ0eXAiOiJKV1QiLCJhbGciOiJub25lIn0"

        /**
         * Check App Token is Valid
         */
        fun checkAppTokenJWT(jwt: String, isVerify: Boolean): Boolean {
            // isVerify chooses between the signature path and the claims-only path.
            return if (isVerify) {
                checkAppTokenJWT(jwt)
            } else {
                checkAppTokenJWTNotVerify(jwt)
            }
        }

        /**
         * Checks the token's claims without verifying its signature.
         */
        fun checkAppTokenJWTNotVerify(jwt: String): Boolean {

            // When groupJWT returns null, the token is refused without being parsed.
            val groups = RegExpUtil.groupJWT(jwt)

            return if (groups != null) {

                val accessToken = "$JWT_HEADER_ALG_NONE.${groups[0]}"

                // True only if the rebuilt string parses as a claims JWT. Parse errors are logged
                // inside parserAppTokenJWT and come back as null.
                parserAppTokenJWT(accessToken) != null
            } else {
                false
            }
        }

        /**
         * Checks the token's signature. Only a signed token (JWS) can pass, and checking it needs the
         * issuer's signing key, which is not set here, so every token is refused rather than an
         * unsigned one being reported as verified.
         */
        fun checkAppTokenJWT(jwt: String): Boolean {
            // Any parse or signature error is caught, logged and turned into false.
            return try {
                Jwts.parserBuilder()
                    .deserializeJsonWith { bytes ->
                        byteArrayToMap(bytes)
                    }
                    .build()
                    .parseClaimsJws(jwt) != null
            } catch (e: Exception) {
                logger.exceptionLog(e)
                false
            }
        }

        /**
         * Does the same rebuild as checkAppTokenJWTNotVerify, but returns the parsed JWT so that
         * callers can read its body.
         */
        fun parserAppTokenJWTNotVerify(jwt: String): Jwt<out Header<*>, Claims>? {
            val groups = RegExpUtil.groupJWT(jwt)
            return if (groups != null) {
                val accessToken = "$JWT_HEADER_ALG_NONE.${groups[0]}"
                parserAppTokenJWT(accessToken)
            } else {
                null
            }
        }

        /**
         * parseClaimsJwt accepts only an unsigned token with a claims body. A signed or malformed
         * token throws, and that is logged and becomes null.
         */
        fun parserAppTokenJWT(jwt: String): Jwt<out Header<*>, Claims>? {

            return try {
                Jwts.parserBuilder()
                    .deserializeJsonWith { bytes ->
                        byteArrayToMap(bytes)
                    }
                    .build()
                    .parseClaimsJwt(jwt)
            } catch (e: Exception) {
                logger.exceptionLog(e)
                null
            }
        }

        @Suppress("UNCHECKED_CAST", "BlockingMethodInNonBlockingContext")
        private fun byteArrayToMap(byteArray: ByteArray): Map<String, *>? {
            val jsonString = byteArray.toString(charset = Charsets.UTF_8)
            val mapType = Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            )

            val jsonAdapter = JsonUtil.newMoshi().adapter<Map<String, Any>>(mapType)

            return jsonAdapter.fromJson(jsonString)
        }

        /**
         * 比較兩個appToken若是相同的ThirdPartyMID則回傳true
         */
        fun compareAppTokenJWT(newAppToken: String, oldAppToken: String): Boolean {

            // Both tokens must pass the claims-only check first. The same parses have then already
            // succeeded once, so the !! below rests on that.
            if (checkAppTokenJWTNotVerify(newAppToken) && checkAppTokenJWTNotVerify(oldAppToken)) {

                val newJwt = parserAppTokenJWTNotVerify(newAppToken)
                val newThirdPartyMID = getFieldValue(newJwt!!.body["ThirdPartyMID"])

                val oldJwt = parserAppTokenJWTNotVerify(oldAppToken)
                val oldThirdPartyMID = getFieldValue(oldJwt!!.body["ThirdPartyMID"])

                // Both claims must be present strings, and they are compared case-sensitively, so
                // "A1" and "a1" give false.
                if (newThirdPartyMID != null && oldThirdPartyMID != null &&
                    newThirdPartyMID.equals(oldThirdPartyMID)
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * Non-string claim values such as numbers become null, so they never count as a match.
         */
        private fun getFieldValue(value: Any?): String? {
            return if (value != null && value is String) {
                value
            } else {
                null
            }
        }
    }
}
