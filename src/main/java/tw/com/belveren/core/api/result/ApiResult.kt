package tw.com.belveren.core.api.result

import com.appGuard.sdk.DexWall
import java.io.IOException
import java.util.concurrent.CancellationException
import tw.com.belveren.core.api.res.model.BaseResponse

/**
 * Declared so Java callers see both exceptions as checked and must handle them.
 */
@Throws(IOException::class, CancellationException::class)
fun <T : BaseResponse> Any.getOrConsume(consume: ((Throwable) -> Boolean)?): T? {
    @Suppress("UNCHECKED_CAST")
    return DexWall.cL(this, consume, 1863) as T?
}
