/*
 * Empty open class with a no-argument constructor and no state, kept open so other classes can
 * extend it.
 */
package tw.com.belveren.core.api.req.field

open class BaseReqDefaultParam() {
}
