package tw.com.belveren.core.base

import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.exception.CoroutinesInterruptedException
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.log.LogUtil

/**
 * Parses the message of a non-common [ResRtnCodeException] as JSON of type [T];
 * returns null for any other throwable or when parsing fails.
 */
inline fun <reified T> handleResRtnCodeException(throwable: Throwable): T? {
    // Common return codes are never parsed, so they yield null.
    if (throwable is ResRtnCodeException && !ApiRtnCode.isCommonResRtnCode(throwable.responseData)) {
        try {
            val jsonUtil = JsonUtil
            val message = throwable.message
            if (!message.isNullOrEmpty()) {
                return jsonUtil.newMoshi().adapter(T::class.java).fromJson(message)
            }
        } catch (e: Exception) {
        }
    }
    return null
}

/**
 * On failure, a null from the handler rethrows the original exception; on success the stored value
 * is returned.
 */
inline fun <reified T> Result<T>.handleNormalError(
    handle: (Throwable) -> T? = ::handleResRtnCodeException,
): T? =
    exceptionOrNull()?.let { e ->
        handle(e) ?: throw e
    } ?: getOrNull()

/**
 * If the current [Result] is a failure:
 *  - consume returns true:  throw [CoroutinesInterruptedException]
 *  - else:                  throw the exception
 */
fun <T> Result<T>.getOrConsume(consume: (Throwable) -> Boolean): T? =
  exceptionOrNull()?.let { throwable ->
    LogUtil.log(
      "getOrConsume",
        "exception: ${throwable::class.java.simpleName}, message: ${throwable.message}"
    )
    // Both branches throw, so a value comes back only on success; the interrupted exception is
    // built without the original throwable.
    if (consume(throwable)) throw CoroutinesInterruptedException()
    else throw throwable
  } ?: getOrNull()
