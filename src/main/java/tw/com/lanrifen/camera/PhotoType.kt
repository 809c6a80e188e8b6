/*
 * Tells which side of the document a page captures, which picks its scan button config.
 */
package tw.com.lanrifen.camera

enum class PhotoType {
    FRONT,
    REVERSE;
}
