package tw.com.belveren.core.api.result

import java.io.IOException
import java.util.concurrent.CancellationException
import tw.com.belveren.core.api.res.model.BaseResponse

/**
 * Declared so Java callers see both exceptions as checked and must handle them.
 */
@Throws(IOException::class, CancellationException::class)
fun <T : BaseResponse> Any.getOrConsume(consume: ((Throwable) -> Boolean)?): T? {
    // The receiver is the call's Result: its value, or null when consume takes the failure;
    // a failure that consume leaves (or no consume) is thrown.
    @Suppress("UNCHECKED_CAST")
    return (this as Result<T>).getOrElse { e -> if (consume?.invoke(e) == true) null else throw e }
}
