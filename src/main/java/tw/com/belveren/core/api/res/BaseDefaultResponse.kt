package tw.com.belveren.core.api.res

import java.io.Serializable

/**
 * Base of the responses that come back as plain JSON, outside the encrypted envelope
 * (/BaseSystem/GetSystemTimeStamp).
 */
open class BaseDefaultResponse : Serializable
