/*
 * Lists the three origins the scanner can be opened from.
 */
package tw.com.belveren.core.scanner

enum class ScannerFromWhere {
  InterTransfer,

  Accessible,

  Normal,
}
