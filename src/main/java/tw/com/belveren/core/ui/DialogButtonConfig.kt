/*
 * A mutable holder for a dialog button's text color, background and image Int values, filled from
 * the constructor.
 */
package tw.com.belveren.core.ui

class DialogButtonConfig(textColors: Int, background: Int, image: Int) {
    var textColors: Int = 0
    var background: Int = 0
    var image: Int = 0;
    
    init {
        this.textColors = textColors
        this.background = background
        this.image = image
    }
}
