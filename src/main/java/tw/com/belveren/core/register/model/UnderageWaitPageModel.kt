/*
 * Empty page model class with no fields or methods.
 */
package tw.com.belveren.core.register.model

class UnderageWaitPageModel
