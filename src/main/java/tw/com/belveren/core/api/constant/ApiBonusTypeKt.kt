/*
 * Maps a Long code to its ApiBonusType; codes not listed, such as 9L, give Unknown.
 */
@file:JvmName("ApiBonusTypeKt")

package tw.com.belveren.core.api.constant

fun Long.asApiBonusType(): ApiBonusType {
    return ApiBonusType.values().find { it.type == this } ?: ApiBonusType.Unknown
}
