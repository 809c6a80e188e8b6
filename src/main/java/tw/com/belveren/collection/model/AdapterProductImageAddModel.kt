package tw.com.belveren.collection.model

/**
 * 新增商品圖片
 */
class AdapterProductImageAddModel {
}
