/*
 * Declares the callback a service-terms row uses to report its tapped Term.
 */
package tw.com.belveren.core.main.presenter

import tw.com.belveren.core.api.res.model.item.Term

interface ServiceTermsListItemPresenter {
    fun onClickServiceTermsListItem(data: Term)
}
