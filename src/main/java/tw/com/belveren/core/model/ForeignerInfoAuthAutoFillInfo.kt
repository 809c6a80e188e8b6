/*
 * Foreigner identity details taken from member auth info; only uniformType is non-null, dates are
 * held as Long values, and instances are Serializable.
 */
package tw.com.belveren.core.model

import java.io.Serializable
import tw.com.belveren.core.register.UniformType

data class ForeignerInfoAuthAutoFillInfo(
    val uniformType: UniformType,
    val nationalityID: Int?,
    val uniformID: String?,
    val cName: String?,
    val birthDay: Long?,
    val uniformExpireDate: Long?,
    val uniformIssueDate: Long?,
    val uniformNumber: String?
) : Serializable
