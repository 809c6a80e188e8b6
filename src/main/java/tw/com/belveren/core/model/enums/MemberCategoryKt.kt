/*
 * Maps an Int code to MemberCategory; unmatched codes, e.g. 3, become Personal.
 */
package tw.com.belveren.core.model.enums

fun Int.asMemberCategory(): MemberCategory {
    return MemberCategory.entries.firstOrNull { it.type == this } ?: MemberCategory.Personal
}
