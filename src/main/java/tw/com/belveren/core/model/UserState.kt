/*
 * Holds a snapshot of the logged-in member's profile as an immutable data class and derives
 * display and eligibility values from it. Names and account numbers pass through
 * ConfidentialDataFormatter before display. Eligibility checks compare the member class against
 * fixed MemberClass thresholds and return false when no class is set.
 */
package tw.com.belveren.core.model

import android.text.TextUtils
import tw.com.belveren.core.member.MemberClass
import tw.com.belveren.core.model.enums.MemberCategory
import tw.com.belveren.core.util.IntUtil
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter

data class UserState(
    val mid: Long = 0L,
    val uniformID: String = "",
    val idNo: String = "",
    val hasSecPayTool: Boolean = false,
    val famiMember: String = "",
    val email: String = "",
    val isSearchPrivacy: Boolean = false,
    val belveRenAccount: String = "",
    val cellPhone: String = "",
    val graphicLockStatus: Boolean = false,
    val isExistsSetGraphicLock: Boolean = false,
    val fingerPrintDwp: String = "",
    val nickName: String = "",
    val cName: String = "",
    val memberClass: MemberClass? = null,
    val proPic: String = "",
    val isOverSea: Boolean = false,
    val birthday: String = "",
    val isCarbonAllowlist: Boolean = false,
    val isMinor: Boolean = false,
    val memberCategory: MemberCategory = MemberCategory.Personal,
) {
    // 回傳格式化後的中文名字
    val userName: String
        get() = ConfidentialDataFormatter.formatPersonName(cName)


    // 轉帳顯示用名字
    // 暱稱 -> 暱稱
    // 中文名字 -> 格式化後的中文名字
    // 其他 -> ""
    fun getTransferUserName(): String = when {
        // A non-empty nickname wins and is shown unchanged; only the Chinese name goes through
        // formatting.
        !TextUtils.isEmpty(nickName) -> nickName
        !TextUtils.isEmpty(cName) -> userName
        else -> ""
    }

    fun isFamiMember() = famiMember.isNotBlank()

    // 支付工具與信箱同時存在
    fun hasSecPayToolAndEmail() = hasSecPayTool && email.isNotBlank()

    fun getMaskedAccount(): String {
        return ConfidentialDataFormatter.formatAccountId(belveRenAccount)
    }

    /**
     * The raw member class must pass IntUtil.isInt before any comparison with THIRD, so a class
     * that fails that check yields false.
     */
    fun isElectronicPaymentIdentity(): Boolean = when {
        memberClass == null -> false
        IntUtil.isInt(memberClass.memberClass) -> {
            memberClass.memberClassByInt >= MemberClass.THIRD.memberClassByInt
        }
        else -> false
    }

    /**
     * Unlike isElectronicPaymentIdentity, this compares memberClassByInt with SECOND directly,
     * without the IntUtil.isInt check.
     */
    fun isTransfer() = when {
        memberClass == null -> false
        else -> memberClass.memberClassByInt >= MemberClass.SECOND.memberClassByInt
    }

    fun isTopMember() = when {
        memberClass == null -> false
        else -> memberClass.memberClassByInt >= MemberClass.FIRST.memberClassByInt
    }

    /**
     * All three conditions must hold: the member is not overseas, not a minor, and in the Personal
     * category.
     */
    fun isPayPayAvailable(): Boolean = !isOverSea && !isMinor && memberCategory == MemberCategory.Personal

    val payerInfo: String
        get() = listOfNotNull(userName, getMaskedAccount()).joinToString(" ")
}
