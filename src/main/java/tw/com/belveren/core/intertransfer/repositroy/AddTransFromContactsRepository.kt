/*
 * Reads every phone entry from the device contacts, strips spacing and punctuation from the
 * numbers, and asks the member API which of those numbers belong to registered members; it also
 * sends add-friend requests. The three collections are instance state and are cleared at the start
 * of each load, so repeated loads do not pile up entries. The number list sent to the API is built
 * only after the cursor has been fully read and closed.
 */
package tw.com.belveren.core.intertransfer.repositroy

import android.provider.ContactsContract
import tw.com.belveren.core.api.req.model.ReqAddFriends
import tw.com.belveren.core.api.req.model.ReqSearchMemberByAllCellPhone
import tw.com.belveren.core.api.res.model.ResAddFriends
import tw.com.belveren.core.api.res.model.ResSearchMemberByAllCellPhone
import tw.com.belveren.core.api.res.model.item.Friend
import tw.com.belveren.core.base.BaseRepository

class AddTransFromContactsRepository: BaseRepository() {

    /**
     * Keyed by normalized number, so a number saved under several contacts is sent only once, and
     * it keeps the name of the contact read last in display-name order.
     */
    private val contacts = HashMap<String, String>()
    private val contactPhoneList = arrayListOf<String>()
    private val mCompleteList = arrayListOf<Friend>()

    // 從通訊錄載入聯絡人名單 並且查詢是否有在本機建檔的聯絡人有註冊
    suspend fun loadContactsAndFetchStranger(): Result<ResSearchMemberByAllCellPhone> {
        contacts.clear()
        contactPhoneList.clear()
        mCompleteList.clear()
        val phones = mApplicationContext.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER),
            null,
            null,
            //依顯示名稱做ASC（遞增排序）
            "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} ASC")
        // The finally block closes the cursor even if reading a row throws.
        try {
            val nameIndex = phones!!.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val phoneIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            while (phones.moveToNext()) {
                val name: String = phones.getString(nameIndex)
                //過濾空白、-、( )
                val phoneNumber = phones.getString(phoneIndex).replace(Regex("[ \\-\\(\\)]"), "")
                // For example, "(02) 1234-5678" is stored as "0212345678"; other characters such
                // as + or dots are kept as they are.
                contacts[phoneNumber] = name
            }
        } finally {
            phones!!.close()
        }
        // The keys come in HashMap order, not name order, and each distinct number appears once.
        contactPhoneList.addAll(contacts.keys)
        return memberApiService.searchMemberByAllCellPhone(ReqSearchMemberByAllCellPhone(contactPhoneList))
    }

    /**
     * On success the API value is passed through. On failure the API's own exception is returned,
     * and a plain Exception is used only if none is present.
     */
    suspend fun fetchAddFriend(mId: Long, addWayType: Int): Result<ResAddFriends> {
        var result: Result<ResAddFriends> = Result.failure(Exception())
        val addFriends = ReqAddFriends(mId, addWayType)
        val apiRes = memberApiService.addFriends(addFriends)
        return when (apiRes.isSuccess) {
            true -> {
                result = Result.success(apiRes.getOrThrow())
                result
            }
            else -> {
                val exception = apiRes.exceptionOrNull() ?: return result
                Result.failure(exception)
            }
        }
    }
}
