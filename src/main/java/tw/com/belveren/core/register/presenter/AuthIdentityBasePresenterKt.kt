/*
 * Declares a file-private minimum answer length of two characters.
 */
package tw.com.belveren.core.register.presenter

private const val MIN_QA_ANSWER_LENGTH = 2
