/*
 * IOException carrying a status code, embedded in its default message.
 */
package tw.com.belveren.core.api.exception

import java.io.IOException

class HttpStatusCodeException(val code: Int, msg: String = "HttpStatusCodeException(${code})") : IOException(msg)
