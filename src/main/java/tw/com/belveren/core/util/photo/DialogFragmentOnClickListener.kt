/*
 * Declares a no-argument click callback that Kotlin lambdas can implement.
 */
package tw.com.belveren.core.util.photo

fun interface DialogFragmentOnClickListener {

    fun onClick()
    
}
