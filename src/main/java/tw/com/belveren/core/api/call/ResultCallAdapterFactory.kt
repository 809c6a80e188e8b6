package tw.com.belveren.core.api.call

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ResultCallAdapterFactory : CallAdapter.Factory() {
    /**
     * Returning null lets Retrofit try the next registered adapter factory.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // only `Call<...>` return types are handled
        if (getRawType(returnType) != Call::class.java) {
            return null
        }

        // the type inside the `Call<...>` has to be a Result
        val upperBound = getParameterUpperBound(0, returnType as ParameterizedType)
        // For example, Call<Result<User>> passes. Call<User> falls through to other adapters.
        if (getRawType(upperBound) != Result::class.java) {
            return null
        }

        return object : CallAdapter<Any, Call<Result<Any>>> {
            // the body type is the <T> inside the Result<T>
            override fun responseType(): Type = getParameterUpperBound(0, upperBound as ParameterizedType)

            override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(call)
        }
    }
}
