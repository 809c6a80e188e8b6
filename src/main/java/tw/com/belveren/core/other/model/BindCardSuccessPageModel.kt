/*
 * Marker model for the bind card success page; it holds no state.
 */
package tw.com.belveren.core.other.model

class BindCardSuccessPageModel
