package tw.com.belveren.core.web.repository

import tw.com.belveren.core.api.res.model.ResBikonnectRental
import tw.com.belveren.core.base.BaseRepository

class WebViewWithApiRepository: BaseRepository() {
    /**
     * The rental request goes to the member host, which yields the Result.
     */
    suspend fun fetchGetBikonnectRental(): Result<ResBikonnectRental> =
        memberApiService.bikonnectRental()
}
