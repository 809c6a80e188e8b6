/*
 * Holds one bonus return entry; its three fields are non-null and are required when read from
 * JSON.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ReturnBonus(
        // belveren server 集點id
        var bonusID: Long,
        // 集點名稱
        var bonusName: String,
        // 回饋點數
        var returnBonus: Int

) : Serializable
