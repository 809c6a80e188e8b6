package tw.com.belveren.core.api.exception

import java.io.IOException

/**
 * Both fields are nullable, and the message prints "null" for an absent one.
 */
class SdkVersionNotValidException(val ResultType: Int?, val UpdateUrl: String?, message: String = "The verification of the sdk's version failed.\n ResultType:${ResultType} UpdateUrl:${UpdateUrl}") : IOException(message)
