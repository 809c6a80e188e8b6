package tw.com.belveren.core.security

/**
 * Aliases of the keys the SDK keeps in the AndroidKeyStore besides KeyStoreKey's.
 */
object SecureKeyAlias {
    /** The AES key that appAesKey reads (generateKey makes it). */
    const val APP_AES = "BelveRenAppAesKey"

    /** The loan service's key pair, the one alias generateKeyPair makes without user authentication. */
    const val START_LOAN_KEY = "BelveRenStartLoanKey"
}
