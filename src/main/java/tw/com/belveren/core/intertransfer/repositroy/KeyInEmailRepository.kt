/*
 * Sends a new member email to the member API and returns its Result wrapping the base response.
 */
package tw.com.belveren.core.intertransfer.repositroy

import tw.com.belveren.core.api.req.model.ReqEditMemberEmail
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.base.BaseRepository

class KeyInEmailRepository: BaseRepository() {

    suspend fun editMemberEmail(email: String): Result<BaseResponse> =
        memberApiService.editMemberEmail(ReqEditMemberEmail(email))
}
