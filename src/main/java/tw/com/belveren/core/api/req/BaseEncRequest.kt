/*
 * A request base class holding a single nullable data string that defaults to null.
 */
package tw.com.belveren.core.api.req

open class BaseEncRequest(var data: String? = null)
