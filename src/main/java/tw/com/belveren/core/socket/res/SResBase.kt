/*
 * Empty open base class for response models; SResAuthenticate extends it.
 */
package tw.com.belveren.core.socket.res

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class SResBase : Any() {
}
