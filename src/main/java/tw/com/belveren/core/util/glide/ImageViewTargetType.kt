/*
 * Chooses which side ImageViewTarget holds at the requested size.
 */
package tw.com.belveren.core.util.glide

enum class ImageViewTargetType {
    // 指定寬度，用比例縮放
    FixedWidth,
    // 指定高度，用比例縮放
    FixedHeight,
}
