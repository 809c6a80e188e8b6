/*
 * Holds one parsed action link. check marks whether parsing succeeded, and the type comes with
 * either a string payload or a detail id, leaving the other at null or 0.
 */
package tw.com.belveren.core.action

class ActionLinkData(var check: Boolean) {

    var actionLinkType: ActionLinkType? = null
    var detailId: Int = 0
    var linkData: String? = null

    constructor(check: Boolean, actionLinkType: ActionLinkType, data: String?) : this(check) {
        this.actionLinkType = actionLinkType
        linkData = data
    }

    constructor(check: Boolean, actionLinkType: ActionLinkType, detailId: Int) : this(check) {
        this.actionLinkType = actionLinkType
        this.detailId = detailId
    }
}
