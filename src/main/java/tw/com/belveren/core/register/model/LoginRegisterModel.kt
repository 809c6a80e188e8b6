package tw.com.belveren.core.register.model

import tw.com.belveren.core.util.launch.LaunchData

class LoginRegisterModel {
    /**
     * Tag of the page last put in the container.
     */
    var tagName: String = ""

    /**
     * The SDK entrance that opened the login; the flow continues there once the member is logged
     * in.
     */
    var launchData: LaunchData? = null
}
