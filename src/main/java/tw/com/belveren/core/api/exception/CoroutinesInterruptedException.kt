/*
 * Marker exception carrying no message, cause or extra fields.
 */
package tw.com.belveren.core.api.exception

class CoroutinesInterruptedException : Exception()
