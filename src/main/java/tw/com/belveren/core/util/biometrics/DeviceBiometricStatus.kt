package tw.com.belveren.core.util.biometrics

/**
 * Result of BiometricUtil.checkDeviceBiometric; each check returns exactly one value.
 */
enum class DeviceBiometricStatus {
    /**
     * 裝置不支援或無法使用生物辨識功能
     */
    No,

    /**
     * 支援生物辨識功能, 且已設定生物辨識資訊
     */
    Yes,

    /**
     * 支援生物辨識功能, 但未設定生物辨識資訊的狀況
     */
    NoSetBiometricInfo
}
