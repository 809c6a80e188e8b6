package tw.com.belveren.core.scanner

/**
 * Scanner origins. ScanQRCodePageActivity itself receives a plain string instead.
 */
internal enum class ScannerFromWhere {
  InterTransfer,

  Accessible,

  Normal,
}
