package tw.com.belveren.core.register

import com.appGuard.sdk.DexWall

class CreditCardInfo {
    var check = false
    var cardNo: String? = null
    var authExpireDateYY: String? = null
    var authExpireDateMM: String? = null

    // Construction is completed through DexWall
    init {
        // Runs after the property initializers above, because it is declared after them.
        DexWall.cV(arrayOf<Any>(this, 4598))
    }
}
