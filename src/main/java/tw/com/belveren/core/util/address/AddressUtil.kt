/*
 * Splits a Taiwan address string into zip code, city, district and remainder with one regex, and
 * looks up city and district entries by exact display text. parseTaiwanAddress stands alone.
 * mapTaiwanCity searches the list that StaticFileUtil loads, and mapTaiwanDistrict searches a
 * district list the caller passes in.
 */
package tw.com.belveren.core.util.address

import android.content.Context
import java.util.regex.Pattern
import tw.com.belveren.core.config.fixed.StaticFileUtil
import tw.com.belveren.core.config.fixed.model.AddressDistrict
import tw.com.belveren.core.config.fixed.model.District

class AddressUtil {

    companion object {
        fun parseTaiwanAddress(address: String?): TaiwanAddress? {
            if (address.isNullOrEmpty()) return null

            // The zipcode group always takes part, so it is an empty string rather than null when
            // there is no leading 3 or 5 digit prefix; the district is lazy, so it stops at the
            // first allowed suffix. Example: "123甲市乙區丙路" gives zipcode "123", city "甲市", district
            // "乙區", others "丙路". A 4-digit prefix gives null because the city cannot start with a
            // digit.
            val pattern = Pattern.compile(
                "(?<zipcode>(^\\d{5}|^\\d{3})?)" +
                        "(?<city>\\D+[縣市])" +
                        "(?<district>\\D+?(市區|鎮區|鎮市|[鄉鎮市區]))" +
                        "(?<others>.+)"
            )

            val matcher = pattern.matcher(address)
            // matches() needs the whole string to fit, and others needs at least one character, so
            // an address that ends right after the district returns null.
            return if (matcher.matches()) {
                TaiwanAddress().also {
                    it.zipCode = matcher.group("zipcode")
                    it.city = matcher.group("city")
                    it.district = matcher.group("district")
                    it.others = matcher.group("others")
                }
            } else null
        }

        /**
         * Reloads the list from StaticFileUtil on each call and returns the first entry whose text
         * equals cityName exactly, or null.
         */
        fun mapTaiwanCity(ctx: Context, cityName: String?): AddressDistrict? {
            if (cityName.isNullOrEmpty()) return null
            return StaticFileUtil.listAddressDistrict(ctx).find {
                it.text == cityName
            }
        }

        /**
         * Returns the first district whose text equals districtName exactly; the context is not
         * read.
         */
        fun mapTaiwanDistrict(ctx: Context, districts: List<District>?, districtName: String?): District? {
            if (districtName.isNullOrEmpty() || districts == null) return null
            return districts.find {
                it.text == districtName
            }
        }
    }
}
