/*
 * Gives the number of photos for a page, read from its bundle: one or two.
 */
package tw.com.lanrifen.camera

enum class PhotoQuantity {
    ONE,
    TWO;
}
