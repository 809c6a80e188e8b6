/*
 * Maps each member category to its integer type code.
 */
package tw.com.belveren.core.model.enums

enum class MemberCategory(val type: Int) {
    Personal(1), LegalPerson(2)
}
