/*
 * Lists the two collection entries. Declaration order sets each constant's ordinal.
 */
package tw.com.belveren.core.wallet.mywallet

enum class CollectionType(){
    //收款碼
    receiveQrcode,
    //設定
    setting

}
