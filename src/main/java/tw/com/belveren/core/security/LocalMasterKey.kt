/*
 * Wraps the AppKeyInfo that LocalMasterKeyFactory reads from preferences.
 */
package tw.com.belveren.core.security

import tw.com.belveren.core.security.model.AppKeyInfo

class LocalMasterKey(val keyInfo: AppKeyInfo)
