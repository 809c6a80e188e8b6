package tw.com.belveren.core.api.req.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestSetAllowPrivacy(val IsSearchPrivacy: Boolean) : BaseRequest() {
    /**
     * These overrides replace the data-class equals and hashCode that would be built from
     * IsSearchPrivacy.
     */
    override fun equals(other: Any?): Boolean {
        return DexWall.cZ(this, other, 1338)
    }

    override fun hashCode(): Int {
        return DexWall.cI(this, 1339)
    }

}
