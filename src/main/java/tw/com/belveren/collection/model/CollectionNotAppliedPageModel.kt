package tw.com.belveren.collection.model

/**
 * 未申請頁面 Model
 */
class CollectionNotAppliedPageModel {
}
