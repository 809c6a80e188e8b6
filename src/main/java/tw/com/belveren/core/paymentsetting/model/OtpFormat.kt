/*
 * Describes an OTP input: its field type, warning hint name and optional length limit.
 */
package tw.com.belveren.core.paymentsetting.model

import tw.com.belveren.core.util.field.FieldType

data class OtpFormat(
    val fieldType: FieldType,
    val waringHintName: String,
    val countLimit: Int?
)
