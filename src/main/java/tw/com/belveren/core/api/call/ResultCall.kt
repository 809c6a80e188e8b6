package tw.com.belveren.core.api.call

import kotlin.concurrent.thread
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tw.com.belveren.core.api.exception.HttpStatusCodeException

/**
 * Adapts a call so callers get a Result. Transport failures reach onResponse as Result.failure,
 * not onFailure.
 */
class ResultCall<T>(val delegate: Call<T>) : Call<Result<T>> {
    /**
     * A failure reported while enqueue still runs (the request could not be built) would end the
     * caller's suspend call before it suspends, and Kotlin reads a Result returned that way
     * unboxed, so the caller found the boxed Result as its success value. It is handed over from
     * another thread once enqueue has returned and the caller has had time to suspend, as a
     * network failure is.
     */
    @Volatile private var enqueuing: Thread? = null

    private fun failure(callback: Callback<Result<T>>, t: Throwable) {
        val response = Response.success(Result.failure<T>(t))
        val caller = Thread.currentThread()
        if (enqueuing === caller) thread {
            while (enqueuing === caller) Thread.yield()
            Thread.sleep(20)
            callback.onResponse(this, response)
        }
        else callback.onResponse(this, response)
    }

    override fun enqueue(callback: Callback<Result<T>>) {
        enqueuing = Thread.currentThread()
        try {
            delegate.enqueue(object : Callback<T> {
                // A non-2xx status or an empty body has no value to hand over, so it is reported as
                // a failure carrying the status code.
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    if (body == null) failure(callback, HttpStatusCodeException(response.code()))
                    else callback.onResponse(this@ResultCall, Response.success(response.code(), Result.success(body)))
                }

                // A failed request still arrives as a successful Response wrapping the throwable,
                // so callback.onFailure is never invoked.
                override fun onFailure(call: Call<T>, t: Throwable) = failure(callback, t)
            })
        } catch (e: Exception) {
            // If enqueue itself throws, the exception is reported through onResponse in the same
            // way.
            failure(callback, e)
        } finally {
            enqueuing = null
        }
    }

    override fun execute(): Response<Result<T>> {
        val response = delegate.execute()
        val body = response.body() ?: return Response.success(Result.failure<T>(HttpStatusCodeException(response.code())))
        return Response.success(Result.success(body))
    }

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun timeout(): Timeout = delegate.timeout()

    /**
     * Wraps a cloned delegate, so the copy can be run again on its own.
     */
    override fun clone(): Call<Result<T>> {
        return ResultCall(delegate.clone())
    }

    override fun request(): Request = delegate.request()
}
