package tw.com.belveren.collection.model

/**
 * 未知例外頁面 Model
 */
class CollectionUnknownPageModel {
}
