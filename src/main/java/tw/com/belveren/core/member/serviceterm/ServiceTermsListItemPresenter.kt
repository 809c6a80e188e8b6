/*
 * Callback contract each terms list row receives, taking that row's Term.
 */
package tw.com.belveren.core.member.serviceterm

import tw.com.belveren.core.api.res.model.item.Term

interface ServiceTermsListItemPresenter {

    fun onClickServiceTermsListItem(data: Term)
}
