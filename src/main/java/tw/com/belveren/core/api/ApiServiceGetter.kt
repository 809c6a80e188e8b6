/*
 * Holds one lazily created Member service and one Payment service, each built on first access and
 * reused afterwards. Both factories get a tracker that forwards every request and response report
 * to whatever apiServiceTracker holds at call time, and does nothing while it is null.
 */
package tw.com.belveren.core.api

import android.content.Context
import okhttp3.Request
import okhttp3.Response

/**
 * This class is mainly responsible for building api services
 */
object ApiServiceGetter {

    private val TAG: String = javaClass.simpleName

    var apiServiceTracker: ApiServiceTracker? = null
        set(value) {}

    /**
     * Kotlin's lazy synchronizes by default, so concurrent first calls create only one instance.
     */
    private val mMember by lazy {
        ApiServiceFactory(ApiServiceType.Member, object : ApiServiceTracker {
            override fun reportRequest(request: Request, identifier: String) {
                apiServiceTracker?.reportRequest(request, identifier)
            }

            override fun reportResponse(response: Response, identifier: String) {
                apiServiceTracker?.reportResponse(response, identifier)
            }

        }).createApiService<ApiServiceMember>()
    }

    private val mPayment by lazy {
        ApiServiceFactory(ApiServiceType.Payment, object : ApiServiceTracker {
            override fun reportRequest(request: Request, identifier: String) {
                apiServiceTracker?.reportRequest(request, identifier)
            }

            override fun reportResponse(response: Response, identifier: String) {
                apiServiceTracker?.reportResponse(response, identifier)
            }

        }).createApiService<ApiServicePayment>()
    }

    /**
     * Names match case-insensitively, so "payment" returns the Payment service; an unmatched name
     * throws IllegalArgumentException.
     */
    fun getApiServiceByName(apiServiceName: String): BaseApiService {
        val type = ApiServiceType.fromName(apiServiceName)
        return when (type) {
            ApiServiceType.Member -> getMember()
            ApiServiceType.Payment -> getPayment()
            else -> throw IllegalArgumentException("Unknown ApiService Parameter")
        }
    }

    fun getMember(context: Context? = null): ApiServiceMember = mMember

    fun getPayment(context: Context? = null): ApiServicePayment = mPayment
}
