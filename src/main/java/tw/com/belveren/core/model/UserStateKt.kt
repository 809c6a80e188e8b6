/*
 * Maps the login-info response onto UserState, replacing each nullable response field with an
 * empty string or false. It also resolves the member class and category into their typed forms.
 * The JvmName keeps the Java-facing class name as UserStateKt.
 */
@file:JvmName("UserStateKt")

package tw.com.belveren.core.model

import tw.com.belveren.core.member.MemberClass
import tw.com.belveren.core.model.enums.MemberCategory
import tw.com.belveren.core.api.res.model.ResGetLoginInfo

/**
 * Fields that are named differently in the response, such as idno, eMail and fingerPrintPwd, are
 * renamed here.
 */
fun ResGetLoginInfo.asUserState() = UserState(
    mid = mid,
    uniformID = uniformID,
    idNo = idno,
    hasSecPayTool = secPayTool,
    famiMember = famiMember ?: "",
    email = eMail,
    isSearchPrivacy = isSearchPrivacy ?: false,
    belveRenAccount = belveRenAccount,
    cellPhone = cellPhone,
    graphicLockStatus = graphicLockStatus,
    isExistsSetGraphicLock = isExistsSetGraphicLock,
    fingerPrintDwp = fingerPrintPwd ?: "",
    nickName = nickName,
    cName = cName,
    memberClass = MemberClass.getByMemberClass(memberClass),
    proPic = proPic ?: "",
    isOverSea = isOverSea,
    birthday = birthday ?: "",
    isCarbonAllowlist = isCarbonAllowlist ?: false,
    isMinor = isMinor,
    // An unknown or missing category counts as a personal member.
    memberCategory = MemberCategory.entries.firstOrNull { it.type == memberCategory } ?: MemberCategory.Personal,
)
