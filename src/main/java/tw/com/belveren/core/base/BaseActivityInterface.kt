/*
 * Declares no members, so implementing it adds no behaviour.
 */
package tw.com.belveren.core.base

interface BaseActivityInterface {
}
