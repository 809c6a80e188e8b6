package tw.com.belveren.collection.model

/**
 * URI 檔名
 */
class AdapterProductImageFileModel {
}
