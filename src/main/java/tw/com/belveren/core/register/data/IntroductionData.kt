/*
 * Immutable value holding a title, a message and an Int image id.
 */
package tw.com.belveren.core.register.data

data class IntroductionData(
    val title   :String,
    val message :String,
    val imageIdRes  :Int,
)
