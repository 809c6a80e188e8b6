/*
 * Backs a friend info page for one OldFriend reached through a given add way. toTransferMoney
 * passes the person to the view and records a tag. addFriend launches a coroutine that initializes
 * apiProcess and sends an add-friends request built from person.friendMID and addWay.type. On
 * success it marks model.isFriend true.
 */
package tw.com.belveren.transfer.transfer.presenter

import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import retrofit2.Response
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.constant.ApiFriendAddWay
import tw.com.belveren.core.api.req.model.ReqAddFriends
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResAddFriends
import tw.com.belveren.core.api.res.model.item.OldFriend
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.transfer.transfer.model.FriendInfoModel
import v1.Beagle

class FriendInfoPresenter(
    val person: OldFriend,
    val addWay: ApiFriendAddWay,
    private val model: FriendInfoModel,
    private val view: ViewI,
    private val apiProcess: NetworkApiProcess
) {
    interface ViewI {
        fun toTransferMoney(person: OldFriend)
    }

    fun toTransferMoney() {
        view.toTransferMoney(person)
        tag(Beagle.ActionTag.A4080)
    }

    fun addFriend() {
        MainScope().launchProgress(apiProcess.uiComponent) {
            val apiResult = apiProcess.init()
            apiProcess.callApi(apiResult, newApiCall_AddFriends(), newApiCallback_AddFriends(person.friendMID, addWay.type))
        }
        // This tag is recorded right after the launch, before the request completes, so it is sent
        // whether or not the add succeeds.
        tag(Beagle.ActionTag.A4079)
    }

    /**
     * 新增好友
     */
    private fun newApiCall_AddFriends(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> =
                apiServiceGetter.getMember(ctx).addFriends(reqParams.data, reqHeaders)
        }
    }

    /**
     * API 回傳
     */
    private fun newApiCallback_AddFriends(mid: Long, addWay: Int): CommonApiCallback<ReqAddFriends, ResAddFriends> {
        return object : CommonApiCallback<ReqAddFriends, ResAddFriends>() {
            override fun getResDataClass(): Class<ResAddFriends> {
                return ResAddFriends::class.java
            }

            override suspend fun prepareReqData(): ReqAddFriends {
                return ReqAddFriends(friendMID = mid, addWay = addWay)
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResAddFriends) {
                // Only a successful decoded response changes isFriend here; on other outcomes this
                // callback leaves it as it was.
                model.isFriend.set(true)
            }
        }
    }
}
