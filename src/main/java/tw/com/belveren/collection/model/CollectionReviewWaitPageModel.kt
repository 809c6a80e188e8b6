package tw.com.belveren.collection.model

/**
 * 審核等待頁面 Model
 */
class CollectionReviewWaitPageModel {
}
