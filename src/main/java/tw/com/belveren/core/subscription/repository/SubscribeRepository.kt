/*
 * Declares an empty repository that only inherits what BaseRepository provides.
 */
package tw.com.belveren.core.subscription.repository

import tw.com.belveren.core.base.BaseRepository

class SubscribeRepository : BaseRepository()
