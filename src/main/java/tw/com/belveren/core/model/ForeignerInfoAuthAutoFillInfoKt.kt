@file:JvmName("ForeignerInfoAuthAutoFillInfoKt")

package tw.com.belveren.core.model

import tw.com.belveren.core.api.res.model.ResGetMemberAuthInfo
import tw.com.belveren.core.extension.parseDate
import tw.com.belveren.core.register.UniformType
import tw.com.belveren.core.register.asUniformType

/**
 * The member's foreigner data for auto-fill; the dates are parsed with parseDate's pattern, an
 * absent or unknown type is UNKNOWN.
 */
fun ResGetMemberAuthInfo.asForeignerAutoFillInfo() = ForeignerInfoAuthAutoFillInfo(
    uniformType = foreignerInfo?.uniformType?.asUniformType() ?: UniformType.UNKNOWN,
    nationalityID = foreignerInfo?.nationalityID?.toIntOrNull(),
    uniformID = foreignerInfo?.uniformID,
    cName = foreignerInfo?.cName,
    birthDay = foreignerInfo?.birthDay?.parseDate(),
    uniformExpireDate = foreignerInfo?.uniformExpireDate?.parseDate(),
    uniformIssueDate = foreignerInfo?.uniformIssueDate?.parseDate(),
    uniformNumber = foreignerInfo?.uniformNumber
)
