/*
 * Serializable concrete BindAclBank built from JSON by its generated Moshi adapter. That adapter
 * reads AccountID into accID and every other property from its capitalised JSON name.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class BindAclBankImpl(
    @Json(name = "AccountID")
    override val accID: Long,
    override val bankType: Int?,
    override val bankCode: String,
    override val bankName: String,
    override val bankShortName: String,
    override val bankShortNameEN: String?,
    override val accountLast5No: String,
    override val isDelete: Boolean?,
    override val handlingCharge: Int,
    override val isMaintain: Boolean?
) : BindAclBank, Serializable
