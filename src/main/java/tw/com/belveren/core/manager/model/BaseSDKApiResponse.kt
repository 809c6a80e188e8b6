package tw.com.belveren.core.manager.model

import tw.com.belveren.core.util.json.JsonUtil
import android.content.Intent
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class BaseSDKApiResponse(
    var errorCode: Int,
    var sdkStatusCode: Int,
    var data: MutableMap<String, *>? = null,
) : Serializable {
    companion object {
        const val TAG = "BaseSDKApiResponse"
    }

    /**
     * The response travels as the serialized object under TAG, the extra the SDK's result
     * launcher (BelveRenManager) reads back.
     */
    fun toIntentWithResponse(): Intent {
        return Intent().apply {
            putExtra(TAG, this@BaseSDKApiResponse)
        }
    }

    fun toJsonString(): String =
        JsonUtil.newMoshi().adapter(BaseSDKApiResponse::class.java).toJson(this)
}
