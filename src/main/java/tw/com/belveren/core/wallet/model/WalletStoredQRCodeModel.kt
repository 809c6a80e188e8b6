/*
 * Declares an empty model class with no state or members.
 */
package tw.com.belveren.core.wallet.model

class WalletStoredQRCodeModel(){
}
