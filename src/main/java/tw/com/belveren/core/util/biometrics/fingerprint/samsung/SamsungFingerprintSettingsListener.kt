/*
 * Callbacks the settings broadcast receiver invokes when enrolled fingerprints are reset, removed
 * or added.
 */
package tw.com.belveren.core.util.biometrics.fingerprint.samsung

interface SamsungFingerprintSettingsListener {
    /** 所有的指紋都被刪除 */
    fun onAllFingerprintsAreRemoved()

    /** 有指紋被刪除 */
    fun onFingerprintIsRemoved(fingerIndex : Int)

    /** 有指紋新增 */
    fun onFingerprintIsAdded(fingerIndex : Int)
}
