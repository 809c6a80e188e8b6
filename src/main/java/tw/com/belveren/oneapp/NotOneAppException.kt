/*
 * Defines the checked error that the entry object throws when a non-one-app build calls it.
 */
package tw.com.belveren.oneapp

import java.io.IOException

class NotOneAppException(message : String = "Not Allow This App Call Function") : IOException(message)
