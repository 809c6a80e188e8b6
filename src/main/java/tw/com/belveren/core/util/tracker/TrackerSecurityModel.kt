/*
 * Holds a seed string and two hash algorithm names, each with a default, serializable and given a
 * Moshi-generated JSON adapter.
 */
package tw.com.belveren.core.util.tracker

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class TrackerSecurityModel(
        var seed: String = "SkJLSlZZQ1lGVVlHSVVHWVhDVFJEWUlITEJZRkNG",
        var hashType256: String = "SHA-256",
        var hashType512: String = "SHA-512"
) : Serializable
