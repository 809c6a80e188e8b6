/*
 * Holds one ad entry: its ID, image string, info string and view type.
 */
package tw.com.belveren.core.main

class AdItem(
    var adID: Long,
    adImg: String,
    adInfo: String,
    var viewType: Int
) {
    var adImg = ""
    var adInfo = ""
    init {
        this.adImg = adImg
        this.adInfo = adInfo
    }
}
