/*
 * Serializable pair of a collection status and its audit message.
 */
package tw.com.belveren.core.wallet.collection.status

import java.io.Serializable

class CollectionInfo(
    var collectionStatus: CollectionStatus,
    var receiveAuditMsg: String
): Serializable {

}
