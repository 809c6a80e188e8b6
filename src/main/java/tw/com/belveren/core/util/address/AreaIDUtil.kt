/*
 * Resolves an area ID to its county and area entries by scanning a caller-supplied county array.
 * It first matches the county value against the first two characters of the ID, then matches the
 * full ID among that county's entries.
 */
package tw.com.belveren.core.util.address

import tw.com.belveren.core.config.fixed.model.AddressDistrict

class AreaIDUtil {
    companion object {
        fun conversionAreaIDInfo(areaID: String?, addressArray: Array<AddressDistrict>): AreaIDInfo? {
            // A null ID or one shorter than four characters gives null, so the two-character
            // prefix below always exists.
            if (areaID == null || areaID.length < 4) return null
            // 傳入參數 areaID 的前兩碼, 就是縣市的 value
            val city = areaID.substring(0, 2)

            // Example: areaID "1234" picks the county whose value is "12", then the entry whose
            // value is "1234". If no entry matches, later counties are still scanned, and the
            // method returns null at the end.
            var i = 0
            // 先找到對應的縣市內容
            while (i < addressArray.size) {
                if (addressArray[i].value == city) {
                    var j = 0
                    // 再找到對應的地區內容
                    while (j < addressArray[i].data.size) {
                        if (addressArray[i].data[j].value == areaID) {
                            return AreaIDInfo(
                                addressArray[i].value,
                                addressArray[i].text,
                                addressArray[i].data[j].value,
                                addressArray[i].data[j].text
                            )
                        }
                        j++
                    }
                }
                i++
            }
            return null
        }
    }
}
