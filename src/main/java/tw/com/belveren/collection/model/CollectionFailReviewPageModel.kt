package tw.com.belveren.collection.model

/**
 * 被退件頁面 Model
 */
class CollectionFailReviewPageModel {
}
