package tw.com.belveren.collection.model

/**
 * 收款成功頁面 Model
 */
class CollectionSuccessPageModel {
}
