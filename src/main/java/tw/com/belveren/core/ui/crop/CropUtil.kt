/*
 * Declares a CropUtil class whose companion object has no members.
 */
package tw.com.belveren.core.ui.crop

class CropUtil {
    companion object {

    }
}
