@file:JvmName("UserStateKt")

package tw.com.belveren.core.model

import tw.com.belveren.core.member.MemberClass
import tw.com.belveren.core.model.enums.MemberCategory
import tw.com.belveren.core.api.res.model.ResGetLoginInfo

/**
 * The result is cast to UserState, so any other return type throws ClassCastException.
 */
fun ResGetLoginInfo.asUserState() = UserState(
    mid = MID,
    uniformID = UniformID,
    idNo = Idno,
    hasSecPayTool = SecPayTool,
    famiMember = FamiMember ?: "",
    email = EMail,
    isSearchPrivacy = IsSearchPrivacy ?: false,
    belveRenAccount = BelveRenAccount,
    cellPhone = CellPhone,
    graphicLockStatus = GraphicLockStatus,
    isExistsSetGraphicLock = IsExistsSetGraphicLock,
    fingerPrintDwp = FingerPrintPwd ?: "",
    nickName = NickName,
    cName = CName,
    memberClass = MemberClass.getByMemberClass(memberClass),
    proPic = ProPic ?: "",
    isOverSea = IsOverSea,
    birthday = birthday ?: "",
    isCarbonAllowlist = IsCarbonAllowlist ?: false,
    isMinor = IsMinor,
    // An unknown or missing category counts as a personal member.
    memberCategory = MemberCategory.entries.firstOrNull { it.type == memberCategory } ?: MemberCategory.Personal,
)
