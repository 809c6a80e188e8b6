/*
 * A marker annotation with no parameters, kept at runtime so reflection can read it.
 */
package tw.com.belveren.core.util.annotations

@Retention(AnnotationRetention.RUNTIME)
annotation class AmountType()
