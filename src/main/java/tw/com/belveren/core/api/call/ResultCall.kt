package tw.com.belveren.core.api.call

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Adapts a call so callers get a Result. Transport failures reach onResponse as Result.failure,
 * not onFailure.
 */
class ResultCall<T>(val delegate: Call<T>) : Call<Result<T>> {
    override fun enqueue(callback: Callback<Result<T>>) {
        try {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) = callback.onResponse(
                    this@ResultCall,
                    Response.success(response.code(), Result.success(response.body()!!))
                )

                // A failed request still arrives as a successful Response wrapping the throwable,
                // so callback.onFailure is never invoked.
                override fun onFailure(call: Call<T>, t: Throwable) = callback.onResponse(
                    this@ResultCall,
                    Response.success(Result.failure(t))
                )
            })
        } catch (e: Exception) {
            // If enqueue itself throws, the exception is reported through onResponse in the same
            // way.
            callback.onResponse(this, Response.success(Result.failure(e)))
        }
    }

    override fun execute(): Response<Result<T>> =
        Response.success(Result.success(delegate.execute().body()!!))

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
