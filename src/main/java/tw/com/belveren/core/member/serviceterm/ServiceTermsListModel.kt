/*
 * Stateless model that the terms list activity creates and binds into its layout as mModel.
 */
package tw.com.belveren.core.member.serviceterm

class ServiceTermsListModel {

}
