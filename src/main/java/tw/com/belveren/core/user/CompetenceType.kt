/*
 * Three competence kinds, with names only and no values or behaviour.
 */
package tw.com.belveren.core.user

enum class CompetenceType {
    Transfer, Receive, Collection,
}
