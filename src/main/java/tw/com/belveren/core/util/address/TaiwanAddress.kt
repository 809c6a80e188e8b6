/*
 * Mutable holder for the parts that parseTaiwanAddress extracts; toString prints one labelled
 * field per line and shows null fields as "null".
 */
package tw.com.belveren.core.util.address

class TaiwanAddress {
    var zipCode: String? = null
    var city: String? = null
    var district: String? = null
    var others: String? = null

    override fun toString(): String {
        return """
             ZipCode= $zipCode, 
             City= $city, 
             District= $district, 
             Others= $others
             """.trimIndent()
    }
}
