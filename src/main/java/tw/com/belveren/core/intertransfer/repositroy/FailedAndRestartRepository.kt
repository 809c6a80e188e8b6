/*
 * Adds nothing to BaseRepository; it only serves as the repository handed to
 * FailedAndRestartViewModel's base class.
 */
package tw.com.belveren.core.intertransfer.repositroy

import tw.com.belveren.core.base.BaseRepository

class FailedAndRestartRepository : BaseRepository()
