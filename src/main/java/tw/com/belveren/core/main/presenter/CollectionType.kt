/*
 * Lists two kinds, receiveQrcode and setting, with ordinals 0 and 1.
 */
package tw.com.belveren.core.main.presenter

enum class CollectionType {
    receiveQrcode, setting
}
