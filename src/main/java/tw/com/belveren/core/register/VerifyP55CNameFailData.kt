/*
 * checkCNameChange is true only for a non-empty name that differs from cname. For example, "A"
 * against cname "B" is true, while an empty or null name is false.
 */
package tw.com.belveren.core.register

import android.text.TextUtils

data class VerifyP55CNameFailData(
    var rtnMsg: String?,
    var cname: String
) {
    fun checkCNameChange(changeCName: String?): Boolean = !TextUtils.isEmpty(changeCName) && changeCName.equals(cname) == false
}
