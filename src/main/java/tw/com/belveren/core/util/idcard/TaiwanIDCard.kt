/*
 * Mutable Serializable holder for one card's parsed fields, filled in field by field. Text fields
 * start as null, numeric fields as 0, and isAuth as false.
 */
package tw.com.belveren.core.util.idcard

import java.io.Serializable
import tw.com.belveren.core.config.fixed.model.IssueLoc

class TaiwanIDCard : Serializable {
    var name: String? = null
    var birthDay: String? = null
    var birthDayYear: Int = 0
    var birthDayROCYear: Int = 0
    var birthDayMonth: Int = 0
    var birthDayDay: Int = 0
    /**
     * Holds GENDER_MALE or GENDER_FEMALE. The default 0 equals GENDER_FEMALE, so an unset gender
     * reads as female.
     */
    var gender: Int = 0
    var issueDate: String? = null
    var issueYear: Int = 0
    var issueROCYear: Int = 0
    var issueMonth: Int = 0
    var issueDay: Int = 0
    var issuePlace: String? = null
    var issueLoc: IssueLoc? = null
    var issueType: String? = null
    var issueInfo: String? = null
    var id: String? = null
    var motherName: String? = null
    var fatherName: String? = null
    var birthplace: String? = null
    var address: String? = null
    var barcode: String? = null
    var mateName: String? = null
    var militaryService: String? = null
    var isAuth: Boolean = false

    companion object {
        const val GENDER_MALE = 1
        const val GENDER_FEMALE = 0
    }
}
