/*
 * IOException for a refused call, with a fixed default message.
 */
package tw.com.belveren.core.di.test

import java.io.IOException

internal class NotTestAppException(
    message: String = "Not Allow This App Call Function"
) : IOException(message)
