/*
 * Pairs an announcement id with display text that can change.
 */
package tw.com.belveren.core.main.home.model

data class ShowAnnounceModel(val id: String, var context: String)
