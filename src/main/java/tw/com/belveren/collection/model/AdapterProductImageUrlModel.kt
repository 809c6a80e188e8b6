package tw.com.belveren.collection.model

/**
 * URI
 */
class AdapterProductImageUrlModel {
}
