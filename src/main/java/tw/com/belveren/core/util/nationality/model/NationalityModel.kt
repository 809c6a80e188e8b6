/*
 * Holds one nullable tag name, read and written through a plain getter and setter.
 */
package tw.com.belveren.core.util.nationality.model

class NationalityModel {
    private var tagName: String? = null

    fun getTagName(): String? {
        return tagName
    }

    fun setTagName(tagName: String?) {
        this.tagName = tagName
    }
}
