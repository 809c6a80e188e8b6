/*
 * Holds the argument key under which ResultFragment receives its response.
 */
@file:JvmName("ResultFragmentKt")

package tw.com.belveren.core.result

const val RESULT_DATA = "RESULT_DATA"
