/*
 * Declares an empty page model class holding no data or methods.
 */
package tw.com.belveren.core.wallet.collection.model

class CollectionUnknownPageModel {
}
