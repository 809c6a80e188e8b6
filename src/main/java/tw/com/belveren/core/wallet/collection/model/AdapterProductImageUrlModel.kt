/*
 * Declares a class that has no members, arguments or state.
 */
package tw.com.belveren.core.wallet.collection.model

class AdapterProductImageUrlModel
