package tw.com.belveren.collection.model

/**
 * 收款成功審核中頁面 Model
 */
class CollectionSuccessReviewPageModel {

}
