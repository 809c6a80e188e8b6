/*
 * IOException holding a nullable result type and update URL, both shown in its message.
 */
package tw.com.belveren.core.api.exception

import java.io.IOException

class SdkVersionNotValidException(val resultType: Int?, val updateUrl: String?, message: String = "The verification of the sdk's version failed.\n resultType:${resultType} updateUrl:${updateUrl}") : IOException(message)
