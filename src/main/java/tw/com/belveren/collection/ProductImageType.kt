package tw.com.belveren.collection

/**
 * 商品圖片種類: the add tile, a photo taken or picked (file) and a photo already uploaded (url).
 * type is the RecyclerView view type.
 */
enum class ProductImageType(val type: Int) {
    Add(0),
    File(1),
    Url(2)
}
