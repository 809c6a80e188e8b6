/*
 * Gives BaseViewModel its own new BaseRepository and adds no members.
 */
package tw.com.belveren.core.web.viewmodel

import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel

class NavWebViewViewModel : BaseViewModel(BaseRepository())
