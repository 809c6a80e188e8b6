/*
 * Lists elliptic-curve key specs; the only entry has a 256-bit size.
 */
package tw.com.belveren.core.security

enum class EccKeySpec(val size: Int) {
    ECC_256(256);
}
