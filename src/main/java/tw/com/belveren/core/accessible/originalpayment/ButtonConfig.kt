/*
 * Serializable pair of a button name and id. Both are assigned once in init and are read-only
 * outside the class, so the pair can travel in intent or bundle extras.
 */
package tw.com.belveren.core.accessible.originalpayment

import java.io.Serializable

class ButtonConfig(buttonName: String, buttonId: Int) : Serializable {

    var buttonName: String? = null
        private set

    var buttonId: Int = 0
        private set

    init {
        this.buttonName = buttonName
        this.buttonId = buttonId
    }
}
