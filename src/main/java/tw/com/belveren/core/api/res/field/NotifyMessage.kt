/*
 * Holds one notification. Only msgID comes through the constructor; every other property keeps its
 * default unless set after construction.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.notification.model.NotificationMessage

@JsonClass(generateAdapter = true)
class NotifyMessage(msgID: Long) : NotificationMessage {
	@Json(name = "MsgID")
	var msgID: Long = 0L;

	@Json(name = "IsRead")
	var isRead: Int = 0

	/** 訊息類型 */
	@Json(name = "MsgType")
	override var msgType: Int = 0

	@Json(name = "Subject")
	override var subject: String = ""

	@Json(name = "CreateDate")
	override var createDate: String = ""

	/**
	 * Converts the integer IsRead flag to a Boolean: 0 is unread, and any other value, such as 1
	 * or 2, counts as read.
	 */
	fun isRead(): Boolean = isRead != 0

	@Json(name = "Action")
	override var action: Int = 0

	@Json(name = "ActionData")
	override var actionData: String? = ""

	init {
		this.msgID = msgID
	}

}
