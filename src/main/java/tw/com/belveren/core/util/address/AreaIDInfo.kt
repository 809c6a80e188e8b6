/*
 * Holds a county ID and name together with an area ID and name; the constructor copies its
 * arguments into mutable nullable properties that callers can reassign later.
 */
package tw.com.belveren.core.util.address

class AreaIDInfo(
    countyID: String?,
    countyIDName: String?,
    areaID: String?,
    areaIDName: String?
) {
    var countyID: String? = null
    var countyIDName: String? = null
    var areaID: String? = null
    var areaIDName: String? = null

    init {
        this.countyID = countyID
        this.countyIDName = countyIDName
        this.areaID = areaID
        this.areaIDName = areaIDName
    }
}
