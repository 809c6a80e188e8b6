/*
 * Lists the top-up kinds, each tied to its string code.
 */
package tw.com.belveren.core.api.req.model

enum class TopUpType(val type: String) {
    Cash("1"), Invoice("2")
}
