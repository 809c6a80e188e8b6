package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * [交易類別]
 */
@JsonClass(generateAdapter = true)
data class TransactionTypeItem(
    var transactionType: Int,
    var transactionTypeName: String
) : Serializable
