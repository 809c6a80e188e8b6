/*
 * Declares an empty class with no properties or members.
 */
package tw.com.belveren.core.main.model

class ServiceTermsListModel
