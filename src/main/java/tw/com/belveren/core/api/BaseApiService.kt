/*
 * Defines one generic form POST: urlPath is appended to the base URL and the string is sent as the
 * field Request.
 */
package tw.com.belveren.core.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface BaseApiService {

    @FormUrlEncoded
    @POST("{urlPath}")
    suspend fun callAPI(
        @Path(value = "urlPath", encoded = false) urlPath: String,
        @Field("Request") reqJSONString: String
    ): Result<Map<String, Any>>

}
